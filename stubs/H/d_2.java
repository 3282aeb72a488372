// Stand-in for the billing library's BillingFlowParams.SubscriptionUpdateParams.
package H;

public final class d_2 {
    public String b;
    public int a_2;
    public String c;
}
