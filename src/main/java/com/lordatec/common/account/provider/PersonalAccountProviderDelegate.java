/*
 * Binds the personal account to the URI path PersonalAccount and the table personal_account, whose
 * columns hold session, key, user name, password, user id and the login flag. AccountDao reads
 * them through these constant names, and OpenHelper creates the table from SQL_CREATE.
 */
package com.lordatec.common.account.provider;

import android.provider.BaseColumns;

/**
 * 个人端
 */
public class PersonalAccountProviderDelegate extends ProviderDelegate implements BaseColumns {
    public static final String PATH = "PersonalAccount";

    public static final String TAB_NAME = "personal_account";

    // 会话标识
    public static final String _SESSION = "_session";
    // 安全密钥
    public static final String _KEY = "_key";
    // 用户名
    public static final String _USERNAME = "_username";
    // 密码
    public static final String _PASSWORD = "_password";
    // 用户id
    public static final String _USERID = "_userid";
    // 已登录
    public static final String _ISLOGIN = "_isLogin";

    public static final String SQL_CREATE = "CREATE TABLE "
            + TAB_NAME + "(" + _ID
            + " INTEGER PRIMARY KEY AUTOINCREMENT, "
            + _SESSION + " VARCHAR,"
            + _KEY + " VARCHAR,"
            + _USERNAME + " VARCHAR,"
            + _PASSWORD + " VARCHAR,"
            + _USERID + " INTEGER,"
            + _ISLOGIN + " INTEGER"
            + ")";

    @Override
    protected String getTableName() {
        return TAB_NAME;
    }
}
