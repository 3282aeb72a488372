package d3;

/**
 * Open state of a floating action button menu: f is true while the menu is open.
 */
public final class i_2 {
    public boolean f;
}
