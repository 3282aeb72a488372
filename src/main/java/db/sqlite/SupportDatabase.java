/*
 * Closeable database contract that compiles statements and switches write-ahead logging on or off.
 */
package db.sqlite;

import dbstatement.CompiledStatement;

import java.io.Closeable;

public interface SupportDatabase extends Closeable {
    CompiledStatement compileStatement();

    void setWriteAheadLoggingEnabled(boolean enabled);
}
