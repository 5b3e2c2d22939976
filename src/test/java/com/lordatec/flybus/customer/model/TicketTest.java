/*
 * Checks canUse and isUsed on paid and refunded tickets at edge times, then writes a Gson-parsed
 * ticket carrying a demo route to a Parcel and reads it back through CREATOR.
 */
package com.lordatec.flybus.customer.model;

import android.os.Parcel;

import com.google.gson.GsonBuilder;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/**
 * The refund calendar's ticket states, and a ticket with its route across a parcel.
 */
@RunWith(RobolectricTestRunner.class)
public class TicketTest {

    private static final long HOUR = 60 * 60 * 1000L;

    /**
     * A paid ticket. A lastStartTime of 0 is the single-departure case.
     */
    private static Ticket paidTicket(long startTime, long lastStartTime) {
        Ticket ticket = new Ticket();
        ticket.setTicketStatus(Ticket.STATUS_PAY);
        ticket.setStartTime(startTime);
        ticket.setLastStartTime(lastStartTime);
        return ticket;
    }

    @Test
    public void singleDepartureExpiresAtItsStartTime() {
        Ticket ticket = paidTicket(10 * HOUR, 0);
        // Usable 1 ms before the 10:00 start; from the start time on it counts as used.
        assertTrue(ticket.canUse(10 * HOUR - 1));
        assertFalse(ticket.isUsed(10 * HOUR - 1));
        assertFalse(ticket.canUse(10 * HOUR));
        assertTrue(ticket.isUsed(10 * HOUR));
    }

    @Test
    public void windowOfDeparturesLastsUntilTheLastOne() {
        Ticket ticket = paidTicket(8 * HOUR, 9 * HOUR);
        // With a window from 8:00 to 9:00, the ticket is still usable just after 8:00 and counts
        // as used only at 9:00.
        assertTrue(ticket.canUse(8 * HOUR + 1));
        assertFalse(ticket.isUsed(8 * HOUR + 1));
        assertTrue(ticket.isUsed(9 * HOUR));
    }

    @Test
    public void refundedTicketIsNeitherUsableNorUsed() {
        Ticket ticket = paidTicket(10 * HOUR, 0);
        // Refunded status outweighs time: the ticket is not usable before its start and not used
        // after it.
        ticket.setTicketStatus(Ticket.STATUS_REFOUNDED);
        assertFalse(ticket.canUse(9 * HOUR));
        assertFalse(ticket.isUsed(11 * HOUR));
    }

    @Test
    public void parcelKeepsRouteAndFieldsAfterIt() {
        // Only exposed fields are read, which sets routeType and the QR code.
        Ticket ticket = new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create()
                .fromJson("{\"routeType\":1,\"ticketQRcode\":\"Q1\"}", Ticket.class);
        ticket.setTicketRoute(Route.demo());
        Parcel parcel = Parcel.obtain();
        ticket.writeToParcel(parcel, 0);
        // Rewinds the parcel so that reading starts where writing began.
        parcel.setDataPosition(0);
        Ticket copy = Ticket.CREATOR.createFromParcel(parcel);
        parcel.recycle();

        Route route = copy.getTicketRoute();
        assertEquals(ticket.getTicketRoute().getRouteName(), route.getRouteName());
        assertEquals(5, route.getStations().size());
        // The get-off stop comes back equal to the fifth station, and a station can still be
        // looked up by id.
        assertEquals(route.getStations().get(4), route.getGetOffStop());
        assertEquals(3, route.checkOutStationById(3).getStopId());
        // Fields written after the route must still read back correctly.
        assertEquals("Q1", copy.getTicketQRcode());
        assertEquals(1, copy.getRouteType());
    }
}
