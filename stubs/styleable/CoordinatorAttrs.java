// Stand-in for AndroidX CoordinatorLayout's R.styleable.CoordinatorLayout_Layout: the child
// attributes in ascending id order, declared in res/values/attrs_coordinator.xml.
package styleable;

import com.torsara.BlackAestheticWallpapers.R;

public final class CoordinatorAttrs {
    public static final int[] LAYOUT_PARAMS = {
        android.R.attr.layout_gravity, R.attr.layout_anchor, R.attr.layout_anchorGravity,
        R.attr.layout_behavior, R.attr.layout_dodgeInsetEdges, R.attr.layout_insetEdge, R.attr.layout_keyline
    };
}
