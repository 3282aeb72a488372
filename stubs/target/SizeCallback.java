// Stand-in for Glide's SizeReadyCallback.
package target;

public interface SizeCallback {
    void onSizeReady(int width, int height);
}
