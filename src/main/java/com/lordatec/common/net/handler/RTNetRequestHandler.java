/*
 * Runs an AbsRTRequest end to end, trying it again once after a session error. handle looks up the
 * session for the request's SessionType, and transform builds the headers (sid, stamp, random,
 * optional sign) and gets the body and URL from RTNetHandlerUtils before NetClient sends the
 * request. A response rs header equal to 8 drops the cached session and loops, so the next pass
 * fetches a fresh one; any other code goes to the request's own parser. Failures come back as
 * RTResponse codes, not exceptions: -2 for no network or RTNetException, the service code for
 * RTServiceException, -1 otherwise.
 */
package com.lordatec.common.net.handler;

import android.content.Context;
import android.util.Log;

import com.google.gson.Gson;
import com.lordatec.common.RTApplication;
import com.lordatec.common.account.AccountProvider;
import com.lordatec.common.account.local.LocalAccountFactory;
import com.lordatec.common.exception.RTNetException;
import com.lordatec.common.exception.RTServiceException;
import com.lordatec.common.net.NetClient;
import com.lordatec.common.net.NetRequest;
import com.lordatec.common.net.NetResponse;
import com.lordatec.common.net.request.AbsRTRequest;
import com.lordatec.common.net.request.AbsRTRequest.SessionType;
import com.lordatec.common.net.response.RTResponse;
import com.lordatec.common.security.MD5Coder;
import com.lordatec.common.util.SystemUtils;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;

/**
 * 请求具体执行类(包含重试功能)
 * 
 */
public class RTNetRequestHandler {
    public static final String TAG = "RTRequest";

    private Context mContext;
    private NetClient mNetClient;

    private AccountProvider mAccountProvider;

    public RTNetRequestHandler(Context context) {
        mContext = context.getApplicationContext();
        mNetClient = new NetClient();
        mAccountProvider = AccountProvider.getInstance(mContext);
    }
    
    /**
     * 构造请求头信息
     * 
     * @param request
     * @param session
     * @return
     */
    private Map<String, String> createHeader(AbsRTRequest<?> request, String session) {
        // Stamp and random are made anew on every call and also feed the signature, so a retried
        // attempt sends new values.
        String stamp = String.valueOf(System.currentTimeMillis());
        String random = UUID.randomUUID().toString();
        
        Map<String, String> header = new HashMap<String, String>();
        //sid验证
        if (session != null) {
            header.put("sid", session);
        }
        //时间戳
        header.put("stamp", stamp);
        //令牌
        header.put("random", random);
        
        // The key is stored on the request here because RTJSONRequest later reads it through
        // getKey to encrypt the body and decrypt the response.
        String key = getKey(request);
        request.setKey(key);
        
        if(request.isSign()) {
            //签名：MD5(loginVerify_key_stamp_random)
            StringBuilder sb = new StringBuilder();
            sb.append(SystemUtils.getLoginVerify(mContext));
            sb.append("_");
            // For SessionType.Null the key is null, and StringBuilder appends the text null in its
            // place.
            sb.append(key);
            sb.append("_");
            sb.append(stamp);
            sb.append("_");
            sb.append(random);
            String sign = MD5Coder.MD5(sb.toString());
            header.put("sign", sign.toUpperCase(Locale.CHINA));
        }
        
        header.put("encrypt_method", String.valueOf(0x05));
        
        return header;
    }
    
    /**
     * 获取加密密钥
     * 
     * @param request
     * @return
     */
    private String getKey(AbsRTRequest<?> request) {
        // Returns null for SessionType.Null, so such requests carry no key.
        String key = null;
        SessionType type = request.getSessionType();
        if (type == SessionType.Enterprise) {
            key = LocalAccountFactory.getEnterpriseAccount(mContext).getKey();
        } else if (type == SessionType.Personal) {
            key = LocalAccountFactory.getPersonalAccount(mContext).getKey();
        }
        return key;
    }
    
    /**
     * 获取会话信息
     * 
     * @param request
     * @return
     * @throws RTServiceException
     */
    private String getSession(AbsRTRequest<?> request) throws RTServiceException, RTNetException {
        // For SessionType.Null the session stays null, so no sid header is sent.
        String session = null;
        SessionType type = request.getSessionType();
        if (type == SessionType.Enterprise) {
            session = mAccountProvider.getEnterpriceSession();
        } else if (type == SessionType.Personal) {
            session = mAccountProvider.getPersonalSession();
        }
        return session;
    }
    
    /**
     * 废弃会话信息
     * 
     * @param request
     * @param session
     */
    private void invalidateSession(AbsRTRequest<?> request, String session) {
        // The stored session is dropped only if it still equals the one this attempt used, so a
        // session that has since been replaced is left alone.
        SessionType type = request.getSessionType();
        if (type == SessionType.Enterprise) {
            AccountProvider provider = AccountProvider.getInstance(mContext);
            if (session.equals(provider.getLocalEnterpriceSession())) {
                provider.invalidateEnterpriceSession();
            }
        } else if (type == SessionType.Personal) {
            AccountProvider provider = AccountProvider.getInstance(mContext);
            if (session.equals(provider.getLocalPersonalSession())) {
                provider.invalidatePersonalSession();
            }
        }
    }

    /**
     * 转换请求
     */
    private NetRequest transform(AbsRTRequest<?> request, String session) throws RTServiceException {
        // Headers must be built before the body, because createHeader sets the key that getContent
        // uses for encryption.
        Map<String, String> header = createHeader(request, session);
        // Header logging runs only in debug builds, and any failure in it is swallowed so it
        // cannot stop the request.
        try {
            Gson gson = new Gson();
            String json = gson.toJson(header);
            if(RTApplication.DEBUG){
                Log.i(TAG, "请求头:" + json);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        
        byte[] body = RTNetHandlerUtils.createContentBody(request);
        String url = RTNetHandlerUtils.createUrl(mContext,request);
        
        return new NetRequest(url, header, body);
    }

    /**
     * 处理请求（包含重试逻辑）
     */
    public <T> RTResponse<T> handle(AbsRTRequest<T> request) {
        RTResponse<T> response = null;
        
        int retry = 0;
        // Post-increment lets the body run at most twice: the test passes with retry at 0 and 1
        // and fails at 2.
        while (retry++ < 2) {
            try {
                // Without connectivity the call ends at once with -2 and is not retried.
                if (!SystemUtils.isNetworkConnected(mContext)) {
                    response = new RTResponse<T>(-2);
                    break;
                }

                //获取会话信息
                String session = getSession(request);

                //请求转换
                NetRequest netRequest = transform(request, session);

                //执行请求
                NetResponse netResponse = mNetClient.performRequest(netRequest);

                //网络响应解析
                String rs = netResponse.getHeaders().get("rs");
                // A missing or non-numeric rs header throws NumberFormatException, which the
                // generic catch turns into -1. Code 8 marks a session error: the session is
                // invalidated and the loop repeats, so getSession on the next pass returns a new
                // value.
                int rs_code = Integer.valueOf(rs).intValue();
                //拦截会话信息错误
                if(rs_code == 8){
                    //废弃会话数据
                    invalidateSession(request, session);
                    //重试本次请求
                    continue;
                }
                //解析返回数据
                response = request.parseNetworkResponse(netResponse.getHeaders(),
                        netResponse.getData());
                break;
            } catch (RTServiceException e) {
                // Body-building and parsing failures arrive here carrying their own error code.
                e.printStackTrace();
                response = new RTResponse<T>(e.getErrorCode());
                break;
            } catch (RTNetException e) {
                e.printStackTrace();
                response = new RTResponse<T>(-2);
                break;
            } catch (Exception e) {
                // Any other exception, unchecked ones included, maps to -1 without being logged.
                response = new RTResponse<T>(-1);
                break;
            }
        }

        //若请求超过重试次数，视为异常退出
        if(response == null){
            // response is still null only when both passes got code 8, for example retry 0 gives
            // 8, retry 1 gives 8, the loop exits, and -1 is returned.
            response = new RTResponse<T>(-1);
        }
        
        return response;
    }
}
