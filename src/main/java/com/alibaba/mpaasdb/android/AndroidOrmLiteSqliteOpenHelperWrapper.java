/*
 * Adapts an AndroidOrmLiteSqliteOpenHelper to the MPSQLiteOpenHelper interface. Each constructor
 * turns the MP-level cursor factory, and in one case the error handler, into its Android type
 * through getReal(). It then builds the inner helper and hands it the outer helper as well.
 * Connection source, DAO, name, write-ahead-logging and close calls go straight to the inner
 * helper, and the database getters wrap its SQLiteDatabase in AndroidSQLiteDatabaseWrapper.
 * Lifecycle callbacks are passed on to the outer helper, while setting a password only logs a
 * warning.
 */
package com.alibaba.mpaasdb.android;

import android.content.Context;
import android.database.DatabaseErrorHandler;
import android.database.sqlite.SQLiteDatabase;

import com.alibaba.j256.ormlite.dao.Dao;
import com.alibaba.j256.ormlite.support.ConnectionSource;
import com.alibaba.mpaasdb.MPDatabaseErrorHandler;
import com.alibaba.mpaasdb.MPSQLiteDatabase;
import com.alibaba.mpaasdb.MPSQLiteOpenHelper;
import com.alipay.mobile.common.logging.api.LoggerFactory;

import java.io.File;
import java.io.InputStream;

/**
 * 该类未启用强制加密
 */
public class AndroidOrmLiteSqliteOpenHelperWrapper implements MPSQLiteOpenHelper {
	
	private static final String TAG = "AndroidOrmLiteSqliteOpenHelperWrapper";
	
	/**
	 * Inner helper that owns the connection; each constructor assigns it exactly once and nothing
	 * reassigns it afterwards.
	 */
	private AndroidOrmLiteSqliteOpenHelper mReal;
	/**
	 * Receives every lifecycle callback made on this wrapper; it is never null-checked, so a null
	 * here fails at the first callback.
	 */
	private MPSQLiteOpenHelper mOuterHelper;
	
	@SuppressWarnings("deprecation")
	public AndroidOrmLiteSqliteOpenHelperWrapper(Context context, String databaseName, MPSQLiteDatabase.MPCursorFactory factory,
			int databaseVersion, File configFile, MPSQLiteOpenHelper outerHelper) {
		this.mOuterHelper = outerHelper;
		// A null factory stays null and reaches the inner helper as null; a non-null factory must
		// return a SQLiteDatabase.CursorFactory from getReal(), otherwise the cast throws
		// ClassCastException.
		SQLiteDatabase.CursorFactory realFactory = null;
		if(null != factory) {
			realFactory = (SQLiteDatabase.CursorFactory)factory.getReal();
		}
		// Variant that also passes a config file to the inner helper.
		mReal = new AndroidOrmLiteSqliteOpenHelper(context, 
				databaseName, realFactory, databaseVersion, configFile, outerHelper);
	}
	
	@SuppressWarnings("deprecation")
	public AndroidOrmLiteSqliteOpenHelperWrapper(Context context, String databaseName, MPSQLiteDatabase.MPCursorFactory factory,
			int databaseVersion, InputStream stream, MPSQLiteOpenHelper outerHelper) {
		this.mOuterHelper = outerHelper;
		SQLiteDatabase.CursorFactory realFactory = null;
		if(null != factory) {
			realFactory = (SQLiteDatabase.CursorFactory)factory.getReal();
		}
		// Same as the file variant, but the configuration comes from a stream.
		mReal = new AndroidOrmLiteSqliteOpenHelper(context, 
				databaseName, realFactory, databaseVersion, stream, outerHelper);
	}
	
	@SuppressWarnings("deprecation")
	public AndroidOrmLiteSqliteOpenHelperWrapper(Context context, String databaseName, MPSQLiteDatabase.MPCursorFactory factory,
			int databaseVersion, MPDatabaseErrorHandler errorHandler, MPSQLiteOpenHelper outerHelper) {
		this.mOuterHelper = outerHelper;
		SQLiteDatabase.CursorFactory realFactory = null;
		if(null != factory) {
			realFactory = (SQLiteDatabase.CursorFactory)factory.getReal();
		}
		// The error handler is unwrapped the same way as the factory, and null stays null.
		DatabaseErrorHandler realErrorHandler = null;
		if(null != errorHandler) {
			realErrorHandler = (DatabaseErrorHandler)errorHandler.getReal();
		}
		mReal = new AndroidOrmLiteSqliteOpenHelper(context, 
				databaseName, realFactory, databaseVersion, realErrorHandler, outerHelper);
	}
	
	@SuppressWarnings("deprecation")
	public AndroidOrmLiteSqliteOpenHelperWrapper(Context context,
			String name, MPSQLiteDatabase.MPCursorFactory factory, int version, MPSQLiteOpenHelper outerHelper) {
		this.mOuterHelper = outerHelper;
		SQLiteDatabase.CursorFactory realFactory = null;
		if(null != factory) {
			realFactory = (SQLiteDatabase.CursorFactory)factory.getReal();
		}
		// Plain variant with no config source and no error handler.
		mReal = new AndroidOrmLiteSqliteOpenHelper(context, name, realFactory, 
				version, outerHelper);
	}

	@Override
	public void close() {
		mReal.close();
	}

	@Override
	public ConnectionSource getConnectionSource() {
		return mReal.getConnectionSource();
	}

	@Override
	public <D extends Dao<T, ?>, T> D getDao(Class<T> clazz) {
		return mReal.getDao(clazz);
	}

	@Override
	public String getDatabaseName() {
		return mReal.getDatabaseName();
	}

	@Override
	public MPSQLiteDatabase getReadableDatabase() {
		// Each call builds a new wrapper around the inner helper's database, so two calls never
		// return the same wrapper object.
		return new AndroidSQLiteDatabaseWrapper(mReal.getReadableDatabase());
	}

	@Override
	public Object getReal() {
		// Returns the inner AndroidOrmLiteSqliteOpenHelper for callers that need the platform-side
		// object; they must cast it themselves.
		return mReal;
	}

	@Override
	public MPSQLiteDatabase getWritableDatabase() {
		return new AndroidSQLiteDatabaseWrapper(mReal.getWritableDatabase());
	}

	@Override
	public void onConfigure(MPSQLiteDatabase db) {
		// The MPSQLiteDatabase argument is handed on unchanged, and the same holds for the other
		// callbacks below.
		mOuterHelper.onConfigure(db);
	}

	@Override
	public void onCreate(MPSQLiteDatabase db) {
		mOuterHelper.onCreate(db);
	}

	@Override
	public void onDowngrade(MPSQLiteDatabase db, int oldVersion, int newVersion) {
		mOuterHelper.onDowngrade(db, oldVersion, newVersion);
	}

	@Override
	public void onOpen(MPSQLiteDatabase db) {
		mOuterHelper.onOpen(db);
	}

	@Override
	public void onUpgrade(MPSQLiteDatabase db, int oldVersion, int newVersion) {
		mOuterHelper.onUpgrade(db, oldVersion, newVersion);
	}

	@Override
	public void setPassword(String password) {
		// Only logs a warning: the password is neither stored nor applied, so the database file
		// stays unencrypted.
		LoggerFactory.getTraceLogger().warn(TAG, "can not encrypt android sqlite!!");
	}

	@Override
	public void setWriteAheadLoggingEnabled(boolean enabled) {
		mReal.setWriteAheadLoggingEnabled(enabled);
	}

	@Override
	public void onCreate(MPSQLiteDatabase db, ConnectionSource connectionSource) {
		// ORM form of onCreate, which also passes the connection source so the outer helper can
		// create tables through it.
		mOuterHelper.onCreate(db, connectionSource);
	}

	@Override
	public void onUpgrade(MPSQLiteDatabase db, ConnectionSource connectionSource, int oldVersion, int newVersion) {
		mOuterHelper.onUpgrade(db, connectionSource, oldVersion, newVersion);
	}

}
