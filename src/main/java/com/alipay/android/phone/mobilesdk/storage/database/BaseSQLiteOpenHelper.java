/*
 * Wraps the DAOs of an ORMLite SQLite helper in monitored proxies. getDaoProxy builds a cache key
 * from the entity class, the database name and a business type, and returns the cached proxy or
 * asks newDaoProxy for a new one. newDaoProxy takes the plain DAO from getDao and puts a
 * DaoInvocationHandler around it, tagged by initBehavorParam. Every call made through the proxy is
 * then counted and timed by that handler. close empties the proxy cache, and the next getDaoProxy
 * call rebuilds it.
 */
package com.alipay.android.phone.mobilesdk.storage.database;

import android.content.Context;
import android.text.TextUtils;

import com.alibaba.j256.ormlite.android.apptools.OrmLiteSqliteOpenHelper;
import com.alibaba.j256.ormlite.dao.Dao;
import com.alibaba.mpaasdb.MPDatabaseErrorHandler;
import com.alibaba.mpaasdb.MPSQLiteDatabase;
import com.alipay.mobile.common.logging.api.LoggerFactory;

import java.io.File;
import java.io.InputStream;
import java.lang.reflect.Proxy;
import java.util.HashMap;
import java.util.Map;

/**
 * 带监控的BaseSQLiteOpenHelper
 */
public abstract class BaseSQLiteOpenHelper extends OrmLiteSqliteOpenHelper{
    private Context context;
    /**
     * Maps a "className_databaseName_bizType" key to its proxy DAO. It only ever holds non-null
     * values, because getDaoProxy skips the put when creation fails.
     */
    private Map<String, Dao<?, ?>> daoMap;

    public BaseSQLiteOpenHelper(Context context, String databaseName, MPSQLiteDatabase.MPCursorFactory factory, int databaseVersion) {
        super(context, databaseName, factory, databaseVersion);
        initParam(context);
    }

    public BaseSQLiteOpenHelper(Context context, String databaseName, MPSQLiteDatabase.MPCursorFactory factory, int databaseVersion, File workingDirectory) {
        // The database is opened at workingDirectory joined with databaseName, for example dir
        // "/data/x" and name "a.db" give "/data/x/a.db".
        super(context, new File(workingDirectory, databaseName).getPath(), factory, databaseVersion);
        initParam(context);
    }

    public BaseSQLiteOpenHelper(Context context, String databaseName, MPSQLiteDatabase.MPCursorFactory factory, int databaseVersion, int configFileId) {
        // The raw resource with this id is opened here and handed to the superclass as its config
        // stream.
        super(context, databaseName, factory, databaseVersion, context.getResources().openRawResource(configFileId));
        initParam(context);
    }

    public BaseSQLiteOpenHelper(Context context, String databaseName, MPSQLiteDatabase.MPCursorFactory factory, int databaseVersion, InputStream configStream) {
        super(context, databaseName, factory, databaseVersion, configStream);
        initParam(context);
    }

    public BaseSQLiteOpenHelper(Context context, String databaseName, MPSQLiteDatabase.MPCursorFactory nullableFactory, int databaseVersion, MPDatabaseErrorHandler mpDatabaseErrorHandler) {
        super(context, databaseName, nullableFactory, databaseVersion, mpDatabaseErrorHandler);
        initParam(context);
    }
    
    /**
     * Builds the tags the handler attaches to every counter and timing event for this DAO.
     */
    private DaoInvocationHandler.BehavorParam initBehavorParam(String daoClassName, String bizType) {
        DaoInvocationHandler.BehavorParam behavorParam = new DaoInvocationHandler.BehavorParam();
        behavorParam.bizType = bizType;
        behavorParam.databaseName = this.getDatabaseName();
        behavorParam.daoClassName = daoClassName;
        return behavorParam;
    }

    private void initParam(Context applicationContext) {
        this.context = applicationContext;
        daoMap = new HashMap<String, Dao<?, ?>>();
    }

    @Override
    public void close() {
        // The cache is dropped after the superclass closes, so proxies handed out earlier are not
        // reused by later getDaoProxy calls.
        super.close();
        if(null != daoMap && !daoMap.isEmpty()) {
            daoMap.clear();
            daoMap = null;
        }
    }

    /**
     * 返回原始的DAO
     * 注：慎用
     */
    @Override
    @Deprecated
    public <D extends Dao<T, ?>, T> D getDao(Class<T> clazz) {
        // newDaoProxy calls this to get the instance it wraps, so overriding it changes what every
        // proxy delegates to.
        return super.getDao(clazz);
    }

    /**
     * Synchronized so that two threads asking for the same key cannot both build and store a
     * proxy.
     */
    public synchronized <D extends Dao<T, ?>, T> D getDaoProxy(Class<T> clazz, String bizType) {
        if(null == clazz) {
            LoggerFactory.getTraceLogger().info("getDaoProxy", "cls is null");
            return null;
        }
        // An empty or null bizType falls back to the entity's simple name, so callers that omit it
        // still get a stable key.
        if(TextUtils.isEmpty(bizType)) {
            bizType = clazz.getSimpleName();
        }
        // For example, class com.x.User, database "main.db" and an empty bizType give
        // "com.x.User_main.db_User".
        String key = clazz.getName() + "_" + this.getDatabaseName() + "_" + bizType;
        LoggerFactory.getTraceLogger().info("getDaoProxy", "key=" + key);
        // The map is null after close, so it is rebuilt here on the first request that follows.
        if(null == daoMap) {
            daoMap = new HashMap<String, Dao<?, ?>>();
        }
        if(daoMap.containsKey(key)) {
            Dao<?, ?> dao = daoMap.get(key);
            LoggerFactory.getTraceLogger().info("getDaoProxy", "in daoMap cache, equals null="+ (null == dao));
            return (D)dao;
        } else {
            // A null result is returned but not cached, so a later call tries to create the proxy
            // again.
            Dao<T, ?> dao = newDaoProxy(clazz, bizType);
            if(null != dao) {
                daoMap.put(key, dao);
            }
            return (D)dao;
        }
    }

    private <D extends Dao<T, ?>, T> D newDaoProxy(Class<T> tClass, String bizType) {
        try {
            Dao<T, ?> ormliteDao = this.getDao(tClass);
            DaoInvocationHandler<Dao<T, ?>> timeOutHandler = new DaoInvocationHandler<Dao<T, ?>>(ormliteDao, initBehavorParam(tClass.getName(), bizType));

            // The proxy implements only the Dao interface, so callers must hold it as Dao and not
            // cast it to a concrete DAO class.
            Dao<T, ?> proxyDao = (Dao<T, ?>) Proxy.newProxyInstance(Dao.class.getClassLoader(), new Class[]{Dao.class}, timeOutHandler);
            return (D)proxyDao;
        } catch (Throwable th) {
            // Any failure while getting or wrapping the DAO is logged and turned into a null
            // return.
            LoggerFactory.getTraceLogger().error("getDaoProxy", "error=" + th);
        }
        return null;
    }
}
