/*
 * Shows one stop's real-scene picture, titled with the stop name, for the Station passed through
 * start. onCreate reads the station, finds the image view and the loading delegate, wires retry
 * and calls loadPicture. loadPicture shows loading and asks ImageCacheManager for the picture,
 * with a default drawable.
 */
package com.lordatec.flybus.customer.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageView;

import com.lordatec.common.imageloader.ImageCacheManager;
import com.lordatec.flybus.customer.R;
import com.lordatec.flybus.customer.model.Station;
import com.lordatec.flybus.customer.task.InsideViewDisplayDelegate;

/**
 * 站点实景图
 */
public class StationPictureActivity extends AbsBaseActivity {

    public static void start(Activity activity, Station station) {
        Intent intent = new Intent(activity, StationPictureActivity.class);
        // The Station travels as a Parcelable extra, and onCreate needs it non-null because
        // setTitle dereferences it right away.
        intent.putExtra("station", station);
        activity.startActivity(intent);
    }

    ImageView stationImageView;
    InsideViewDisplayDelegate pictureView;
    Station station;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.view_station_picture);
        station = getIntent().getParcelableExtra("station");
        setTitle(station.getStopName());
        // Views are looked up by id here rather than through a binder.
        stationImageView = (ImageView) findViewById(R.id.stationImageView);
        pictureView = (InsideViewDisplayDelegate) findViewById(R.id.insideViewDisplayDelegate);
        pictureView.setRetryListener(new StationPictureRetryListener(this));
        loadPicture();
    }

    /**
     * Loads the stop's realSceneryUrl into the image, with the loading layout over it until the
     * picture is there or has failed.
     */
    final void loadPicture() {
        pictureView.showLoading();
        // load_default_pics is the placeholder handed to ImageCacheManager for the image view; the
        // listener gets the outcome of this one request.
        ImageCacheManager.getInstance().displayImage(station.getRealSceneryUrl(), stationImageView,
                R.drawable.load_default_pics, new StationPictureImageListener(this));
    }
}
