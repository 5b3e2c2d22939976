/*
 * Adapts one buy-ticket request to DataObservable. Each call sends the held request synchronously
 * through ApiService, using the repository's context, and returns the response wrapper unchanged.
 */
package com.lordatec.flybus.customer.manager;

import com.lordatec.common.net.response.RTResponse;
import com.lordatec.common.util.DataObservable;
import com.lordatec.flybus.customer.net.api.ApiService;
import com.lordatec.flybus.customer.net.request.BuyTicketRequest;
import com.lordatec.flybus.customer.net.request.BuyTicketResult;

class BuyTicketCallable implements DataObservable.GetData<BuyTicketResult> {
    final BuyTicketRequest request;
    final TicketRepository repository;

    BuyTicketCallable(TicketRepository repository, BuyTicketRequest request) {
        this.repository = repository;
        this.request = request;
    }

    @Override
    public RTResponse<BuyTicketResult> call() {
        return ApiService.getInstance(repository.context).buyTicket(request);
    }
}
