package com.lordatec.flybus.customer.event.route;

/**
 * 推荐线路有变化，线路列表需要重新加载
 */
public class RouteChangedEvent {
}
