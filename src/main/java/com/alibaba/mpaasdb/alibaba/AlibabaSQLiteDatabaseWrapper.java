/*
 * Adapts a sqlcrypto SQLiteDatabase to the MPSQLiteDatabase interface by forwarding every call to
 * the single instance held in mReal. Most methods pass their arguments and results through
 * unchanged. The exceptions take MP-side listener or cursor-factory objects: they unwrap them with
 * getReal() and cast the result to the matching sqlcrypto type. compileStatement also differs,
 * wrapping its result in AlibabaSQLiteStatementWrapper so statements stay on the MP side. The
 * class keeps no state besides the delegate, so transaction pairing, locking and cursor lifetime
 * all follow the wrapped database's own rules.
 */
package com.alibaba.mpaasdb.alibaba;

import android.content.ContentValues;
import android.database.Cursor;
import android.os.CancellationSignal;
import android.util.Pair;

import com.alibaba.mpaasdb.MPSQLiteDatabase;
import com.alibaba.mpaasdb.MPSQLiteStatement;
import com.alibaba.mpaasdb.MPSQLiteTransactionListener;
import com.alibaba.sqlcrypto.sqlite.SQLiteDatabase;
import com.alibaba.sqlcrypto.sqlite.SQLiteTransactionListener;

import java.util.List;
import java.util.Locale;
import java.util.Map;

public class AlibabaSQLiteDatabaseWrapper implements MPSQLiteDatabase {

    /**
     * The argument is stored without a null check, so a null delegate only shows up as a
     * NullPointerException on the first forwarded call.
     */
    public AlibabaSQLiteDatabaseWrapper(SQLiteDatabase real) {
        mReal = real;
    }

    /**
     * This is the only delegate; it is assigned once in the constructor and never replaced, so
     * every method in the class acts on the same underlying database.
     */
    private SQLiteDatabase mReal;

    @Override
    public void beginTransaction() {
        mReal.beginTransaction();
    }

    @Override
    public void beginTransactionNonExclusive() {
        mReal.beginTransactionNonExclusive();
    }

    @Override
    public void beginTransactionWithListener(MPSQLiteTransactionListener transactionListener) {
        // A null MP listener is forwarded as null. Otherwise its getReal() must return a sqlcrypto
        // SQLiteTransactionListener, or the cast throws ClassCastException before any transaction
        // is started.
        SQLiteTransactionListener listener = null;
        if (transactionListener != null)
            listener = (SQLiteTransactionListener) transactionListener.getReal();
        mReal.beginTransactionWithListener(listener);
    }

    @Override
    public void beginTransactionWithListenerNonExclusive(MPSQLiteTransactionListener transactionListener) {
        // Same unwrapping as the exclusive variant, so the same cast rule applies; only the begin
        // call on the delegate differs.
        SQLiteTransactionListener listener = null;
        if (transactionListener != null)
            listener = (SQLiteTransactionListener) transactionListener.getReal();
        mReal.beginTransactionWithListenerNonExclusive(listener);
    }

    @Override
    public void close() {
        mReal.close();
    }

    @Override
    public MPSQLiteStatement compileStatement(String sql) {
        // Each call compiles a fresh statement and wraps it in a new
        // AlibabaSQLiteStatementWrapper. Closing that wrapper forwards close() to this compiled
        // statement.
        return new AlibabaSQLiteStatementWrapper(mReal.compileStatement(sql));
    }

    @Override
    public int delete(String table, String whereClause, String[] whereArgs) {
        return mReal.delete(table, whereClause, whereArgs);
    }

    @Override
    public void disableWriteAheadLogging() {
        mReal.disableWriteAheadLogging();
    }

    @Override
    public boolean enableWriteAheadLogging() {
        return mReal.enableWriteAheadLogging();
    }

    @Override
    public void endTransaction() {
        // The wrapper keeps no transaction bookkeeping of its own. Begin, setTransactionSuccessful
        // and end calls are counted and matched entirely by the delegate, so callers must balance
        // them exactly as they would on the wrapped database.
        mReal.endTransaction();
    }

    @Override
    public void execSQL(String sql) {
        mReal.execSQL(sql);
    }

    @Override
    public List<Pair<String, String>> getAttachedDbs() {
        return mReal.getAttachedDbs();
    }

    @Override
    public long getMaximumSize() {
        return mReal.getMaximumSize();
    }

    @Override
    public long getPageSize() {
        return mReal.getPageSize();
    }

    @Override
    public String getPath() {
        return mReal.getPath();
    }

    /**
     * Returns the same object given to the constructor, not a copy. Code that needs sqlcrypto-only
     * calls can cast it back to SQLiteDatabase, and changes made through it are seen by this
     * wrapper.
     */
    @Override
    public Object getReal() {
        return mReal;
    }

    @Override
    public Map<String, String> getSyncedTables() {
        return mReal.getSyncedTables();
    }

    @Override
    public int getVersion() {
        return mReal.getVersion();
    }

    @Override
    public boolean inTransaction() {
        return mReal.inTransaction();
    }

    @Override
    public long insert(String table, String nullColumnHack, ContentValues values) {
        return mReal.insert(table, nullColumnHack, values);
    }

    @Override
    public long insertOrThrow(String table, String nullColumnHack, ContentValues values) {
        return mReal.insertOrThrow(table, nullColumnHack, values);
    }

    @Override
    public long insertWithOnConflict(String table, String nullColumnHack, ContentValues initialValues, int conflictAlgorithm) {
        return mReal.insertWithOnConflict(table, nullColumnHack, initialValues, conflictAlgorithm);
    }

    @Override
    public boolean isDatabaseIntegrityOk() {
        return mReal.isDatabaseIntegrityOk();
    }

    @Override
    public boolean isDbLockedByCurrentThread() {
        return mReal.isDbLockedByCurrentThread();
    }

    @Override
    public boolean isDbLockedByOtherThreads() {
        return mReal.isDbLockedByOtherThreads();
    }

    @Override
    public boolean isOpen() {
        return mReal.isOpen();
    }

    @Override
    public boolean isReadOnly() {
        return mReal.isReadOnly();
    }

    @Override
    public boolean isWriteAheadLoggingEnabled() {
        return mReal.isWriteAheadLoggingEnabled();
    }

    @Override
    public void markTableSyncable(String table, String deletedTable) {
        mReal.markTableSyncable(table, deletedTable);
    }

    @Override
    public boolean needUpgrade(int newVersion) {
        return mReal.needUpgrade(newVersion);
    }

    @Override
    public Cursor query(boolean distinct, String table, String[] columns, String selection, String[] selectionArgs, String groupBy, String having, String orderBy, String limit) {
        return mReal.query(distinct, table, columns, selection, selectionArgs, groupBy, having, orderBy, limit);
    }

    @Override
    public Cursor queryWithFactory(MPSQLiteDatabase.MPCursorFactory cursorFactory,
                                   boolean distinct, String table, String[] columns, String selection,
                                   String[] selectionArgs, String groupBy, String having,
                                   String orderBy, String limit) {
        // A null MP factory becomes a null sqlcrypto factory. Otherwise getReal() must yield a
        // SQLiteDatabase.CursorFactory, or the cast fails with ClassCastException before any query
        // runs.
        SQLiteDatabase.CursorFactory factory = null;
        if (cursorFactory != null)
            factory = (SQLiteDatabase.CursorFactory) cursorFactory.getReal();
        return mReal.queryWithFactory(factory, distinct, table, columns, selection, selectionArgs, groupBy, having, orderBy, limit);
    }

    @Override
    public Cursor rawQuery(String sql, String[] selectionArgs) {
        return mReal.rawQuery(sql, selectionArgs);
    }

    @Override
    public Cursor rawQueryWithFactory(MPSQLiteDatabase.MPCursorFactory cursorFactory,
                                      String sql, String[] selectionArgs, String editTable) {
        // Same factory unwrapping as queryWithFactory, applied before the raw SQL and editTable
        // are handed to the delegate unchanged.
        SQLiteDatabase.CursorFactory factory = null;
        if (cursorFactory != null)
            factory = (SQLiteDatabase.CursorFactory) cursorFactory.getReal();
        return mReal.rawQueryWithFactory(factory, sql, selectionArgs, editTable);
    }

    @Override
    public long replace(String table, String nullColumnHack, ContentValues initialValues) {
        return mReal.replace(table, nullColumnHack, initialValues);
    }

    @Override
    public long replaceOrThrow(String table, String nullColumnHack, ContentValues initialValues) {
        return mReal.replaceOrThrow(table, nullColumnHack, initialValues);
    }

    @Override
    public void setForeignKeyConstraintsEnabled(boolean enable) {
        mReal.setForeignKeyConstraintsEnabled(enable);
    }

    @Override
    public void setLocale(Locale locale) {
        mReal.setLocale(locale);
    }

    @Override
    public void setLockingEnabled(boolean lockingEnabled) {
        mReal.setLockingEnabled(lockingEnabled);
    }

    @Override
    public void setMaxSqlCacheSize(int cacheSize) {
        mReal.setMaxSqlCacheSize(cacheSize);
    }

    /**
     * The returned size comes from the delegate, so it may differ from numBytes if the wrapped
     * database adjusts the request.
     */
    @Override
    public long setMaximumSize(long numBytes) {
        return mReal.setMaximumSize(numBytes);
    }

    @Override
    public void setPageSize(long numBytes) {
        mReal.setPageSize(numBytes);
    }

    /**
     * Only marks the current transaction on the delegate; the commit or rollback happens when
     * endTransaction is later called, in the same order the wrapped database expects.
     */
    @Override
    public void setTransactionSuccessful() {
        mReal.setTransactionSuccessful();
    }

    @Override
    public void setVersion(int version) {
        mReal.setVersion(version);
    }

    @Override
    public int update(String table, ContentValues values, String whereClause, String[] whereArgs) {
        return mReal.update(table, values, whereClause, whereArgs);
    }

    @Override
    public int updateWithOnConflict(String table, ContentValues values, String whereClause, String[] whereArgs, int conflictAlgorithm) {
        return mReal.updateWithOnConflict(table, values, whereClause, whereArgs, conflictAlgorithm);
    }

    // Delegates to the plain variant of the underlying database.
    @Override
    public boolean yieldIfContended() {
        return mReal.yieldIfContended();
    }

    /**
     * Unlike the plain variant above, this maps to the delegate's safe variant; the choice between
     * the two is made purely by which method the caller invokes.
     */
    @Override
    public boolean yieldIfContendedSafely() {
        return mReal.yieldIfContendedSafely();
    }

    @Override
    public void execSQL(String sql, Object[] bindArgs) {
        mReal.execSQL(sql, bindArgs);
    }

    @Override
    public void markTableSyncable(String table, String foreignKey, String deletedTable) {
        mReal.markTableSyncable(table, foreignKey, deletedTable);
    }

    /**
     * The cancellation signal is passed through untouched, so cancelling it acts directly on the
     * delegate's query.
     */
    @Override
    public Cursor query(boolean distinct, String table, String[] columns, String selection, String[] selectionArgs, String groupBy, String having, String orderBy, String limit, CancellationSignal signal) {
        return mReal.query(distinct, table, columns, selection, selectionArgs, groupBy, having, orderBy, limit, signal);
    }

    @Override
    public Cursor rawQuery(String sql, String[] selectionArgs, CancellationSignal cancellationSignal) {
        return mReal.rawQuery(sql, selectionArgs, cancellationSignal);
    }

    /**
     * The delay value is forwarded as given, with no range check here.
     */
    @Override
    public boolean yieldIfContendedSafely(long sleepAfterYieldDelay) {
        return mReal.yieldIfContendedSafely(sleepAfterYieldDelay);
    }

    @Override
    public Cursor query(String table, String[] columns, String selection, String[] selectionArgs, String groupBy, String having, String orderBy) {
        return mReal.query(table, columns, selection, selectionArgs, groupBy, having, orderBy);
    }

    @Override
    public Cursor queryWithFactory(MPSQLiteDatabase.MPCursorFactory cursorFactory,
                                   boolean distinct, String table, String[] columns, String selection,
                                   String[] selectionArgs, String groupBy, String having,
                                   String orderBy, String limit, CancellationSignal cancellationSignal) {
        // Same factory unwrapping and cast rule as the non-cancellable overload; the cancellation
        // signal is appended unchanged.
        SQLiteDatabase.CursorFactory factory = null;
        if (cursorFactory != null)
            factory = (SQLiteDatabase.CursorFactory) cursorFactory.getReal();
        return mReal.queryWithFactory(factory, distinct, table, columns, selection, selectionArgs, groupBy, having, orderBy, limit, cancellationSignal);
    }

    @Override
    public Cursor rawQueryWithFactory(MPSQLiteDatabase.MPCursorFactory cursorFactory, String sql,
                                      String[] selectionArgs, String editTable, CancellationSignal cancellationSignal) {
        // Same factory unwrapping and cast rule as the overload without a signal, with the
        // cancellation signal forwarded as is.
        SQLiteDatabase.CursorFactory factory = null;
        if (cursorFactory != null)
            factory = (SQLiteDatabase.CursorFactory) cursorFactory.getReal();
        return mReal.rawQueryWithFactory(factory, sql, selectionArgs, editTable, cancellationSignal);
    }

    /**
     * This overload adds a limit to the seven-argument query and maps to the delegate's matching
     * overload, without a distinct flag.
     */
    @Override
    public Cursor query(String table, String[] columns, String selection, String[] selectionArgs, String groupBy, String having, String orderBy, String limit) {
        return mReal.query(table, columns, selection, selectionArgs, groupBy, having, orderBy, limit);
    }

}
