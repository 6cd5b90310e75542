/*
 * Stand-in for the mPaaS database layer's encrypted-engine ORM helper (not served by any registry; kept here
 * beside AlibabaSQLiteDatabaseWrapper, which it hands out). This build has no encrypting SQLite engine
 * (MPDBUtil.hasAlibabaSQLite() is false, so the adaptive mode never picks this helper): when forced, it runs the
 * engine's API (com.alibaba.sqlcrypto.sqlite) on the platform SQLite through AndroidOrmLiteSqliteOpenHelper,
 * and a password cannot be applied.
 */
package com.alibaba.mpaasdb.alibaba;

import android.content.Context;
import android.database.DatabaseErrorHandler;
import android.database.sqlite.SQLiteDatabase.CursorFactory;

import com.alibaba.j256.ormlite.android.apptools.OrmLiteSqliteOpenHelper;
import com.alibaba.j256.ormlite.dao.Dao;
import com.alibaba.j256.ormlite.support.ConnectionSource;
import com.alibaba.mpaasdb.MPDatabaseErrorHandler;
import com.alibaba.mpaasdb.MPSQLiteDatabase;
import com.alibaba.mpaasdb.MPSQLiteOpenHelper;
import com.alibaba.mpaasdb.android.AndroidOrmLiteSqliteOpenHelper;
import com.alibaba.sqlcrypto.sqlite.SQLiteDatabase;
import com.alipay.mobile.common.logging.api.LoggerFactory;

import java.io.File;
import java.io.InputStream;

public class AlibabaOrmLiteSqliteOpenHelperWrapper implements MPSQLiteOpenHelper {
    private static final String TAG = "AlibabaOrmLiteSqliteOpenHelperWrapper";

    private final AndroidOrmLiteSqliteOpenHelper mReal;
    private final OrmLiteSqliteOpenHelper mOuterHelper;

    public AlibabaOrmLiteSqliteOpenHelperWrapper(Context context, String name, MPSQLiteDatabase.MPCursorFactory factory,
                                                 int version, OrmLiteSqliteOpenHelper outerHelper) {
        mOuterHelper = outerHelper;
        mReal = new AndroidOrmLiteSqliteOpenHelper(context, name, realFactory(factory), version, outerHelper);
    }

    public AlibabaOrmLiteSqliteOpenHelperWrapper(Context context, String name, MPSQLiteDatabase.MPCursorFactory factory,
                                                 int version, MPDatabaseErrorHandler errorHandler,
                                                 OrmLiteSqliteOpenHelper outerHelper) {
        mOuterHelper = outerHelper;
        mReal = new AndroidOrmLiteSqliteOpenHelper(context, name, realFactory(factory), version,
                errorHandler == null ? null : (DatabaseErrorHandler) errorHandler.getReal(), outerHelper);
    }

    public AlibabaOrmLiteSqliteOpenHelperWrapper(Context context, String name, MPSQLiteDatabase.MPCursorFactory factory,
                                                 int version, File configFile, OrmLiteSqliteOpenHelper outerHelper) {
        mOuterHelper = outerHelper;
        mReal = new AndroidOrmLiteSqliteOpenHelper(context, name, realFactory(factory), version, configFile, outerHelper);
    }

    public AlibabaOrmLiteSqliteOpenHelperWrapper(Context context, String name, MPSQLiteDatabase.MPCursorFactory factory,
                                                 int version, InputStream stream, OrmLiteSqliteOpenHelper outerHelper) {
        mOuterHelper = outerHelper;
        mReal = new AndroidOrmLiteSqliteOpenHelper(context, name, realFactory(factory), version, stream, outerHelper);
    }

    private static CursorFactory realFactory(MPSQLiteDatabase.MPCursorFactory factory) {
        return factory == null ? null : (CursorFactory) factory.getReal();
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
        return new AlibabaSQLiteDatabaseWrapper(new SQLiteDatabase(mReal.getReadableDatabase()));
    }

    @Override
    public MPSQLiteDatabase getWritableDatabase() {
        return new AlibabaSQLiteDatabaseWrapper(new SQLiteDatabase(mReal.getWritableDatabase()));
    }

    @Override
    public Object getReal() {
        return mReal;
    }

    @Override
    public void setPassword(String password) {
        LoggerFactory.getTraceLogger().warn(TAG, "no encrypting SQLite engine in this build, password not applied");
    }

    @Override
    public void setWriteAheadLoggingEnabled(boolean enabled) {
        mReal.setWriteAheadLoggingEnabled(enabled);
    }

    @Override
    public void onConfigure(MPSQLiteDatabase db) {
        mOuterHelper.onConfigure(db);
    }

    @Override
    public void onCreate(MPSQLiteDatabase db) {
        mOuterHelper.onCreate(db);
    }

    @Override
    public void onCreate(MPSQLiteDatabase db, ConnectionSource connectionSource) {
        mOuterHelper.onCreate(db, connectionSource);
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
    public void onUpgrade(MPSQLiteDatabase db, ConnectionSource connectionSource, int oldVersion, int newVersion) {
        mOuterHelper.onUpgrade(db, connectionSource, oldVersion, newVersion);
    }

    @Override
    public void onDowngrade(MPSQLiteDatabase db, int oldVersion, int newVersion) {
        mOuterHelper.onDowngrade(db, oldVersion, newVersion);
    }
}
