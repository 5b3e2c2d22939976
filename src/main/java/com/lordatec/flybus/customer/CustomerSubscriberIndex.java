/*
 * Gives EventBus a precomputed table of which methods on the app's activities and fragments handle
 * which event types, so registration can skip scanning classes by reflection. The static block
 * fills one shared map, keyed by subscriber class, before any lookup can run. EventBus then calls
 * getSubscriberInfo with each class being registered and reads the method names, event types and
 * thread modes from the entry. Every entry asks for delivery on the Android main thread, so
 * handlers may touch views directly.
 */
package com.lordatec.flybus.customer;

import com.lordatec.flybus.customer.activity.BookTicketActivity;
import com.lordatec.flybus.customer.activity.BusRealPositionActivity;
import com.lordatec.flybus.customer.activity.MainActivity;
import com.lordatec.flybus.customer.activity.MyCouponActivity;
import com.lordatec.flybus.customer.activity.MyTicketsActivity;
import com.lordatec.flybus.customer.activity.OrderPayActivity;
import com.lordatec.flybus.customer.activity.RouteDetailActivity;
import com.lordatec.flybus.customer.activity.TicketShowActivity;
import com.lordatec.flybus.customer.activity.fragment.MainByBusFragment;
import com.lordatec.flybus.customer.activity.fragment.MainMeFragment;
import com.lordatec.flybus.customer.activity.fragment.MainPurchaseFragment;
import com.lordatec.flybus.customer.event.BusPositionEvent;
import com.lordatec.flybus.customer.event.FeeInfoHolder;
import com.lordatec.flybus.customer.event.CounterHolder;
import com.lordatec.flybus.customer.event.IndexHolder;
import com.lordatec.flybus.customer.event.LevelHolder;
import com.lordatec.flybus.customer.event.OffsetHolder;
import com.lordatec.flybus.customer.event.Placeholder;
import com.lordatec.flybus.customer.core.event.FinishEvent;
import com.lordatec.flybus.customer.event.bus.RefundTicketEvent;
import com.lordatec.flybus.customer.event.route.RouteChangedEvent;
import com.lordatec.flybus.customer.event.PriorityHolder;
import com.lordatec.flybus.customer.event.UserHolder;
import com.lordatec.flybus.customer.model.CouponInfo;
import com.lordatec.flybus.customer.net.request.ReceiveCouponResult;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.ThreadMode;
import org.greenrobot.eventbus.meta.SimpleSubscriberInfo;
import org.greenrobot.eventbus.meta.SubscriberInfo;
import org.greenrobot.eventbus.meta.SubscriberInfoIndex;
import org.greenrobot.eventbus.meta.SubscriberMethodInfo;

public class CustomerSubscriberIndex implements SubscriberInfoIndex {
    /**
     * Written only while the class initializes and only read afterwards, so no locking is needed;
     * the language guarantees initialization completes before another thread can use the class.
     */
    private static final Map<Class<?>, SubscriberInfo> subscriberInfos = new HashMap<>();

    static {
        // The true flag lets EventBus go on to the subscriber's superclasses. Each method name
        // must match a method declared with exactly that event type as its single parameter, since
        // EventBus resolves it by name and type. FinishEvent is also handled by
        // RouteDetailActivity, so one post reaches both screens when both are registered.
        register(new SimpleSubscriberInfo(BookTicketActivity.class, true, new SubscriberMethodInfo[]{new SubscriberMethodInfo("getFeeInfo", FeeInfoHolder.class, ThreadMode.MAIN), new SubscriberMethodInfo("refreshTicket", PriorityHolder.class, ThreadMode.MAIN), new SubscriberMethodInfo("onFinishEvent", FinishEvent.class, ThreadMode.MAIN), new SubscriberMethodInfo("getCoupon", CouponInfo.class, ThreadMode.MAIN)}));
        register(new SimpleSubscriberInfo(TicketShowActivity.class, true, new SubscriberMethodInfo[]{new SubscriberMethodInfo("onCheckTicketSuccess", IndexHolder.class, ThreadMode.MAIN)}));
        register(new SimpleSubscriberInfo(MyTicketsActivity.class, true, new SubscriberMethodInfo[]{new SubscriberMethodInfo("onRefundTicketResult", RefundTicketEvent.class, ThreadMode.MAIN)}));
        // Same handler name and event type as TicketShowActivity, so one IndexHolder post updates
        // both when both are registered.
        register(new SimpleSubscriberInfo(MainByBusFragment.class, true, new SubscriberMethodInfo[]{new SubscriberMethodInfo("onCheckTicketSuccess", IndexHolder.class, ThreadMode.MAIN)}));
        // Receives the UserHolder that UserInfoCache.fetchUserInfo posts after each successful
        // fetch, including one holding null.
        register(new SimpleSubscriberInfo(MainActivity.class, true, new SubscriberMethodInfo[]{new SubscriberMethodInfo("onUserInfoUpdateEvent", UserHolder.class, ThreadMode.MAIN)}));
        register(new SimpleSubscriberInfo(OrderPayActivity.class, true, new SubscriberMethodInfo[]{new SubscriberMethodInfo("onUpgradeEvent", OffsetHolder.class, ThreadMode.MAIN)}));
        register(new SimpleSubscriberInfo(MainMeFragment.class, true, new SubscriberMethodInfo[]{new SubscriberMethodInfo("updateCouponNum", Placeholder.class, ThreadMode.MAIN)}));
        // Generics are erased, so the List entry matches any posted list, whatever it holds.
        register(new SimpleSubscriberInfo(MyCouponActivity.class, true, new SubscriberMethodInfo[]{new SubscriberMethodInfo("handleReceiveCouponResult", ReceiveCouponResult.class, ThreadMode.MAIN), new SubscriberMethodInfo("handleCouponListResult", List.class, ThreadMode.MAIN), new SubscriberMethodInfo("getShareResult", CounterHolder.class, ThreadMode.MAIN)}));
        register(new SimpleSubscriberInfo(RouteDetailActivity.class, true, new SubscriberMethodInfo[]{new SubscriberMethodInfo("onFinishRouteDetailEvent", FinishEvent.class, ThreadMode.MAIN)}));
        register(new SimpleSubscriberInfo(MainPurchaseFragment.class, true, new SubscriberMethodInfo[]{new SubscriberMethodInfo("onRouteChangedEvent", RouteChangedEvent.class, ThreadMode.MAIN)}));
        // Two overloads share the name onEvent and are told apart only by their event type.
        register(new SimpleSubscriberInfo(BusRealPositionActivity.class, true, new SubscriberMethodInfo[]{new SubscriberMethodInfo("onEvent", LevelHolder.class, ThreadMode.MAIN), new SubscriberMethodInfo("onEvent", BusPositionEvent.class, ThreadMode.MAIN)}));
    }

    private static void register(SubscriberInfo subscriberInfo) {
        // A second registration for the same class would replace the first.
        subscriberInfos.put(subscriberInfo.getSubscriberClass(), subscriberInfo);
    }

    @Override
    public SubscriberInfo getSubscriberInfo(Class<?> subscriberClass) {
        // Unlisted classes get null, which makes EventBus fall back to finding their handlers by
        // reflection.
        SubscriberInfo info = subscriberInfos.get(subscriberClass);
        return info == null ? null : info;
    }
}
