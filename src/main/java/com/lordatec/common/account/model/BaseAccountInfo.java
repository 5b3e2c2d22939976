/*
 * Holds the session identifier and security key shared by both account kinds; AccountDao copies
 * them to and from the provider's _session and _key columns.
 */
package com.lordatec.common.account.model;

public class BaseAccountInfo {
    // 安全密钥
    protected String key;
    // 会话标识
    protected String session;

    public String getKey() {
        return key;
    }

    public String getSession() {
        return session;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public void setSession(String session) {
        this.session = session;
    }

    @Override
    public String toString() {
        return "BaseAccountInfo [session=" + session + ", key=" + key + "]";
    }

}
