/*
 * Implements HttpStack on OkHttp. It copies the request headers and wraps the body in the
 * request's media type. It then runs the call synchronously on the calling thread and turns the
 * result into a NetResponse. Non-2xx codes and I/O errors both end as RTNetException.
 */
package com.lordatec.common.net;

import okhttp3.Headers;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import com.lordatec.common.exception.RTNetException;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

public class OkHttpClientStack implements HttpStack {

	@Override
	public NetResponse performRequest(NetRequest req) throws RTNetException {
		try {
			Headers.Builder headersBuilder = new Headers.Builder();
			Map<String, String> headers = req
					.getHeaders();
			// A null or empty map sends no headers.
			if (headers != null && headers.size() > 0) {
				for (String key : headers.keySet()) {
					headersBuilder.add(key, headers.get(key));
				}
			}

			RequestBody body = RequestBody.create(MediaType.parse(req
					.getMediaType()), req.getBody());
			Request.Builder builder = new Request.Builder()
					.headers(headersBuilder.build())
					.url(req.getUrl())
					.method(req.getMethod().name(), body);

			Request request = builder.build();

			// A new client is built on every call with a 42-second read timeout and a 30-second
			// connect timeout.
			OkHttpClient.Builder okHttpCliet = new OkHttpClient.Builder();
			okHttpCliet.readTimeout(42,TimeUnit.SECONDS);
			okHttpCliet.connectTimeout(30,TimeUnit.SECONDS);
			Response response = okHttpCliet.build().newCall(request).execute();
			int code = response.code();
			// For example, a 404 closes the body to release the connection and throws
			// RTNetException with message "404", while a 204 passes on.
			if (code < 200 || code > 299) {
				response.body().close();
				throw new RTNetException("" + code);
			}
			Map<String, String> responseHeaders = new HashMap<String, String>();
			Headers okHeaders = response.headers();
			// Repeated header names collapse into one map entry, and the last value wins.
			for (int i = 0; i < okHeaders.size(); i++) {
				responseHeaders.put(okHeaders.name(i),
						okHeaders.value(i));
			}
			// bytes() reads the whole body into memory and closes it.
			byte[] responseBody = response.body().bytes();
			return new NetResponse(code, responseBody, responseHeaders);
		} catch (IOException e) {
			e.printStackTrace();
			throw new RTNetException(e);
		}
	}
}
