/*
 * Checked exception with no state of its own; its four constructors pass the message and cause
 * straight to Exception, so callers must catch or declare it.
 */
package com.lordatec.common.exception;

public class RTNetException extends Exception {

    private static final long serialVersionUID = 1L;

    public RTNetException() {
        super();
    }

    public RTNetException(String detailMessage) {
        super(detailMessage);
    }

    public RTNetException(String detailMessage, Throwable throwable) {
        super(detailMessage, throwable);
    }

    public RTNetException(Throwable throwable) {
        super(throwable);
    }

}
