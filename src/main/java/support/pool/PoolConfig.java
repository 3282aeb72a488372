package support.pool;

/**
 * A pool's configuration, as given by a ConfigProvider.
 */
public interface PoolConfig {
}
