/*
 * Closes the guide screen when its finish button is tapped. When the guide was opened as the
 * splash flow, it first starts MainActivity so the app continues past the guide.
 */
package com.lordatec.flybus.customer.activity.fragment;

import android.view.View;

import com.lordatec.flybus.customer.activity.MainActivity;

class GuideFinishClickListener implements View.OnClickListener {
    final GuideFragment fragment;

    GuideFinishClickListener(GuideFragment guideFragment) {
        this.fragment = guideFragment;
    }

    /**
     * 引导页完成按钮的回调
     */
    @Override
    public void onClick(View view) {
        if (fragment.isSplash) {
            MainActivity.start(fragment.getActivity());
        }
        fragment.getActivity().finish();
    }
}
