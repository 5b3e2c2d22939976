package com.lordatec.common.imageloader;

import a.aj;
import a.ap;
import a.ar;
import a.ax;

import android.content.Context;

import com.c.a.b.d.a_2;

import java.io.InputStream;

/**
 * Fetches image streams through the aj client given to the constructor. ImageCacheManager.init
 * builds that client from okhttpBuilder.
 */
public class OkHttpImageDownloader extends a_2 {

    private aj client = null;

    public OkHttpImageDownloader(Context context,
                                 aj client) {
        super(context);
        this.client = client;
    }

    @Override
    protected InputStream getStreamFromNetwork(String imageUri, Object extra) {
        ap request = new ar().a(imageUri).a();
        ax body = client.a(request).a().e();
        InputStream input = body.b();
        // Narrowed from long to int, so a length above 2,147,483,647 does not fit and wraps.
        int contentLength = (int) body.a();
        return new com.c.a.b.a.a_2(input, contentLength);
    }

}
