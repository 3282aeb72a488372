/*
 * Builds each RecyclingPool from a new BoundedPool of the requested size, the caller's
 * ValueProvider and the one static PoolResetter, so every pool made here shares that resetter.
 */
package support.pool;

import bounded.BoundedPool;
import recycling.RecyclingPool;
import resetters.PoolResetter;

public abstract class PoolFactory {
    public static final PoolResetter bufferPool = new PoolResetter(11);
    public static RecyclingPool create(int size, ValueProvider valueProvider) {
        BoundedPool lruPool = new BoundedPool(size);
        PoolResetter bufferPool = PoolFactory.bufferPool;
        return new RecyclingPool(lruPool, valueProvider, bufferPool);
    }
}
