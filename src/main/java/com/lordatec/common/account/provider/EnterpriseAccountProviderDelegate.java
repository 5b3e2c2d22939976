/*
 * Binds the enterprise account to the URI path EnterpriseAccount and the table enterprise_account,
 * which has an auto-increment _id plus session and key columns. AccountProvider routes the path
 * here, and OpenHelper runs SQL_CREATE.
 */
package com.lordatec.common.account.provider;

import android.provider.BaseColumns;

/**
 * 企业端
 */
public class EnterpriseAccountProviderDelegate extends ProviderDelegate implements BaseColumns {
    public static final String PATH = "EnterpriseAccount";

    public static final String TAB_NAME = "enterprise_account";

    // 会话标识
    public static final String _SESSION = "_session";
    // 安全密钥
    public static final String _KEY = "_key";

    public static final String SQL_CREATE = "CREATE TABLE "
            + TAB_NAME + "(" + _ID
            + " INTEGER PRIMARY KEY AUTOINCREMENT, "
            + _SESSION + " VARCHAR,"
            + _KEY + " VARCHAR"
            + ")";

    @Override
    protected String getTableName() {
        return TAB_NAME;
    }
}
