// Stand-in for AndroidX Room's DatabaseConfiguration (a type only).
package dbconfig;

/**
 * Empty here, unlike Room's DatabaseConfiguration, which carries the database's settings.
 */
public final class DatabaseConfiguration {
}
