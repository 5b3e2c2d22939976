/*
 * Shows GuideFragment, telling it whether this is a splash launch and whether RouteSearchCache
 * reports a launch of an older version; when this is a splash launch, backing out opens the main
 * screen.
 */
package com.lordatec.flybus.customer.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.lordatec.flybus.customer.R;
import com.lordatec.flybus.customer.activity.fragment.GuideFragment;
import com.lordatec.flybus.customer.manager.RouteSearchCache;

public class GuideActivity extends AbsBaseActivity {


    public static void startSplash(Context context) {
        Intent intent = new Intent(context, GuideActivity.class);
        intent.putExtra("key_is_splash", true);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_guide);
        // The extra defaults to false, so screens started without startSplash do not open
        // MainActivity on back.
        isSplash = getIntent().getBooleanExtra("key_is_splash", false);
        boolean hasOlderVersion = RouteSearchCache.getInstance(this).hasOlderVersionLaunch();
        GuideFragment fragment = GuideFragment.newInstance(isSplash, hasOlderVersion);
        getFragmentManager().beginTransaction().add(R.id.fl_content, fragment).commit();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // MainActivity is started after the default back handling finishes this screen.
        if (isSplash) {
            MainActivity.start(this);
        }
    }

    private boolean isSplash;

}
