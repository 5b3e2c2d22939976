/*
 * Replaces UIL's network fetch with a synchronous OkHttp call, leaving every other uri scheme to
 * BaseImageDownloader. A successful response's body stream is returned wrapped with the length the
 * server reported, and a failing status becomes an IOException.
 */
package com.lordatec.common.imageloader;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

import android.content.Context;

import com.nostra13.universalimageloader.core.download.BaseImageDownloader;

import java.io.IOException;
import java.io.InputStream;

/**
 * Fetches image streams through the OkHttpClient given to the constructor. ImageCacheManager.init
 * builds that client from okhttpBuilder.
 */
public class OkHttpImageDownloader extends BaseImageDownloader {

    private OkHttpClient client = null;

    public OkHttpImageDownloader(Context context,
                                 OkHttpClient client) {
        super(context);
        this.client = client;
    }

    @Override
    protected InputStream getStreamFromNetwork(String imageUri, Object extra) throws IOException {
        Request request = new Request.Builder().url(imageUri).build();
        // execute sends the request on the calling thread and returns only once response headers
        // arrive or an exception is thrown.
        Response response = client.newCall(request).execute();
        if (!response.isSuccessful()) {
            // Closing the unread body releases the connection before the IOException reports the
            // status code and uri.
            response.body().close();
            throw new IOException("Unexpected HTTP status " + response.code() + " for " + imageUri);
        }
        ResponseBody body = response.body();
        InputStream input = body.byteStream();
        // OkHttp reports -1 when the server sent no length, and that value is passed on unchanged.
        int contentLength = (int) body.contentLength();
        // The returned stream keeps the response open until whoever reads it closes it.
        return new com.nostra13.universalimageloader.core.assist.ContentLengthInputStream(input, contentLength);
    }

}
