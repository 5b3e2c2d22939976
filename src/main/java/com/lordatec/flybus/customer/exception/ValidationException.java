/*
 * Checked exception that stores an integer code given at construction.
 */
package com.lordatec.flybus.customer.exception;

public class ValidationException extends Exception {

    private int code;

    public ValidationException(int code) {
        this.code = code;
    }
}
