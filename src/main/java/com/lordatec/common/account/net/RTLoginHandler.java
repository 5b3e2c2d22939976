/*
 * Sends one LoginRequest over the network and turns the outcome into an RTResponse. handle first
 * checks connectivity, then transform builds the headers, body and URL, and NetClient performs the
 * request. The LoginRequest then parses the raw headers and data. A failure becomes a response
 * carrying a code rather than an exception.
 */
package com.lordatec.common.account.net;

import android.content.Context;
import android.util.Log;

import com.google.gson.Gson;
import com.lordatec.common.exception.RTServiceException;
import com.lordatec.common.net.NetClient;
import com.lordatec.common.net.NetRequest;
import com.lordatec.common.net.NetResponse;
import com.lordatec.common.net.handler.RTNetHandlerUtils;
import com.lordatec.common.net.response.RTResponse;
import com.lordatec.common.util.SystemUtils;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

public class RTLoginHandler {

    public static final String TAG = "RTRequest";

    private Context mContext;
    /**
     * Each handler creates its own client, and AccountApi creates a new handler for each login.
     */
    private NetClient mNetClient;

    public RTLoginHandler(Context context) {
        mContext = context;
        mNetClient = new NetClient();
    }

    /**
     * 创建服务器请求需要的消息头
     */
    private Map<String, String> createHeader(LoginRequest request) {
        String stamp = String.valueOf(System.currentTimeMillis());
        String random = UUID.randomUUID().toString();

        Map<String, String> map = new HashMap<String, String>();
        map.put("stamp", stamp);
        map.put("random", random);
        // 加密方式,登录时为5
        map.put("encrypt_method", "5");

        return map;
    }

    /**
     * 将RTRequest转成统一的网络请求对象
     */
    private NetRequest transform(LoginRequest rtRequest)
            throws RTServiceException {
        // 1.创建请求头
        Map<String, String> header = createHeader(rtRequest);
        // The header is serialized only for the log line; a failure there is printed and does not
        // stop the request.
        try {
            Gson gson = new Gson();
            String headerJson = gson.toJson(header);
            Log.i(TAG, "请求头:" + headerJson);
        } catch (Exception e) {
            e.printStackTrace();
        }

        // 2.创建请求实体
        byte[] content = RTNetHandlerUtils.createContentBody(rtRequest);
        String url = RTNetHandlerUtils.createUrl(mContext, rtRequest);
        return new NetRequest(url, header, content);
    }

    /**
     * 完成请求
     */
    public RTResponse<LoginResult> handle(LoginRequest rtRequest) {
        RTResponse<LoginResult> response = null;
        try {
            // Without a connection no request is built, and code -2 is returned at once.
            if (!SystemUtils.isNetworkConnected(mContext)) {
                return new RTResponse<LoginResult>(-2);
            }
            NetRequest netRequest = transform(rtRequest);
            NetResponse netResponse = mNetClient.performRequest(netRequest);
            response = rtRequest.parseNetworkResponse(
                    netResponse.getHeaders(), netResponse.getData());

        } catch (RTServiceException e) {
            // An RTServiceException, which transform declares, yields code -1.
            e.printStackTrace();
            response = new RTResponse<LoginResult>(-1);
        }
        catch (Exception e) {
            // Any other exception thrown in the try yields code -2, the same code as having no
            // network.
            e.printStackTrace();
            response = new RTResponse<LoginResult>(-2);
        }

        return response;
    }
}
