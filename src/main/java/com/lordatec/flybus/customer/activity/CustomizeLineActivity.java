/*
 * Lets the user pick between company and personal line customization, which are two fragments
 * sharing one container and switched by a RadioGroup listener. Some launch variants start this
 * screen for a result, with requestCode 0 by default. Another passes two Pois, which are forwarded
 * to the personal fragment. onCreate fills view fields reflectively before initView and
 * setListeners use them. initView adds each fragment only when no fragment with its tag exists
 * yet, adding the company one hidden, so personal shows first.
 */
package com.lordatec.flybus.customer.activity;

import android.app.ActionBar;
import android.app.Activity;
import android.app.Fragment;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.widget.RadioGroup;

import com.lordatec.common.model.Poi;
import com.lordatec.common.util.ReflectUtil;
import com.lordatec.common.util.ReflectUtil.ReflectViewAble;
import com.lordatec.flybus.customer.R;
import com.lordatec.flybus.customer.activity.fragment.CompanyCustomizeFragment;
import com.lordatec.flybus.customer.activity.fragment.PersonalCustomizeFragment;
import com.lordatec.flybus.customer.analytics.EventTracker;

public class CustomizeLineActivity extends AbsBaseActivity implements ReflectViewAble {

    public static void launch(Activity activity) {
        // Passes requestCode 0, which still counts as a result request because it is not negative.
        launch(activity, 0);
    }

    public static void launch(Activity activity, int requestCode) {
        Intent intent = new Intent(activity, CustomizeLineActivity.class);
        activity.startActivityForResult(intent, requestCode);
    }

    public static void launch(Activity activity, Poi poi1, Poi poi2) {
        Intent intent = new Intent(activity, CustomizeLineActivity.class);
        intent.putExtra(START_POI, poi1);
        intent.putExtra(END_POI, poi2);
        // This variant uses a plain startActivity, so no result returns to the caller.
        activity.startActivity(intent);
    }

    public static void launch(Fragment fragment) {
        launch(fragment, 0);
    }

    public static void launch(Fragment fragment, int requestCode) {
        Intent intent = new Intent(fragment.getActivity(), CustomizeLineActivity.class);
        fragment.startActivityForResult(intent, requestCode);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_customize_line);
        // Must run before setListeners, which uses mradioGruop, a field this class never assigns
        // with findViewById.
        ReflectUtil.reflectDeclaredViews(this, this);
        initView();
        setListeners();
    }

    private void initView() {
        ActionBar actionBar = this.getActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
        }
        CompanyCustomizeFragment companyCustomizeFragment =
                (CompanyCustomizeFragment) getFragmentManager().findFragmentByTag(CompanyTag);
        // The tag lookup keeps fragments that were restored after recreation from being added a
        // second time.
        if (companyCustomizeFragment == null) {
            Fragment companyFragment = getCompanyCustomizeFragment();
            // Added and hidden in one transaction, so the company view never flashes before the
            // personal one.
            getFragmentManager().beginTransaction().add(R.id.fl_customize_content, companyFragment, CompanyTag).hide(companyFragment).commit();
        }
        PersonalCustomizeFragment personalCustomizeFragment =
                (PersonalCustomizeFragment) getFragmentManager().findFragmentByTag(PersonalTag);
        if (personalCustomizeFragment == null) {
            // The personal fragment is created with the intent's Pois, which are null for launches
            // that pass none.
            getFragmentManager().beginTransaction().add(R.id.fl_customize_content, getPersonalCustomizeFragment(), PersonalTag).commit();
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            EventTracker.trackEvent(this, "CustomRoute_back");
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    final CompanyCustomizeFragment getCompanyCustomizeFragment() {
        CompanyCustomizeFragment companyCustomizeFragment =
                (CompanyCustomizeFragment) getFragmentManager().findFragmentByTag(CompanyTag);
        // Returns the tagged instance if one exists, otherwise a new fragment that the caller
        // still has to add.
        return companyCustomizeFragment == null ? new CompanyCustomizeFragment() : companyCustomizeFragment;
    }

    final PersonalCustomizeFragment getPersonalCustomizeFragment() {
        PersonalCustomizeFragment personalCustomizeFragment =
                (PersonalCustomizeFragment) getFragmentManager().findFragmentByTag(PersonalTag);

        return personalCustomizeFragment == null ? PersonalCustomizeFragment.newInstance(
                getIntent().<Poi>getParcelableExtra(START_POI),
                getIntent().<Poi>getParcelableExtra(END_POI)) : personalCustomizeFragment;
    }

    private void setListeners() {
        mradioGruop.setOnCheckedChangeListener(new CustomizeTabCheckListener(this));
    }

    private RadioGroup mradioGruop;

    /**
     * Tags must stay identical between the add calls and the findFragmentByTag calls, or fragments
     * will be duplicated.
     */
    private static final String CompanyTag = "CompanyCustomizeFragment.tag";

    private static final String PersonalTag = "PersonalCustomizeFragment.tag";

    private static final String START_POI = "start.poi";

    private static final String END_POI = "end.poi";

}
