/*
 * Routes errors from the version check to AboutUsVersionChecker. Network errors and most service
 * errors go to errorSubject, while one service code is turned into an ordinary version result on
 * aboutUsResults.
 */
package com.lordatec.flybus.customer.viewmodel;

import com.lordatec.common.exception.RTNetException;
import com.lordatec.common.exception.RTServiceException;
import com.lordatec.flybus.customer.net.request.AboutUsCheckVersionResult;

import rx.functions.Action1;

class ErrorHandler implements Action1<Throwable> {
    final AboutUsVersionChecker owner;

    ErrorHandler(AboutUsVersionChecker owner) {
        this.owner = owner;
    }

    public void handleError(Throwable throwable) {
        if (throwable instanceof RTNetException) {
            owner.errorSubject.onNext(throwable);
        } else if (throwable instanceof RTServiceException) {
            RTServiceException serviceException = (RTServiceException)throwable;
            // Service error 113 is reported as a version result with status 3 instead of an error
            if (serviceException.getErrorCode() == 113) {
                // The new result carries only the status; its other fields keep their defaults.
                AboutUsCheckVersionResult result = new AboutUsCheckVersionResult();
                result.setVerStatus(3);
                owner.aboutUsResults.onNext(result);
            } else {
                owner.errorSubject.onNext(throwable);
            }

        } else {
            // Any other throwable is passed to errorSubject unchanged.
            owner.errorSubject.onNext(throwable);
        }

    }

    @Override
    public void call(Throwable throwable) {
        handleError(throwable);
    }
}
