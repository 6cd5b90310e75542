/*
 * Adapts a sqlcrypto SQLiteStatement to MPSQLiteStatement by forwarding each bind, execute and
 * query call unchanged to the wrapped statement. It holds no state of its own besides that
 * reference.
 */
package com.alibaba.mpaasdb.alibaba;

import android.os.ParcelFileDescriptor;

import com.alibaba.mpaasdb.MPSQLiteStatement;
import com.alibaba.sqlcrypto.sqlite.SQLiteStatement;

public class AlibabaSQLiteStatementWrapper implements MPSQLiteStatement {

    public AlibabaSQLiteStatementWrapper(SQLiteStatement real) {
        mReal = real;
    }

    private SQLiteStatement mReal;

    /**
     * Indexes and values are forwarded without checks, so index ranges and null handling follow
     * the wrapped statement.
     */
    @Override
    public void bindBlob(int index, byte[] value) {
        mReal.bindBlob(index, value);
    }

    @Override
    public void bindDouble(int index, double value) {
        mReal.bindDouble(index, value);
    }

    @Override
    public void bindLong(int index, long value) {
        mReal.bindLong(index, value);
    }

    @Override
    public void bindNull(int index) {
        mReal.bindNull(index);
    }

    @Override
    public void bindString(int index, String value) {
        mReal.bindString(index, value);
    }

    @Override
    public void close() {
        mReal.close();
    }

    @Override
    public void execute() {
        mReal.execute();
    }

    @Override
    public long executeInsert() {
        return mReal.executeInsert();
    }

    @Override
    public int executeUpdateDelete() {
        return mReal.executeUpdateDelete();
    }

    /**
     * Returns the wrapped sqlcrypto statement itself, the same instance passed to the constructor.
     */
    @Override
    public Object getReal() {
        return mReal;
    }

    @Override
    public ParcelFileDescriptor simpleQueryForBlobFileDescriptor() {
        return mReal.simpleQueryForBlobFileDescriptor();
    }

    @Override
    public long simpleQueryForLong() {
        return mReal.simpleQueryForLong();
    }

    @Override
    public String simpleQueryForString() {
        return mReal.simpleQueryForString();
    }

}
