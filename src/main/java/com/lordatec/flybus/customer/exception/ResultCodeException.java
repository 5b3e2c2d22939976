/*
 * Checked exception carrying an integer code fixed at construction and read back through getCode.
 */
package com.lordatec.flybus.customer.exception;

public class ResultCodeException extends Exception {

    private int code;

    public ResultCodeException(int code) {
        this.code = code;
    }

    public int getCode() {
        return code;
    }
}
