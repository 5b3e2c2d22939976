/*
 * Hosts a place search: a text field feeds keywords to PositionResultFragment, and in fast-search
 * mode a FastSearchFragment is also added in its own container. The two start methods differ only
 * in the fast_search flag. Both return a result to the calling fragment under the given
 * requestCode. onCreate reads the extras and adds the fragments, then attaches key, text and
 * result listeners, each of which holds this activity. applyKeyword is the single path that passes
 * a keyword to the result fragment.
 */
package com.lordatec.flybus.customer.activity;

import android.app.ActionBar;
import android.app.Fragment;
import android.content.Intent;
import android.os.Bundle;
import android.widget.EditText;
import android.widget.FrameLayout;

import com.lordatec.flybus.customer.R;
import com.lordatec.flybus.customer.activity.fragment.FastSearchFragment;
import com.lordatec.flybus.customer.activity.fragment.PositionResultFragment;

/**
 * Poi搜索页面
 */
public class ChoosePositionActivity extends AbsBaseActivity {

    public static void startSearch(Fragment fragment, int requestCode,
                                   String title, String hint, String keyword) {
        Intent intent = new Intent(fragment.getActivity(), ChoosePositionActivity.class);
        intent.putExtra("search_title", title);
        intent.putExtra("search_hint", hint);
        intent.putExtra("fast_search", false);
        intent.putExtra("keyword", keyword);
        fragment.startActivityForResult(intent, requestCode);
    }

    public static void startFastSearch(Fragment fragment, int requestCode,
                                       String title, String hint, String keyword) {
        Intent intent = new Intent(fragment.getActivity(), ChoosePositionActivity.class);
        intent.putExtra("search_title", title);
        intent.putExtra("search_hint", hint);
        intent.putExtra("fast_search", true);
        intent.putExtra("keyword", keyword);
        fragment.startActivityForResult(intent, requestCode);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_choose_position);
        initViews();
        bindListeners();
        afterInit();
    }

    private void initViews() {
        searchInput = (EditText) findViewById(R.id.choose_position_input);
        fastSearchContainer = (FrameLayout) findViewById(R.id.fl_fast_search);
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            // The app name is used as the title only when the key is absent; with no extras at
            // all, this block is skipped and the action bar gets neither a custom title nor an up
            // button.
            String title = bundle.getString("search_title", getString(R.string.app_name));
            ActionBar actionBar = getActionBar();
            if (actionBar != null) {
                actionBar.setDisplayHomeAsUpEnabled(true);
                actionBar.setTitle(title);
            }
            String hint = bundle.getString("search_hint", "");
            searchInput.setHint(hint);
            fastSearch = bundle.getBoolean("fast_search", false);
            String keyword = bundle.getString("keyword", "");
            searchInput.setText(keyword);
            // Puts the cursor after the prefilled keyword; the keyword defaults to "", which gives
            // position 0.
            searchInput.setSelection(keyword.length());
        }
        String tag = PositionResultFragment.class.getName();
        resultFragment = PositionResultFragment.newInstance();
        getFragmentManager().beginTransaction()
                .add(R.id.fl_position_result, resultFragment, tag)
                .commitAllowingStateLoss();
        // fastSearch stays false when there are no extras, so only the result fragment is added.
        if(fastSearch) {
            FastSearchFragment fastSearchFragment = new FastSearchFragment();
            getFragmentManager().beginTransaction()
                    .add(R.id.fl_fast_search, fastSearchFragment)
                    .commit();
        }
    }

    private void bindListeners() {
        searchInput.setOnKeyListener(new SearchKeyListener(this));
        searchInput.addTextChangedListener(new SearchTextWatcher(this));
        // The result callback is given this activity, so a chosen position is handled here rather
        // than in the fragment.
        resultFragment.setResultCallback(new ChoosePositionCallback(this));
    }

    private void afterInit() {
    }

    final void applyKeyword(String keyword, boolean fromHistory) {
        // fromHistory is passed through unchanged, so the fragment can treat history picks
        // differently from typed keywords.
        resultFragment.search(keyword, fromHistory);
    }

    EditText searchInput;
    PositionResultFragment resultFragment;
    boolean resultEnabled = true;
    private boolean fastSearch = false;
    FrameLayout fastSearchContainer;

}
