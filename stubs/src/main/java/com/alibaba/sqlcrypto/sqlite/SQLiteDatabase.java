/*
 * Stand-in for the encrypted SQLite engine's database (sqlcrypto, not served by any registry). There is no
 * encrypting engine in this build: the database runs on the platform SQLite (android.database.sqlite), with the
 * engine's operations handed to it one for one.
 */
package com.alibaba.sqlcrypto.sqlite;

import android.content.ContentValues;
import android.database.Cursor;
import android.os.CancellationSignal;
import android.util.Pair;

import java.util.List;
import java.util.Locale;
import java.util.Map;

public class SQLiteDatabase {
    /** The engine's cursor factory: a platform cursor factory. */
    public interface CursorFactory extends android.database.sqlite.SQLiteDatabase.CursorFactory {
    }

    private final android.database.sqlite.SQLiteDatabase real;

    /**
     * Unlike the real engine, which opens its own database files through its native library, this
     * stub has no way to open a database: it takes an already opened platform database, so its
     * file, key handling and locking are the platform's.
     */
    public SQLiteDatabase(android.database.sqlite.SQLiteDatabase real) {
        this.real = real;
    }

    public void beginTransaction() {
        real.beginTransaction();
    }

    public void beginTransactionNonExclusive() {
        real.beginTransactionNonExclusive();
    }

    public void beginTransactionWithListener(SQLiteTransactionListener transactionListener) {
        real.beginTransactionWithListener(transactionListener);
    }

    public void beginTransactionWithListenerNonExclusive(SQLiteTransactionListener transactionListener) {
        real.beginTransactionWithListenerNonExclusive(transactionListener);
    }

    public void close() {
        real.close();
    }

    public SQLiteStatement compileStatement(String sql) {
        return new SQLiteStatement(real.compileStatement(sql));
    }

    public int delete(String table, String whereClause, String[] whereArgs) {
        return real.delete(table, whereClause, whereArgs);
    }

    public void disableWriteAheadLogging() {
        real.disableWriteAheadLogging();
    }

    public boolean enableWriteAheadLogging() {
        return real.enableWriteAheadLogging();
    }

    public void endTransaction() {
        real.endTransaction();
    }

    public void execSQL(String sql) {
        real.execSQL(sql);
    }

    public List<Pair<String, String>> getAttachedDbs() {
        return real.getAttachedDbs();
    }

    public long getMaximumSize() {
        return real.getMaximumSize();
    }

    public long getPageSize() {
        return real.getPageSize();
    }

    public String getPath() {
        return real.getPath();
    }

    @SuppressWarnings("deprecation")
    public Map<String, String> getSyncedTables() {
        return real.getSyncedTables();
    }

    public int getVersion() {
        return real.getVersion();
    }

    public boolean inTransaction() {
        return real.inTransaction();
    }

    public long insert(String table, String nullColumnHack, ContentValues values) {
        return real.insert(table, nullColumnHack, values);
    }

    public long insertOrThrow(String table, String nullColumnHack, ContentValues values) {
        return real.insertOrThrow(table, nullColumnHack, values);
    }

    public long insertWithOnConflict(String table, String nullColumnHack, ContentValues values, int conflictAlgorithm) {
        return real.insertWithOnConflict(table, nullColumnHack, values, conflictAlgorithm);
    }

    public boolean isDatabaseIntegrityOk() {
        return real.isDatabaseIntegrityOk();
    }

    public boolean isDbLockedByCurrentThread() {
        return real.isDbLockedByCurrentThread();
    }

    @SuppressWarnings("deprecation")
    public boolean isDbLockedByOtherThreads() {
        return real.isDbLockedByOtherThreads();
    }

    public boolean isOpen() {
        return real.isOpen();
    }

    public boolean isReadOnly() {
        return real.isReadOnly();
    }

    public boolean isWriteAheadLoggingEnabled() {
        return real.isWriteAheadLoggingEnabled();
    }

    @SuppressWarnings("deprecation")
    public void markTableSyncable(String table, String foreignKey, String updateTable) {
        real.markTableSyncable(table, foreignKey, updateTable);
    }

    @SuppressWarnings("deprecation")
    public void markTableSyncable(String table, String deletedTable) {
        real.markTableSyncable(table, deletedTable);
    }

    public boolean needUpgrade(int newVersion) {
        return real.needUpgrade(newVersion);
    }

    public Cursor query(boolean distinct, String table, String[] columns, String selection, String[] selectionArgs, String groupBy, String having, String orderBy, String limit, CancellationSignal cancellationSignal) {
        return real.query(distinct, table, columns, selection, selectionArgs, groupBy, having, orderBy, limit, cancellationSignal);
    }

    public Cursor query(boolean distinct, String table, String[] columns, String selection, String[] selectionArgs, String groupBy, String having, String orderBy, String limit) {
        return real.query(distinct, table, columns, selection, selectionArgs, groupBy, having, orderBy, limit);
    }

    public Cursor query(String table, String[] columns, String selection, String[] selectionArgs, String groupBy, String having, String orderBy) {
        return real.query(table, columns, selection, selectionArgs, groupBy, having, orderBy);
    }

    public Cursor query(String table, String[] columns, String selection, String[] selectionArgs, String groupBy, String having, String orderBy, String limit) {
        return real.query(table, columns, selection, selectionArgs, groupBy, having, orderBy, limit);
    }

    public Cursor queryWithFactory(CursorFactory cursorFactory, boolean distinct, String table, String[] columns, String selection, String[] selectionArgs, String groupBy, String having, String orderBy, String limit) {
        return real.queryWithFactory(cursorFactory, distinct, table, columns, selection, selectionArgs, groupBy, having, orderBy, limit);
    }

    public Cursor queryWithFactory(CursorFactory cursorFactory, boolean distinct, String table, String[] columns, String selection, String[] selectionArgs, String groupBy, String having, String orderBy, String limit, CancellationSignal cancellationSignal) {
        return real.queryWithFactory(cursorFactory, distinct, table, columns, selection, selectionArgs, groupBy, having, orderBy, limit, cancellationSignal);
    }

    public Cursor rawQuery(String sql, String[] selectionArgs) {
        return real.rawQuery(sql, selectionArgs);
    }

    public Cursor rawQuery(String sql, String[] selectionArgs, CancellationSignal cancellationSignal) {
        return real.rawQuery(sql, selectionArgs, cancellationSignal);
    }

    public Cursor rawQueryWithFactory(CursorFactory cursorFactory, String sql, String[] selectionArgs, String editTable) {
        return real.rawQueryWithFactory(cursorFactory, sql, selectionArgs, editTable);
    }

    public Cursor rawQueryWithFactory(CursorFactory cursorFactory, String sql, String[] selectionArgs, String editTable, CancellationSignal cancellationSignal) {
        return real.rawQueryWithFactory(cursorFactory, sql, selectionArgs, editTable, cancellationSignal);
    }

    public long replace(String table, String nullColumnHack, ContentValues values) {
        return real.replace(table, nullColumnHack, values);
    }

    public long replaceOrThrow(String table, String nullColumnHack, ContentValues initialValues) {
        return real.replaceOrThrow(table, nullColumnHack, initialValues);
    }

    public void setForeignKeyConstraintsEnabled(boolean enable) {
        real.setForeignKeyConstraintsEnabled(enable);
    }

    public void setLocale(Locale locale) {
        real.setLocale(locale);
    }

    @SuppressWarnings("deprecation")
    public void setLockingEnabled(boolean lockingEnabled) {
        real.setLockingEnabled(lockingEnabled);
    }

    public void setMaxSqlCacheSize(int cacheSize) {
        real.setMaxSqlCacheSize(cacheSize);
    }

    public long setMaximumSize(long numBytes) {
        return real.setMaximumSize(numBytes);
    }

    public void setPageSize(long numBytes) {
        real.setPageSize(numBytes);
    }

    public void setTransactionSuccessful() {
        real.setTransactionSuccessful();
    }

    public void setVersion(int version) {
        real.setVersion(version);
    }

    public int update(String table, ContentValues values, String whereClause, String[] whereArgs) {
        return real.update(table, values, whereClause, whereArgs);
    }

    public int updateWithOnConflict(String table, ContentValues values, String whereClause, String[] whereArgs, int conflictAlgorithm) {
        return real.updateWithOnConflict(table, values, whereClause, whereArgs, conflictAlgorithm);
    }

    public boolean yieldIfContended() {
        return real.yieldIfContended();
    }

    public boolean yieldIfContendedSafely() {
        return real.yieldIfContendedSafely();
    }

    public boolean yieldIfContendedSafely(long sleepAfterYieldDelay) {
        return real.yieldIfContendedSafely(sleepAfterYieldDelay);
    }

    public void execSQL(String sql, Object[] bindArgs) {
        real.execSQL(sql, bindArgs);
    }
}
