/*
 * Fixes the HTTP method to POST and adds getContent, the body RTNetHandlerUtils sends; only
 * subclasses of this type get a request body.
 */
package com.lordatec.common.net.request;

import com.lordatec.common.exception.RTServiceException;
import com.lordatec.common.net.NetRequest.Method;
import com.lordatec.common.net.response.RTResponse;

import java.util.Map;

/**
 * HTTP POST类型请求
 * 
 */
public abstract class RTPostRequest<T> extends AbsRTRequest<T> {

    @Override
    public Method getMethod() {
        return Method.POST;
    }
    
    /**
     * 获取HTTP POST请求包
     * 
     * @return
     */
    public abstract byte[] getContent() throws RTServiceException;
    
    /**
     * Declared again as abstract, so POST subclasses must still supply their own parser.
     */
    @Override
    public abstract RTResponse<T> parseNetworkResponse(Map<String, String> headers,
            byte[] rawData)throws RTServiceException;

}
