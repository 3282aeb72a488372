// Stand-in for the billing library's BillingFlowParams: f holds the SkuDetails to buy.
package Y0;

import H.d_2;

import com.google.android.gms.internal.play_billing.x_2;

import java.util.ArrayList;

public final class c_2 {
    public boolean a;
    public String b;
    public String c;
    public d_2 d;
    public x_2 e;
    public ArrayList f;
    public boolean g;
}
