/*
 * Gives the app one shared entry point for server calls: each method builds a request, or takes
 * one from the caller, and hands it to a single RTNetRequestHandler. The RTResponse that the
 * handler produces is returned directly, with no callback. The instance is created lazily on the
 * first getInstance call and keeps only the application context, so it can outlive the screen that
 * first asked for it. searchRoutes is the only method that changes a response before returning it,
 * cutting the route list down to the requested page size. The class also acts as the
 * PushHostSource that looks up the push server's address.
 */
package com.lordatec.flybus.customer.net.api;

import android.content.Context;

import com.lordatec.common.model.Poi;
import com.lordatec.common.net.handler.RTNetRequestHandler;
import com.lordatec.common.net.response.RTResponse;
import com.lordatec.flybus.customer.model.BannerInfo;
import com.lordatec.flybus.customer.model.Bus;
import com.lordatec.flybus.customer.model.CouponInfo;
import com.lordatec.flybus.customer.model.CustomizeLineInfo;
import com.lordatec.flybus.customer.model.CustomizedRouteInfo;
import com.lordatec.flybus.customer.model.DateContainer;
import com.lordatec.flybus.customer.model.OrderInfo;
import com.lordatec.flybus.customer.model.Route;
import com.lordatec.flybus.customer.model.Ticket;
import com.lordatec.flybus.customer.model.UserInfo;
import com.lordatec.flybus.customer.net.request.AboutUsCheckVersionRequest;
import com.lordatec.flybus.customer.net.request.AboutUsCheckVersionResult;
import com.lordatec.flybus.customer.net.request.ActivityInfoRequest;
import com.lordatec.flybus.customer.net.request.ActivityInfosResult;
import com.lordatec.flybus.customer.net.request.BuyTicketRequest;
import com.lordatec.flybus.customer.net.request.BuyTicketResult;
import com.lordatec.flybus.customer.net.request.CancelOrderRequest;
import com.lordatec.flybus.customer.net.request.CancelOrderResult;
import com.lordatec.flybus.customer.net.request.CheckTicketPositionRequest;
import com.lordatec.flybus.customer.net.request.CheckTicketPositionResponse;
import com.lordatec.flybus.customer.net.request.CommitCustomizeLineRequest;
import com.lordatec.flybus.customer.net.request.CommitCustomizeLineResult;
import com.lordatec.flybus.customer.net.request.ComplaintRequest;
import com.lordatec.flybus.customer.net.request.CreatePayParamsRequest;
import com.lordatec.flybus.customer.net.request.CreatePayParamsResult;
import com.lordatec.flybus.customer.net.request.CustomizeLineCompanyRequest;
import com.lordatec.flybus.customer.net.request.CustomizeLineCompanyResult;
import com.lordatec.flybus.customer.net.request.CustomizedRouteRequest;
import com.lordatec.flybus.customer.net.request.FastSearchRequest;
import com.lordatec.flybus.customer.net.request.FastSearchResult;
import com.lordatec.flybus.customer.net.request.FindOpenDaysRequest;
import com.lordatec.flybus.customer.net.request.FindOpenDaysResult;
import com.lordatec.flybus.customer.net.request.FindRouteDetailRequest;
import com.lordatec.flybus.customer.net.request.FindRouteListRequest;
import com.lordatec.flybus.customer.net.request.GetBannerInfoListRequest;
import com.lordatec.flybus.customer.net.request.GetBusPositionByShiftIdRequest;
import com.lordatec.flybus.customer.net.request.GetCompanyRouteRequest;
import com.lordatec.flybus.customer.net.request.GetCouponListRequest;
import com.lordatec.flybus.customer.net.request.GetNearbyRouteListRequest;
import com.lordatec.flybus.customer.net.request.GetPayStatusRequest;
import com.lordatec.flybus.customer.net.request.GetPayStatusResult;
import com.lordatec.flybus.customer.net.request.GetPushHostRequest;
import com.lordatec.flybus.customer.net.request.GetRealTimeRouteInfoRequest;
import com.lordatec.flybus.customer.net.request.GetRealTimeRouteInfoResult;
import com.lordatec.flybus.customer.net.request.GetTicDetailBySchRequest;
import com.lordatec.flybus.customer.net.request.GetTicDetailBySchResponse;
import com.lordatec.flybus.customer.net.request.GetTicketsByDateRequest;
import com.lordatec.flybus.customer.net.request.GetUserInfoRequest;
import com.lordatec.flybus.customer.net.request.GetUserOrdersRequest;
import com.lordatec.flybus.customer.net.request.GetUserTicketsRequest;
import com.lordatec.flybus.customer.net.request.OrderRefundRequest;
import com.lordatec.flybus.customer.net.request.QueryStopInfoRequest;
import com.lordatec.flybus.customer.net.request.ReceiveCouponRequest;
import com.lordatec.flybus.customer.net.request.ReceiveCouponResult;
import com.lordatec.flybus.customer.net.request.RefundResult;
import com.lordatec.flybus.customer.net.request.RouteSearchRequest;
import com.lordatec.flybus.customer.net.request.RouteSearchResult;
import com.lordatec.flybus.customer.net.request.RouteSignUpRequest;
import com.lordatec.flybus.customer.net.request.RouteSignUpResult;
import com.lordatec.flybus.customer.net.request.SendVerifyCodeRequest;
import com.lordatec.flybus.customer.net.request.ZeroPayRequest;
import com.lordatec.flybus.customer.net.request.ZeroPayResponse;

import java.net.InetSocketAddress;
import java.util.List;

/**
 * API调用者（单例）
 */
public class ApiService implements PushHostSource {
	/**
	 * The one shared instance; it is created and read only inside the synchronized getInstance.
	 */
	private static ApiService instance;

	/**
	 * Always the application context, so the long-lived singleton never holds on to an Activity.
	 */
	private Context context;

	/**
	 * Created once in the constructor and shared by every call, so all requests go through the
	 * same handler.
	 */
	private RTNetRequestHandler requestHandler;

	/**
	 * Private, so the only way to get an instance is getInstance.
	 */
	private ApiService(Context context) {
		this.context = context;
		this.requestHandler = new RTNetRequestHandler(this.context);
	}

	/**
	 * Synchronized so that two threads making the first call at the same time cannot create two
	 * instances. The context argument is used only on that first call; later calls ignore it and
	 * return the existing instance.
	 */
	public static synchronized ApiService getInstance(Context context) {
		if (instance == null) {
			instance = new ApiService(context.getApplicationContext());
		}
		return instance;
	}

	/**
	 * 获取个人信息
	 */
	public RTResponse<UserInfo> getUserInfo() {
		GetUserInfoRequest request = new GetUserInfoRequest();
		return requestHandler.handle(request);
	}

	/**
	 * 获取巴士位置
	 *
	 * @param shiftId
	 */
	public RTResponse<Bus> getBusPosition(int shiftId) {
		return requestHandler.handle(new GetBusPositionByShiftIdRequest(shiftId));
	}

	/**
	 * 根据车次班次ID获取班次的详细信息
	 *
	 * @param scheduleId 班次ID
	 * @param startStopId
	 * @param endStopId
	 */
	public RTResponse<GetTicDetailBySchResponse> getTicDetailBySchedule(
			int scheduleId, int startStopId, int endStopId) {
		return requestHandler.handle(new GetTicDetailBySchRequest(scheduleId, startStopId, endStopId));
	}

	/**
	 * 获取我的车票列表
	 */
	public RTResponse<List<Ticket>> getUserTickets(int page, int pageSize, int sort,
			Long startTime, long endTime) {

		// Copies the arguments onto the request. startTime is a boxed Long and may be null here,
		// unlike the primitive endTime, and it is passed to setStartTime as given.
		GetUserTicketsRequest request = new GetUserTicketsRequest();
		request.setEndTime(endTime);
		request.setPage(page);
		request.setPageSize(pageSize);
		request.setSort(sort);
		request.setStartTime(startTime);

		return requestHandler.handle(request);
	}

	/**
     * 检查车票相对巴士的位置
	 * @param ticketId 车票ID
	 * @param gpspoints 乘客的GPS点
     */
	public RTResponse<CheckTicketPositionResponse> checkTicketPosition(int ticketId,
																	   List<String> gpspoints) {
		// The passenger's GPS points are sent as strings, in the list's order, together with the
		// ticket id.
		return requestHandler.handle(new CheckTicketPositionRequest(ticketId, gpspoints));
	}

	/**
	 * 按日期获取车票
	 *
	 * @param startDate
	 * @param endDate
	 */
    public RTResponse<List<DateContainer>> getTicketsByDate(long startDate, long endDate) {
		return requestHandler.handle(new GetTicketsByDateRequest(startDate, endDate));
	}

	/**
	 * 提交自定义线路信息
	 *
	 * @param lineInfo
	 */
	public RTResponse<CommitCustomizeLineResult> commitCustomizeLine(CustomizeLineInfo lineInfo) {
		// The customized line info is wrapped unchanged in the request.
		CommitCustomizeLineRequest request = new CommitCustomizeLineRequest(lineInfo);
		return requestHandler.handle(request);
	}

    /**
     * From here on, the caller builds the request object itself and the method only forwards it to
     * the handler.
     */
    public RTResponse<BuyTicketResult> buyTicket(BuyTicketRequest request) {
        return requestHandler.handle(request);
    }

    public RTResponse<CancelOrderResult> cancelOrder(CancelOrderRequest request) {
        return requestHandler.handle(request);
    }

    public RTResponse<Void> submitComplaint(ComplaintRequest request) {
        return requestHandler.handle(request);
    }

    public RTResponse<CreatePayParamsResult> createPayParams(CreatePayParamsRequest request) {
        return requestHandler.handle(request);
    }

    public RTResponse<CustomizeLineCompanyResult> getCustomizeLineCompany(CustomizeLineCompanyRequest request) {
        return requestHandler.handle(request);
    }

    public RTResponse<FindOpenDaysResult> findOpenDays(FindOpenDaysRequest request) {
        return requestHandler.handle(request);
    }

    public RTResponse<Route> findRouteDetail(FindRouteDetailRequest request) {
        return requestHandler.handle(request);
    }

    public RTResponse<List<Route>> findRouteList(FindRouteListRequest request) {
        return requestHandler.handle(request);
    }

    public RTResponse<List<Route>> getCompanyRoutes(GetCompanyRouteRequest request) {
        return requestHandler.handle(request);
    }

    public RTResponse<List<Route>> getNearbyRoutes(GetNearbyRouteListRequest request) {
        return requestHandler.handle(request);
    }

    public RTResponse<GetPayStatusResult> getPayStatus(GetPayStatusRequest request) {
        return requestHandler.handle(request);
    }

    public RTResponse<ReceiveCouponResult> receiveCoupon(ReceiveCouponRequest request) {
        return requestHandler.handle(request);
    }

	/**
	 * Each nested check skips the trimming when its condition fails: a failed call, null data, a
	 * null pageSize, a null route list, or a list no longer than pageSize leaves the response
	 * unchanged. For example, with pageSize 10 and 12 routes returned, only the first 10 are kept;
	 * with 8 returned, all 8 stay.
	 */
	public RTResponse<RouteSearchResult> searchRoutes(RouteSearchRequest request) {
		//去掉超出pageSize的项目
		RTResponse<RouteSearchResult> response = requestHandler.handle(request);

		if (response.isSuccess()) {
			if (response.getData() != null) {
				// getPageSize returns a boxed value, so a null page size means no limit is applied
				// here.
				if (request.getPageSize() != null) {
					List<Route> routes = response.getData().getRoutes();

					if (routes != null && routes.size() > request.getPageSize()) {
						// subList returns a view backed by the server's list, and the data object
						// now holds that view instead of the full list.
						response.getData().setRoutes(routes.subList(0, request.getPageSize()));
					}
				}
			}
		}

		return response;
	}

	public RTResponse<RouteSignUpResult> signUpRoute(RouteSignUpRequest request) {
		return requestHandler.handle(request);
	}

	public RTResponse<ZeroPayResponse> zeroPay(ZeroPayRequest request) {
		return requestHandler.handle(request);
	}

	public RTResponse<Void> sendVerifyCode(String phone) {
		// The phone number is passed to the request exactly as the caller gives it.
		SendVerifyCodeRequest request = new SendVerifyCodeRequest(phone);
		return requestHandler.handle(request);
	}

	/**
	 * 获取我的订单的一页
	 */
	public RTResponse<List<OrderInfo>> getUserOrders(int page, int pageSize) {
		// Only the page and the page size are set; nothing else on the request is filled in.
		GetUserOrdersRequest request = new GetUserOrdersRequest();
		request.setPage(page);
		request.setPageSize(pageSize);
		return requestHandler.handle(request);
	}

	public RTResponse<RefundResult> refundOrder(int[] ticketId) {
		// Every ticket id in the array goes into a single refund request, and one RefundResult
		// comes back for all of them.
		return requestHandler.handle(new OrderRefundRequest(ticketId));
	}

	public RTResponse<List<ActivityInfosResult>>getActivityInfos(String[] position) {
		// The position array is handed to the request as is, and the response holds a list of
		// activity results.
		ActivityInfoRequest requestData = new ActivityInfoRequest(position);
		return requestHandler.handle(requestData);
	}

    public RTResponse<List<FastSearchResult>> getFastSearch() {
        return requestHandler.handle(new FastSearchRequest());
    }

	public RTResponse<GetRealTimeRouteInfoResult> getRealTimeRouteInfo(int routeId) {
		return requestHandler.handle(new GetRealTimeRouteInfoRequest(routeId));
	}

	public RTResponse<List<Poi>> queryStopInfo(String keyword) {
		return requestHandler.handle(new QueryStopInfoRequest(keyword));
	}

	public RTResponse<AboutUsCheckVersionResult> checkAboutUsVersion() {
		return requestHandler.handle(new AboutUsCheckVersionRequest());
	}

	public RTResponse<List<CouponInfo>> getCouponList() {
		GetCouponListRequest request = new GetCouponListRequest();
		return requestHandler.handle(request);
	}

	public RTResponse<List<CustomizedRouteInfo>> getCustomizedRoutes() {
		CustomizedRouteRequest request = new CustomizedRouteRequest();
		return requestHandler.handle(request);
	}

	/**
	 * Fulfils PushHostSource; the push server's host and port come back inside the response as an
	 * InetSocketAddress.
	 */
	@Override
	public RTResponse<InetSocketAddress> getPushHost() {
		GetPushHostRequest request = new GetPushHostRequest();
		return requestHandler.handle(request);
	}

	public RTResponse<List<BannerInfo>> getBannerInfoList() {
		GetBannerInfoListRequest request = new GetBannerInfoListRequest();
		return requestHandler.handle(request);
	}

}
