// Stand-in for the billing library's PendingPurchasesParams (the int is its option flags).
package params;

public final class PendingPurchaseOptions {
    public final int flags;

    public PendingPurchaseOptions(int flags) {
        this.flags = flags;
    }
}
