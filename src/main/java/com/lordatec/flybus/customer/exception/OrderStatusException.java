/*
 * Checked exception whose integer code, fixed at construction, tells handlers which order failure
 * occurred.
 */
package com.lordatec.flybus.customer.exception;

public class OrderStatusException extends Exception {

    private int code;

    public OrderStatusException(int code) {
        this.code = code;
    }

    public int getCode() {
        return code;
    }
}
