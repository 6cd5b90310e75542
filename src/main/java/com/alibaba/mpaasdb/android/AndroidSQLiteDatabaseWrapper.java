/*
 * Exposes an Android SQLiteDatabase through the MPSQLiteDatabase interface. Nearly every method
 * passes its arguments and result straight through to the wrapped database. Only two kinds of
 * translation take place: MP-level transaction listeners and cursor factories are unwrapped to
 * platform types through getReal(), and compiled statements are wrapped in
 * AndroidSQLiteStatementWrapper. Cursors come back as the platform cursors themselves, not
 * wrapped. Apart from the wrapped reference the class keeps no state, so transaction, cursor and
 * close behaviour follow the platform's rules.
 */
package com.alibaba.mpaasdb.android;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteTransactionListener;
import android.os.CancellationSignal;
import android.util.Pair;

import com.alibaba.mpaasdb.MPSQLiteDatabase;
import com.alibaba.mpaasdb.MPSQLiteStatement;
import com.alibaba.mpaasdb.MPSQLiteTransactionListener;

import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * 该类未启用强制加密
 */
public class AndroidSQLiteDatabaseWrapper implements MPSQLiteDatabase {

	/**
	 * The only state; it is never null-checked, so a null given to the constructor shows up as
	 * NullPointerException at the first call.
	 */
	private SQLiteDatabase mReal;
	
	public AndroidSQLiteDatabaseWrapper(SQLiteDatabase realSQLite) {
		mReal = realSQLite;
	}
	
	@Override
	public void beginTransaction() {
		// Must be paired with endTransaction; the work is committed only if
		// setTransactionSuccessful was called in between.
		mReal.beginTransaction();
	}

	@Override
	public void beginTransactionNonExclusive() {
		mReal.beginTransactionNonExclusive();
	}

	@Override
	public void beginTransactionWithListener(
			MPSQLiteTransactionListener transactionListener) {
		// A null listener passes through as null, which the platform treats as no listener; a
		// non-null one must return a SQLiteTransactionListener from getReal(), or the cast throws.
		SQLiteTransactionListener realListener = null;
		if(null != transactionListener) {
			realListener = (SQLiteTransactionListener)transactionListener.getReal();
		}
		mReal.beginTransactionWithListener(realListener);
	}

	@Override
	public void beginTransactionWithListenerNonExclusive(
			MPSQLiteTransactionListener transactionListener) {
		SQLiteTransactionListener realListener = null;
		if(null != transactionListener) {
			realListener = (SQLiteTransactionListener)transactionListener.getReal();
		}
		mReal.beginTransactionWithListenerNonExclusive(realListener);
	}

	@Override
	public void close() {
		mReal.close();
	}

	@Override
	public MPSQLiteStatement compileStatement(String sql) {
		// Each compile makes a new wrapper that the caller owns and must close.
		return new AndroidSQLiteStatementWrapper(mReal.compileStatement(sql));
	}

	@Override
	public int delete(String table, String whereClause, String[] whereArgs) {
		// Returns the number of rows deleted; with a null whereClause the platform deletes every
		// row and returns that count.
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
		// Ends the innermost transaction; it is rolled back unless setTransactionSuccessful was
		// called after its begin.
		mReal.endTransaction();
	}

	@Override
	public void execSQL(String sql) {
		// For statements that return no rows; use rawQuery or query for SELECT.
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

	@Override
	public Object getReal() {
		// Gives callers the platform SQLiteDatabase for anything this interface does not cover.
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
		// Returns the new row ID, or -1 on error; insertOrThrow below throws SQLException instead.
		return mReal.insert(table, nullColumnHack, values);
	}

	@Override
	public long insertOrThrow(String table, String nullColumnHack, ContentValues values) {
		return mReal.insertOrThrow(table, nullColumnHack, values);
	}

	@Override
	public long insertWithOnConflict(String table, String nullColumnHack,
			ContentValues values, int conflictAlgorithm) {
		// conflictAlgorithm takes one of the SQLiteDatabase.CONFLICT_* constants, passed through
		// unchanged.
		return mReal.insertWithOnConflict(table, nullColumnHack, values, conflictAlgorithm);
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
	public void markTableSyncable(String table, String foreignKey,
			String updateTable) {
		mReal.markTableSyncable(table, foreignKey, updateTable);
	}

	@Override
	public void markTableSyncable(String table, String deletedTable) {
		mReal.markTableSyncable(table, deletedTable);
	}

	@Override
	public boolean needUpgrade(int newVersion) {
		// True when newVersion is greater than getVersion(); for example, with the stored version
		// at 3, needUpgrade(4) is true and needUpgrade(3) is false.
		return mReal.needUpgrade(newVersion);
	}

	@Override
	public Cursor query(boolean distinct, String table, String[] columns,
			String selection, String[] selectionArgs, String groupBy,
			String having, String orderBy, String limit, CancellationSignal cancellationSignal) {
		// The returned cursor is the platform cursor, not wrapped, and the caller must close it;
		// cancelling the signal aborts the query with an OperationCanceledException.
		return mReal.query(distinct, table, columns, selection, 
				selectionArgs, groupBy, having, orderBy, limit, cancellationSignal);
	}

	@Override
	public Cursor query(boolean distinct, String table, String[] columns,
			String selection, String[] selectionArgs, String groupBy,
			String having, String orderBy, String limit) {
		return mReal.query(distinct, table, columns, selection, selectionArgs, groupBy, having, orderBy, limit);
	}

	@Override
	public Cursor query(String table, String[] columns, String selection,
			String[] selectionArgs, String groupBy, String having, String orderBy) {
		return mReal.query(table, columns, selection, selectionArgs, groupBy, having, orderBy);
	}

	@Override
	public Cursor query(String table, String[] columns, String selection,
			String[] selectionArgs, String groupBy, String having,
			String orderBy, String limit) {
		return mReal.query(table, columns, selection, selectionArgs, groupBy, having, orderBy, limit);
	}

	@Override
	public Cursor queryWithFactory(MPCursorFactory cursorFactory,
			boolean distinct, String table, String[] columns, String selection,
			String[] selectionArgs, String groupBy, String having,
			String orderBy, String limit) {
		// A null factory stays null, so the platform uses its default cursor factory; otherwise
		// getReal() must return a SQLiteDatabase.CursorFactory.
		SQLiteDatabase.CursorFactory realFactory = null;
		if(null != cursorFactory) {
			realFactory = (SQLiteDatabase.CursorFactory)cursorFactory.getReal();
		}
		return mReal.queryWithFactory(realFactory, distinct, table, columns, selection, selectionArgs, groupBy, having, orderBy, limit);
	}

	@Override
	public Cursor queryWithFactory(MPCursorFactory cursorFactory,
			boolean distinct, String table, String[] columns, String selection,
			String[] selectionArgs, String groupBy, String having,
			String orderBy, String limit, CancellationSignal cancellationSignal) {
		SQLiteDatabase.CursorFactory realFactory = null;
		if(null != cursorFactory) {
			realFactory = (SQLiteDatabase.CursorFactory)cursorFactory.getReal();
		}
		return mReal.queryWithFactory(realFactory, distinct, table, columns, 
				selection, selectionArgs, groupBy, having, orderBy, limit, cancellationSignal);
	}

	@Override
	public Cursor rawQuery(String sql, String[] selectionArgs) {
		// Each ? in sql is bound in order to the matching entry of selectionArgs.
		return mReal.rawQuery(sql, selectionArgs);
	}

	@Override
	public Cursor rawQuery(String sql, String[] selectionArgs,
			CancellationSignal cancellationSignal) {
		return mReal.rawQuery(sql, selectionArgs, cancellationSignal);
	}

	@Override
	public Cursor rawQueryWithFactory(MPCursorFactory cursorFactory, String sql,
			String[] selectionArgs, String editTable) {
		// Same factory unwrapping as queryWithFactory; editTable is passed to the platform
		// unchanged.
		SQLiteDatabase.CursorFactory realFactory = null;
		if(null != cursorFactory) {
			realFactory = (SQLiteDatabase.CursorFactory)cursorFactory.getReal();
		}
		return mReal.rawQueryWithFactory(realFactory, sql, selectionArgs, editTable);
	}

	@Override
	public Cursor rawQueryWithFactory(MPCursorFactory cursorFactory, String sql,
			String[] selectionArgs, String editTable,
			CancellationSignal cancellationSignal) {
		SQLiteDatabase.CursorFactory realFactory = null;
		if(null != cursorFactory) {
			realFactory = (SQLiteDatabase.CursorFactory)cursorFactory.getReal();
		}
		return mReal.rawQueryWithFactory(realFactory, sql, selectionArgs, editTable, cancellationSignal);
	}

	@Override
	public long replace(String table, String nullColumnHack, ContentValues values) {
		// Inserts the row or replaces one with the same key; returns the row ID, or -1 on error.
		return mReal.replace(table, nullColumnHack, values);
	}

	@Override
	public long replaceOrThrow(String table, String nullColumnHack,
			ContentValues initialValues) {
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

	@Override
	public long setMaximumSize(long numBytes) {
		// Returns the maximum size the platform actually set, which is not always numBytes.
		return mReal.setMaximumSize(numBytes);
	}

	@Override
	public void setPageSize(long numBytes) {
		mReal.setPageSize(numBytes);
	}

	@Override
	public void setTransactionSuccessful() {
		// Marks the current transaction for commit; no database work should follow it before
		// endTransaction.
		mReal.setTransactionSuccessful();
	}

	@Override
	public void setVersion(int version) {
		// Stores the schema version that getVersion and needUpgrade read back.
		mReal.setVersion(version);
	}

	@Override
	public int update(String table, ContentValues values, String whereClause,
			String[] whereArgs) {
		return mReal.update(table, values, whereClause, whereArgs);
	}

	@Override
	public int updateWithOnConflict(String table, ContentValues values,
			String whereClause, String[] whereArgs, int conflictAlgorithm) {
		// Returns the number of rows changed, with conflicts handled by the given CONFLICT_*
		// algorithm.
		return mReal.updateWithOnConflict(table, values, whereClause, whereArgs, conflictAlgorithm);
	}

	@Override
	public boolean yieldIfContended() {
		return mReal.yieldIfContended();
	}

	@Override
	public boolean yieldIfContendedSafely() {
		return mReal.yieldIfContendedSafely();
	}

	@Override
	public boolean yieldIfContendedSafely(long sleepAfterYieldDelay) {
		return mReal.yieldIfContendedSafely(sleepAfterYieldDelay);
	}

	@Override
	public void execSQL(String sql, Object[] bindArgs) {
		// bindArgs fill the ? placeholders in order.
		mReal.execSQL(sql, bindArgs);
	}

}
