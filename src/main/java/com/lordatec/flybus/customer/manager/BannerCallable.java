package com.lordatec.flybus.customer.manager;

import com.lordatec.common.imageloader.ImageCacheManager;
import com.lordatec.common.net.response.RTResponse;
import com.lordatec.common.util.DataObservable;
import com.lordatec.flybus.customer.model.BannerInfo;
import com.lordatec.flybus.customer.net.api.ApiService;

import java.util.List;

/**
 * Picks the first banner of one slot type from the banner list and loads its picture. A failed
 * list request is passed on as it came; a list without that type gives a null banner.
 */
class BannerCallable implements DataObservable.GetData<BannerInfo> {

    final BannerRepository repository;
    final int type;

    BannerCallable(BannerRepository repository, int type) {
        this.repository = repository;
        this.type = type;
    }

    @Override
    public RTResponse<BannerInfo> call() {
        RTResponse<List<BannerInfo>> response = ApiService.getInstance(repository.context).getBannerInfoList();
        if (!response.isSuccess()) {
            return new RTResponse<BannerInfo>(response.getErrorCode());
        }
        BannerInfo banner = null;
        if (response.getData() != null) {
            for (BannerInfo info : response.getData()) {
                if (info.getType() == type) {
                    banner = info;
                    break;
                }
            }
        }
        // A picture that fails to load leaves picBitmap null.
        if (banner != null) {
            banner.setPicBitmap(ImageCacheManager.getInstance().loadImageSync(banner.getPicUrl()));
        }
        return new RTResponse<BannerInfo>(banner, response.getErrorCode());
    }
}
