/*
 * Stand-in for the mPaaS database layer's transaction listener (not served by any registry): getReal() is the
 * listener of the engine the transaction runs on (android.database.sqlite.SQLiteTransactionListener, or the
 * sqlcrypto one, which extends it).
 */
package com.alibaba.mpaasdb;

public interface MPSQLiteTransactionListener {
    Object getReal();
}
