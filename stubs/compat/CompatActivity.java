// Stand-in for AppCompat's AppCompatActivity over a platform Activity: toolbar as action bar,
// a fragment host, and the night mode of NightModeSwitcher.
package compat;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.os.Bundle;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentController;
import androidx.fragment.app.FragmentHostCallback;

import java.util.ArrayList;

import appcompat.CompatDelegate;
import appcompat.DelegateProvider;
import appcompat.NightModeSwitcher;
import androidx.appcompat.app.ActionBar;

public class CompatActivity extends Activity implements DelegateProvider {
    public final FragmentController mFragments = new FragmentController(new FragmentHostCallback(this));
    // Whether this activity was built with the night configuration.
    public boolean night;
    private CompatDelegate delegate;

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // Before any resource is read, so that -night resources follow the chosen mode.
        night = NightModeSwitcher.add(this, base.getApplicationContext());
        Configuration override = new Configuration();
        override.uiMode = night ? Configuration.UI_MODE_NIGHT_YES : Configuration.UI_MODE_NIGHT_NO;
        applyOverrideConfiguration(override);
    }

    @Override
    protected void onDestroy() {
        NightModeSwitcher.remove(this);
        super.onDestroy();
    }

    public void setSupportActionBar(Toolbar toolbar) {
        setActionBar(toolbar);
    }

    public ActionBar getSupportActionBar() {
        // Makes a new wrapper on each call and never returns null, unlike AppCompat, which gives
        // null when there is no action bar.
        return new ActionBar(getActionBar());
    }

    public CompatDelegate getDelegate() {
        if (delegate == null) {
            delegate = new CompatDelegate(this);
        }
        return delegate;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Every fragment gets each result; FragmentActivity routes a result only to the fragment
        // that asked for it.
        for (Fragment fragment : new ArrayList<>(mFragments.mHost.mFragmentManager.fragments)) {
            fragment.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }
}
