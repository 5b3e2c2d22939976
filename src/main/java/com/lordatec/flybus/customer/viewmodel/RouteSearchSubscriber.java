/*
 * Runs one route search per RouteSearchParam on RouteSearchStore's io observer. It picks the
 * session type from the personal account's login state, sends the search, and saves the parameters
 * to history only when routes come back. It publishes either the result or an error code, with
 * loading raised before the request and lowered after.
 */
package com.lordatec.flybus.customer.viewmodel;

import com.lordatec.common.account.local.LocalAccountFactory;
import com.lordatec.common.net.request.AbsRTRequest.SessionType;
import com.lordatec.common.net.response.RTResponse;
import com.lordatec.common.util.CollectionUtils;
import com.lordatec.flybus.customer.net.api.ApiService;
import com.lordatec.flybus.customer.net.request.RouteSearchParam;
import com.lordatec.flybus.customer.net.request.RouteSearchRequest;
import com.lordatec.flybus.customer.net.request.RouteSearchResult;

import rx.functions.Action1;

class RouteSearchSubscriber implements Action1<RouteSearchParam> {
    final RouteSearchStore owner;

    RouteSearchSubscriber(RouteSearchStore owner) {
        this.owner = owner;
    }

    public void search(RouteSearchParam params) {
        owner.loading.onNext(true);
        RouteSearchRequest request = new RouteSearchRequest(params);

        // A logged-in personal user searches with a personal session; anyone else searches with
        // the enterprise session.
        if (LocalAccountFactory.getPersonalAccount(owner.appContext).isLogin()) {
            request.setSessionType(SessionType.Personal);
        } else {
            request.setSessionType(SessionType.Enterprise);
        }
        RTResponse<RouteSearchResult> response = ApiService.getInstance(owner.appContext).searchRoutes(request);
        if (response.isSuccess()) {
            if (response.getData() == null) {
                // A success without data is reported as error -1, and nothing is saved or
                // published as a result.
                owner.errors.onNext(-1);
            } else {
                RouteSearchResult searchResult = response.getData();
                // Searches that find no routes are not saved, so history holds only searches that
                // found routes; the empty result is still published.
                if (CollectionUtils.isNotEmpty(searchResult.getRoutes())) {
                    owner.historyStore.saveRouteSearchParam(params);
                }
                owner.searchResult.onNext(searchResult);
            }

        } else {
            owner.errors.onNext(response.getErrorCode());
        }
        owner.loading.onNext(false);
    }

    @Override
    public void call(RouteSearchParam routeSearchParams) {
        search(routeSearchParams);
    }
}
