/*
 * Groups static one-line wrappers over platform calls, each taking the object to change as its
 * first argument. They cover window insets builders, an audio attributes builder and saving a
 * CoordinatorLayout's attribute data. Each call here needs API 29 or later, and the class holds no
 * state.
 */
package app.coordinator;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Insets;
import android.media.AudioAttributes;
import android.util.AttributeSet;
import android.view.WindowInsets;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

public abstract class WindowInsetsHelper {
    public WindowInsetsHelper() {}

    static public void setSystemGestureInsets(WindowInsets.Builder result, Insets insets) {
        result.setSystemGestureInsets(insets);
    }

    static public void setMandatorySystemGestureInsets(WindowInsets.Builder result, Insets insets) {
        result.setMandatorySystemGestureInsets(insets);
    }

    static public void setTappableElementInsets(WindowInsets.Builder result, Insets insets) {
        result.setTappableElementInsets(insets);
    }

    static public WindowInsets.Builder newInsetsBuilder() {
        return new WindowInsets.Builder();
    }

    static public WindowInsets.Builder newInsetsBuilderFrom(WindowInsets insets) {
        return new WindowInsets.Builder(insets);
    }

    static public void allowCaptureByAll(AudioAttributes.Builder result) {
        // Lets any app capture audio played with these attributes.
        result.setAllowedCapturePolicy(AudioAttributes.ALLOW_CAPTURE_BY_ALL);
    }

    static public void setSystemWindowInsets(WindowInsets.Builder result, Insets insets) {
        result.setSystemWindowInsets(insets);
    }

    static public void saveAttributeData(CoordinatorLayout result, Context context, int[] attrs, AttributeSet attributeSet, TypedArray array) {
        // Passes a fixed value in the default-style-attribute position and 0 as the default style
        // resource.
        result.saveAttributeDataForStyleable(context, attrs, attributeSet, array, 2130903396,
                0);
    }

    static public void setStableInsets(WindowInsets.Builder result, Insets insets) {
        result.setStableInsets(insets);
    }
}
