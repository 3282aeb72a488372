package ui;

/**
 * Marks the app's layouts.
 */
public interface LayoutContract {
}
