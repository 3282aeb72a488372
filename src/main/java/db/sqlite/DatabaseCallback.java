/*
 * Contract that supplies a name and handles onCreate with a bindable statement.
 */
package db.sqlite;

public interface DatabaseCallback {
    String getName();
    void onCreate(BindableStatement statement);
}
