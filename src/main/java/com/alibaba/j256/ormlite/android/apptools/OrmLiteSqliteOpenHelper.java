/*
 * Picks one of two ORM helper wrappers when the object is built, then forwards each database call
 * to it. Every constructor goes through init, which turns the adaptive mode into one of the two
 * forced modes by checking whether the Alibaba SQLite library is present. It then builds the
 * matching wrapper and passes this helper as the wrapper's last argument. Calls such as
 * getWritableDatabase, getDao, setPassword and close delegate to mRealHelper. The lifecycle
 * callbacks do nothing in this class.
 */
package com.alibaba.j256.ormlite.android.apptools;

import android.content.Context;

import com.alibaba.j256.ormlite.dao.Dao;
import com.alibaba.j256.ormlite.support.ConnectionSource;
import com.alibaba.mpaasdb.MPDBUtil;
import com.alibaba.mpaasdb.MPDatabaseErrorHandler;
import com.alibaba.mpaasdb.MPSQLiteDatabase;
import com.alibaba.mpaasdb.MPSQLiteOpenHelper;
import com.alibaba.mpaasdb.alibaba.AlibabaOrmLiteSqliteOpenHelperWrapper;
import com.alibaba.mpaasdb.android.AndroidOrmLiteSqliteOpenHelperWrapper;
import com.alipay.mobile.common.logging.api.LoggerFactory;

import java.io.File;
import java.io.InputStream;

public class OrmLiteSqliteOpenHelper implements MPSQLiteOpenHelper {

	public static final String TAG = "OrmLiteSqliteOpenHelper";

    /**
     * init always overwrites this starting value with the mode it receives. When that mode is
     * MODE_ADAPTIVE, init replaces it with the forced mode it resolves, and hasSecurity reads the
     * result.
     */
    private int mMode = MODE_FORCE_ALIBABA;
    /**
     * provide 3 mode of ormlite
     */
    public static final int MODE_ADAPTIVE = 0;//if alibasesqlite library is detected then force use MODE_FORCE_ALIBABA otherwise force use MODE_FORCE_ANDROID
    public static final int MODE_FORCE_ALIBABA = 1;//force use Alibase sqlite and Alibaba Ormlite
    public static final int MODE_FORCE_ANDROID = 2;//force use Android Ormlite

    /**
     * @hide
     */
    private MPSQLiteOpenHelper mRealHelper;

    /**
     * Uses the caller's mode without an error handler, stream or config file, so init takes the
     * default wrapper constructor.
     */
    public OrmLiteSqliteOpenHelper(Context context, String name, MPSQLiteDatabase.MPCursorFactory factory, int version, int ormliteMode){
        init(context, name, factory, version, null, ormliteMode, null, null);
    }

    /**
     * At most one of errorHandler, inputStream and configFile picks the wrapper constructor,
     * checked in that order. Each public constructor passes at most one non-null value, so the
     * order only matters if init is called differently. Example: MODE_ADAPTIVE with the library
     * absent and everything null gives MODE_FORCE_ANDROID and the Android wrapper's default
     * constructor.
     */
    private void init(Context context, String name, MPSQLiteDatabase.MPCursorFactory factory, int version,  MPDatabaseErrorHandler errorHandler, int ormliteMode, InputStream inputStream, File configFile){      
    	
    	LoggerFactory.getTraceLogger().debug(TAG, "init ormlite: " + ormliteMode);
    	this.mMode = ormliteMode;
    	
        if (this.mMode == MODE_ADAPTIVE) {       
            // Resolving here means the switch below and hasSecurity only ever see a forced mode
            // when the adaptive mode was requested.
            this.mMode = MPDBUtil.hasAlibabaSQLite() ? MODE_FORCE_ALIBABA : MODE_FORCE_ANDROID;
            
        }
        switch (this.mMode) {
        case MODE_FORCE_ALIBABA:
            if(errorHandler != null){
                // Each wrapper gets this helper as its last argument, so the wrapper holds a
                // reference back to this object.
                mRealHelper = new AlibabaOrmLiteSqliteOpenHelperWrapper(context, name, factory, version, errorHandler, this);
                LoggerFactory.getTraceLogger().debug(TAG, "init alibaba ormlite by errorHandler");
            }else if(inputStream != null){
                mRealHelper = new AlibabaOrmLiteSqliteOpenHelperWrapper(context, name, factory, version, inputStream, this);
                LoggerFactory.getTraceLogger().debug(TAG, "init alibaba ormlite by inputStream");
            }else if(configFile != null){
                mRealHelper = new AlibabaOrmLiteSqliteOpenHelperWrapper(context, name, factory, version, configFile, this);
                LoggerFactory.getTraceLogger().debug(TAG, "init alibaba ormlite by configFile");
            }else{
                mRealHelper = new AlibabaOrmLiteSqliteOpenHelperWrapper(context, name, factory, version, this);
                LoggerFactory.getTraceLogger().debug(TAG, "init alibaba ormlite by default");
            }
            break;
        case MODE_FORCE_ANDROID:
            if(errorHandler != null){
                mRealHelper = new AndroidOrmLiteSqliteOpenHelperWrapper(context, name, factory, version, errorHandler, this);
                LoggerFactory.getTraceLogger().debug(TAG, "init android ormlite by errorHandler");
            }else if(inputStream != null){
                mRealHelper = new AndroidOrmLiteSqliteOpenHelperWrapper(context, name, factory, version, inputStream, this);
                LoggerFactory.getTraceLogger().debug(TAG, "init android ormlite by inputStream");
            }else if(configFile != null){
                mRealHelper = new AndroidOrmLiteSqliteOpenHelperWrapper(context, name, factory, version, configFile, this);
                LoggerFactory.getTraceLogger().debug(TAG, "init android ormlite by configFile");
            }else{
                mRealHelper = new AndroidOrmLiteSqliteOpenHelperWrapper(context, name, factory, version, this);
                LoggerFactory.getTraceLogger().debug(TAG, "init android ormlite by default");
            }
            break;
        // A mode value other than the three constants matches no case, so no wrapper is assigned.
        default:
            break;
        }
    }

    /**
     * Without an explicit mode this uses MODE_ADAPTIVE, like every constructor that takes no
     * ormliteMode.
     */
    public OrmLiteSqliteOpenHelper(Context context, String name, MPSQLiteDatabase.MPCursorFactory factory, int version){
        init(context, name, factory, version, null, MODE_ADAPTIVE, null, null);
    }

    public OrmLiteSqliteOpenHelper(Context context, String name, MPSQLiteDatabase.MPCursorFactory factory, int version, MPDatabaseErrorHandler errorHandler, int ormliteMode) {
        init(context, name, factory, version, errorHandler, ormliteMode, null, null);
    }

    public OrmLiteSqliteOpenHelper(Context context, String name, MPSQLiteDatabase.MPCursorFactory factory,int version, MPDatabaseErrorHandler errorHandler) {
        init(context, name, factory, version, errorHandler, MODE_ADAPTIVE, null, null);
    }

    /**
     * The stream goes into the inputStream slot of init, with errorHandler and configFile left
     * null, so the stream branch is the one taken.
     */
    public OrmLiteSqliteOpenHelper(Context context, String databaseName, MPSQLiteDatabase.MPCursorFactory factory, int databaseVersion, InputStream inputStream, int ormliteMode) {
        init(context, databaseName, factory, databaseVersion, null, ormliteMode, inputStream, null);
    }

    public OrmLiteSqliteOpenHelper(Context context, String databaseName, MPSQLiteDatabase.MPCursorFactory factory, int databaseVersion, InputStream inputStream) {
        init(context, databaseName, factory, databaseVersion, null, MODE_ADAPTIVE, inputStream, null);
    }

    /**
     * The config file goes into the last slot of init and is used only because errorHandler and
     * inputStream are passed as null.
     */
    public OrmLiteSqliteOpenHelper(Context context, String databaseName, MPSQLiteDatabase.MPCursorFactory factory, int databaseVersion, File configFile, int ormliteMode) {
        init(context, databaseName, factory, databaseVersion, null, ormliteMode, null, configFile);
    }

    public OrmLiteSqliteOpenHelper(Context context, String databaseName, MPSQLiteDatabase.MPCursorFactory factory, int databaseVersion, File configFile) {
        init(context, databaseName, factory, databaseVersion, null, MODE_ADAPTIVE, null, configFile);
    }

    /**
     * Calls the wrapper directly with no null check on mRealHelper.
     */
    @Override
    public void close() {
        mRealHelper.close();
    }

    @Override
    public ConnectionSource getConnectionSource() {
        return mRealHelper.getConnectionSource();
    }

    @Override
    public <D extends Dao<T, ?>, T> D getDao(Class<T> clazz) {
        return mRealHelper.getDao(clazz);
    }

    @Override
    public String getDatabaseName() {
        return mRealHelper.getDatabaseName();
    }

    @Override
    public MPSQLiteDatabase getReadableDatabase() {
        return mRealHelper.getReadableDatabase();
    }

    @Override
    public Object getReal() {
        return mRealHelper.getReal();
    }

    @Override
    public MPSQLiteDatabase getWritableDatabase() {
        return mRealHelper.getWritableDatabase();
    }

    /**
     * Reports true only when the resolved mode is MODE_FORCE_ALIBABA. Example: an adaptive helper
     * on a device without the Alibaba library resolves to MODE_FORCE_ANDROID and returns false.
     */
    public boolean hasSecurity() {
        return this.mMode == MODE_FORCE_ALIBABA;
    }

    /**
     * The password is passed to the wrapper unchanged. This class keeps no copy of it.
     */
    @Override
    public void setPassword(String password) {
        mRealHelper.setPassword(password);
    }

    @Override
    public void setWriteAheadLoggingEnabled(boolean enabled) {
        mRealHelper.setWriteAheadLoggingEnabled(enabled);
    }

    /**
     * This and the other lifecycle callbacks below are empty here, so calling them on this class
     * has no effect.
     */
    @Override
    public void onUpgrade(MPSQLiteDatabase database, ConnectionSource connectionSource,int oldVersion, int newVersion) {

    }

    @Override
    public void onDowngrade(MPSQLiteDatabase database, int oldVersion, int newVersion) {

    }

    @Override
    public void onCreate(MPSQLiteDatabase database) {

    }

    @Override
    public void onUpgrade(MPSQLiteDatabase database, int oldVersion, int newVersion) {

    }

    @Override
    public void onCreate(MPSQLiteDatabase database, ConnectionSource connectionSource) {

    }

    @Override
    public void onOpen(MPSQLiteDatabase database) {

    }

    @Override
    public void onConfigure(MPSQLiteDatabase db) {

    }
}
