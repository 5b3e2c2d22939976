/*
 * Loads the banner on demand and exposes the most recent one. The constructor combines the refresh
 * and loading signals, and every combination whose loading flag is false calls loadBanner(). That
 * method fetches on the io scheduler and hands results to BannerSubscriber, which writes accepted
 * banners into bannerSubject for getBanner().
 */
package com.lordatec.flybus.customer.viewmodel;

import com.lordatec.flybus.customer.model.BannerInfo;
import com.lordatec.flybus.customer.manager.BannerRepository;
import com.lordatec.flybus.customer.manager.RouteSearchCache;

import rx.Observable;
import rx.functions.Action1;
import rx.schedulers.Schedulers;
import rx.subjects.BehaviorSubject;

public class BannerViewModel extends ViewModelBase {
    /**
     * Has no initial value, so no load happens until the first refresh emission, even though
     * loadingSubject starts at false.
     */
    public BehaviorSubject<Void> refreshSubject;
    public BehaviorSubject<Boolean> loadingSubject;
    RouteSearchCache bannerRepo;
    BehaviorSubject<BannerInfo> bannerSubject;
    private BannerRepository bannerService;

    public BannerViewModel(final RouteSearchCache bannerRepo, final BannerRepository bannerService) {
        this.refreshSubject = BehaviorSubject.create();
        this.loadingSubject = BehaviorSubject.create(false);
        this.bannerSubject = BehaviorSubject.create();
        this.bannerRepo = bannerRepo;
        this.bannerService = bannerService;
        // load the banner on each refresh while the flag is false
        Observable loadTriggers = Observable.combineLatest(this.refreshSubject.asObservable(), this.loadingSubject.asObservable(),
                new LatestBooleanSelector(this)).filter(new NotLoadingFilter(this));
        // combineLatest re-emits when either subject changes. After one refresh, setting loading
        // to true filters the combination out, but setting it back to false yields false again and
        // starts a second load with no new refresh.
        Action1 loadAction = new BannerLoadAction(this);
        this.addSubscription(loadTriggers.subscribe(loadAction));
    }

    public void loadBanner() {
        this.bannerService.fetchBanners().subscribeOn(Schedulers.io()).subscribe(new BannerSubscriber(this));
    }

    public Observable<BannerInfo> getBanner() {
        return this.bannerSubject.asObservable();
    }
}
