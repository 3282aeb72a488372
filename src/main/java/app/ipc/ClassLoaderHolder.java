package app.ipc;

/**
 * Deals with the class loading stuff.
 */
public abstract class ClassLoaderHolder
{

    /*
     * Public static constants
     */
    public static final int MODE_NONE;

    static
    {
        // Assigned here rather than at the declaration, so MODE_NONE is not a compile-time
        // constant and reading it initialises this class.
        MODE_NONE = 0;
        // The class loader is looked up but not kept
        ClassLoaderHolder.class.getClassLoader();
    }

}
