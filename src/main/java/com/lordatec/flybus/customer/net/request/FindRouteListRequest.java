/*
 * Pages through routes from the find-route-list endpoint, with defaults of page 1, 30 per page,
 * hot 2, record type 2 and route work type 6. The reply is a generic list, so getResultClass
 * returns null and getResultType supplies a Gson TypeToken for List<Route>. The session depends on
 * hot: 3 selects the personal session and any other value the enterprise one.
 */
package com.lordatec.flybus.customer.net.request;

import com.google.gson.annotations.Expose;
import com.google.gson.reflect.TypeToken;
import com.lordatec.common.net.request.AbsRTRequest.SessionType;
import com.lordatec.common.net.request.RTJSONRequest;
import com.lordatec.flybus.customer.model.Route;

import java.lang.reflect.Type;
import java.util.List;

public class FindRouteListRequest extends RTJSONRequest<List<Route>> {
	/**
	 * 分页类型
	 */
	@Expose
	private int	 hot	 = 2;
	/**
	 * 页码
	 */
	@Expose
	private int	 page	 = 1;
	/**
	 * 每页最大数
	 */
	@Expose
	private int	 pageSize = 30;
	/**
	 * 社区Id
	 */
	@Expose
	private Integer regionNum;
	/**
	 * 记录类型
	 */
    @Expose
    private int recordType = 2;

    @Expose
    private int routeWorkType = 6;

	/**
	 * Keeps every default and leaves regionNum null.
	 */
	public FindRouteListRequest() {
	}

	public FindRouteListRequest(int page, int pageSize, int hot) {
		super();
		this. page = page;
		this. pageSize = pageSize;
		this. hot = hot;
	}

	/**
	 * Sets the region instead of hot, so hot stays 2 and the enterprise session is used.
	 */
	public FindRouteListRequest(int page, int pageSize, Integer regionNum) {
		this. page = page;
		this. pageSize = pageSize;
		this. regionNum = regionNum;
	}

	public int getHot() {
		return hot;
	}

	public int getPage() {
		return page;
	}

	public int getPageSize() {
		return pageSize;
	}

	public int getRecordType() {
		return recordType;
	}

	public Integer getRegionNum() {
		return regionNum;
	}

	@Override
	protected Class<List<Route>> getResultClass() {
		return null;
	}

	@Override
	protected Type getResultType() {
		return new TypeToken<List<Route>>() {
		}.getType();
	}

    public int getRouteWorkType() {
        return routeWorkType;
    }

    @Override
	public SessionType getSessionType() {
		// hot is read at call time, so setHot after construction changes the session; for example,
		// hot 3 gives Personal and hot 2 gives Enterprise.
		if (hot == 3) {
			return SessionType.Personal;
		}
		return SessionType.Enterprise;
	}

	@Override
	public String getUrl() {
		return "/bususer/findRouteList.do";
	}

	public void setHot(int hot) {
		this. hot = hot;
	}

	public void setPage(int page) {
		this. page = page;
	}

	public void setPageSize(int pageSize) {
		this. pageSize = pageSize;
	}

	public void setRecordType(int recordType) {
		this. recordType = recordType;
	}

	public void setRegionNum(Integer regionNum) {
		this. regionNum = regionNum;
	}

    public void setRouteWorkType(int routeWorkType) {
        this.routeWorkType = routeWorkType;
    }
}
