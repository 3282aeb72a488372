/*
 * A single mutable flag that starts false, so the menu starts closed.
 */
package app.ui;

/**
 * Open state of a floating action button menu: isOpen is true while the menu is open.
 */
public final class FabMenuState {
    public boolean isOpen;
}
