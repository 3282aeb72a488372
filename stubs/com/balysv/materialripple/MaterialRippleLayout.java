// Stand-in for the material-ripple library's MaterialRippleLayout (a plain clickable FrameLayout).
package com.balysv.materialripple;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * Draws no ripple, unlike the library's layout.
 */
public class MaterialRippleLayout extends FrameLayout {
    public MaterialRippleLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
