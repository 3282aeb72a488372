// Stand-in for AndroidX ViewPager's OnPageChangeListener (the app calls none of its methods).
package events;

/**
 * Declares nothing, unlike OnPageChangeListener's scroll and selection callbacks.
 */
public interface EventCallback {
}
