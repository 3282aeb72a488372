/*
 * Closeable statement contract that binds positional parameters; bindString alone takes its value
 * before its index.
 */
package db.sqlite;

import java.io.Closeable;

public interface BindableStatement extends Closeable {
    void bindNull(int index);
    void bindDouble(int index, double value);
    void bindLong(int index, long value);
    void bindBlob(int index, byte[] value);
    void bindString(String value, int index);
}
