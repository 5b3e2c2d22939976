/*
 * Collects a company's request for a customised bus line, checks it locally, and sends it off the
 * main thread. onCreateView inflates the layout, registers it with setRootView, then looks up the
 * views and attaches listeners. A tap on the submit button runs submitForm, which validates the
 * fields in a fixed order and builds a CustomizeLineCompanyRequest. If the new request matches the
 * last one sent, it is refused. Otherwise a progress view is shown and the request observable is
 * subscribed with separate success and error actions; showSubmitSuccessDialog later hides that
 * progress view and confirms the submission.
 */
package com.lordatec.flybus.customer.activity.fragment;

import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lordatec.common.net.response.RTResponse;
import com.lordatec.common.util.MathsUtils;
import com.lordatec.common.util.StringUtils;
import com.lordatec.common.util.ToastUtils;
import com.lordatec.common.view.dialog.AlertDialog;
import com.lordatec.common.view.dialog.CallPhoneDialog;
import com.lordatec.common.view.widget.ClearEditText;
import com.lordatec.flybus.customer.R;
import com.lordatec.flybus.customer.analytics.EventTracker;
import com.lordatec.flybus.customer.net.request.CustomizeLineCompanyRequest;
import com.lordatec.flybus.customer.net.request.CustomizeLineCompanyResult;
import com.lordatec.flybus.customer.task.ProgressViewDelegate;

import java.nio.charset.Charset;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class CompanyCustomizeFragment extends AbsBaseFragment implements View.OnClickListener {
    // 联系人
    private ClearEditText contactNameInput;
    // 联系人电话
    private ClearEditText contactPhoneInput;
    // 乘车人数
    ClearEditText perNumInput;
    // 联系人附加信息:备注
    ClearEditText remarkInput;
    // 提交表单
    private TextView submitButton;
    /**
     * Progress view created in initViews; it is shown when a request is sent and hidden by
     * showSubmitSuccessDialog.
     */
    ProgressViewDelegate submitTask;
    /**
     * A request is only sent while this is false.
     */
    boolean isSubmitting = false;
    // 防止提交重复的申请
    CustomizeLineCompanyRequest request;
    // 脚注
    TextView footerText;

    /**
     * Makes every occurrence of each key from R.array.company_custom_link_keys clickable, using a
     * LinkClickableSpan bound to this fragment and that key. Example: for text "see terms and
     * terms" and key "terms", the first match starts at 4 and end is 8, so the span covers [4, 9).
     * The next search starts at 9 and finds 14. After that indexOf returns -1 and the loop ends.
     * The text is only replaced with the spanned copy after all keys are processed.
     */
    private void highlightServiceTerms(TextView footView, String textString) {
        if(textString != null) {
            SpannableString spannableString = new SpannableString(textString);
            String[] linkKeys = getActivity().getResources().getStringArray(R.array.company_custom_link_keys);
            if(linkKeys != null) {
                for(String key : linkKeys) {

                    int start = textString.indexOf(key);

                    while(start >= 0) {
                        int end = start + key.length() - 1;

                        // Without LinkMovementMethod the text view would not pass taps to the
                        // clickable spans.
                        footView.setMovementMethod(LinkMovementMethod.getInstance());
                        spannableString.setSpan(new LinkClickableSpan(CompanyCustomizeFragment.this, key),
                                start, end + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

                        if(end < textString.length()) {
                            start = textString.indexOf(key, end + 1);
                        }
                    }
                }
            }

            footView.setText(spannableString);
        }
    }

    private void initViews() {
        contactNameInput = (ClearEditText) findViewById(R.id.fragment_company_custom_contact_name);
        contactPhoneInput = (ClearEditText) findViewById(R.id.fragment_company_custom_contact_phone);
        perNumInput = (ClearEditText) findViewById(R.id.fragment_company_custom_pernum);
        remarkInput = (ClearEditText) findViewById(R.id.fragment_company_custom_remark);
        submitButton = (TextView) findViewById(R.id.fragment_company_custom_submit_button);
        footerText = (TextView) findViewById(R.id.company_footer_text_view);
        submitTask = new ProgressViewDelegate(getActivity(), R.string.company_custom_submitting_hint);

        // The link highlighting is applied to the header title, using the text already set in the
        // layout.
        TextView headerView = (TextView) findViewById(R.id.header_title_view);
        highlightServiceTerms(headerView, headerView.getText().toString());
    }

    private void bindListeners() {
        perNumInput.addTextChangedListener(new PerNumWatcher(CompanyCustomizeFragment.this));
        remarkInput.addTextChangedListener(new WordCountWatcher(CompanyCustomizeFragment.this));
        submitButton.setOnClickListener(this);
    }

    /**
     * Checks run in order and only the first failure is shown as a toast. The name may be at most
     * 10 bytes in GBK, so 10 ASCII or 5 Chinese characters. The phone may be at most 20 GBK bytes.
     * The passenger count must be non-blank, must not start with '0' and may have at most 3
     * characters, so "12" passes and "012" or "1000" fail. The remark must not exceed 250 by
     * MathsUtils.getWordsCount.
     */
    private void submitForm() {
        if(StringUtils.isBlank(contactNameInput.getText())) {
            ToastUtils.showToast(getActivity(), getActivity().getString(R.string.company_custom_contact_name_empty));
        } else if(contactNameInput.getText().toString().getBytes(Charset.forName("GBK")).length > 10) {
            ToastUtils.showToast(getActivity(), getActivity().getString(R.string.company_custom_contact_name_too_long));
        } else if(StringUtils.isBlank(contactPhoneInput.getText())) {
            ToastUtils.showToast(getActivity(), getActivity().getString(R.string.company_custom_contact_phone_empty));
        } else if(contactPhoneInput.getText().toString().getBytes(Charset.forName("GBK")).length > 20) {
            ToastUtils.showToast(getActivity(), getActivity().getString(R.string.company_custom_contact_phone_too_long));
        } else if(StringUtils.isBlank(perNumInput.getText())) {
            ToastUtils.showToast(getActivity(), getActivity().getString(R.string.company_custom_per_num_empty));
        } else if(perNumInput.getText().toString().charAt(0) == '0') {
            ToastUtils.showToast(getActivity(), getActivity().getString(R.string.company_custom_per_num_not_zero));
        } else if(perNumInput.getText().toString().length() > 3) {
            ToastUtils.showToast(getActivity(), getActivity().getString(R.string.company_custom_per_num_too_long));
        } else if(MathsUtils.getWordsCount(remarkInput) > 250) {
            ToastUtils.showToast(getActivity(), getActivity().getString(R.string.company_custom_remark_too_long));
        } else {
            CustomizeLineCompanyRequest request = new CustomizeLineCompanyRequest();
            request.setContactsName(contactNameInput.getText().toString());
            request.setContactsPhone(contactPhoneInput.getText().toString());
            request.setPerNum(Integer.parseInt(perNumInput.getText().toString()));
            request.setRemark(remarkInput.getText().toString());

            //如果与之前提交的申请一样，不执行下面内容
            if(this.request != null && request != null && this.request.toString().equals(request.toString())) {
                ToastUtils.showToast(getActivity(),getActivity().getString(R.string.company_custom_not_submit));
            } else if (!isSubmitting) {
                EventTracker.trackEvent(getActivity(), "CustomRoute_submit_enterprise");
                // The request is stored before the call is made, so an identical form is refused
                // from then on.
                this.request = request;
                submitTask.showLoading();
                createSubmitObservable().subscribe(
                        new CustomizeSuccessAction(CompanyCustomizeFragment.this),
                        new CustomizeErrorAction(CompanyCustomizeFragment.this)
                );
            }
        }

    }
    /**
     * Hides the progress view before showing the confirmation dialog; the positive button is wired
     * to a DialogDismissListener bound to this fragment.
     */
    final void showSubmitSuccessDialog() {
        submitTask.hideAll();

        AlertDialog dialog = new AlertDialog(
                new AlertDialog.Builder(getActivity())
                        .title(R.string.company_custom_submit_success_title)
                        .content(R.string.company_custom_submit_success_message)
                        .onPositive(new DialogDismissListener(CompanyCustomizeFragment.this))
                        .positiveText("确认")
        );

        dialog.show();
    }
    /**
     * The request built by CustomizeRequestOnSubscribe runs on the IO scheduler, and its result is
     * delivered on the Android main thread so the actions can update views.
     */
    public Observable<RTResponse<CustomizeLineCompanyResult>> createSubmitObservable() {
        return Observable.create(new CustomizeRequestOnSubscribe(CompanyCustomizeFragment.this))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }



    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_company_customize, container, false);
        // The root view is registered before initViews does its findViewById lookups.
        setRootView(rootView);

        initViews();
        bindListeners();

        return rootView;
    }

    protected void showServicePhoneDialog(String phoneNumber) {


        // The dialog title is the R.string.telephone text with a fixed Chinese suffix appended;
        // the number itself is passed separately.
        String title = getActivity().getString(R.string.telephone) + "竭诚为您服务";

        CallPhoneDialog dialog = new CallPhoneDialog(getActivity(), title, phoneNumber);
        dialog.show();
    }

    @Override
    public void onClick(View view) {
        // Only the submit button is handled; any other id is ignored.
        switch (view.getId()) {
            case R.id.fragment_company_custom_submit_button:
                submitForm();
                break;
            default:

                break;
        }
    }
}
