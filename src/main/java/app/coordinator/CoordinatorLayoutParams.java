/*
 * Holds per-child layout settings for a CoordinatorLayout: gravity, anchor id and gravity,
 * keyline, inset edges and an optional ChildBehavior. The XML constructor reads these from a
 * styled attribute array. It turns the behavior class name into a constructor, cached per thread
 * in CoordinatorLayout.sConstructors, creates the behavior with the context and attributes, and
 * calls its onAttached with these params. The other fields are runtime state the layout fills in,
 * and isBlockingInteraction returns the stored blocking flag for an input type.
 */
package app.coordinator;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Rect;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import java.lang.reflect.Constructor;
import java.util.HashMap;
import java.util.Map;

import styleable.CoordinatorAttrs;

public final class CoordinatorLayoutParams extends ViewGroup.MarginLayoutParams {
    public int gravity = 0;
    public int anchorGravity = 0;
    /**
     * -1 marks an unset keyline, and anchorId uses -1 the same way for no anchor; the XML
     * constructor keeps these defaults when the attributes are absent.
     */
    public int keyline = -1;
    public int anchorId = -1;
    public ChildBehavior behavior;
    /**
     * True whenever the attribute array has a behavior entry, even an empty one that leaves the
     * behavior null.
     */
    public boolean behaviorResolved = false;
    public int insetEdge = 0;
    public int dodgeInsetEdges = 0;
    public int offsetX;
    public int offsetY;
    public View anchorView;
    public View anchorChild;
    public final Rect tmpRect = new Rect();
    public boolean blockedInteraction;
    public boolean blocksTouch;
    public boolean blocksNonTouch;
    public boolean changedAfterScroll;

    public CoordinatorLayoutParams() {
        super(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    // Type 0 is touch input, type 1 is non-touch input.
    public final boolean isBlockingInteraction(int type) {
        boolean result;
        switch(type) {
            case 0:
                result = this.blocksTouch;
                break;
            case 1:
                result = this.blocksNonTouch;
                break;
            // Any type other than 0 or 1 is reported as not blocking.
            default:
                result = false;
        }

        return result;
    }

    public CoordinatorLayoutParams(CoordinatorLayoutParams source) {
        super(source);
    }

    public CoordinatorLayoutParams(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The indices below are positions in CoordinatorAttrs.LAYOUT_PARAMS, so they must stay in
        // step with that array.
        TypedArray array = context.obtainStyledAttributes(attrs, CoordinatorAttrs.LAYOUT_PARAMS);
        this.gravity = array.getInteger(0, 0);
        this.anchorId = array.getResourceId(1, -1);
        this.anchorGravity = array.getInteger(2, 0);
        this.keyline = array.getInteger(6, -1);
        this.insetEdge = array.getInt(5, 0);
        this.dodgeInsetEdges = array.getInt(4, 0);
        this.behaviorResolved = array.hasValue(3);
        if (this.behaviorResolved) {
            String className = array.getString(3);
            ChildBehavior resolvedBehavior;
            // An empty class name leaves the behavior null rather than failing.
            if (TextUtils.isEmpty(className)) {
                resolvedBehavior = null;
            } else {
                // Relative names are resolved against the app package or the default widget package.
                String className1;
                // For example ".MyBehavior" becomes the app package name followed by
                // ".MyBehavior", and a name with a dot anywhere else is taken as fully qualified.
                if (className.startsWith(".")) {
                    className1 = context.getPackageName() + className;
                } else if (className.indexOf((int)'.') >= 0) {
                    className1 = className;
                } else {
                    CharSequence packageName = (CharSequence)CoordinatorLayout.WIDGET_PACKAGE_NAME;
                    boolean noPackage;
                    if (packageName != null && !TextUtils.isEmpty(packageName)) {
                        noPackage = false;
                    } else {
                        noPackage = true;
                    }

                    // A bare name such as "Foo" becomes WIDGET_PACKAGE_NAME + ".Foo" only when
                    // that package name is non-empty; otherwise it is used unchanged.
                    if (noPackage) {
                        className1 = className;
                    } else {
                        className1 = CoordinatorLayout.WIDGET_PACKAGE_NAME + '.' + className;
                    }
                }

                try {
                    // Constructors are cached per thread by resolved class name, so each behavior
                    // class is looked up by reflection once per thread.
                    ThreadLocal constructorCache = CoordinatorLayout.sConstructors;
                    Map constructors = (Map)constructorCache.get();
                    if (constructors == null) {
                        constructors = (Map)(new HashMap());
                        constructorCache.set(constructors);
                    }

                    Constructor constructor = (Constructor)((Map)constructors).get(className1);
                    if (constructor == null) {
                        // The class is loaded without initialization through the context's class
                        // loader and must have a public constructor matching CONSTRUCTOR_PARAMS,
                        // which newInstance below fills with the context and attribute set.
                        constructor = Class.forName(className1, false, context.getClassLoader()).getConstructor(CoordinatorLayout.CONSTRUCTOR_PARAMS);
                        constructor.setAccessible(true);
                        ((Map)constructors).put(className1, constructor);
                    }

                    resolvedBehavior = (ChildBehavior)constructor.newInstance(context, attrs);
                } catch (Exception e) {
                    // Any lookup or instantiation failure is rethrown unchecked with the resolved
                    // name, so inflating the child fails.
                    throw new RuntimeException("Could not inflate Behavior subclass " + className1, (Throwable)e);
                }
            }

            this.behavior = resolvedBehavior;
        }

        // The array is recycled only after every read, including the behavior name.
        array.recycle();
        ChildBehavior currentBehavior = this.behavior;
        if (currentBehavior != null) {
            // onAttached runs only when this constructor produced a behavior; the copying
            // constructors never call it.
            currentBehavior.onAttached(this);
        }

    }

    public CoordinatorLayoutParams(ViewGroup.LayoutParams p) {
        super(p);
    }

    public CoordinatorLayoutParams(ViewGroup.MarginLayoutParams p) {
        super(p);
    }
}
