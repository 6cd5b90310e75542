/*
 * Stand-in for the encrypted SQLite engine's compiled statement (sqlcrypto, not served by any registry): the
 * platform SQLiteStatement it runs on, operation for operation.
 */
package com.alibaba.sqlcrypto.sqlite;

import android.os.ParcelFileDescriptor;

public class SQLiteStatement {
    private final android.database.sqlite.SQLiteStatement real;

    public SQLiteStatement(android.database.sqlite.SQLiteStatement real) {
        this.real = real;
    }

    public void bindBlob(int index, byte[] value) {
        real.bindBlob(index, value);
    }

    public void bindDouble(int index, double value) {
        real.bindDouble(index, value);
    }

    public void bindLong(int index, long value) {
        real.bindLong(index, value);
    }

    public void bindNull(int index) {
        real.bindNull(index);
    }

    public void bindString(int index, String value) {
        real.bindString(index, value);
    }

    public void close() {
        real.close();
    }

    public void execute() {
        real.execute();
    }

    public long executeInsert() {
        return real.executeInsert();
    }

    public int executeUpdateDelete() {
        return real.executeUpdateDelete();
    }

    public ParcelFileDescriptor simpleQueryForBlobFileDescriptor() {
        return real.simpleQueryForBlobFileDescriptor();
    }

    public long simpleQueryForLong() {
        return real.simpleQueryForLong();
    }

    public String simpleQueryForString() {
        return real.simpleQueryForString();
    }
}
