/*
 * A single click listener shared by several views, where actionType decides what target is cast to
 * and which action runs. The actions are dismissing a dialog, clearing a text field, toggling a
 * dropdown, toggling password visibility, or pressing back in the category list. The target's
 * runtime type must match actionType, or the cast throws ClassCastException when the view is
 * clicked.
 */
package app.ui;

import android.text.Editable;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.torsara.BlackAestheticWallpapers.CategoryListActivity;

import compat.CompatDialog;

import com.google.android.material.textfield.PasswordToggleEndIconDelegate;

import com.google.android.material.datepicker.MaterialDatePicker;
import com.google.android.material.textfield.ClearTextEndIconDelegate;
import com.google.android.material.textfield.DropdownMenuEndIconDelegate;

public final class ActionClickListener implements View.OnClickListener {
    public final int actionType;
    public final Object target;

    public ActionClickListener(Object obj, int i) {
        this.actionType = i;
        this.target = obj;
    }

    @Override
    public final void onClick(View view) {
        Object obj = this.target;
        switch (this.actionType) {
            case 0:
                ((CompatDialog) obj).dismiss();
                return;
            case 1:
                ((MaterialDatePicker) obj).getDateSelector();
                throw null;
            case 2:
                // Clears the text in place, then refreshes the end icon so it matches the
                // now-empty field. Nothing happens when the delegate has no EditText attached.
                ClearTextEndIconDelegate clearTextDelegate = (ClearTextEndIconDelegate) obj;
                EditText editText = clearTextDelegate.editText;
                if (editText != null) {
                    Editable text = editText.getText();
                    if (text != null) {
                        text.clear();
                    }
                    clearTextDelegate.refreshIconState();
                    return;
                }
                return;
            case 3:
                ((DropdownMenuEndIconDelegate) obj).showHideDropdown();
                return;
            case 4:
                PasswordToggleEndIconDelegate passwordDelegate = (PasswordToggleEndIconDelegate) obj;
                TextView textView = passwordDelegate.editText;
                if (textView != null) {
                    // The selection end is saved so the cursor can be put back after the
                    // transformation changes. For example, a cursor at 5 in a masked field is
                    // restored to 5 once the text shows. A value below zero means there is no
                    // selection, and nothing is restored.
                    int selectionEnd = textView.getSelectionEnd();
                    TextView textView2 = passwordDelegate.editText;
                    // Masked text becomes plain by removing the transformation; any other state,
                    // plain included, becomes masked.
                    if (textView2 != null && textView2.getTransformationMethod() instanceof PasswordTransformationMethod) {
                        passwordDelegate.editText.setTransformationMethod(null);
                    } else {
                        passwordDelegate.editText.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    }
                    if (selectionEnd >= 0) {
                        passwordDelegate.editText.setSelection(selectionEnd);
                    }
                    passwordDelegate.refreshIconState();
                    return;
                }
                return;
            // Any actionType outside 0 to 4 treats target as the category list activity.
            default:
                ((CategoryListActivity) obj).onBackPressed();
                return;
        }
    }
}
