// Stand-in for AppCompat's ActionBarDrawerToggle.DelegateProvider: marks an activity that offers a
// CompatDelegate (CompatActivity.getDelegate()).
package appcompat;

public interface DelegateProvider {
}
