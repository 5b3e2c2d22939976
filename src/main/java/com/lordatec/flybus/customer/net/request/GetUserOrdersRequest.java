/*
 * Describes a paged orders query sent to /bususer/myOrders.do under the Personal session. The
 * @Expose fields page, pageSize and orderId form the request, getUrl and getSessionType tell the
 * base RTJSONRequest where and how to send it, and getResultType supplies the list type used to
 * parse the reply.
 */
package com.lordatec.flybus.customer.net.request;

import com.google.gson.annotations.Expose;
import com.google.gson.reflect.TypeToken;
import com.lordatec.flybus.customer.model.OrderInfo;
import com.lordatec.common.net.request.RTJSONRequest;
import com.lordatec.common.net.request.AbsRTRequest.SessionType;

import java.lang.reflect.Type;
import java.util.List;

public class GetUserOrdersRequest extends RTJSONRequest<List<OrderInfo>> {

    @Expose
    private Integer page;
    @Expose
    private Integer pageSize;
    @Expose
    private Integer orderId;

    /**
     * Defaults to the first page with 30 entries; orderId stays null until setOrderId is called.
     */
    public GetUserOrdersRequest() {
        page = 1;
        pageSize = 30;
    }

    public int getPage() {
        return page;
    }

    public int getPageSize() {
        return pageSize;
    }

    /**
     * A Class object can't express the generic List<OrderInfo>, so this returns null and the
     * element type is carried by getResultType instead.
     */
    @Override
    protected Class<List<OrderInfo>> getResultClass() {
        return null;
    }

    /**
     * The anonymous TypeToken subclass keeps the full List<OrderInfo> type at runtime, which type
     * erasure would otherwise drop.
     */
    @Override
    protected Type getResultType() {
        return new TypeToken<List<OrderInfo>>() {
        }.getType();
    }

    @Override
    public SessionType getSessionType() {
        return SessionType.Personal;
    }

    @Override
    public String getUrl() {
        return "/bususer/myOrders.do";
    }

    public void setOrderId(Integer orderId) {
        this.orderId = orderId;
    }

    public void setPage(int page) {
        this.page = page;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

}
