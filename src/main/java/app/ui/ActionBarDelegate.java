/*
 * Implements the drawer toggle's action bar hooks on a framework Activity's ActionBar, and each
 * one does nothing or falls back when the activity has no action bar. It also starts a product
 * query for the single in-app item "premium" once a billing setup result reports code 0. A
 * PurchaseManager for the activity receives the answer.
 */
package app.ui;

import android.app.ActionBar;
import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;

import java.util.ArrayList;

import billing.SetupResult;
import billing.BillingConnection;
import compat.DrawerToggleDelegate;
import drawable.ArrowDrawable;
import query.ProductQuery;
import common.BaseActivity;

public final class ActionBarDelegate implements DrawerToggleDelegate {
    public final Activity activity;

    public void queryPremiumPurchases(SetupResult result) {
        // Any nonzero response code skips the query.
        if (result.responseCode == 0) {
            ArrayList<String> skuList = new ArrayList<String>();
            skuList.add("premium");

            ArrayList<String> items = new ArrayList<String>(skuList);
            BillingConnection client = BaseActivity.billingClient;
            ProductQuery query = new ProductQuery(0);
            query.productType = "inapp";
            query.productIds = items;
            client.queryProducts(query, new PurchaseManager(this.activity));
        }
    }

    @Override
    public void setActionBarUpIndicator(ArrowDrawable result, int description) {
        ActionBar actionBar = this.activity.getActionBar();
        if (actionBar != null) {
            actionBar.setHomeAsUpIndicator(result);
            actionBar.setHomeActionContentDescription(description);
        }
    }

    @Override
    public boolean isHomeAsUpEnabled() {
        ActionBar actionBar = this.activity.getActionBar();
        boolean enabled;
        // Bit 4 is ActionBar.DISPLAY_HOME_AS_UP; a missing action bar counts as not enabled.
        if (actionBar != null && (actionBar.getDisplayOptions() & 4) != 0) {
            enabled = true;
        } else  {
            enabled = false;
        }

        return enabled;
    }

    @Override
    public Drawable getThemeUpIndicator() {
        Context context = this.getActionBarThemedContext();
        // The indicator is read from the action bar style of the themed context, so it follows the
        // action bar's theme.
        TypedArray array = context.obtainStyledAttributes(null, new int[]{android.R.attr.homeAsUpIndicator}, android.R.attr.actionBarStyle, 0);
        Drawable result = array.getDrawable(0);
        array.recycle();
        return result;
    }

    @Override
    public void setActionBarDescription(int description) {
        ActionBar actionBar = this.activity.getActionBar();
        if (actionBar != null) {
            actionBar.setHomeActionContentDescription(description);
        }
    }

    @Override
    public Context getActionBarThemedContext() {
        Activity activity = this.activity;
        ActionBar actionBar = activity.getActionBar();
        // Falls back to the activity itself when there is no action bar.
        Context context = activity;
        if (actionBar != null) {
            context = actionBar.getThemedContext();
        }
        return context;
    }

    public ActionBarDelegate(Activity activity) {
        this.activity = activity;
    }

}
