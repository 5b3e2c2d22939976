/*
 * Turns numeric account error codes from the server into an account error dialog.
 */
package com.lordatec.flybus.customer.account;

import android.app.Activity;

import com.lordatec.flybus.customer.view.dialog.AccountErrorDialog;
import com.lordatec.flybus.customer.view.dialog.ErrorType;

public class ErrorHandler {
    /**
     * Only 101, 119, 107 and 9 are recognized; any other code maps to null, meaning it is not an
     * account error.
     */
    private static ErrorType toErrorType(int errorCode) {
        switch (errorCode) {
            case 101:
                return ErrorType.TYPE_PASSWORD_ERROR;
            case 119:
                return ErrorType.TYPE_ACCOUNT_ERROR;
            case 107:
                return ErrorType.TYPE_ACCOUNT_MODIFY_ERROR;
            case 9:
                return ErrorType.TYPE_SESSION_ERROR;
            default:
                return null;
        }
    }

    public static boolean handleErrorCode(Activity activity, int errorCode) {
        ErrorType errorType = toErrorType(errorCode);
        if (!(errorType == null || activity == null)) {
            AccountErrorDialog.show(activity, errorType);
        }
        // Reports true for a recognized code even when activity is null and no dialog appears; for
        // example, handleErrorCode(null, 9) returns true.
        return errorType != null;
    }
}
