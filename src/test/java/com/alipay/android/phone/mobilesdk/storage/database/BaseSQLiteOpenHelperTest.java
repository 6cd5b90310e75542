/*
 * Defines a one-table ORMLite entity and a `BaseSQLiteOpenHelper` subclass whose `onCreate`
 * creates that table. The test inserts a row through the DAO from `getDaoProxy`, queries it back,
 * and expects a query on a table that does not exist to throw `SQLException`.
 */
package com.alipay.android.phone.mobilesdk.storage.database;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import android.app.Application;

import com.alibaba.j256.ormlite.dao.Dao;
import com.alibaba.j256.ormlite.support.ConnectionSource;
import com.alibaba.mpaasdb.MPSQLiteDatabase;
import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;
import com.j256.ormlite.table.TableUtils;

import com.alipay.mobile.framework.quinoxless.QuinoxlessFramework;
import com.alipay.mobile.framework.quinoxless.QuinoxlessPrivacyUtil;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.sql.SQLException;
import java.util.List;

/** A BaseSQLiteOpenHelper subclass creates its table and stores rows through the DAO proxy. */
@RunWith(RobolectricTestRunner.class)
public class BaseSQLiteOpenHelperTest {
    /**
     * Before each test the consent flag is set and the framework is initialized, in that order.
     */
    @Before
    public void agreeToPrivacy() {
        // as the app's consent screen does: the platform framework starts only once the user has agreed
        QuinoxlessPrivacyUtil.setUserAgreed(RuntimeEnvironment.getApplication(), true);
        QuinoxlessFramework.init();
    }

    /**
     * Maps to table "note"; `generatedId` lets the database assign `id` when a row is created, so
     * the test never sets it.
     */
    @DatabaseTable(tableName = "note")
    public static class Note {
        @DatabaseField(generatedId = true) public int id;
        @DatabaseField public String text;
    }

    /**
     * Opens "notes.db" at version 1; `onCreate` is where the table gets created, so queries work
     * on a fresh database.
     */
    static class NoteHelper extends BaseSQLiteOpenHelper {
        NoteHelper(Application app) {
            super(app, "notes.db", null, 1);
        }

        @Override
        public void onCreate(MPSQLiteDatabase db, ConnectionSource cs) {
            try {
                TableUtils.createTable(cs, Note.class);
            } catch (SQLException e) {
                // `onCreate` cannot throw a checked `SQLException`, so it is wrapped and table
                // creation fails loudly instead of being ignored.
                throw new RuntimeException(e);
            }
        }
    }

    @Test
    public void rowsCreatedThroughTheDaoProxyAreQueriedBack() throws Exception {
        NoteHelper helper = new NoteHelper(RuntimeEnvironment.getApplication());
        // The DAO proxy is requested with the "biz" tag and used for every call that follows.
        Dao<Note, Integer> dao = helper.getDaoProxy(Note.class, "biz");
        Note note = new Note();
        note.text = "first";
        dao.create(note);

        List<Note> all = dao.queryForAll();
        assertEquals(1, all.size());
        assertEquals("first", all.get(0).text);
        // a failing call reaches the caller as the DAO's own exception, not as a null result
        assertThrows(SQLException.class, () -> dao.queryRaw("SELECT * FROM missing"));
        // Closes the helper after the assertions.
        helper.close();
    }
}
