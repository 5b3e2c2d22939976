/*
 * Base contract for a request: subclasses give the URL, HTTP method, session type and a parser
 * from response headers and raw bytes. The boolean hooks default to compressed, encrypted and
 * signed traffic using the universal scheme. The private key is filled in by the handler before
 * the body is built and is read back for encryption and decryption.
 */
package com.lordatec.common.net.request;

import com.lordatec.common.exception.RTServiceException;
import com.lordatec.common.net.NetRequest.Method;
import com.lordatec.common.net.response.RTResponse;

import java.util.Map;

public abstract class AbsRTRequest<T> {

    /** 传输加密密钥 */
    private String key;

    /** 会话类型:个人、企业 */
    public enum SessionType {
        /**
         * Null means the request sends no sid header and gets no key.
         */
        Personal, Enterprise, Null
    }

    /** 加密方式:通用加密或者登录加密 */
    public enum EncryptType {
        Universal, Login
    }

    /**
     * 获取请求地址
     * 
     * @return
     */
    public abstract String getUrl();

    /**
     * 获取请求方式
     * 
     * @return
     */
    public abstract Method getMethod();
    
    /**
     * 获取网络请求的阻塞式响应
     * 
     * @param headers
     * @param rawData
     * @return
     */
    public abstract RTResponse<T> parseNetworkResponse(Map<String, String> headers, byte[] rawData)
            throws RTServiceException;

    /**
     * 获取会话类型
     * 
     * @return
     */
    public abstract SessionType getSessionType();
    
    /**
     * 是否压缩传输数据
     * 
     * @return
     */
    public boolean isCompress(){
        return true;
    }
    
    /**
     * 是否请求数据加密传输
     * 
     * @return
     */
    public boolean isEncrypt(){
        return true;
    }
    
    /**
     * 是否接收数据加密传输
     * 
     * @return
     */
    public boolean isResponseEncrypt(){
        return true;
    }
    
    /**
     * 是否接收数据压缩传输
     * 
     * @return
     */
    public boolean isAcceptCompress(){
        return true;
    }
    
    /**
     * 数据加密方式
     * 
     * @return
     */
    public EncryptType getEncryptType() {
        return EncryptType.Universal;
    }

    
    /**
     * 是否进行签名认证
     * 
     * @return true:需要 , false:不需要
     */
    public boolean isSign() {
        return true;
    }
    
    /**
     * 获取HTTP响应的charset，解析字符集的优先顺序为<br/>
     * ① 响应的Content-Type的charset<br/>
     * ② 默认UTF-8
     * 
     */
    public static String parseCharset(Map<String, String> headers) {
        String contentType = headers.get("Content-Type");
        if (contentType != null) {
            // Index 0 is the media type, so scanning starts at 1; for example "text/html;
            // charset=GBK" yields "GBK".
            String[] params = contentType.split(";");
            for (int i = 1; i < params.length; i++) {
                String[] pair = params[i].trim().split("=");
                // Only a parameter named exactly charset with a single '=' matches, and its value
                // is returned as written, quotes included.
                if (pair.length == 2) {
                    if (pair[0].equals("charset")) {
                        return pair[1];
                    }
                }
            }
        }

        // Also the result when the header is absent or names no charset.
        return "UTF-8";
    }
    
    /**
     * 获取数据加解密密钥
     * 
     * @return
     */
    public String getKey() {
        return key;
    }

    /**
     * 设置数据加解密密钥
     * 
     * @param key
     */
    public void setKey(String key) {
        // Called by the handler on every attempt, which overwrites any earlier key.
        this.key = key;
    }
}
