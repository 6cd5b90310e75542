/*
 * Stand-in for the mPaaS database layer's compiled statement (not served by any registry): the platform
 * SQLiteStatement's operations, for either engine; getReal() is the engine's own statement.
 */
package com.alibaba.mpaasdb;

import android.os.ParcelFileDescriptor;

public interface MPSQLiteStatement {
    void bindBlob(int index, byte[] value);

    void bindDouble(int index, double value);

    void bindLong(int index, long value);

    void bindNull(int index);

    void bindString(int index, String value);

    void close();

    void execute();

    long executeInsert();

    int executeUpdateDelete();

    Object getReal();

    ParcelFileDescriptor simpleQueryForBlobFileDescriptor();

    long simpleQueryForLong();

    String simpleQueryForString();
}
