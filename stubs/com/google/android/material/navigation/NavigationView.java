// Stand-in for Material's NavigationView: a frame holding the drawer's own rows, on the theme's
// background unless one is given, taking the touches that land on it.
package com.google.android.material.navigation;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class NavigationView extends FrameLayout {
    public NavigationView(Context context, AttributeSet attrs) {
        // Ignores app:menu and app:headerLayout; Material's view inflates both.
        super(context, attrs);
        if (getBackground() == null) {
            TypedArray a = context.obtainStyledAttributes(new int[]{android.R.attr.colorBackground});
            setBackgroundColor(a.getColor(0, 0xFFFFFFFF));
            a.recycle();
        }
        setClickable(true);
    }
}
