/*
 * Stand-in for the mPaaS database layer's database interface (not served by any registry): one SQLite database,
 * whichever engine opened it, with the platform SQLiteDatabase's operations; getReal() is the engine's own
 * database object.
 */
package com.alibaba.mpaasdb;

import android.content.ContentValues;
import android.database.Cursor;
import android.os.CancellationSignal;
import android.util.Pair;

import java.util.List;
import java.util.Locale;
import java.util.Map;

public interface MPSQLiteDatabase {
    /** A cursor factory of either engine; getReal() is the engine's own factory. */
    interface MPCursorFactory {
        Object getReal();
    }

    void beginTransaction();

    void beginTransactionNonExclusive();

    void beginTransactionWithListener(MPSQLiteTransactionListener transactionListener);

    void beginTransactionWithListenerNonExclusive(MPSQLiteTransactionListener transactionListener);

    void close();

    MPSQLiteStatement compileStatement(String sql);

    int delete(String table, String whereClause, String[] whereArgs);

    void disableWriteAheadLogging();

    boolean enableWriteAheadLogging();

    void endTransaction();

    void execSQL(String sql);

    List<Pair<String, String>> getAttachedDbs();

    long getMaximumSize();

    long getPageSize();

    String getPath();

    Object getReal();

    Map<String, String> getSyncedTables();

    int getVersion();

    boolean inTransaction();

    long insert(String table, String nullColumnHack, ContentValues values);

    long insertOrThrow(String table, String nullColumnHack, ContentValues values);

    long insertWithOnConflict(String table, String nullColumnHack, ContentValues values, int conflictAlgorithm);

    boolean isDatabaseIntegrityOk();

    boolean isDbLockedByCurrentThread();

    boolean isDbLockedByOtherThreads();

    boolean isOpen();

    boolean isReadOnly();

    boolean isWriteAheadLoggingEnabled();

    void markTableSyncable(String table, String foreignKey, String updateTable);

    void markTableSyncable(String table, String deletedTable);

    boolean needUpgrade(int newVersion);

    Cursor query(boolean distinct, String table, String[] columns, String selection, String[] selectionArgs, String groupBy, String having, String orderBy, String limit, CancellationSignal cancellationSignal);

    Cursor query(boolean distinct, String table, String[] columns, String selection, String[] selectionArgs, String groupBy, String having, String orderBy, String limit);

    Cursor query(String table, String[] columns, String selection, String[] selectionArgs, String groupBy, String having, String orderBy);

    Cursor query(String table, String[] columns, String selection, String[] selectionArgs, String groupBy, String having, String orderBy, String limit);

    Cursor queryWithFactory(MPCursorFactory cursorFactory, boolean distinct, String table, String[] columns, String selection, String[] selectionArgs, String groupBy, String having, String orderBy, String limit);

    Cursor queryWithFactory(MPCursorFactory cursorFactory, boolean distinct, String table, String[] columns, String selection, String[] selectionArgs, String groupBy, String having, String orderBy, String limit, CancellationSignal cancellationSignal);

    Cursor rawQuery(String sql, String[] selectionArgs);

    Cursor rawQuery(String sql, String[] selectionArgs, CancellationSignal cancellationSignal);

    Cursor rawQueryWithFactory(MPCursorFactory cursorFactory, String sql, String[] selectionArgs, String editTable);

    Cursor rawQueryWithFactory(MPCursorFactory cursorFactory, String sql, String[] selectionArgs, String editTable, CancellationSignal cancellationSignal);

    long replace(String table, String nullColumnHack, ContentValues values);

    long replaceOrThrow(String table, String nullColumnHack, ContentValues initialValues);

    void setForeignKeyConstraintsEnabled(boolean enable);

    void setLocale(Locale locale);

    void setLockingEnabled(boolean lockingEnabled);

    void setMaxSqlCacheSize(int cacheSize);

    long setMaximumSize(long numBytes);

    void setPageSize(long numBytes);

    void setTransactionSuccessful();

    void setVersion(int version);

    int update(String table, ContentValues values, String whereClause, String[] whereArgs);

    int updateWithOnConflict(String table, ContentValues values, String whereClause, String[] whereArgs, int conflictAlgorithm);

    boolean yieldIfContended();

    boolean yieldIfContendedSafely();

    boolean yieldIfContendedSafely(long sleepAfterYieldDelay);

    void execSQL(String sql, Object[] bindArgs);
}
