/*
 * Stand-in for the ORM fork's DAO type (the fork is not served by any registry; kept here because it builds on
 * ORMLite, com.j256.ormlite:ormlite-android/ormlite-core, which the app depends on): an ORMLite Dao under the
 * fork's name. AndroidOrmLiteSqliteOpenHelper hands out ORMLite's DAOs through this type.
 */
package com.alibaba.j256.ormlite.dao;

public interface Dao<T, ID> extends com.j256.ormlite.dao.Dao<T, ID> {
}
