package com.lordatec.push;

/**
 * Resources of the push library: the same ids as the app's R, since both live in one resource
 * table.
 */
public final class R {

    public static final class string {
        public static final int push_service_action =
                com.lordatec.flybus.customer.R.string.push_service_action;
    }
}
