/*
 * Ends a successful customize submission by clearing the submitting flag, hiding the progress
 * display and showing the success dialog. The response contents are not read.
 */
package com.lordatec.flybus.customer.activity.fragment;

import com.lordatec.common.net.response.RTResponse;
import com.lordatec.flybus.customer.net.request.CustomizeLineCompanyResult;

import rx.functions.Action1;

/**
 *
 * 定制成功的动作
 *
 */
class CustomizeSuccessAction implements Action1<RTResponse<CustomizeLineCompanyResult>> {

    final CompanyCustomizeFragment fragment;

    CustomizeSuccessAction(CompanyCustomizeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void call(RTResponse<CustomizeLineCompanyResult> response) {
        // Unlike CustomizeErrorAction, this leaves fragment.request in place.
        fragment.isSubmitting = false;
        fragment.submitTask.hideAll();
        fragment.showSubmitSuccessDialog();
    }
}
