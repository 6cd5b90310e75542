/*
 * Stand-in for the mPaaS database layer's platform-SQLite ORM helper (not served by any registry; kept here
 * beside AndroidSQLiteDatabaseWrapper, which it hands to its outer helper): an ORMLite helper
 * (com.j256.ormlite:ormlite-android) on the platform SQLite. Its lifecycle callbacks go to the outer helper
 * with the database wrapped as MPSQLiteDatabase; its DAOs and connection source carry the ORM fork's types.
 */
package com.alibaba.mpaasdb.android;

import android.content.Context;
import android.database.DatabaseErrorHandler;
import android.database.sqlite.SQLiteDatabase;

import com.alibaba.j256.ormlite.dao.Dao;
import com.alibaba.j256.ormlite.support.ConnectionSource;
import com.alibaba.mpaasdb.MPSQLiteOpenHelper;
import com.j256.ormlite.android.AndroidConnectionSource;

import java.io.File;
import java.io.InputStream;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.sql.SQLException;

public class AndroidOrmLiteSqliteOpenHelper {
    private final Helper helper;

    public AndroidOrmLiteSqliteOpenHelper(Context context, String databaseName, SQLiteDatabase.CursorFactory factory,
                                          int databaseVersion, MPSQLiteOpenHelper outerHelper) {
        helper = new Helper(context, databaseName, factory, databaseVersion, outerHelper);
    }

    public AndroidOrmLiteSqliteOpenHelper(Context context, String databaseName, SQLiteDatabase.CursorFactory factory,
                                          int databaseVersion, DatabaseErrorHandler errorHandler,
                                          MPSQLiteOpenHelper outerHelper) {
        helper = new Helper(context, databaseName, factory, databaseVersion, errorHandler, outerHelper);
    }

    /** configFile: an ORMLite table-config file. */
    public AndroidOrmLiteSqliteOpenHelper(Context context, String databaseName, SQLiteDatabase.CursorFactory factory,
                                          int databaseVersion, File configFile, MPSQLiteOpenHelper outerHelper) {
        helper = new Helper(context, databaseName, factory, databaseVersion, configFile, outerHelper);
    }

    /** stream: an ORMLite table-config stream. */
    public AndroidOrmLiteSqliteOpenHelper(Context context, String databaseName, SQLiteDatabase.CursorFactory factory,
                                          int databaseVersion, InputStream stream, MPSQLiteOpenHelper outerHelper) {
        helper = new Helper(context, databaseName, factory, databaseVersion, stream, outerHelper);
    }

    public void close() {
        helper.close();
    }

    public ConnectionSource getConnectionSource() {
        return helper.forkSource;
    }

    /** ORMLite's DAO for the class, under the fork's Dao type. */
    @SuppressWarnings("unchecked")
    public <D extends Dao<T, ?>, T> D getDao(Class<T> clazz) {
        final com.j256.ormlite.dao.Dao<T, ?> real;
        try {
            real = helper.getDao(clazz);
        } catch (SQLException e) {
            throw new IllegalStateException("cannot create the DAO of " + clazz.getName(), e);
        }
        return (D) Proxy.newProxyInstance(Dao.class.getClassLoader(), new Class<?>[]{Dao.class},
                new InvocationHandler() {
                    @Override
                    public Object invoke(Object proxy, Method method, Object[] args) throws Throwable {
                        try {
                            return method.invoke(real, args);
                        } catch (InvocationTargetException e) {
                            throw e.getCause();
                        }
                    }
                });
    }

    public String getDatabaseName() {
        return helper.getDatabaseName();
    }

    public SQLiteDatabase getReadableDatabase() {
        return helper.getReadableDatabase();
    }

    public SQLiteDatabase getWritableDatabase() {
        return helper.getWritableDatabase();
    }

    public void setWriteAheadLoggingEnabled(boolean enabled) {
        helper.setWriteAheadLoggingEnabled(enabled);
    }

    /** ORMLite's connection source on this helper, under the fork's type. */
    private static final class ForkConnectionSource extends AndroidConnectionSource implements ConnectionSource {
        ForkConnectionSource(android.database.sqlite.SQLiteOpenHelper helper) {
            super(helper);
        }
    }

    private static final class Helper extends com.j256.ormlite.android.apptools.OrmLiteSqliteOpenHelper {
        private final MPSQLiteOpenHelper outer;
        final ForkConnectionSource forkSource;

        Helper(Context context, String name, SQLiteDatabase.CursorFactory factory, int version, MPSQLiteOpenHelper outer) {
            super(context, name, factory, version);
            this.outer = outer;
            this.forkSource = useForkSource();
        }

        Helper(Context context, String name, SQLiteDatabase.CursorFactory factory, int version,
               DatabaseErrorHandler errorHandler, MPSQLiteOpenHelper outer) {
            super(context, name, factory, version, errorHandler);
            this.outer = outer;
            this.forkSource = useForkSource();
        }

        Helper(Context context, String name, SQLiteDatabase.CursorFactory factory, int version, File configFile,
               MPSQLiteOpenHelper outer) {
            super(context, name, factory, version, configFile);
            this.outer = outer;
            this.forkSource = useForkSource();
        }

        Helper(Context context, String name, SQLiteDatabase.CursorFactory factory, int version, InputStream stream,
               MPSQLiteOpenHelper outer) {
            super(context, name, factory, version, stream);
            this.outer = outer;
            this.forkSource = useForkSource();
        }

        private ForkConnectionSource useForkSource() {
            ForkConnectionSource source = new ForkConnectionSource(this);
            connectionSource = source;
            return source;
        }

        @Override
        public void onCreate(SQLiteDatabase database, com.j256.ormlite.support.ConnectionSource connectionSource) {
            outer.onCreate(new AndroidSQLiteDatabaseWrapper(database), forkSource);
        }

        @Override
        public void onUpgrade(SQLiteDatabase database, com.j256.ormlite.support.ConnectionSource connectionSource,
                              int oldVersion, int newVersion) {
            outer.onUpgrade(new AndroidSQLiteDatabaseWrapper(database), forkSource, oldVersion, newVersion);
        }

        @Override
        public void onConfigure(SQLiteDatabase db) {
            outer.onConfigure(new AndroidSQLiteDatabaseWrapper(db));
        }

        @Override
        public void onOpen(SQLiteDatabase db) {
            outer.onOpen(new AndroidSQLiteDatabaseWrapper(db));
        }

        @Override
        public void onDowngrade(SQLiteDatabase db, int oldVersion, int newVersion) {
            outer.onDowngrade(new AndroidSQLiteDatabaseWrapper(db), oldVersion, newVersion);
        }
    }
}
