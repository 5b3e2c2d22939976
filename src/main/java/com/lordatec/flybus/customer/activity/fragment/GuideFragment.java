/*
 * Shows a swipeable guide of full-screen images with an enter button. newInstance stores the
 * splash and upgrade flags in the arguments, and setupPages reads them when the view is created.
 * An upgrade keeps the three built-in images; any other case uses one image. The pager adapter,
 * page-change listener and enter-button click listener are all bound to this fragment.
 */
package com.lordatec.flybus.customer.activity.fragment;

import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.lordatec.flybus.customer.R;

import java.util.ArrayList;
import java.util.List;

public class GuideFragment extends AbsBaseFragment {
    private ViewPager pager;
    private List<View> pageViews = new ArrayList<View>();
    /**
     * Default three-page image set, kept only when the upgrade flag is true.
     */
    int[] pageImageIds = new int[] {
            R.drawable.arg_showpic1,
            R.drawable.arg_showpic2,
            R.drawable.arg_showpic3,
    };

    ImageView enterButton;

    /**
     * Read from the arguments in setupPages.
     */
    boolean isSplash;


    /**
     * The flags travel in the arguments Bundle under "key_is_splash" and "key_is_upgrade".
     */
    public static GuideFragment newInstance(boolean splash, boolean isUpgrade) {
        GuideFragment fragment = new GuideFragment();

        Bundle bundle = new Bundle();
        bundle.putBoolean("key_is_splash", splash);
        bundle.putBoolean("key_is_upgrade", isUpgrade);
        fragment.setArguments(bundle);

        return fragment;
    }

    private void setupPages() {
        isSplash = getArguments().getBoolean("key_is_splash");
        boolean isUpgrade = getArguments().getBoolean("key_is_upgrade");

        // If the upgrade flag is false, the page list is replaced with a single image.
        if(!isUpgrade){
            pageImageIds = new int[] {
                R.drawable.arg_showpic_new,
            };
        }

        // Each image becomes one page, filling the pager and using the drawable as its background.
        for(int i = 0; i < pageImageIds.length; i++) {
            ImageView imageView = new ImageView(getActivity());
            imageView.setLayoutParams(new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            imageView.setBackgroundResource(pageImageIds[i]);
            pageViews.add(imageView);
        }

        // The enter button starts visible only when there is exactly one page. With three pages it
        // starts hidden.
        enterButton.setVisibility(pageImageIds.length == 1 ? View.VISIBLE : View.GONE);

        pager.setAdapter(new GuidePagerAdapter(GuideFragment.this, pageViews));
        pager.addOnPageChangeListener(new GuidePageChangeListener(GuideFragment.this));
        enterButton.setOnClickListener(new GuideFinishClickListener(GuideFragment.this));
    }
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_guide, container, false);
        pager = (ViewPager) rootView.findViewById(R.id.guide_view_pager);
        enterButton = (ImageView) rootView.findViewById(R.id.guide_enter);
        // setupPages needs pager and enterButton, so it runs after they are found.
        setupPages();

        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }
}
