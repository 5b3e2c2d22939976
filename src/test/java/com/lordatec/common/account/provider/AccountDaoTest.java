package com.lordatec.common.account.provider;

import android.app.Application;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import com.lordatec.common.account.model.PersonalAccountInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.File;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * The account store behind the ContentProvider: a store of the first version, which had no login
 * flag, opened by this one keeps its user logged in. A plain application: the app's own would
 * open the store at start.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AccountDaoTest {

    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void firstVersionStoreKeepsItsUserLoggedIn() {
        File file = context.getDatabasePath("db_lordatec_account");
        file.getParentFile().mkdirs();
        SQLiteDatabase db = SQLiteDatabase.openOrCreateDatabase(file, null);
        db.execSQL(EnterpriseAccountProviderDelegate.SQL_CREATE);
        db.execSQL("CREATE TABLE personal_account(_id INTEGER PRIMARY KEY AUTOINCREMENT, _session VARCHAR,"
                + " _key VARCHAR, _username VARCHAR, _password VARCHAR, _userid INTEGER)");
        db.execSQL("INSERT INTO personal_account(_session, _username, _userid) VALUES (?, ?, ?)",
                new Object[] {"s1", "13900000000", 10001});
        db.setVersion(1);
        db.close();

        PersonalAccountInfo stored = new AccountDao(context).getPersonalAccountInfo();
        assertEquals("s1", stored.getSession());
        assertTrue(stored.isLogin());
    }
}
