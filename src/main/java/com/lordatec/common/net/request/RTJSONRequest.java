/*
 * POST request whose body and response are both JSON, handled by a Gson that includes only @Expose
 * fields. getContent serialises getJsonEntity, which by default is the request itself, or
 * getJsonEntityString when that returns null. It then encrypts the text with BitCoder and the
 * handler-set key, with ProtocolSecurityCoder for login requests, or sends plain bytes.
 * parseNetworkResponse reverses this: it reads the rs code and the Date header, decodes the body
 * the same way and maps it through getResultClass or getResultType. Both methods wrap every
 * failure in RTServiceException.
 */
package com.lordatec.common.net.request;

import android.text.TextUtils;
import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.lordatec.common.RTApplication;
import com.lordatec.common.exception.RTServiceException;
import com.lordatec.common.net.response.RTResponse;
import com.lordatec.common.security.BitCoder;
import com.lordatec.common.security.ProtocolSecurityCoder;

import java.lang.reflect.Type;
import java.nio.charset.Charset;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.Map;

/**
 * 统一JSON类型请求（请求和响应都用JSON形式返回）
 * 
 * 
 */
public abstract class RTJSONRequest<T> extends RTPostRequest<T> {

    private static final String TAG = "RTRequest";
    
    private BitCoder mBitCoder;
    
    protected Gson gson;
    
    public RTJSONRequest(){
        mBitCoder = new BitCoder();

        GsonBuilder gb = new GsonBuilder();
        // Since the default entity is this request, only @Expose fields are sent, which keeps the
        // coder and gson fields out of the body.
        gb.excludeFieldsWithoutExposeAnnotation();
        // Maps with object keys serialise as arrays of entries instead of using the keys'
        // toString.
        gb.enableComplexMapKeySerialization();
        gson = gb.create();
    }

    @Override
    public byte[] getContent() throws RTServiceException {
        try {
            Object entity = getJsonEntity();
            String json = null;
            if (entity == null) {
                json = getJsonEntityString();
            } else {
                json = gson.toJson(entity);
            }
            if (RTApplication.DEBUG) {
                Log.i(TAG, "请求地址：" + getUrl());
                Log.i(TAG, "请求参数：" + json);
            }
            byte[] body = null;
            if (json != null) {
                if (isEncrypt()) {
                    if(getEncryptType() == EncryptType.Universal){
                        // Depends on the handler having set the key in createHeader before
                        // getContent runs.
                        body = mBitCoder.encrypt(json, getKey());
                    }else if(getEncryptType() == EncryptType.Login){
                        // getBytes without a charset uses the platform default, which on Android
                        // is UTF-8.
                        body = ProtocolSecurityCoder.encode(json.getBytes());
                    }else{
                        body = json.getBytes();
                    }
                } else {
                    body = json.getBytes();
                }
            }
            return body;
        } catch (Exception e) {
            e.printStackTrace();
            // The handler turns this exception into an RTResponse carrying its error code.
            throw new RTServiceException("请求数据JSON封装异常", e);
        }
    }

    /**
     * 返回请求JSON结构体，返回null时使用<code>getJsonEntityString</code>方法的返回
     * 
     */
    protected Object getJsonEntity() {
        return this;
    }

    /**
     * 设置请求JSON结构体
     * 
     * @return JSON请求结构体
     */
    protected String getJsonEntityString() {
        return null;
    }
    
    /**
     * 如果使用java类的泛型则用getResultType返回响应JSON的类型
     * 
     * @see #getResultType()
     */
    protected abstract Class<T> getResultClass();
    
    /**
     * 设置响应JSON的类型，当使用<code>getResultClass()</code>不能设置响应JSON类型时（如JSON是一个数组）<br>
     * 在子类中实现这个方法从而返回具体的类型名称
     * 
     * <br>
     * 例：JSON为 { [{"name":"测试1"}，{"name":"测试2"} ] } <br>
     * return new TypeToken<List<Persion>>() {}.getType();
     * 
     * @return 响应JSON的类型
     */
    protected Type getResultType() {
        return null;
    }
    
    protected T parseData(int rs, String data) {
        T ret = null;
        Class<T> cls = getResultClass();
        Type type = getResultType();
        // getResultClass wins when both are given; if neither is given, the data stays null.
        if (cls != null) {
            ret = gson.fromJson(data, cls);
        } else if (type != null) {
            ret = gson.fromJson(data, type);
        }
        return ret;
    }
    
    /**
     * 获取服务器Date
     * 
     * @param headers
     * @return
     */
    private Date getDate(Map<String, String> headers) {
        Date date = null;
        try {
            String dataStr = null;
            if (headers != null) {
                dataStr = headers.get("Date");
            }
            if (!TextUtils.isEmpty(dataStr)) {
                // Parses the RFC 1123 form of HTTP Date headers; the English locale is needed to
                // read day and month names.
                SimpleDateFormat sdf = new SimpleDateFormat("EEE, d MMM yyyy HH:mm:ss zzz", Locale.ENGLISH);
                date = sdf.parse(dataStr);
            }
        } catch (Exception e) {
            // A malformed Date is logged and ignored, leaving the service date null.
            e.printStackTrace();
        }
        return date;
    }

    /**
     * 获取响应头中声明的字符集，未声明或不支持时使用默认字符集
     */
    private Charset getCharset(Map<String, String> headers) {
        String contentType = headers.get("Content-Type");
        if (contentType != null) {
            String[] params = contentType.split(";");
            for (int i = 1; i < params.length; i++) {
                // Limit 2 keeps values that contain '=' whole; the name matches case-insensitively
                // and quotes are stripped, so charset="utf-8" becomes utf-8.
                String[] pair = params[i].trim().split("=", 2);
                if (pair.length == 2 && pair[0].trim().equalsIgnoreCase("charset")) {
                    try {
                        return Charset.forName(pair[1].trim().replace("\"", ""));
                    } catch (Exception e) {
                        // An unknown or illegal charset name ends the scan and falls back to the
                        // platform default.
                        break;
                    }
                }
            }
        }
        return Charset.defaultCharset();
    }

    @Override
    public RTResponse<T> parseNetworkResponse(Map<String, String> headers, byte[] rawData) throws RTServiceException {
        try {
            RTResponse<T> response = null;
            
            String rs = headers.get("rs");
            
            // A missing rs header fails here and is rewrapped as RTServiceException.
            int rs_code = Integer.valueOf(rs).intValue();
            
            //获取返回时间
            Date date = getDate(headers);
            
            if (rawData != null) {
                String content = null;
                // Decoding mirrors getContent, so request and response use the same scheme and
                // key.
                if(isEncrypt()){
                    if(getEncryptType() == EncryptType.Universal){
                        content = mBitCoder.decrypt(rawData, getKey());
                    }else if(getEncryptType() == EncryptType.Login){
                        content = new String(ProtocolSecurityCoder.decode(rawData));
                    }else{
                        content = new String(rawData, getCharset(headers));
                    }
                }else{
                    content = new String(rawData, getCharset(headers));
                }
                if (RTApplication.DEBUG) {
                    Log.i(TAG, "响应rs:" + rs_code);
                    Log.i(TAG, "响应数据:" + content);
                }
                // Empty content skips JSON parsing, and a response holding only the rs code is
                // built below instead.
                if (!TextUtils.isEmpty(content)) {
                    T data = parseData(rs_code, content);
                    response = new RTResponse<T>(data,rs_code);
                }
            }
            if(response == null){
                response = new RTResponse<T>(rs_code);
            }
            // The server date, which may be null, is attached on every path that returns.
            response.setServiceDate(date);
            
            return response;
        } catch (Exception e) {
            e.printStackTrace();
            throw new RTServiceException("响应数据解析异常", e);
        }
    }

}
