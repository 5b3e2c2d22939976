/*
 * Form for requesting a personal commute route: the user picks a home and a company location,
 * start and end work times and a remark, and submitting validates the draft and runs
 * CommitCustomizeTask with it. onCreateView inflates the layout, looks up the views, binds
 * listeners, then seeds the draft lineInfo from the start and end Poi arguments. Location picks
 * return through onActivityResult, with request code 1 for home and 2 for company. When
 * originalLine is set, save refuses a draft whose compared fields all match it. shareRoute builds
 * the chat and timeline share payloads for a finished route.
 */
package com.lordatec.flybus.customer.activity.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import com.amap.api.maps.AMapUtils;
import com.amap.api.maps.model.LatLng;
import com.lordatec.common.account.local.LocalAccountFactory;
import com.lordatec.common.model.Poi;
import com.lordatec.common.util.DateUtils;
import com.lordatec.common.util.MathsUtils;
import com.lordatec.common.util.StringUtils;
import com.lordatec.common.util.ToastUtils;
import com.lordatec.flybus.customer.R;
import com.lordatec.flybus.customer.activity.ChoosePositionActivity;
import com.lordatec.flybus.customer.analytics.EventTracker;
import com.lordatec.flybus.customer.model.CustomizeLineInfo;
import com.lordatec.flybus.customer.model.CustomizedRouteInfo;
import com.lordatec.flybus.customer.model.WXShareContent;
import com.lordatec.flybus.customer.task.InsideViewDisplayDelegate;
import com.lordatec.flybus.customer.task.ProgressViewDelegate;
import com.lordatec.flybus.customer.view.dialog.DurationPickerDialog;
import com.lordatec.flybus.customer.view.dialog.ShareDialog;

public class PersonalCustomizeFragment extends AbsBaseFragment implements View.OnClickListener {

    /**
     * Bundle keys under which newInstance stores the two Poi; loadArguments reads them back with
     * the same keys.
     */
    private static String startPoiKey = "start.poi";

    private static String endPoiKey = "end.poi";
    private View headerView;
    private View bottomView;
    private TextView homeNameView;
    private TextView companyNameView;

    TextView startTimeView;
    TextView endTimeView;
    TextView wordCountView;

    EditText remarkEdit;

    /**
     * Line being edited, if any; copyFromOriginal copies its fields into a fresh draft, and save
     * compares the draft against it, skipping that check when null.
     */
    CustomizeLineInfo originalLine;

    /**
     * Draft sent on submit; a negative start or end work time means not chosen yet, as both
     * showTimePicker and save treat it.
     */
    CustomizeLineInfo lineInfo;

    Poi homePoi;

    private Poi companyPoi;

    /**
     * Remark limit that save checks through MathsUtils.getWordsCount on the remark field.
     */
    int maxWords = 250;

    CustomizedRouteInfo routeInfo = new CustomizedRouteInfo();

    private InsideViewDisplayDelegate insideViewDelegate;

    /**
     * save starts a new CommitCustomizeTask only while this is false.
     */
    boolean submitting = false;

    private CommitCustomizeTask saveTask;

    /**
     * Either Poi may be null; loadArguments then leaves that side of the draft and its label
     * empty.
     */
    public static PersonalCustomizeFragment newInstance(Poi start, Poi end) {
        PersonalCustomizeFragment fragment = new PersonalCustomizeFragment();
        Bundle args = new Bundle();
        args.putParcelable(startPoiKey, start);
        args.putParcelable(endPoiKey, end);
        fragment.setArguments(args);
        return fragment;
    }

    private void initViews() {
        headerView = findViewById(R.id.header);
        bottomView = findViewById(R.id.bottom_layout);
        // The retry view is cast to InsideViewDisplayDelegate, so the layout must use that type at
        // this id or the cast throws.
        insideViewDelegate = (InsideViewDisplayDelegate) findViewById(R.id.inside_view_task);
        homeNameView = (TextView) findViewById(R.id.home_name);
        companyNameView = (TextView) findViewById(R.id.company_name);
        startTimeView = (TextView) findViewById(R.id.start_work_time);
        endTimeView = (TextView) findViewById(R.id.end_work_time);
        wordCountView = (TextView) findViewById(R.id.word_count);
        remarkEdit = (EditText) findViewById(R.id.remark);
    }

    /**
     * Values are seconds: an unset start time opens the picker at 9*60*60 = 32400 (09:00) and an
     * unset end time at 18*60*60 = 64800 (18:00), while a chosen time opens as is. A viewId
     * matching neither container leaves both the title and the duration at 0.
     */
    private void showTimePicker(int viewId) {
        long duration = 0;

        int titleResId = 0;
        if (viewId == R.id.start_work_time_container) {
            titleResId = R.string.label_start_work_time;
            duration = lineInfo.getStartWorkTime() < 0 ? 9 * 60 * 60 : lineInfo.getStartWorkTime();
        } else if (viewId == R.id.end_work_time_container) {
            titleResId = R.string.label_end_work_time;
            duration = lineInfo.getEndWorkTime() < 0 ? 18 * 60 * 60 : lineInfo.getEndWorkTime();
        }

        DurationPickerDialog dialog = DurationPickerDialog.create(getActivity(), titleResId, duration,
                new WorkTimeDialogListener(this, viewId));
        dialog.show();
    }

    /**
     * Builds two payloads over the same relative route link: the chat one has a fixed title and a
     * description made of the start time in hours and minutes plus the start and end names, and
     * the timeline one puts the names in its title. Both carry the share logo bitmap.
     */
    void shareRoute(CustomizedRouteInfo info) {
        ShareDialog dialog = new ShareDialog(getActivity());
        dialog.setImageMode(true);

        WXShareContent content = new WXShareContent(getActivity());
        content.setTitle(getString(R.string.share_customized_line_title));
        content.setDescription(getString(R.string.share_customized_line_desc,
                DateUtils.changSecondsToHourMinute(info.getStartTime()),
                info.getCustomizedStartName(),
                info.getCustomizedEndName()));
        content.setImageBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.ic_share_logo));
        // The link is the path /busroute/openroute with the customized route id as the routeId
        // query value.
        content.setUrl("/busroute/openroute?routeId=" + info.getCustomizedId());
        dialog.setShareContent(content);

        WXShareContent timelineContent = new WXShareContent(getActivity());
        timelineContent.setTitle(getString(R.string.share_customized_line_timeline,
                info.getCustomizedStartName(),
                info.getCustomizedEndName()));
        timelineContent.setImageBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.ic_share_logo));
        timelineContent.setUrl("/busroute/openroute?routeId=" + info.getCustomizedId());
        dialog.setTimelineContent(timelineContent);
        dialog.show();
    }


    private void bindListeners() {
        findViewById(R.id.home_name_container).setOnClickListener(this);
        findViewById(R.id.company_name_container).setOnClickListener(this);
        findViewById(R.id.start_work_time_container).setOnClickListener(this);
        findViewById(R.id.end_work_time_container).setOnClickListener(this);
        findViewById(R.id.customize_submit).setOnClickListener(this);
        findViewById(R.id.word_count_container).setOnClickListener(this);
        insideViewDelegate.setRetryListener(new CustomizeRetryListener(this));
        remarkEdit.addTextChangedListener(new RemarkTextWatcher(this));
    }

    /**
     * Starts a fresh draft and fills the home or company side from each non-null argument, setting
     * its label and remembering the Poi so onClick can prefill the search with its title. It needs
     * arguments set by newInstance, and it must run after initViews because it writes to the name
     * views.
     */
    final void loadArguments() {
        lineInfo = new CustomizeLineInfo();

        Poi startPoi = (Poi) getArguments().getParcelable(startPoiKey);
        Poi endPoi = (Poi) getArguments().getParcelable(endPoiKey);
        if (startPoi != null) {
            homeNameView.setText(startPoi.getTitle());
            lineInfo.setHomeName(startPoi.getTitle());
            lineInfo.setHomeAddress(startPoi.getAddress());
            lineInfo.setHomeLon(startPoi.getLongitude());
            lineInfo.setHomeLat(startPoi.getLatitude());
            lineInfo.setHomeCityCode(startPoi.getCityCode());
            homePoi = startPoi;
        }
        if (endPoi != null) {
            companyNameView.setText(endPoi.getTitle());
            lineInfo.setCompanyName(endPoi.getTitle());
            lineInfo.setCompanyAddress(endPoi.getAddress());
            lineInfo.setCompanyLon(endPoi.getLongitude());
            lineInfo.setCompanyLat(endPoi.getLatitude());
            lineInfo.setCompanyCityCode(endPoi.getCityCode());
            companyPoi = endPoi;
        }
    }

    /**
     * Replaces the draft. The phone comes from the stored personal account's user name when that
     * name is non-empty, and all location, time, remark and city fields are copied from
     * originalLine when one exists. Unlike loadArguments, it does not update the name views,
     * homePoi or companyPoi.
     */
    final void copyFromOriginal() {
        lineInfo = new CustomizeLineInfo();

        String phone = LocalAccountFactory.getPersonalAccount(getActivity()).getUserName();
        if (!TextUtils.isEmpty(phone)) {
            lineInfo.setPhone(phone);
        }

        if (originalLine != null) {
            lineInfo.setHomeName(originalLine.getHomeName());
            lineInfo.setHomeAddress(originalLine.getHomeAddress());
            lineInfo.setHomeLon(originalLine.getHomeLon());
            lineInfo.setHomeLat(originalLine.getHomeLat());
            lineInfo.setHomeCityCode(originalLine.getHomeCityCode());
            lineInfo.setCompanyName(originalLine.getCompanyName());
            lineInfo.setCompanyAddress(originalLine.getCompanyAddress());
            lineInfo.setCompanyLon(originalLine.getCompanyLon());
            lineInfo.setCompanyLat(originalLine.getCompanyLat());
            lineInfo.setCompanyCityCode(originalLine.getCompanyCityCode());
            lineInfo.setStartWorkTime(originalLine.getStartWorkTime());
            lineInfo.setEndWorkTime(originalLine.getEndWorkTime());
            lineInfo.setRemark(originalLine.getRemark());
            lineInfo.setCityId(originalLine.getCityId());
        }
    }

    /**
     * Checks home address, company name, start time, end time and remark length in that order, and
     * shows a toast for the first failure only; later checks run only after all of these pass.
     */
    private void save() {
        if (StringUtils.isBlank(lineInfo.getHomeAddress())) {
            ToastUtils.showToast(getActivity(), R.string.msg_choose_home);
        } else if (StringUtils.isBlank(lineInfo.getCompanyName())) {
            ToastUtils.showToast(getActivity(), R.string.msg_choose_company);
        } else if (lineInfo.getStartWorkTime() < 0) {
            ToastUtils.showToast(getActivity(), R.string.msg_choose_start_work_time);
        } else if (lineInfo.getEndWorkTime() < 0) {
            ToastUtils.showToast(getActivity(), R.string.msg_choose_end_work_time);
        } else if (MathsUtils.getWordsCount(remarkEdit) > maxWords) {
            ToastUtils.showToast(getActivity(), R.string.msg_remark_word_limit);
        } else {
            // Five fields are compared with the original: home name, company name, both work times
            // and remark. Two null remarks count as equal, while one null and one set remark count
            // as changed, so matches reaches 5 only when nothing differs.
            if (originalLine != null) {
                int matches = 0;

                if (originalLine.getHomeName().equals(lineInfo.getHomeName())) {
                    matches++;
                }
                if (originalLine.getCompanyName().equals(lineInfo.getCompanyName())) {
                    matches++;
                }
                if (originalLine.getStartWorkTime() == lineInfo.getStartWorkTime()) {
                    matches++;
                }
                if (originalLine.getEndWorkTime() == lineInfo.getEndWorkTime()) {
                    matches++;
                }
                if (originalLine.getRemark() != null && lineInfo.getRemark() != null) {
                    if (originalLine.getRemark().equals(lineInfo.getRemark())) {
                        matches++;
                    }
                } else if (originalLine.getRemark() == null && lineInfo.getRemark() == null) {
                    matches++;
                }

                // every compared field is unchanged
                if (matches == 5) {
                    ToastUtils.showToast(getActivity(), R.string.msg_no_changed);
                    return;
                }
            }

            // Straight-line distance in metres between home and company: points 300 m apart stop
            // at the too-close toast, while points 800 m apart go on to the city check.
            float distance = AMapUtils
                    .calculateLineDistance(new LatLng(lineInfo.getHomeLat(), lineInfo.getHomeLon()),
                            new LatLng(lineInfo.getCompanyLat(), lineInfo.getCompanyLon()));
            if (distance < 500) {
                ToastUtils.showToast(getActivity(), R.string.msg_seats_too_close);
            } else if (!lineInfo.getHomeCityCode().equals(lineInfo.getCompanyCityCode())) {
                ToastUtils.showToast(getActivity(), R.string.msg_seats_inconsistent);
            } else {
                // The submitting flag prevents a second task from starting; the progress delegate
                // shows the submitting message while the task runs.
                if (!submitting) {
                    EventTracker.trackEvent(getActivity(), "CustomRoute_switch_button_personal");
                    ProgressViewDelegate progressViewDelegate = new ProgressViewDelegate(getActivity(), R.string.msg_submitting);
                    saveTask = new CommitCustomizeTask(this, progressViewDelegate);
                    saveTask.execute(lineInfo);
                }
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Order matters: the views must exist before listeners are bound, and before loadArguments
        // writes the argument titles into them.
        View rootView = inflater.inflate(R.layout.fragment_customize_create, container, false);

        setRootView(rootView);

        initViews();

        bindListeners();

        loadArguments();

        return rootView;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results that are not RESULT_OK are ignored. Code 1 updates the home side and code 2 the
        // company side from the "poi" extra, mirroring what loadArguments does for the arguments.
        if (resultCode == Activity.RESULT_OK) {

            if (requestCode == 1 && data != null) {
                Poi poi = data.getParcelableExtra("poi");
                homeNameView.setText(poi.getTitle());
                lineInfo.setHomeName(poi.getTitle());
                lineInfo.setHomeAddress(poi.getAddress());
                lineInfo.setHomeLon(poi.getLongitude());
                lineInfo.setHomeLat(poi.getLatitude());
                lineInfo.setHomeCityCode(poi.getCityCode());
                homePoi = poi;
            } else if (requestCode == 2) {
                Poi poi = data.getParcelableExtra("poi");
                companyNameView.setText(poi.getTitle());
                lineInfo.setCompanyName(poi.getTitle());
                lineInfo.setCompanyAddress(poi.getAddress());
                lineInfo.setCompanyLon(poi.getLongitude());
                lineInfo.setCompanyLat(poi.getLatitude());
                lineInfo.setCompanyCityCode(poi.getCityCode());
                companyPoi = poi;
            }
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // The current title, or an empty string, becomes the initial search text; request code
            // 1 or 2 decides which side onActivityResult later updates.
            case R.id.home_name_container: {
                String title = "";
                if (homePoi != null) {
                    title = homePoi.getTitle();
                }
                ChoosePositionActivity.startSearch(this, 1,
                        getString(R.string.label_choose_home),
                        getString(R.string.hint_choose_home),
                        title);
                break;
            }
            case R.id.company_name_container: {

                String title = "";
                if (companyPoi != null) {
                    title = companyPoi.getTitle();
                }
                ChoosePositionActivity.startSearch(this, 2,
                        getString(R.string.label_choose_company),
                        getString(R.string.hint_choose_company),
                        title);
                break;
            }
            case R.id.start_work_time_container:
                showTimePicker(R.id.start_work_time_container);
                break;
            case R.id.end_work_time_container:
                showTimePicker(R.id.end_work_time_container);
                break;
            case R.id.customize_submit:
                save();
                break;
            // Tapping the word count moves focus to the remark field and opens the soft keyboard
            // on it.
            case R.id.word_count_container:
                remarkEdit.requestFocus();
                InputMethodManager manager = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
                manager.showSoftInput(remarkEdit, 0);
                break;
        }
    }

}
