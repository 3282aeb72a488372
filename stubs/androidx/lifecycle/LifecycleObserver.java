package androidx.lifecycle;

// Stand-in for AndroidX's LifecycleObserver: marks a class that observes a Lifecycle.
public interface LifecycleObserver {
}
