package support.pool;

/**
 * Contract whose get supplies a value typed only as Object.
 */
public interface ValueProvider {
    public Object get();
}
