/*
 * Orders tickets by actual quota, from the largest down.
 */
package com.lordatec.flybus.customer.activity;

import com.lordatec.flybus.customer.model.Ticket;

import java.util.Comparator;

class TicketQuotaComparator implements Comparator<Ticket> {
    final TicketDetailActivity activity;
    
    TicketQuotaComparator(TicketDetailActivity activity) {
        this.activity = activity;
    }
    
    @Override
    public int compare(Ticket one, Ticket other) {
        // Example: quotas 5 and 3 give -1, so 5 sorts ahead; equal quotas give 0 and stay tied.
        return one.getActualQuota() > other.getActualQuota() ? -1 :
                        (one.getActualQuota() < other.getActualQuota() ? 1 : 0);
    }
}
