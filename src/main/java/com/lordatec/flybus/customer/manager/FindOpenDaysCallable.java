/*
 * Adapts one open-days query to DataObservable. Each call sends the same held request
 * synchronously through ApiService, using the repository's context, and returns the response
 * wrapper unchanged.
 */
package com.lordatec.flybus.customer.manager;

import com.lordatec.common.net.response.RTResponse;
import com.lordatec.common.util.DataObservable;
import com.lordatec.flybus.customer.net.api.ApiService;
import com.lordatec.flybus.customer.net.request.FindOpenDaysRequest;
import com.lordatec.flybus.customer.net.request.FindOpenDaysResult;

class FindOpenDaysCallable implements DataObservable.GetData<FindOpenDaysResult> {

    final FindOpenDaysRequest request;
    final TicketRepository repository;

    FindOpenDaysCallable(TicketRepository repository, FindOpenDaysRequest request) {
        this.repository = repository;
        this.request = request;
    }

    @Override
    public RTResponse<FindOpenDaysResult> call() {
        return ApiService.getInstance(repository.context).findOpenDays(request);
    }
}
