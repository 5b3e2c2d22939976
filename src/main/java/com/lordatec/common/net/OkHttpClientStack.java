package com.lordatec.common.net;

import a.ab;
import a.ai;
import a.al;
import a.ap;
import a.ar;
import a.as;
import a.au;
import a.z;

import com.lordatec.common.exception.RTNetException;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

public class OkHttpClientStack implements HttpStack {

	@Override
	public NetResponse performRequest(NetRequest req) throws RTNetException {
		try {
			ab headersBuilder = new ab();
			Map<String, String> headers = req
					.getHeaders();
			// A null or empty header map adds no headers.
			if (headers != null && headers.size() > 0) {
				for (String key : headers.keySet()) {
					headersBuilder.a(key, headers.get(key));
				}
			}

			as body = as.a(ai.a(req
					.getMediaType()), req.getBody());
			ar builder = new ar()
					.a(headersBuilder.a())
					.a(req.getUrl())
					.a(req.getMethod().name(), body);

			ap request = builder.a();

			al okHttpCliet = new al();
			// Built anew for every request and set with 42 s and 30 s values.
			okHttpCliet.b(42,TimeUnit.SECONDS);
			okHttpCliet.a(30,TimeUnit.SECONDS);
			au response = okHttpCliet.a().a(request).a();
			int code = response.b();
			// A non-2xx status throws, with the status code as the message.
			if (code < 200 || code > 299) {
				throw new RTNetException("" + code);
			}
			Map<String, String> responseHeaders = new HashMap<String, String>();
			z okHeaders = response.d();
			// HashMap.put overwrites, so a repeated key keeps only its last value.
			for (int i = 0; i < okHeaders.a(); i++) {
				responseHeaders.put(okHeaders.a(i),
						okHeaders.b(i));
			}
			byte[] responseBody = response.e().d();
			return new NetResponse(code, responseBody, responseHeaders);
		} catch (IOException e) {
			e.printStackTrace();
			throw new RTNetException(e);
		}
	}
}
