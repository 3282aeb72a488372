package support.pool;

/**
 * Contract that returns a PoolConfig on request.
 */
public interface ConfigProvider {
    PoolConfig getConfig();
}
