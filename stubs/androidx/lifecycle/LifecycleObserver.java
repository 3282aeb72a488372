// Stand-in for AndroidX's LifecycleObserver: marks a class that observes a Lifecycle.
package androidx.lifecycle;

public interface LifecycleObserver {
}
