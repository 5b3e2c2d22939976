package com.amap.api.services.core;

/**
 * Stand-in for the AMap search SDK's failure: an error code and its message.
 */
public class AMapException extends Exception {
    /** A query lacks what it needs (a keyword, a point). */
    public static final int CODE_INVALID_PARAMS = 1;
    /** The place data can't be read. */
    public static final int CODE_NO_DATA = 2;

    private final int errorCode;

    public AMapException(int errorCode, String errorMessage) {
        super(errorMessage);
        this.errorCode = errorCode;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public String getErrorMessage() {
        return getMessage();
    }
}
