// Stand-in for Material's date picker dialog fragment: getDateSelector() gives its date selector
// (none here).
package com.google.android.material.datepicker;

public final class MaterialDatePicker {
    public Object selector;

    public Object getDateSelector() {
        return selector;
    }
}
