/*
 * Obtains each dynamic-release resource item as a local file whose MD5 matches the item's fileMD5,
 * and returns entities pointing at those files. downloadItems is the entry point and calls
 * fetchResource once per item. fetchResource tries sources in this order: an existing or cached
 * file, inline Base64 content, a diff patch (via fetchDiffResource), and then a full download.
 * Every result is checked by MD5 before it is accepted. Per-day retry counters in a
 * SharedPreferences file are written by downloadItems when an item fails, and fetchResource reads
 * them to refuse items that have failed too often.
 */
package com.alipay.android.phone.mobilecommon.dynamicrelease.processor.download;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;
import android.util.Base64;

import com.alipay.android.phone.mobilecommon.dynamicrelease.DynamicReleaseBehaveLogger;
import com.alipay.android.phone.mobilecommon.dynamicrelease.aidl.DynamicReleaseEntity;
import com.alipay.android.phone.mobilecommon.dynamicrelease.aidl.request.IDynamicReleaseCallback;
import com.alipay.android.phone.mobilecommon.dynamicrelease.processor.RequestInfo;
import com.alipay.android.phone.mobilecommon.dynamicrelease.processor.bundle.patch.AndroidBSPatch;
import com.alipay.android.phone.mobilecommon.dynamicrelease.processor.bundle.patch.UC7ZHandler;
import com.alipay.android.phone.mobilecommon.dynamicrelease.strategy.StrategyFactory;
import com.alipay.android.phone.mobilecommon.dynamicrelease.utils.NetUtil;
import com.alipay.mobile.common.logging.api.LoggerFactory;
import com.alipay.mobile.common.patch.BasePatcher;
import com.alipay.mobile.common.transport.TransportCallback;
import com.alipay.mobile.common.transport.download.DownloadManager;
import com.alipay.mobile.common.transport.download.DownloadRequest;
import com.alipay.mobile.quinox.bundle.IBundle;
import com.alipay.mobile.quinox.bundle.bytedata.ByteDataBundleOperator;
import com.alipay.mobile.quinox.bundle.protobuf.ProtobufBundleOperator;
import com.alipay.mobile.quinox.security.Md5Verifier;
import com.alipay.mobile.quinox.startup.UpgradeHelper;
import com.alipay.mobile.quinox.utils.FileUtil;
import com.alipay.mobile.quinox.utils.StringUtil;
import com.alipay.mobile.quinox.utils.TraceLogger;
import com.alipay.mobileappcommon.biz.rpc.dynamic.model.wrapper.DynamicResourceBizType;
import com.alipay.mobileappcommon.biz.rpc.dynamic.model.wrapper.DynamicResourceInfo;
import com.alipay.mobileappcommon.biz.rpc.dynamic.model.wrapper.DynamicResourceItem;
import com.alipay.mpaas.bundle.patch.BundlePatch;
import com.alipay.mpaas.bundle.patch.ZipPatch;
import com.alipay.mpaas.bundle.zip.IZipHandler;
import com.alipay.mpaas.bundle.zip.ZipHandler;

import java.io.File;
import java.io.FileOutputStream;
import java.io.FilenameFilter;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;

/**
 * Holds only the Context; all other state lives in files under getFilesDir() and in the retry
 * SharedPreferences, so separate instances share that state.
 */
public class ResourceFetcher {
    private static final String PLUGINS = "plugins";
    private static final String PLUGINS_LIB = "plugins_lib";
    /**
     * Keys in this preferences file are "<info.when>@<fileUrl>" retry counters plus the day marker
     * below; the whole file is cleared when the day marker changes.
     */
    private static final String SP_NAME_RETRY = "DynamicReleaseRetry";
    /**
     * Stores Calendar.DATE, the day of the month (1 to 31), not a full date; the default of 0
     * never matches a real day, so the first gated call always resets the file.
     */
    private static final String SP_KEY_LAST_RETRY_DAY = "LastRetryDay";
    private final Context mContext;

    public ResourceFetcher(Context context) {
        mContext = context;
    }

    /**
     * Returns false for a null expected MD5, a null file or a missing file; otherwise the MD5 of
     * the file contents is compared with the expected value, ignoring case.
     */
    private boolean checkFileInMd5(String fileMd5, File file) {
        if (fileMd5 == null || file == null || !file.exists()) {
            return false;
        }
        String md5 = Md5Verifier.genFileMd5sum(file);
        return fileMd5.equalsIgnoreCase(md5);
    }

    /**
     * Reports nothing to the caller: failures are logged, and when the parent directory cannot be
     * created it returns without writing. Every caller therefore checks the MD5 afterwards instead
     * of trusting this step.
     */
    private void decodeBase64File(String content, File path) {
        FileOutputStream fos = null;
        try {
            if (!path.getParentFile().exists() && !path.getParentFile().mkdirs()) {
                return;
            }
            byte[] data = Base64.decode(content, Base64.DEFAULT);
            fos = new FileOutputStream(path);
            fos.write(data);
        } catch (Throwable e) {
            LoggerFactory.getTraceLogger().error("DynamicRelease", e);
        } finally {
            if (null != fos) {
                try {
                    fos.close();
                } catch (IOException e) {
                }
            }
        }
    }

    /**
     * Returns true only when a patched file has been written to targetFilePath. A
     * DownloadException thrown for an oversized diff is rethrown. Any other throwable raised
     * inside, including the IOExceptions thrown on failed deletes, is caught by the outer handler,
     * logged as "Start|Fail" and turned into a false return. The caller then falls back to a full
     * download.
     */
    private boolean fetchDiffResource(final DownloadItem downloadItem, final File targetFilePath, String diffSrcFilePath,
                                  RequestInfo info, TransportCallback callback)
        throws DownloadException, IOException{
        boolean isMerged = false;
        try {
            IZipHandler zipHandler;
            File hostFile = null;
            File[] libDirs = null;
            // Resolves to filesDir/<drt lowercased>/<drv>/<diffFileName>. When diffFileName is
            // empty this is null, and the exists() call below throws; the outer handler catches
            // that and the method returns false.
            File diffFile = getFilePathFromResource(downloadItem, downloadItem.diffFileName);//drFilesDir/xxx/xx/xx.diff

            boolean reuseDownloadedDiff = false;
            // A diff already on disk is kept only if its MD5 matches diffMD5. A mismatched diff is
            // deleted so that a later decode or download starts from an empty path.
            if (diffFile.exists()) {
                if (checkFileInMd5(downloadItem.diffMD5, diffFile)) { //resource already exists. Reuse
                    reuseDownloadedDiff = true;
                } else { //diff exists with wrong md5;
                    if (!diffFile.delete()) {
                        TraceLogger.w("DynamicRelease", "Failed to delete diffFile: " + diffFile);
                    }
                }
            }

            // Falls back to files in the biz-type folder with exactly the same name. The first one
            // whose MD5 matches becomes diffFile, so the patch may read a diff from outside the
            // versioned folder.
            if (!reuseDownloadedDiff) { //seek in cached list
                File cacheFolder = new File(mContext.getFilesDir(), downloadItem.drt.toLowerCase());
                final String diffFileName = diffFile.getName();
                File[] cachedDiffFiles = FileUtil.listFiles(cacheFolder, new FilenameFilter() {
                    @Override
                    public boolean accept(File dir, String filename) {
                        return StringUtil.equals(filename, diffFileName);
                    }
                });
                if (cachedDiffFiles != null && cachedDiffFiles.length > 0) {
                    for(File file : cachedDiffFiles) {
                        if (file.exists() && checkFileInMd5(downloadItem.diffMD5, file)) {//found one file in cache list. Reuse
                            reuseDownloadedDiff = true;
                            diffFile = file;
                            break;
                        }
                    }
                }
            }

            if (reuseDownloadedDiff) {
                LoggerFactory.getTraceLogger().info("DynamicRelease", "Reused cached downloaded file:" + diffFile);
            } else {
                // Starts false, so inline diffContent is always tried first; the diffUrl download
                // runs only if the inline content is absent or fails verification.
                boolean diffSucc = false;

                if (!diffSucc && !TextUtils.isEmpty(downloadItem.diffContent)) {
                    if (diffFile.exists()) {
                        if (!diffFile.delete()) {
                            IOException ex = new IOException("Failed to delete old diffFile: " + diffFile);
                            writeDiffLog(downloadItem, "Start|Fail_IO", ex);
                            throw ex;
                        }
                    }
                    decodeBase64File(downloadItem.diffContent, diffFile);
                    TraceLogger.d("DynamicRelease", "save base64 success: " + diffFile);
                    // The decoded diff is verified like a downloaded one. On a mismatch it is
                    // deleted and diffSucc stays false, which lets the URL branch below try the
                    // same path.
                    if (!checkFileInMd5(downloadItem.diffMD5, diffFile)) {
                        if (!diffFile.delete()) {
                            TraceLogger.w("DynamicRelease", "Failed to delete diffFile: " + diffFile);
                        }
                        diffSucc = false;
                    } else {
                        diffSucc = true;
                        LoggerFactory.getTraceLogger().info("DynamicRelease", "save diffContent to:" + diffFile);
                    }
                }
                if (!diffSucc && !TextUtils.isEmpty(downloadItem.diffUrl)) {
                    // ensure we don't download large diff file
                    int maxDiff = StrategyFactory.getInstance(mContext).getMaxDiffSize();
                    // The check uses >=, so a size equal to the limit is also rejected. For
                    // example, with a limit of 1048576, a diff of exactly 1048576 bytes throws.
                    // This DownloadException is the only one the outer handler lets escape.
                    if (downloadItem.diffFileSize >= maxDiff) {
                        TraceLogger.w("DynamicRelease", "diffFileSize is " + downloadItem.diffFileSize + " but max is " + maxDiff);
                        throw new DownloadException("reach diff max size");
                    }

                    if (diffFile.exists()) {
                        if (!diffFile.delete()) {
                            IOException ex = new IOException("Failed to delete old diffFile: " + diffFile);
                            writeDiffLog(downloadItem, "Start|Fail_IO", ex);
                            throw ex;
                        }
                    }
                    DownloadRequest request = new DownloadRequest(downloadItem.diffUrl);
                    request.setPath(diffFile.getAbsolutePath());
                    // Restricted to Wi-Fi only when the strategy switch is on and the item's
                    // netLevels allow Wi-Fi only.
                    if (StrategyFactory.getInstance(mContext).getSetOnlyWifiRequest() && NetUtil.isWifiOnly(mContext, downloadItem.netLevels)) {
                        request.setOnlyWifiRequest(true);
                    }
                    request.setTransportCallback(callback);
                    info.holdRequest(request);
                    DownloadManager downloadManager = new DownloadManager(mContext);
                    Future<?> future = downloadManager.addDownload(request);
                    try {
                        // Blocks until the download finishes. A failure here or a missing or
                        // mismatched file only logs, leaving diffSucc false, so the method returns
                        // false instead of throwing.
                        future.get();
                        TraceLogger.d("DynamicRelease", diffFile + " download success.");
                        if (diffFile.exists()) {
                            if (!checkFileInMd5(downloadItem.diffMD5, diffFile)) {
                                writeDiffLog(downloadItem, "Start|Download|Fail_Verify", null);
                                if (!diffFile.delete()) {
                                    TraceLogger.w("DynamicRelease", "Failed to delete diffFile: " + diffFile);
                                }
                            } else {
                                diffSucc = true;
                            }
                        } else {
                            writeDiffLog(downloadItem, "Start|Fail_Download", new IOException("download fail: diffFile doesn't exist."));
                        }
                    } catch (Throwable e) {
                        writeDiffLog(downloadItem, "Start|Fail_Download", e);
                    }
                }

                if (!diffSucc) {
                    return false;
                }
            }

            // A stale target is removed before patching so that the patcher writes a fresh file.
            // If the delete fails, the IOException thrown here is caught by the outer handler, and
            // the method returns false.
            if (targetFilePath.exists()) {
                if (!targetFilePath.delete()) {
                    IOException ex = new IOException("Failed to delete targetFile: " + targetFilePath);
                    throw ex;
                }
            }

            zipHandler = new ZipHandler();
            // A diff that is a zip file goes through BundlePatch with the host APK and library
            // folders. Any other diff is treated as a single binary patch for BasePatcher.
            boolean isZipFile = zipHandler.isZipFile(diffFile);
            TraceLogger.v("DynamicRelease", "isZipFile(" + diffFile + ") : " + isZipFile);
            if (isZipFile) { //bpatch
                // The patch receives the installed APK (sourceDir) and two library directories:
                // the app's plugins_lib dir and the platform native library dir.
                hostFile = new File(mContext.getApplicationInfo().sourceDir);
                libDirs = new File[2];
                libDirs[0] = mContext.getDir(PLUGINS_LIB, 0);
                libDirs[1] = new File(mContext.getApplicationInfo().nativeLibraryDir);
                File diffSrcFile = new File(diffSrcFilePath);
                // The diff source is copied next to the diff, and the patch reads the copy. The
                // finally block deletes the copy, first immediately and then through the fallback
                // deleter, whether the patch succeeds or fails.
                File diffSourceTempFile = new File(diffFile.getParentFile(), diffSrcFile.getName());
                FileUtil.copySingleFile(diffSrcFile, diffSourceTempFile);
                TraceLogger.d("DynamicRelease", "copy File " + diffSrcFile + " to " + diffSourceTempFile);

                try {
                    ZipPatch zipPatch = new ZipPatch(zipHandler, new UC7ZHandler(mContext), new AndroidBSPatch());
                    BundlePatch bundlePatch = new BundlePatch(zipPatch);
                    isMerged = bundlePatch.patch(hostFile, libDirs, diffSourceTempFile, targetFilePath, diffFile, null, null);
                    TraceLogger.i("DynamicRelease", "Finish bundlePatch.patch: " + targetFilePath + ", bRet=" + isMerged);
                    if (isMerged) {
                        writeDiffLog(downloadItem, "Start|Download|Verify|Success", null);
                    } else {
                        writeDiffLog(downloadItem, "Start|Download|Verify|Fail_Merge", null);
                    }
                } catch (Throwable e) {
                    writeDiffLog(downloadItem, "Start|Download|Verify|Fail_Merge", e);
                } finally {
                    TraceLogger.i("DynamicRelease", "Delete diffSourceTempFile: " + diffSourceTempFile);
                    if (!FileUtil.deleteSingleFileImmediately(diffSourceTempFile.getAbsolutePath())) {
                        FileUtil.deleteSingleFile(diffSourceTempFile.getAbsolutePath());
                    }
                }
                // Ends the zip route. Exceptions from the patch are logged as Fail_Merge and leave
                // isMerged false.
                return isMerged;
            }

            try { //bspatch
                // Arguments are the output path, the source path, the diff path, the expected
                // output MD5 and the diff MD5.
                isMerged = BasePatcher.patcher(targetFilePath.getAbsolutePath(), diffSrcFilePath, diffFile.getAbsolutePath(),
                        downloadItem.fileMD5, downloadItem.diffMD5);
                TraceLogger.d("DynamicRelease", diffFile + " merge patch => " + targetFilePath + ", result=" + isMerged);

                if (isMerged) {
                    writeDiffLog(downloadItem, "Start|Download|Verify|Success", null);
                    return true;
                } else {
                    writeDiffLog(downloadItem, "Start|Download|Verify|Fail_Merge", null);
                    return false;
                }
            } catch (Throwable e) {
                writeDiffLog(downloadItem, "Start|Download|Verify|Fail_Merge", e);
                return isMerged;
            }
        } catch (Throwable e) {
            // Only DownloadException leaves this method. Every other throwable falls through to
            // the false return below.
            writeDiffLog(downloadItem, "Start|Fail", e);
            if (e instanceof DownloadException) {
                throw (DownloadException)e;
            }
        }
        return isMerged;
    }

    /**
     * Returns the absolute path of a file whose MD5 matches fileMD5. The path can be a cached file
     * elsewhere than targetFilePath. Missing sources and download failures throw
     * DownloadException; MD5 mismatches and the retry limit throw VerifyException.
     */
    private String fetchResource(final DownloadItem downloadItem, RequestInfo info, long delay, int maxRetryPerTimePoint,
                                 IDynamicReleaseCallback dynamicReleaseCallback) throws DownloadException, VerifyException, IOException {
        LoggerFactory.getTraceLogger().info("DynamicRelease",
                "fetchResource(" + "downloadItem=" + downloadItem + ", when=" + info.when + ", delay=" + delay + ", maxRetry=" + maxRetryPerTimePoint + ")");
        // Null when fileName is empty, which getFilePathFromResource reports by returning null.
        File targetFilePath = getFilePathFromResource(downloadItem, downloadItem.fileName);
        if (targetFilePath == null) {
            throw new IOException("targetFile is null");
        }

        String result = null;

        boolean reuseDownloadedFile = false;
        // Same reuse rule as for diffs: a matching file is returned at once, and a mismatched file
        // is deleted.
        if (targetFilePath.exists()) {
            if (checkFileInMd5(downloadItem.fileMD5, targetFilePath)) {
                reuseDownloadedFile = true;
            } else { //file with wrong md5 exists
                if (!targetFilePath.delete()) {
                    TraceLogger.w("DynamicRelease", "Failed to delete targetFile: " + targetFilePath);
                }
            }
        }

        if (!reuseDownloadedFile) { //file not exists or exists with wrong md5

            //seek in cache list
            File cacheFolder = new File(mContext.getFilesDir(), downloadItem.drt.toLowerCase());
            final String fileName = targetFilePath.getName();
            File[] fileInCache = FileUtil.listFiles(cacheFolder, new FilenameFilter() {
                @Override
                public boolean accept(File dir, String filename) {
                    return StringUtil.equals(filename, fileName);
                }
            });
            if (fileInCache != null && fileInCache.length > 0) {
                for(File file : fileInCache) {
                    // The explicit null check on fileMD5 repeats what checkFileInMd5 already does,
                    // so a null MD5 can never match a cached file.
                    if (file.exists() && downloadItem.fileMD5 != null && checkFileInMd5(downloadItem.fileMD5, file)) {//found one file in cache list. Reuse
                        reuseDownloadedFile = true;
                        targetFilePath = file;
                        break;
                    }
                }
            }
        }
        // Reuse happens before the retry gate, so files that are already valid are returned even
        // after the retry limit has been reached.
        if (reuseDownloadedFile) {
            LoggerFactory.getTraceLogger().info("DynamicRelease", "Reused cached downloaded file:" + targetFilePath);
            result = targetFilePath.getAbsolutePath();
            return result;
        }

        // Inline Base64 content is written to the target and accepted only if its MD5 matches. A
        // mismatched file is deleted, and the code continues to the diff and URL sources.
        if (!TextUtils.isEmpty(downloadItem.fileContent)) {
            if (targetFilePath.exists()) {
                if (!targetFilePath.delete()) {
                    throw new IOException("Failed to delete targetFile: " + targetFilePath);
                }
            }
            decodeBase64File(downloadItem.fileContent, targetFilePath);
            if (checkFileInMd5(downloadItem.fileMD5, targetFilePath)) {
                LoggerFactory.getTraceLogger().info("DynamicRelease", "save fileContent to " + targetFilePath);
                result = targetFilePath.getAbsolutePath();
                return result;
            } else if (!targetFilePath.delete()) {
                TraceLogger.w("DynamicRelease", "Failed to delete targetFile: " + targetFilePath);
            }
        }

        // Retry gate, applied only when maxRetryPerTimePoint is positive. If the stored day
        // differs from today, every counter is cleared and no limit is checked on this call.
        // Otherwise the counter for "when@fileUrl" is compared with the limit. For example, with a
        // limit of 3, a counter of 3 throws VerifyException, and a counter of 2 lets the item
        // proceed.
        if (maxRetryPerTimePoint > 0 ) {
            SharedPreferences retrySp = mContext.getSharedPreferences(SP_NAME_RETRY, Context.MODE_PRIVATE);
            Calendar today = Calendar.getInstance();
            int todayDate = today.get(Calendar.DATE);
            int lastRetryDay = retrySp.getInt(SP_KEY_LAST_RETRY_DAY, 0);
            if (lastRetryDay != todayDate) {
                retrySp.edit().clear().commit();
                retrySp.edit().putInt(SP_KEY_LAST_RETRY_DAY, todayDate).commit();
            } else {
                int retry = retrySp.getInt(info.when + "@" + downloadItem.fileUrl, 0);
                if (retry >= maxRetryPerTimePoint) {
                    String errorMessage = "reach max retryTimes, retryTimes=" + retry + ", maxRetry=" + maxRetryPerTimePoint + ", url=" + downloadItem.fileUrl;
                    LoggerFactory.getTraceLogger().error("DynamicRelease", errorMessage);
                    throw new VerifyException(errorMessage);
                }
            }
        }

        // A diff is tried only when diffMD5 is set and getDiffSource finds a source path;
        // getDiffSource returns one only for BUNDLE. valueOf throws if drt names no constant; that
        // exception is not caught here, and downloadItems logs it as Fail_IO.
        if (!TextUtils.isEmpty(downloadItem.diffMD5)) {// exist diff resource
            DynamicResourceBizType drb = DynamicResourceBizType.valueOf(downloadItem.drt);
            String diffSrc = getDiffSource(mContext, drb, downloadItem.resId);
            TraceLogger.d("DynamicRelease", downloadItem.resId + "@" + downloadItem.resVersion + " : diffSource=" + diffSrc);
            if (!TextUtils.isEmpty(diffSrc)) {
                TransportCallbackWrapper transportCallbackWrapper = new TransportCallbackWrapper(downloadItem.resId, true,
                        dynamicReleaseCallback);
                try {
                    boolean merged = fetchDiffResource(downloadItem, targetFilePath, diffSrc, info, transportCallbackWrapper);
                    if (merged) {
                        result = targetFilePath.getAbsolutePath();
                        LoggerFactory.getTraceLogger().info("DynamicRelease", "Success to use diff_file to merge :" + result);
                        return result;
                    }
                } catch (Throwable e) {
                    if (e instanceof DownloadException) {
                        // if no fileUrl, throw exception to let bottom catch method to handle it, or else, continue to download file;
                        if (TextUtils.isEmpty(downloadItem.fileUrl)) {
                            throw (DownloadException)e;
                        }
                    }
                }
            }
        }

        // A full download needs a fileUrl and a network that suits netLevels. Without a fileUrl
        // this block is skipped, and the existence check below decides the outcome.
        if (!TextUtils.isEmpty(downloadItem.fileUrl)) {//download full resource
            if (!NetUtil.isNetworkUsable(mContext, downloadItem.netLevels)) {
                throw new DownloadException("mismatch network type");
            }
            DownloadRequest request = new DownloadRequest(downloadItem.fileUrl);
            request.setPath(targetFilePath.getAbsolutePath());
            if (StrategyFactory.getInstance(mContext).getSetOnlyWifiRequest() && NetUtil.isWifiOnly(mContext, downloadItem.netLevels)) {
                request.setOnlyWifiRequest(true);
            }

            // The progress callback is attached only when a caller callback exists, whereas the
            // diff route always passes a wrapper.
            if (dynamicReleaseCallback != null) {
                TransportCallbackWrapper wrapper = new TransportCallbackWrapper(downloadItem.resId, false,
                        dynamicReleaseCallback);
                request.setTransportCallback(wrapper);
                info.holdRequest(request);
            }

            DownloadManager downloadManager = new DownloadManager(mContext);
            Future<?> f = null;
            try {
                // delay is in seconds; for example, a delay of 5 sleeps 1000 * 5 = 5000 ms before
                // the download is queued. An interrupt, like any download error, is rethrown as a
                // DownloadException.
                if (delay > 0) {
                    Thread.sleep(TimeUnit.SECONDS.toMillis(1) * delay);
                }
                f = downloadManager.addDownload(request);
                LoggerFactory.getTraceLogger().info("DynamicRelease", "go to download :" + downloadItem.fileUrl);
                f.get();
            } catch (Throwable e) {
                throw new DownloadException(e);
            }
        }
        // verify fileMd5
        if (targetFilePath.exists()) {
            if (checkFileInMd5(downloadItem.fileMD5, targetFilePath)) {
                result = targetFilePath.getAbsolutePath();
            } else {
                if (!targetFilePath.delete()) {
                    TraceLogger.w("DynamicRelease", "Failed to delete targetFile: " + targetFilePath);
                }
                throw new VerifyException("download fail: checkFileInMd5 fail. fileMD5=" + downloadItem.fileMD5);
            }
        } else {
            throw new DownloadException("target file not exist");
        }

        return result;
    }

    /**
     * The source to patch from depends on the type. Only BUNDLE resolves to an installed bundle
     * location; every other type yields null, which disables the diff route.
     */
    private static String getDiffSource(Context context, DynamicResourceBizType type, String resId) {
        String diffSource;
        switch (type) {
            case BUNDLE:
                diffSource = getBundleLocationFromCfg(context, resId);
                break;
            default:
                diffSource = null;
        }

        return diffSource;
    }

    /**
     * Loads the installed bundle table for the current product version from the plugins directory.
     * The byte-data config format is read first; the protobuf format is tried only if that throws
     * IOException. Returns null when both fail or the bundle is not listed.
     */
    private static String getBundleLocationFromCfg(Context context, String bundleName) {
        Map<String, IBundle> installedBundles = new HashMap<String, IBundle>();

        File pluginsFolder = context.getDir(PLUGINS, 0);
        String version = UpgradeHelper.getInstance(context).getProductVersion();
        ByteDataBundleOperator byteDataBundleOperator = new ByteDataBundleOperator(pluginsFolder, version);
        try {
            byteDataBundleOperator.readBundlesFromCfg(new ArrayList<IBundle>(), installedBundles);
        } catch (IOException e) {
            TraceLogger.w("DynamicRelease", e.getMessage());
            // fall back to the protobuf config format
            ProtobufBundleOperator protobufBundleOperator = new ProtobufBundleOperator(pluginsFolder, version);
            try {
                protobufBundleOperator.readBundlesFromCfg(new ArrayList<IBundle>(), installedBundles);
            } catch (IOException ex) {
                TraceLogger.w("DynamicRelease", ex.getMessage());
            }
        }

        IBundle iBundle = installedBundles.get(bundleName);
        if (iBundle != null) {
            return iBundle.getLocation();
        }

        return null;
    }
    /**
     * Builds filesDir/<drt lowercased>/<drv>/<fileName> and creates the versioned directory if it
     * is missing. The result of mkdirs is not checked, so a failure shows up later as a missing
     * file. Returns null for a null item or an empty name.
     */
    private File getFilePathFromResource(DownloadItem item, String fileName) {
        if (item == null || TextUtils.isEmpty(fileName)) {
            return null;
        }
        File file = new File(mContext.getFilesDir(), item.drt.toLowerCase());
        file = new File(file, item.drv); //drFilesDir/xxx/xx
        if (!file.exists()) {
            file.mkdirs();
        }
        return new File(file, fileName);//drFilesDir/xxx/xx/xx
    }

    /**
     * Processes items one after another on the calling thread. The returned list holds entities
     * only for items that succeeded, in input order, so it can be shorter than resourceItems.
     * Failures never propagate.
     */
    public List<DynamicReleaseEntity> downloadItems(DynamicResourceInfo resourceInfo, List<DynamicResourceItem> resourceItems,
                                                    RequestInfo info, long delay, int maxRetryPerTimePoint, IDynamicReleaseCallback dynamicReleaseCallback) {

        List<DynamicReleaseEntity> retList = new ArrayList<DynamicReleaseEntity>(resourceItems.size());
        int retryMax = maxRetryPerTimePoint;
        String drv = resourceInfo.version;
        DynamicResourceBizType drt = resourceInfo.bizType;
        for (DynamicResourceItem item : resourceItems) {
            DownloadItem downloadItem = new DownloadItem(drt, drv, item);
            try {
                // The same retry limit, delay and callback are applied to every item.
                String fileLocation = fetchResource(downloadItem, info, delay, retryMax, dynamicReleaseCallback);
                LoggerFactory.getTraceLogger().warn("DynamicRelease", "Downloaded item location: " + fileLocation);
                DynamicReleaseEntity entity = new DynamicReleaseEntity(drv, item.resId, item.resVersion, item.resType,
                        item.issueDesc, fileLocation);
                retList.add(entity);
            } catch (Throwable e) {
                // Maps the exception to a log step: DownloadException gives Fail_Download,
                // VerifyException gives Fail_Verify, and anything else, such as IOException or a
                // bad biz type, gives Fail_IO.
                String step = null;
                if (e instanceof DownloadException) {
                    step = "Start|Fail_Download";
                } else if (e instanceof VerifyException) {
                    step = "Start|Download|Fail_Verify";
                } else {
                    step = "Start|Fail_IO";
                }
                DynamicReleaseBehaveLogger.writeLog(drt.name(), item.resId, item.resVersion,
                        item.resStatus.intValue(), step, e, item.getLogParams());
                // Every failure adds one to the counter keyed by "when@fileUrl", including
                // failures caused by the limit itself. For example, a counter of 3 at a limit of 3
                // becomes 4. A null fileUrl yields the key "when@null", which all items without a
                // URL share.
                SharedPreferences retrySp = mContext.getSharedPreferences(SP_NAME_RETRY, Context.MODE_PRIVATE);
                int retry = retrySp.getInt(info.when + "@" + downloadItem.fileUrl, 0);
                retrySp.edit().putInt(info.when + "@" + downloadItem.fileUrl,retry+1).commit();
            }
        }
        return retList;
    }

    /**
     * Forwards the item's type, id, version and status together with the step and error to the
     * behaviour logger. The step strings record how far the diff route got.
     */
    public static void writeDiffLog(DownloadItem downloadItem, String step, Throwable e) {
        DynamicReleaseBehaveLogger.writeDiffLog(downloadItem.drt, downloadItem.resId, downloadItem.resVersion,
                downloadItem.resStatus, step, e);
    }
}
