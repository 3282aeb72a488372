// Stand-in for Glide's FactoryPools resetter, shared by many pools and picked by mode.
package resetters;

public final class PoolResetter {
    public final int mode;

    public PoolResetter(int mode) {
        this.mode = mode;
    }
}
