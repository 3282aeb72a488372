// Stand-in for Material's dropdown end icon: u() opens the dropdown when closed, else closes it.
package o3;

public final class j_2 {
    public boolean dropdownShown;

    public void u() {
        dropdownShown = !dropdownShown;
    }
}
