package com.lordatec.flybus.customer.activity;

/**
 * Clears the days chosen on the booking calendar, as switching between "all" and "next week"
 * needs; each unchecked day recalculates the fee.
 */
class CalendarSelectionHelper {
    final BookTicketActivity activity;

    CalendarSelectionHelper(BookTicketActivity activity) {
        this.activity = activity;
    }

    void reset() {
        activity.calendarView.clearSelection();
    }
}
