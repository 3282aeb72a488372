// Stand-in for the ads SDK's LoadAdError: why an ad failed to load.
package ads;

public final class AdLoadFailure {
    public final String message;

    public AdLoadFailure(String message) {
        this.message = message;
    }
}
