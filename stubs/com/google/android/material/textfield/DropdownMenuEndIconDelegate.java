// Stand-in for Material's dropdown end icon: u() opens the dropdown when closed, else closes it.
package com.google.android.material.textfield;

public final class DropdownMenuEndIconDelegate {
    public boolean dropdownShown;

    public void u() {
        dropdownShown = !dropdownShown;
    }
}
