package appcompat;

// Stand-in for AppCompat's ActionBarDrawerToggle.DelegateProvider: marks an activity that offers a
// CompatDelegate (CompatActivity.getDelegate()).
public interface DelegateProvider {
}
