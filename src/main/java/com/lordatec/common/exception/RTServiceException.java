/*
 * Checked exception that carries an int error code next to the usual message and cause. The four
 * constructors without an errorCode argument set it to -1, and the two that take one store it as
 * given. setErrorCode can replace it later, so getErrorCode returns whichever value was set last.
 */
package com.lordatec.common.exception;

public class RTServiceException extends Exception {

    private static final long serialVersionUID = 1L;
    private int errorCode;

    public RTServiceException() {
        this.errorCode = -1;
    }

    public RTServiceException(int errorCode) {
        this.errorCode = errorCode;
    }

    public RTServiceException(int errorCode, String detailMessage) {
        super(detailMessage);
        this.errorCode = errorCode;
    }

    public RTServiceException(String detailMessage) {
        super(detailMessage);
        this.errorCode = -1;
    }

    public RTServiceException(String detailMessage, Throwable throwable) {
        super(detailMessage, throwable);
        this.errorCode = -1;
    }

    public RTServiceException(Throwable throwable) {
        super(throwable);
        this.errorCode = -1;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public void setErrorCode(int errorCode) {
        this.errorCode = errorCode;
    }

}
