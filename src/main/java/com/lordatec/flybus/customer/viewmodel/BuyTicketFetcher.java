/*
 * Supplies the blocking call that the ticket purchase Observable runs. DataObservable invokes
 * call(), which sends the stored BuyTicketRequest through ApiService, using the view model's
 * context reached through parent.owner.
 */
package com.lordatec.flybus.customer.viewmodel;

import com.lordatec.common.net.response.RTResponse;
import com.lordatec.common.util.DataObservable;
import com.lordatec.flybus.customer.net.api.ApiService;
import com.lordatec.flybus.customer.net.request.BuyTicketRequest;
import com.lordatec.flybus.customer.net.request.BuyTicketResult;

class BuyTicketFetcher implements DataObservable.GetData<BuyTicketResult> {
    final BuyTicketRequest request;

    final BuyTicketFunc parent;
    BuyTicketFetcher(BuyTicketFunc parent, BuyTicketRequest request) {
        this.parent = parent;
        this.request = request;
    }

    @Override
    public RTResponse<BuyTicketResult> call() {
        // Runs on whichever thread subscribes; BuyTicketViewModel.buyTicket moves the whole chain
        // to the io scheduler.
        return ApiService.getInstance(parent.owner.mContext).buyTicket(request);
    }
}
