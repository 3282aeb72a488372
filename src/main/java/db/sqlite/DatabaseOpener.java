package db.sqlite;

import dbconfig.DatabaseConfiguration;

/**
 * Contract that opens a SupportDatabase from a given DatabaseConfiguration.
 */
public interface DatabaseOpener {
    SupportDatabase open(DatabaseConfiguration configuration);
}
