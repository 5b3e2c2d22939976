/*
 * Groups day items by calendar month: groupByMonth walks the list once and starts a new MonthGroup
 * whenever an item's year or month differs from the previous item's.
 */
package com.lordatec.flybus.customer.view.widget.calendar.v2;

import com.lordatec.common.util.CollectionUtils;

import java.util.ArrayList;
import java.util.List;

public class MonthGroup {
    private List<CalendarDayItem> items;
    private Long timeStamp;

    public static List<MonthGroup> groupByMonth(List<? extends CalendarDayItem> list) {
        List<MonthGroup> result = null;
        // Returns null, not an empty list, when CollectionUtils.isNotEmpty rejects the list.
        if (CollectionUtils.isNotEmpty(list)) {
            result = new ArrayList<>();
            CalendarDayItem calendarDayItem = null;
            MonthGroup group = null;
            for (int index = 0; index < list.size(); ++index) {
                CalendarDayItem dayItem = list.get(index);
                // Only neighbours are compared, so the input must be sorted: January, February,
                // January yields three groups; each group's timestamp is its first item's.
                if (calendarDayItem == null || calendarDayItem.getYear() != dayItem.getYear() || calendarDayItem.getMonth() != dayItem.getMonth()) {
                    group = new MonthGroup();
                    group.setTimeStamp(Long.valueOf(dayItem.getTimeSteamp()));
                    group.setItems(new ArrayList<CalendarDayItem>());
                    result.add(group);
                }

                group.getItems().add(dayItem);

                calendarDayItem = dayItem;
            }
        }
        return result;
    }

    public Long getTimeStamp() {
        return timeStamp;
    }

    public void setTimeStamp(Long timeStamp) {
        this.timeStamp = timeStamp;
    }

    public void setItems(List<CalendarDayItem> items) {
        this.items = items;
    }

    public List<CalendarDayItem> getItems() {
        return items;
    }
}
