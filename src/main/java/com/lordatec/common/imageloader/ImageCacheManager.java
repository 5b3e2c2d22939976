/*
 * Wraps Universal Image Loader behind one process-wide manager that displays images into
 * ImageViews, loads them asynchronously or fetches them on the calling thread. Every display and
 * load method relies on the configuration that init installs: a three-thread LIFO task queue, a
 * 52,428,800-byte MD5-named disk cache and an OkHttp-backed downloader whose TLS server checks go
 * through MyTrustManager. The asynchronous methods turn UIL's FailReason into a plain int and
 * forward events to an optional ImageListener, so callers never handle UIL callback types. Shorter
 * overloads fill in a single shared placeholder id or 0, and a null listener.
 */
package com.lordatec.common.imageloader;

import okhttp3.OkHttpClient;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.view.View;
import android.widget.ImageView;

import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.assist.FailReason.FailType;
import com.nostra13.universalimageloader.core.assist.QueueProcessingType;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;
import com.lordatec.common.util.Environment;
import com.lordatec.common.util.SystemUtils;

import java.security.KeyManagementException;
import java.security.KeyStore;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.SSLContext;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

/**
 * init hands the built configuration to ImageLoader.getInstance(). Every display and load method below also goes
 * through ImageLoader.getInstance().
 */
public class ImageCacheManager {

    /**
     * 50 * 1024 * 1024 = 52,428,800 bytes, passed to configBuilder.diskCacheSize in init.
     */
    private static final int DEFAULT_DISK_CACHE_SIZE = 50 * 1024 * 1024;
    /**
     * volatile, so a thread that sees a non-null value in the unlocked first check of getInstance
     * also sees a fully constructed object.
     */
    private static volatile ImageCacheManager mInstance;

    /**
     * Double-checked locking: the outer test skips the lock once the instance exists, and the
     * inner test stops two threads that both saw null from each creating an instance.
     */
    public static ImageCacheManager getInstance() {
        if (mInstance == null) {
            synchronized (ImageCacheManager.class) {
                if (mInstance == null) {
                    mInstance = new ImageCacheManager();
                }
            }
        }
        return mInstance;
    }

    /**
     * Keeps the three placeholder ids separate but supplies no listener.
     */
    public void displayCircleImage(String uri, ImageView imageView, int loadingResId, int emptyUriResId, int failResId, Integer color, float width) {
        displayCircleImage(uri, imageView, loadingResId, emptyUriResId, failResId, color, width, null);
    }

    /**
     * This is the full form that the other circle overloads delegate to. color may be null, and it
     * is passed with width unchanged to CircleBitmapDisplayer. With a null listener, every load event is
     * dropped.
     */
    public void displayCircleImage(String uri, ImageView imageView, int loadingResId, int emptyUriResId, int failResId, Integer color, float width, final ImageListener listener) {
        // Memory and disk caching let a repeat request for the same uri be served from cache, and
        // considerExifParams lets the decoder apply the image's EXIF orientation.
        DisplayImageOptions options = new DisplayImageOptions.Builder().showImageOnLoading(loadingResId)
                                   .showImageForEmptyUri(emptyUriResId)
                                   .showImageOnFail(failResId)
                                   .cacheInMemory(true)
                                   .cacheOnDisk(true)
                                   .considerExifParams(true)
                                   .displayer(new com.nostra13.universalimageloader.core.display.CircleBitmapDisplayer(color, width))
                                   .build();
        // The anonymous listener adapts UIL callbacks to ImageListener; each callback checks
        // listener first because the shorter overloads pass null.
        ImageLoader.getInstance().displayImage(uri, imageView, options, new ImageLoadingListener() {

            @Override
            public void onLoadingCancelled(String imageUri, View view) {
                if (listener != null) {
                    listener.onLoadingCancelled(imageUri, view);
                }
            }

            @Override
            public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
                if (listener != null) {
                    listener.onLoadingComplete(imageUri, view, loadedImage);
                }
            }

            @Override
            public void onLoadingFailed(String imageUri, View view, FailReason failReason) {
                if (listener != null) {
                    // IO_ERROR or NETWORK_DENIED gives -2, DECODING_ERROR gives -100,
                    // OUT_OF_MEMORY gives -101, and any other type keeps -1; for example, a bitmap
                    // that cannot be decoded reaches the listener as -100.
                    int code = -1;
                    if (failReason.getType() == FailType.IO_ERROR || failReason.getType() == FailType.NETWORK_DENIED) {
                        code = -2;
                    } else if (failReason.getType() == FailType.DECODING_ERROR) {
                        code = -100;
                    } else if (failReason.getType() == FailType.OUT_OF_MEMORY) {
                        code = -101;
                    }
                    listener.onLoadingFailed(imageUri, view, code);
                }
            }

            @Override
            public void onLoadingStarted(String imageUri, View view) {
                if (listener != null) {
                    listener.onLoadingStarted(imageUri, view);
                }
            }

        });
    }

    /**
     * Uses the same resId for the loading, empty-uri and failure images.
     */
    public void displayCircleImage(String uri, ImageView imageView, int resId, Integer color, float width) {
        this.displayCircleImage(uri, imageView, resId, resId, resId, color, width);
    }

    public void displayCircleImage(String uri, ImageView imageView, int resId, Integer color, float width, final ImageListener listener) {
        this.displayCircleImage(uri, imageView, resId, resId, resId, color, width, listener);
    }

    /**
     * Passes 0 for all three placeholder ids and no listener.
     */
    public void displayCircleImage(String uri, ImageView imageView, Integer color, float width) {
        this.displayCircleImage(uri, imageView, 0, 0, 0, color, width);
    }

    public void displayCircleImage(String uri, ImageView imageView, Integer color, float width, final ImageListener listener) {
        this.displayCircleImage(uri, imageView, 0, 0, 0, color, width, listener);
    }

    /**
     * Passes 0 for every placeholder id and no listener, so load events go nowhere.
     */
    public void displayImage(String uri, ImageView imageView) {
        this.displayImage(uri, imageView, 0, 0, 0, null);
    }

    /**
     * Same resId for all three placeholders, no listener.
     */
    public void displayImage(String uri, ImageView imageView, int resId) {
        this.displayImage(uri, imageView, resId, resId, resId, null);
    }

    public void displayImage(String uri, ImageView imageView, int loadingResId, int emptyUriResId, int failResId) {
        displayImage(uri, imageView, loadingResId, emptyUriResId, failResId, null);
    }

    /**
     * Uses the same options as the circle form, minus the CircleBitmapDisplayer argument. Failures map
     * to the same codes.
     */
    public void displayImage(String uri, ImageView imageView, int loadingResId, int emptyUriResId, int failResId, final ImageListener listener) {
        DisplayImageOptions options = new DisplayImageOptions.Builder().showImageOnLoading(loadingResId)
                                   .showImageForEmptyUri(emptyUriResId)
                                   .showImageOnFail(failResId)
                                   .cacheInMemory(true)
                                   .cacheOnDisk(true)
                                   .considerExifParams(true)
                                   .build();
        // Same adapter as in displayCircleImage, so an ImageListener subclass sees identical
        // events from either form.
        ImageLoader.getInstance().displayImage(uri, imageView, options, new ImageLoadingListener() {

            @Override
            public void onLoadingCancelled(String imageUri, View view) {
                if (listener != null) {
                    listener.onLoadingCancelled(imageUri, view);
                }
            }

            @Override
            public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
                if (listener != null) {
                    listener.onLoadingComplete(imageUri, view, loadedImage);
                }
            }

            @Override
            public void onLoadingFailed(String imageUri, View view, FailReason failReason) {
                if (listener != null) {
                    int code = -1;
                    if (failReason.getType() == FailType.IO_ERROR || failReason.getType() == FailType.NETWORK_DENIED) {
                        code = -2;
                    } else if (failReason.getType() == FailType.DECODING_ERROR) {
                        code = -100;
                    } else if (failReason.getType() == FailType.OUT_OF_MEMORY) {
                        code = -101;
                    }
                    listener.onLoadingFailed(imageUri, view, code);
                }
            }

            @Override
            public void onLoadingStarted(String imageUri, View view) {
                if (listener != null) {
                    listener.onLoadingStarted(imageUri, view);
                }
            }

        });
    }

    /**
     * Same resId for all three placeholders, with the given listener.
     */
    public void displayImage(String uri, ImageView imageView, int resId, final ImageListener listener) {
        displayImage(uri, imageView, resId, resId, resId, listener);
    }

    /**
     * Each call builds a new configuration and passes it to ImageLoader.getInstance().
     */
    @SuppressLint("TrulyRandom")
    public void init(Context context) {
        // The builder is filled step by step and only turned into a configuration at the final
        // ImageLoader init call, so every setting must come before it.
        ImageLoaderConfiguration.Builder configBuilder = new ImageLoaderConfiguration.Builder(context);
        // At most three image tasks run at the same time.
        configBuilder.threadPoolSize(3);
        // Keeps one decoded size per uri in the memory cache, so showing the same image at a
        // second size replaces the earlier bitmap instead of holding both.
        configBuilder.denyCacheImageMultipleSizesInMemory();
        // Disk cache file names are MD5 hashes of the uri, which keeps them valid file names
        // whatever characters the uri contains.
        configBuilder.diskCacheFileNameGenerator(new com.nostra13.universalimageloader.cache.disc.naming.Md5FileNameGenerator());
        configBuilder.diskCacheSize(DEFAULT_DISK_CACHE_SIZE);
        // LIFO runs the most recently queued request first, ahead of older ones still waiting.
        configBuilder.tasksProcessingOrder(QueueProcessingType.LIFO);
        OkHttpClient.Builder okhttpBuilder = new OkHttpClient.Builder();
        // Connecting and reading each get 60 seconds before OkHttp gives up.
        okhttpBuilder.connectTimeout(60L, TimeUnit.SECONDS);
        okhttpBuilder.readTimeout(60L, TimeUnit.SECONDS);
        // If TLS setup throws, the stack trace is printed and the builder keeps OkHttp's default
        // socket factory, so downloads still go ahead with default TLS handling.
        try {
            SSLContext sc = SSLContext.getInstance("TLS");
            // Server certificates presented on connections from this context are checked by
            // MyTrustManager.
            sc.init(null, new TrustManager[] { new MyTrustManager() }, new SecureRandom());
            okhttpBuilder.sslSocketFactory(sc.getSocketFactory());
        } catch (KeyManagementException e) {
            e.printStackTrace();
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        }
        // Network fetches go through OkHttpImageDownloader with the client built above, so the
        // timeouts and socket factory apply to every http(s) image download.
        configBuilder.imageDownloader(new OkHttpImageDownloader(context, okhttpBuilder.build()));
        // The extra configBuilder.writeDebugLogs() call is made only when the environment is not
        // Environment.App.
        if (SystemUtils.getEnvironment(context) != Environment.App) {
            configBuilder.writeDebugLogs();
        }
        ImageLoader.getInstance().init(configBuilder.build());
    }

    /**
     * Asynchronous load with no target size.
     */
    public void loadImage(String uri, ImageListener listener) {
        loadImage(uri, null, listener);
    }

    /**
     * A null targetImageSize passes a null size through. Otherwise its width, height and rotation
     * are copied into UIL's ImageSize. Listener callbacks and failure codes match displayImage.
     */
    public void loadImage(String uri, ImageSize targetImageSize, final ImageListener listener) {
        // Only the caching and EXIF options are set, since no ImageView is involved to show
        // placeholders on.
        DisplayImageOptions options = new DisplayImageOptions.Builder().cacheInMemory(true).cacheOnDisk(true).considerExifParams(true).build();
        com.nostra13.universalimageloader.core.assist.ImageSize size = null;
        if (targetImageSize != null) {
            size = new com.nostra13.universalimageloader.core.assist.ImageSize(targetImageSize.getWidth(), targetImageSize.getHeight(), targetImageSize.getRotation());
        }

        // The decoded bitmap is handed to onLoadingComplete instead of being set on a view.
        ImageLoader.getInstance().loadImage(uri, size, options, new ImageLoadingListener() {

            @Override
            public void onLoadingCancelled(String imageUri, View view) {
                if (listener != null) {
                    listener.onLoadingCancelled(imageUri, view);
                }
            }

            @Override
            public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
                if (listener != null) {
                    listener.onLoadingComplete(imageUri, view, loadedImage);
                }
            }

            @Override
            public void onLoadingFailed(String imageUri, View view, FailReason failReason) {
                if (listener != null) {
                    int code = -1;
                    if (failReason.getType() == FailType.IO_ERROR || failReason.getType() == FailType.NETWORK_DENIED) {
                        code = -2;
                    } else if (failReason.getType() == FailType.DECODING_ERROR) {
                        code = -100;
                    } else if (failReason.getType() == FailType.OUT_OF_MEMORY) {
                        code = -101;
                    }
                    listener.onLoadingFailed(imageUri, view, code);
                }
            }

            @Override
            public void onLoadingStarted(String imageUri, View view) {
                if (listener != null) {
                    listener.onLoadingStarted(imageUri, view);
                }
            }

        });
    }

    /**
     * Blocks the calling thread until the bitmap is available, reading from and writing to both
     * caches.
     */
    public Bitmap loadImageSync(String uri) {
        DisplayImageOptions options = new DisplayImageOptions.Builder().cacheInMemory(true).cacheOnDisk(true).considerExifParams(true).build();
        return ImageLoader.getInstance().loadImageSync(uri, options);
    }

    /**
     * Converts a non-null targetImageSize the same way loadImage does, then blocks like the
     * single-argument form.
     */
    public Bitmap loadImageSync(String uri, ImageSize targetImageSize) {
        DisplayImageOptions options = new DisplayImageOptions.Builder().cacheInMemory(true).cacheOnDisk(true).considerExifParams(true).build();
        com.nostra13.universalimageloader.core.assist.ImageSize size = null;
        if (targetImageSize != null) {
            size = new com.nostra13.universalimageloader.core.assist.ImageSize(targetImageSize.getWidth(), targetImageSize.getHeight(), targetImageSize.getRotation());
        }
        return ImageLoader.getInstance().loadImageSync(uri, size, options);
    }

    /**
     * Turns off both caches and EXIF handling, so each call downloads and decodes again and
     * nothing is stored.
     */
    public Bitmap loadImageSyncNoCache(String uri) {
        DisplayImageOptions options = new DisplayImageOptions.Builder().cacheInMemory(false).cacheOnDisk(false).considerExifParams(false).build();
        return ImageLoader.getInstance().loadImageSync(uri, options);
    }

    /**
     * Size handling matches loadImageSync(uri, targetImageSize); only the cache and EXIF options
     * differ.
     */
    public Bitmap loadImageSyncNoCache(String uri, ImageSize targetImageSize) {
        DisplayImageOptions options = new DisplayImageOptions.Builder().cacheInMemory(false).cacheOnDisk(false).considerExifParams(false).build();
        com.nostra13.universalimageloader.core.assist.ImageSize size = null;
        if (targetImageSize != null) {
            size = new com.nostra13.universalimageloader.core.assist.ImageSize(targetImageSize.getWidth(), targetImageSize.getHeight(), targetImageSize.getRotation());
        }
        return ImageLoader.getInstance().loadImageSync(uri, size, options);
    }

    /**
     * Delegates certificate checks to the platform trust manager built over the AndroidCAStore key
     * store.
     */
    class MyTrustManager implements X509TrustManager {

        /**
         * Stays null when the constructor's setup throws or yields no X509TrustManager.
         */
        private X509TrustManager trustManager = null;

        MyTrustManager() {
            try {
                // Loading with a null stream and null password fills the store from the device's
                // installed CA certificates.
                KeyStore keyStore = KeyStore.getInstance("AndroidCAStore");
                keyStore.load(null, null);
                TrustManagerFactory trustManagerFactory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
                trustManagerFactory.init(keyStore);
                TrustManager trustManagers[] = trustManagerFactory.getTrustManagers();
                // Only the first manager returned is used, and only if it is an X509TrustManager.
                if (trustManagers != null && trustManagers.length > 0 && trustManagers[0] instanceof X509TrustManager) {
                    trustManager = (X509TrustManager) trustManagerFactory.getTrustManagers()[0];
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        @Override
        public void checkClientTrusted(X509Certificate[] arg0, String arg1) throws CertificateException {
            if (trustManager != null) {
                trustManager.checkClientTrusted(arg0, arg1);
            }
        }

        @Override
        public void checkServerTrusted(X509Certificate[] arg0, String arg1) throws CertificateException {
            // Without a delegate every server chain is rejected, so each HTTPS handshake through
            // this client fails when the constructor could not set one up.
            if (trustManager == null) {
                throw new CertificateException("No system trust manager available");
            }
            // Throws CertificateException whenever the platform trust manager rejects the chain,
            // which ends the handshake.
            trustManager.checkServerTrusted(arg0, arg1);
        }

        @Override
        public X509Certificate[] getAcceptedIssuers() {
            return new X509Certificate[0];
        }

    }

}
