/*
 * Stand-in for the mPaaS database layer's open-helper interface (not served by any registry; kept here beside
 * the ORM fork's Dao and ConnectionSource, which it names): opening, versioning and ORM access of one database,
 * whichever engine runs it, with the lifecycle callbacks the engine's helper calls.
 */
package com.alibaba.mpaasdb;

import com.alibaba.j256.ormlite.dao.Dao;
import com.alibaba.j256.ormlite.support.ConnectionSource;

public interface MPSQLiteOpenHelper {
    void close();

    ConnectionSource getConnectionSource();

    <D extends Dao<T, ?>, T> D getDao(Class<T> clazz);

    String getDatabaseName();

    MPSQLiteDatabase getReadableDatabase();

    MPSQLiteDatabase getWritableDatabase();

    /** The engine's own helper. */
    Object getReal();

    void setPassword(String password);

    void setWriteAheadLoggingEnabled(boolean enabled);

    void onConfigure(MPSQLiteDatabase db);

    void onCreate(MPSQLiteDatabase db);

    void onCreate(MPSQLiteDatabase db, ConnectionSource connectionSource);

    void onOpen(MPSQLiteDatabase db);

    void onUpgrade(MPSQLiteDatabase db, int oldVersion, int newVersion);

    void onUpgrade(MPSQLiteDatabase db, ConnectionSource connectionSource, int oldVersion, int newVersion);

    void onDowngrade(MPSQLiteDatabase db, int oldVersion, int newVersion);
}
