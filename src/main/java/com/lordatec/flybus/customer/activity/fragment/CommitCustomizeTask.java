/*
 * Sends a customized-line request in the background and applies the reply to the owning
 * PersonalCustomizeFragment. doInBackground hands off to commitCustomizeLine, which sets the
 * fragment's submitting flag, fills in a city id from the fragment's home point and calls the API.
 * onSuccess and onFailure react to the reply, and both clear the submitting flag again. The task
 * reads and writes fragment fields directly (submitting, homePoi, lineInfo, originalLine,
 * routeInfo), so the fragment must have them set before the task runs.
 */
package com.lordatec.flybus.customer.activity.fragment;

import android.app.Activity;
import android.text.TextUtils;

import com.lordatec.common.net.response.RTResponse;
import com.lordatec.common.provider.AreaXmlProvider;
import com.lordatec.common.util.ToastUtils;
import com.lordatec.flybus.customer.R;
import com.lordatec.flybus.customer.model.CustomizeLineInfo;
import com.lordatec.flybus.customer.net.api.ApiService;
import com.lordatec.flybus.customer.net.request.CommitCustomizeLineResult;
import com.lordatec.flybus.customer.task.DelegatedResponseTask;
import com.lordatec.flybus.customer.task.ViewDisplay;

class CommitCustomizeTask extends DelegatedResponseTask<CustomizeLineInfo, CommitCustomizeLineResult> {

    final PersonalCustomizeFragment fragment;

    protected CommitCustomizeTask(PersonalCustomizeFragment fragment, ViewDisplay display) {
        super(display);
        this.fragment = fragment;
    }

    /**
     * Only the first parameter is used. If the fragment has no activity, no request is made and
     * null is returned, yet submitting has already been set to true.
     */
    protected RTResponse<CommitCustomizeLineResult> commitCustomizeLine(CustomizeLineInfo... params) {
        RTResponse<CommitCustomizeLineResult> response = null;
        fragment.submitting = true;
        CustomizeLineInfo param = params[0];
        if (fragment.getActivity() != null) {
            String cityCode = AreaXmlProvider.getInstance(fragment.getActivity())
                    .getCityCode(fragment.homePoi.getCityCode(), fragment.homePoi.getCityName());
            // Only a non-empty, all-digit city code is parsed. For example, "1234" becomes city id
            // 1234, while an empty or non-numeric lookup falls back to the fixed id.
            if (!TextUtils.isEmpty(cityCode) && TextUtils.isDigitsOnly(cityCode)) {
                param.setCityId(Integer.parseInt(cityCode));
            } else {
                param.setCityId(310000); // 如果拿不到cityCode，则默认为上海
            }

            response = ApiService.getInstance(fragment.getActivity()).commitCustomizeLine(param);
        }
        return response;
    }

    @Override
    public void onSuccess(CommitCustomizeLineResult result) {
        fragment.submitting = false;
        if (result != null) {
            // Error code 1 is success, and 2 and 4 have their own toasts. Any other code, or a
            // null result, goes to onFailure with -1.
            if (result.getErrorCode() == 1) {
                // Success first marks the host activity's result as OK, then makes the submitted
                // line the new original.
                fragment.getActivity().setResult(Activity.RESULT_OK);
                // 创建定制班车成功
                fragment.originalLine = fragment.lineInfo;
                // copyFromOriginal runs after originalLine is reassigned, so it works from the
                // line that was just submitted. The route info below is then filled from that same
                // saved line before being shared.
                fragment.copyFromOriginal();
                fragment.routeInfo.setCustomizedId(result.getCustomizationId());
                fragment.routeInfo.setCustomizedStartName(fragment.originalLine.getHomeName());
                fragment.routeInfo.setCustomizedEndName(fragment.originalLine.getCompanyName());
                fragment.routeInfo.setStartTime(fragment.originalLine.getStartWorkTime());
                fragment.shareRoute(fragment.routeInfo);
            } else if (result.getErrorCode() == 2) {
                ToastUtils.showToast(fragment.getActivity(), R.string.customize_mutiple_line);
            } else if (result.getErrorCode() == 4) {
                ToastUtils.showToast(fragment.getActivity(), R.string.realname_need);
            } else {
                onFailure(-1, null);
            }
        } else {
            onFailure(-1, null);
        }
    }

    @Override
    public void onFailure(int errorCode, CommitCustomizeLineResult result) {
        // The flag is cleared here too, so it does not stay set after a failed submit or after
        // onSuccess falls through to this method.
        fragment.submitting = false;
        // -2 shows the network error. Every other code, including the -1 passed from
        // onSuccess, shows the submit failure.
        if (errorCode == -2) {
            ToastUtils.showToast(fragment.getActivity(), R.string.error_network_error);
        } else {
            ToastUtils.showToast(fragment.getActivity(), R.string.customize_submit_failed);
        }
    }

    @Override
    protected RTResponse<CommitCustomizeLineResult> doInBackground(CustomizeLineInfo... params) {
        return commitCustomizeLine(params);
    }
}
