/*
 * Turns an AbsRTRequest into the pieces of a network call: the body, which only RTPostRequest
 * instances supply, and the full URL, built from the current environment's API host unless the
 * request already gives an absolute address.
 */
package com.lordatec.common.net.handler;

import android.content.Context;

import com.lordatec.common.exception.RTServiceException;
import com.lordatec.common.net.request.AbsRTRequest;
import com.lordatec.common.net.request.RTPostRequest;
import com.lordatec.common.util.SystemUtils;

/**
 * 网络请求相关工具方法
 * 
 */
public class RTNetHandlerUtils {
    
    /**
     * 构造请求消息体
     * 
     * @param request
     * @return
     * @throws RTServiceException 
     */
    public static byte[] createContentBody(AbsRTRequest<?> request) throws RTServiceException {
        if (request instanceof RTPostRequest<?>) {
            // A failure inside getContent propagates as RTServiceException to the caller.
            return ((RTPostRequest<?>)request).getContent();
        } else {
            return null;
        }
    }
    
    /**
     * 构造请求Url
     * 
     * @param context
     * @param request
     * @return
     */
    public static String createUrl(Context context, AbsRTRequest<?> request) {
        String url = request.getUrl();
        // Any URL beginning with "http", https included, is used unchanged.
        if (url != null && url.startsWith("http")) {
            return url;
        } else {
            // A relative path is appended straight after the host string resource, with no
            // separator added between them.
            return new StringBuilder()
                        .append(context.getString(SystemUtils.getEnvironment(context).getApiHost()))
                        .append(request.getUrl()).toString();
        }
    }

}
