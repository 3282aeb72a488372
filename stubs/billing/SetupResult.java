// Stand-in for the billing library's BillingResult: 0 ok, 1 user cancelled, 8 item not owned.
package billing;

public final class SetupResult {
    public final int responseCode;

    public SetupResult(int responseCode) {
        this.responseCode = responseCode;
    }
}
