/*
 * Supplies images to the cube engine through the container's NXImageLoader. loadImage converts and
 * memoizes the url, then uses the engine proxy of the calling app instance to turn relative paths
 * into absolute urls and app-scoped cache keys. When the bitmap cache already holds the image, it
 * answers from there. Otherwise a task id is registered in pendingTasks, and a background job
 * tries the app package first, decoding and downscaling the bytes itself, then falls back to the
 * network loader. pendingTasks ties cancel to the callbacks: a listener is notified only while its
 * task id is present, and the entry is removed on notify or cancel, so each task reports at most
 * once.
 */
package com.alipay.mobile.nebulax.engine.cube.handler;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.TextUtils;

import com.alipay.mobile.nebula.util.H5Utils;
import com.alipay.mobile.nebulax.common.NXProxy;
import com.alipay.mobile.nebulax.common.utils.BundleUtils;
import com.alipay.mobile.nebulax.common.utils.ExecutorUtils;
import com.alipay.mobile.nebulax.common.utils.IOUtils;
import com.alipay.mobile.nebulax.common.utils.NXLogger;
import com.alipay.mobile.nebulax.engine.api.EngineProxy;
import com.alipay.mobile.nebulax.engine.api.NXView;
import com.alipay.mobile.nebulax.engine.api.extensions.resources.ResourcesLoadPoint;
import com.alipay.mobile.nebulax.engine.api.extensions.resources.model.ResourcesLoadContext;
import com.alipay.mobile.nebulax.engine.api.extensions.resources.model.ResourcesLoadResponse;
import com.alipay.mobile.nebulax.engine.api.proxy.image.NXImageLoader;
import com.alipay.mobile.nebulax.engine.api.proxy.image.NXLoadImageListener;
import com.alipay.mobile.nebulax.engine.common.manager.EngineProxyManager;
import com.alipay.mobile.nebulax.engine.cube.CubeEngineProxy;
import com.alipay.mobile.nebulax.engine.cube.utils.CubeUtils;
import com.alipay.mobile.nebulax.kernel.extension.ExtensionPoint;
import com.alipay.mobile.nebulax.kernel.node.Node;
import com.antfin.cube.platform.handler.ICKImageHandler;

import java.io.InputStream;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicLong;

public class ImageHandlerAdapter implements ICKImageHandler {
    private static String logTag = "NebulaXEngine.ImageLoaderHandlerAdapter";
    /**
     * Maps each url cube passes in to its CubeUtils.convertUrl result, so repeated loads of the
     * same url skip conversion.
     */
    private Map<String, String> resolvedUrls = new HashMap<>();

    /**
     * Maps each task id handed to cube to the loader's own task id. The value is "" until a
     * network load has started. A missing entry means the task has already been reported or
     * canceled.
     */
    private Map<String, String> pendingTasks = new ConcurrentHashMap<>();

    /**
     * Incremented before use, so the first id is "nebula_2"; the atomic increment keeps ids unique
     * across threads.
     */
    private AtomicLong taskSeq = new AtomicLong(1);

    /**
     * Looked up once at construction; when it is null, loadImage returns "" without loading
     * anything.
     */
    private NXImageLoader imageLoader;


    public ImageHandlerAdapter() {
        imageLoader = NXProxy.get(NXImageLoader.class);
    }

    @Override
    public void cancel(String taskId) {
        NXLogger.d(logTag, "cube cancel loadImage taskId=" + taskId);
        // Looks the loader up again instead of using the field, and returns without touching
        // pendingTasks when none is available.
        NXImageLoader imageLoader = NXProxy.get(NXImageLoader.class);
        if (imageLoader == null){
            NXLogger.d(logTag, "NXImageLoaderProxy is null ,cancel task faild");
            return;
        }

        // Removing the entry stops later notifications for this task and yields the loader's task
        // id. A value of "" means no network load has started, so nothing is passed to the loader,
        // and the background job will find the entry gone and stop.
        final String imageTaskId = pendingTasks.remove(taskId);
        if (!TextUtils.isEmpty(imageTaskId)) {
            imageLoader.cancel(imageTaskId);
        }
    }


    @Override
    public String loadImage(String url, final int width, final int height,
                            Map<String, Object> params,
                            final LoadImageListener listener) {
        long start = SystemClock.elapsedRealtime();
        NXLogger.d(logTag, "cube loadImage url " + url + " width: " + width + " height: " + height);
        // Without a loader nothing can be fetched or cached, so the request ends here and the
        // listener is not called.
        if (imageLoader == null){
            NXLogger.e(logTag, "NXImageLoaderProxy is null ,loadImage faild url=" + url);
            return "";
        }

        String appInstanceId = null;
        String pageInstanceId = null;
        // The values under these keys must be Strings or null, because they are cast directly.
        if (null != params) {
            appInstanceId = (String) params.get("PARAM_KEY_APP_INSTANCE");
            pageInstanceId = (String) params.get("PARAM_KEY_PAGE_INSTANCE");
        }

        String originUrl;
        //转换url并缓存转换结果
        if (resolvedUrls.get(url) == null) {
            originUrl = CubeUtils.convertUrl(url);
            resolvedUrls.put(url, originUrl);
        } else {
            originUrl = resolvedUrls.get(url);
        }
        //和cube会话对应的proxy
        EngineProxy engineProxy = EngineProxyManager.getInstance().getEngineProxy(CubeEngineProxy.class, appInstanceId);
        String cacheKey = null;
        NXView virtualView = null;
        String newUrl = originUrl;
        if (engineProxy != null) {
            Bundle startParams = engineProxy.getStartParams();
            String appVersion = H5Utils.getString(startParams, "appVersion");
            String appId = engineProxy.getAppId();

            // Relative paths are joined onto the app's onlineHost. The result is then prefixed
            // with appId and appVersion to form the cache key, so the same path in different apps
            // or versions maps to different cached bitmaps.
            if (!isHttpUrl(originUrl)) {
                String onlineHost = BundleUtils.getString(startParams, "onlineHost");
                newUrl = joinUrl(onlineHost, originUrl);
                originUrl = buildCacheKey(appId, appVersion, newUrl);
            }
            // For http and https urls, the converted url itself is the cache key.
            cacheKey = originUrl;

            // The page instance id selects the view whose node drives the package lookup.
            virtualView = engineProxy.getByViewId(pageInstanceId);
        }

        NXLogger.d(logTag, "cube loadImage targetUrl " + newUrl);

        //从缓存中取
        Bitmap bitmap = imageLoader.getCacheBitmap(cacheKey, width, height);

        // Registered before either branch so that notifyBitmapLoaded below finds the entry;
        // without this put, a cache hit would never reach the listener.
        final String taskId = "nebula_" + taskSeq.addAndGet(1);
        pendingTasks.put(taskId, "");

        // On a cache hit the listener is called synchronously and "" is returned, since there is
        // nothing left to cancel.
        if (bitmap != null) {
            notifyBitmapLoaded(taskId, bitmap, listener);
            NXLogger.d(logTag, "cubeloadimage loadImage loadFromCache url " + url + " cost: " + (SystemClock.elapsedRealtime() - start));
            return "";
        } else {
            // cacheKey is the key under which a package-decoded bitmap is saved, while newUrl is
            // what is actually fetched.
            loadImageAsync(taskId, newUrl, cacheKey, width, height, virtualView, params, listener);
            NXLogger.d(logTag, "cubeloadimage loadImage async load cost: url " + url + " cost:" + (SystemClock.elapsedRealtime() - start));
        }

        return taskId;
    }

    private void loadImageAsync(final String taskId, final String targetUrl, final String originUrl, final int width, final int height,
                                final NXView virtualView, final Map<String, Object> params, final LoadImageListener listener) {
        // Runs on the "NORMAL" executor, so package-loaded results are delivered on that thread
        // rather than the caller's.
        ExecutorUtils.execute("NORMAL", new Runnable() {
            @Override
            public void run() {
                // 先尝试从包内加载
                boolean fromBaoyu = tryLoadFromPackage(taskId, targetUrl, originUrl, width, height, virtualView, listener);
                if (fromBaoyu) {
                    return;
                }

                // A null entry here means cancel ran while the package lookup was in progress.
                if (pendingTasks.get(taskId) != null) {
                    NXLogger.d(logTag, "cube loadImage loadFromNetwork" + targetUrl);
                    String imageTaskId = loadFromNetwork(taskId, targetUrl, width, height, params, listener);
                    // replace succeeds only while the entry still exists. If cancel removed it
                    // between the check and this line, the loader task that was just started is
                    // canceled here.
                    if (((ConcurrentHashMap<String, String>) pendingTasks).replace(taskId, imageTaskId) == null) {
                        imageLoader.cancel(imageTaskId);
                    }
                } else {
                    NXLogger.d(logTag, "cube loadImage canceled");
                }
            }
        });
    }

    // 从包内寻找
    private boolean tryLoadFromPackage(String taskId, String targetUrl, String targetOriginUrl, int width, int height,
                                       NXView virtualView, LoadImageListener listener) {
        // Without a view there is no node to resolve package resources against.
        if (null == virtualView) {
            return false;
        } else {
            long start = SystemClock.elapsedRealtime();
            Node currentNode = virtualView.getNode();
            // 包内处理
            ResourcesLoadPoint point = ExtensionPoint.as(ResourcesLoadPoint.class).node(currentNode).create();
            // The target url serves as both the uri and the origin url of the lookup.
            ResourcesLoadContext loadContext = ResourcesLoadContext.newBuilder().sourceNode(currentNode).uri(Uri.parse(targetUrl)).originUrl(targetUrl).build();
            ResourcesLoadResponse response = point.load(loadContext);
            NXLogger.d(logTag, "NXImageLoaderProxy  ,loadImage from pkg url=" + targetUrl + " cost: " + (SystemClock.elapsedRealtime() - start));
            // A null response, a missing webResourceResponse or null data each count as not found
            // in the package, which leads to the network fallback.
            if (null != response && null != response.webResourceResponse && response.webResourceResponse.getData() != null) {
                NXLogger.d(logTag, "NXImageLoaderProxy  ,loadImage from pkg url=" + targetUrl);
                decodeStream(taskId, targetOriginUrl, targetUrl, width, height, response.webResourceResponse.getData(), listener);
                return true;
            } else {
                return false;
            }
        }
    }

    /**
     * 将包内图片按请求尺寸解码并缓存
     *
     * @param targetUrl real url that the bitmap is loaded from
     */
    private void decodeStream(String taskId, String originUrl, String targetUrl, int width, int height, InputStream inputStream, LoadImageListener listener) {
        // Empty bytes are reported as a failure, and the network is not tried for this task.
        byte[] srcBytes = IOUtils.readToByte(inputStream);
        if (srcBytes.length == 0) {
            notifyBitmapFailed(taskId, new Exception("local image inputstream convert to byte array error"), listener);
            return;
        }

        Bitmap finalBitmap = null;
        BitmapFactory.Options options = new BitmapFactory.Options();
        // The first pass reads only the dimensions, so the sample size can be chosen before any
        // pixels are allocated.
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeByteArray(srcBytes, 0, srcBytes.length, options);
        int srcWidth = options.outWidth;
        int srcHeight = options.outHeight;
        NXLogger.d(logTag, targetUrl + " srcWidth : " + srcWidth + " srcHeight: " + srcHeight);
        // Non-positive bounds mean the header could not be read; the else branch then tries a
        // plain full-size decode.
        if (srcWidth > 0 && srcHeight > 0) {
            options.inJustDecodeBounds = false;
            // inSampleSize shrinks the image by a power of two while decoding, and the
            // createScaledBitmap step below brings it to the exact size.
            options.inSampleSize = computeSampleSize(srcWidth, srcHeight, width, height);
            finalBitmap = BitmapFactory.decodeByteArray(srcBytes, 0, srcBytes.length, options);
            // The longer requested side picks the reference axis. For a 100x200 request and an
            // 800x1000 image, height is used and the factor is 200/1000 = 0.2. The sampled 200x250
            // bitmap is then scaled to 160x200, which keeps the aspect ratio.
            int requestWith = width > height ? width : height;
            int srcWith = width > height ? srcWidth : srcHeight;
            float factor = requestWith * 1.0f / srcWith;
            NXLogger.d(logTag, targetUrl + " decode Bitmap factor : " + factor + " inSampleSize : " + options.inSampleSize);
            // Scaling only ever shrinks; a factor of 1 or more, as for an image smaller than the
            // request, keeps the decoded bitmap as it is.
            if (factor > 0 && factor < 1.0f && finalBitmap != null) {
                int targetWidth = (int) Math.ceil(srcWidth * factor);
                int targetHeight = (int) Math.ceil(srcHeight * factor);
                finalBitmap = Bitmap.createScaledBitmap(finalBitmap, targetWidth, targetHeight, false);
            }
        } else {
            NXLogger.d(logTag, "decode Bitmap inJustDecodeBounds width or height is 0.");
            // A decode with default options, which may return null; that case is handled below.
            finalBitmap = BitmapFactory.decodeByteArray(srcBytes, 0, srcBytes.length);
        }

        if (finalBitmap != null) {
            NXLogger.d(logTag, "loadImage from pkg decode success url=" + targetUrl);
            notifyBitmapLoaded(taskId, finalBitmap, listener);

            // Saved after notifying, under the same key and size that loadImage later looks up; a
            // task canceled meanwhile still gets its bitmap cached.
            imageLoader.saveCacheBitmap(originUrl, finalBitmap, width, height);
        } else {
            NXLogger.d(logTag, "decode image fail: " + targetUrl);
            notifyBitmapFailed(taskId, new Exception("local image decode fail"), listener);
        }
    }

    /**
     * 计算图片的采样率
     */
    private int computeSampleSize(int srcWidth, int srcHeight, int targetWidth, int targetHeight) {
        // The sample size doubles while the reference side is more than twice the request. For a
        // source side of 1000 and a request of 200, 1000 becomes 500 (size 2) and then 250 (size
        // 4); 250 is not above 400, so 4 is returned. A requested side of 0 or less leaves the
        // size at 1.
        int inSampleSize = 1;
        int requestWith = targetWidth > targetHeight ? targetWidth : targetHeight;
        int srcWith = targetWidth > targetHeight ? srcWidth : srcHeight;
        while (requestWith > 0 && srcWith > requestWith * 2) {
            srcWith /= 2;
            inSampleSize = inSampleSize * 2;
        }
        return inSampleSize;
    }

    private String loadFromNetwork(final String taskId, final String url, final int width, final int height,
                                   Map<String, Object> params,
                                   final LoadImageListener listener) {

        // The loader's task id is returned so loadImageAsync can store it for cancel. Both
        // callbacks go through the notify methods, so a canceled task is not reported.
        return imageLoader.loadImage(url, width, height, params, new NXLoadImageListener() {
            @Override
            public void onBitmapFailed(Exception e) {
                NXLogger.e(logTag, "onBitmapFailed  url=" + url, e);
                notifyBitmapFailed(taskId, e, listener);
            }

            @Override
            public void onBitmapLoaded(Bitmap bitmap) {
                NXLogger.d(logTag, "onBitmapLoaded  url=" + url);
                notifyBitmapLoaded(taskId, bitmap, listener);
            }
        });
    }

    /**
     * cacheKey = appId + "_" + version + "_" + url;
     */
    private String buildCacheKey(String appId, String version, String url) {
        // A null part appears in the key as the text "null".
        return appId + "_" + version + "_" + url;
    }

    /**
     * Joins with exactly one slash between the parts, so "a/" with "/b" and "a" with "b" both give
     * "a/b". A null host returns the path unchanged, and a null path returns the host.
     */
    private String joinUrl(String host, String url) {
        if (host == null) {
            return url;
        }

        if (url == null) {
            return host;
        }

        if (host.endsWith("/")) {
            if (url.startsWith("/")) {
                return host + url.substring(1);
            } else {
                return host + url;
            }
        } else {
            if (url.startsWith("/")) {
                return host + url;
            } else {
                return host + "/" + url;
            }
        }
    }

    private boolean isHttpUrl(String url) {
        return !TextUtils.isEmpty(url) && (url.startsWith("http://") || url.startsWith("https://"));
    }

    private void notifyBitmapLoaded(String taskId, Bitmap bitmap, LoadImageListener listener) {
        // remove returns non-null only for the first caller, so a task is reported once and not at
        // all after cancel.
        if (pendingTasks.remove(taskId) != null) {
            if (listener != null) {
                listener.onBitmapLoaded(bitmap);
            }
        }
    }

    private void notifyBitmapFailed(String taskId, Exception e, LoadImageListener listener) {
        if (pendingTasks.remove(taskId) != null) {
            if (listener != null) {
                listener.onBitmapFailed(e);
            }
        }
    }
}
