/*
 * Reports the rider's GPS points for one ticket at a time. start creates a location client with
 * this tracker as listener; each valid fix is buffered, and when no check is in flight the buffer
 * becomes one request sent on an io thread, with its result handled on the main thread. stop tears
 * down the client and any pending check.
 */
package com.lordatec.flybus.customer.manager;

import android.content.Context;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationListener;
import com.lordatec.common.net.response.RTResponse;
import com.lordatec.common.util.DataObservable;
import com.lordatec.flybus.customer.event.IndexHolder;
import com.lordatec.flybus.customer.net.api.ApiService;
import com.lordatec.flybus.customer.net.request.CheckTicketPositionResponse;
import com.lordatec.flybus.customer.startup.LocationClientFactory;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

/**
 * 乘车验票：出示车票时定位，把乘客的GPS点报给服务器，直到服务器验过该车票。验过时发出
 * IndexHolder(车票ID)。
 */
public class LocationTracker implements AMapLocationListener {
    /**
     * In milliseconds, the time between two fixes.
     */
    private static final long LOCATION_INTERVAL = 10000L;

    private static LocationTracker instance;

    private final Context context;
    private AMapLocationClient locationClient = null;
    /**
     * -1 when no ticket is tracked; onLocationChanged drops fixes while this is 0 or less.
     */
    private int ticketId = -1;
    /**
     * Points not sent yet, each "lon,lat" as the route's points are written.
     */
    private final List<String> points = new ArrayList<String>();
    /**
     * The check in flight, if any; it decides whether a new fix starts a request or waits in
     * points.
     */
    private Subscription checkSubscription = null;

    private LocationTracker(Context context) {
        this.context = context.getApplicationContext();
    }

    public static synchronized LocationTracker getInstance(Context context) {
        if (instance == null) {
            instance = new LocationTracker(context);
        }
        return instance;
    }

    /**
     * Tracking of an earlier ticket stops first, so only this ticket's points are sent.
     */
    public void start(int ticketId) {
        stop();
        this.ticketId = ticketId;
        locationClient = LocationClientFactory.createLocationClient(context, LOCATION_INTERVAL, this);
    }

    public void stop() {
        if (locationClient != null) {
            locationClient.stopLocation();
            locationClient.onDestroy();
            locationClient = null;
        }
        if (checkSubscription != null) {
            // After unsubscribing, a pending check's result is not delivered, so no IndexHolder is
            // posted for a ticket no longer tracked.
            checkSubscription.unsubscribe();
            checkSubscription = null;
        }
        points.clear();
        ticketId = -1;
    }

    @Override
    public void onLocationChanged(AMapLocation location) {
        // AMap reports a good fix with errorCode 0; null or failed fixes are dropped and not
        // buffered.
        if (ticketId <= 0 || location == null || location.getErrorCode() != 0) {
            return;
        }
        // e.g. longitude 121.6 and latitude 31.2 give "121.6,31.2", from Java's default
        // double-to-string.
        points.add(location.getLongitude() + "," + location.getLatitude());
        // One check at a time; fixes that come meanwhile go with the next check.
        if (checkSubscription == null || checkSubscription.isUnsubscribed()) {
            // The id and a copy of the buffer are captured, so a later stop or start cannot change
            // the batch being sent; the buffer is cleared at once, so each point goes out once and
            // a failed batch is not re-queued.
            final int checkedId = ticketId;
            final List<String> sending = new ArrayList<String>(points);
            points.clear();
            checkSubscription = DataObservable.createObservable(new DataObservable.GetData<CheckTicketPositionResponse>() {
                @Override
                public RTResponse<CheckTicketPositionResponse> call() {
                    return ApiService.getInstance(context).checkTicketPosition(checkedId, sending);
                }
            }).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Action1<CheckTicketPositionResponse>() {
                        @Override
                        public void call(CheckTicketPositionResponse response) {
                            // A null response, or one whose success() is false, posts nothing; the
                            // next fix then starts another check.
                            if (response != null && response.success()) {
                                EventBus.getDefault().post(new IndexHolder(checkedId));
                            }
                        }
                    }, new Action1<Throwable>() {
                        // An error handler is given so a failed request does not raise RxJava's
                        // OnErrorNotImplementedException.
                        @Override
                        public void call(Throwable throwable) {
                            // A failed check is tried again with the next fix.
                        }
                    });
        }
    }
}
