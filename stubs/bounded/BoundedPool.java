// Stand-in for AndroidX core's Pools.SynchronizedPool: a pool of at most maxSize instances.
package bounded;

/**
 * Unlike Pools.SynchronizedPool, it has no acquire or release.
 */
public final class BoundedPool {
    public final Object[] pool;

    public BoundedPool(int maxSize) {
        if (maxSize <= 0) {
            throw new IllegalArgumentException("The max pool size must be > 0");
        }
        pool = new Object[maxSize];
    }
}
