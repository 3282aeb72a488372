// Stand-in for Material's dropdown end icon: showHideDropdown() opens the dropdown when closed,
// else closes it.
package com.google.android.material.textfield;

public final class DropdownMenuEndIconDelegate {
    public boolean dropdownShown;

    public void showHideDropdown() {
        dropdownShown = !dropdownShown;
    }
}
