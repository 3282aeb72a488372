// Stand-in for Glide's FactoryPools.FactoryPool: a pool that makes new values with a provider and
// resets released ones.
package recycling;

import bounded.BoundedPool;
import resetters.PoolResetter;
import support.pool.ValueProvider;

/**
 * Only holds its parts, with no acquire or release as FactoryPool has.
 */
public final class RecyclingPool {
    public final BoundedPool pool;
    public final ValueProvider factory;
    public final PoolResetter resetter;

    public RecyclingPool(BoundedPool pool, ValueProvider factory, PoolResetter resetter) {
        this.pool = pool;
        this.factory = factory;
        this.resetter = resetter;
    }
}
