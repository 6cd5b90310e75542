/*
 * Stand-in for the encrypted SQLite engine's transaction listener (sqlcrypto, not served by any registry): a
 * platform transaction listener, since the engine runs on the platform SQLite here.
 */
package com.alibaba.sqlcrypto.sqlite;

public interface SQLiteTransactionListener extends android.database.sqlite.SQLiteTransactionListener {
}
