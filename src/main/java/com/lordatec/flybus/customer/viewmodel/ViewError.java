/*
 * Error report for views: an error number in message, an optional code and payload, and the source
 * throwable in cause, which no constructor sets.
 */
package com.lordatec.flybus.customer.viewmodel;

public class ViewError {
    public ViewError(int message) {
        this.message = message;
    }

    public ViewError(int code, int message) {
        this.code = code;
        this.message = message;
    }

    public ViewError(int code, int message, Object payload) {
        this.code = code;
        this.message = message;
        this.payload = payload;
    }

    public ViewError(int message, Object payload) {
        this.message = message;
        this.payload = payload;
    }

    /**
     * Both default to 0 when a constructor leaves them out.
     */
    public int code = 0;
    public int message = 0;

    public Throwable cause;
    public Object payload;
}
