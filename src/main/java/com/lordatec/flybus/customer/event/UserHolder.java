/*
 * Wraps one UserInfo in a public field set at construction.
 */
package com.lordatec.flybus.customer.event;

import com.lordatec.flybus.customer.model.UserInfo;

public class UserHolder {
    public UserInfo user;

    public UserHolder(UserInfo user) {
        this.user = user;
    }
}
