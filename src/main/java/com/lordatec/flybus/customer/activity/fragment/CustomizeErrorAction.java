/*
 * Handles a failed customize submission. It resets the fragment's submit state and hides the
 * progress display. It then picks a message by error type: a network error shows the default
 * message, and a service error goes to ErrorHandler first.
 */
package com.lordatec.flybus.customer.activity.fragment;

import com.lordatec.common.exception.RTNetException;
import com.lordatec.common.exception.RTServiceException;
import com.lordatec.common.util.ToastUtils;
import com.lordatec.flybus.customer.R;
import com.lordatec.flybus.customer.account.ErrorHandler;

import rx.functions.Action1;

/**
 *
 * 定制失败动作
 *
 */
class CustomizeErrorAction implements Action1<Throwable> {

    final CompanyCustomizeFragment fragment;

    CustomizeErrorAction(CompanyCustomizeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void call(Throwable e) {
        fragment.isSubmitting = false;
        fragment.submitTask.hideAll();
        // Clearing the request forces a fresh one to be built before the next submission.
        fragment.request = null;
        // CustomizeRequestOnSubscribe raises RTNetException for error code -2, so that code gets
        // the generic default message.
        if (e instanceof RTNetException) {
            ToastUtils.showToast(fragment.getActivity(), fragment.getActivity().getString(R.string.rt_error_default));
        } else if (e instanceof RTServiceException) {
            RTServiceException re = (RTServiceException) e;
            // The customize-failure toast appears only when ErrorHandler did not handle this code.
            // Any other throwable shows that toast unconditionally.
            if (!ErrorHandler.handleErrorCode(fragment.getActivity(), re.getErrorCode())) {
                ToastUtils.showToast(fragment.getActivity(), fragment.getActivity().getString(R.string.rt_error_customize_fail));
            }
        } else {
            ToastUtils.showToast(fragment.getActivity(), fragment.getActivity().getString(R.string.rt_error_customize_fail));
        }
    }
}
