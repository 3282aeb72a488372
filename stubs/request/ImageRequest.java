// Stand-in for Glide's SingleRequest, as far as sizing goes: it keeps the size it is told.
package request;

import target.SizeCallback;

public class ImageRequest implements SizeCallback {
    public int width;
    public int height;

    @Override
    public void onSizeReady(int width, int height) {
        // Only stores the size; SingleRequest.onSizeReady also starts the load.
        this.width = width;
        this.height = height;
    }
}
