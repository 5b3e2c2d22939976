/*
 * Binds the book-ticket screen's views into fields of a BookTicketActivity and later clears them,
 * in the ButterKnife Unbinder style. The constructor looks up each view by resource id through the
 * Finder and casts it to the field's type. unbind then nulls the same fields and drops the target.
 * Construct the binder once after the layout exists, and call unbind once when the views go away.
 */
package com.lordatec.flybus.customer.activity;

import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.lordatec.flybus.customer.R;
import com.lordatec.flybus.customer.task.InsideViewDisplayDelegate;
import com.lordatec.flybus.customer.view.widget.EmptyLayout;
import com.lordatec.flybus.customer.view.widget.RTRadioGroup;

public class BookTicketActivityBinder<T extends BookTicketActivity> implements Unbinder {
  /**
   * Non-null from construction until unbind; null afterwards marks the bindings as cleared.
   */
  protected T target;

  public BookTicketActivityBinder(final T target, Finder finder, Object source) {
    this.target = target;

    // Each lookup is required: a missing id or a view of the wrong type makes the Finder throw,
    // and the quoted field text names the field in that error.
    target.ticketTime = finder.findRequiredViewAsType(source, R.id.book_ticket_time_text_view, "field 'ticketTime'", TextView.class);
    target.radioGroup = finder.findRequiredViewAsType(source, R.id.book_ticket_radio_group, "field 'radioGroup'", RTRadioGroup.class);
    target.openDayHeadView = finder.findRequiredViewAsType(source, R.id.book_ticket_open_day_head_view, "field 'openDayHeadView'", RelativeLayout.class);
    target.calendarList = finder.findRequiredViewAsType(source, R.id.book_ticket_calendar_list, "field 'calendarList'", LinearLayout.class);
    target.contentView = finder.findRequiredViewAsType(source, R.id.book_ticket_content_view, "field 'contentView'", ScrollView.class);
    target.bookTicketInfoTextView = finder.findRequiredViewAsType(source, R.id.book_ticket_info_text_view, "field 'bookTicketInfoTextView'", TextView.class);
    target.bookTicketInfoView = finder.findRequiredViewAsType(source, R.id.book_ticket_info_view, "field 'bookTicketInfoView'", RelativeLayout.class);
    target.bottomBarView = finder.findRequiredViewAsType(source, R.id.book_ticket_bottom_bar_view, "field 'bottomBarView'", LinearLayout.class);
    target.bottomView = finder.findRequiredViewAsType(source, R.id.book_ticket_bottom_view, "field 'bottomView'", LinearLayout.class);
    target.insideViewDisplayDelegate = finder.findRequiredViewAsType(source, R.id.book_ticket_inside_view, "field 'insideViewDisplayDelegate'", InsideViewDisplayDelegate.class);
    target.emptyLayout = finder.findRequiredViewAsType(source, R.id.book_ticket_empty_layout, "field 'emptyLayout'", EmptyLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind call fails here instead of nulling the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.ticketTime = null;
    target.radioGroup = null;
    target.openDayHeadView = null;
    target.calendarList = null;
    target.contentView = null;
    target.bookTicketInfoTextView = null;
    target.bookTicketInfoView = null;
    target.bottomBarView = null;
    target.bottomView = null;
    target.insideViewDisplayDelegate = null;
    target.emptyLayout = null;

    // Cleared last, so the null check above catches any later call.
    this.target = null;
  }
}
