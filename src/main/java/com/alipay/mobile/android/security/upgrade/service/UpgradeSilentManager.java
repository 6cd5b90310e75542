/*
 * Runs a background ("silent") download of an upgrade APK and keeps the server's silent-upgrade
 * info in a secure LRU disk cache. startSilentDownload passes several guards before it asks the
 * download service to fetch the APK. When the download completes, an URGENT executor checks the
 * file's MD5 and deletes the file on a mismatch. isSilentDownloading, stopSilentDownload and
 * startSilentDownload all build the same per-version APK path from UpdatePackageManager, so one
 * url and version pair refers to one download task. The cached info lives under one key:
 * updateUpgradeInfoForSilent writes JSON, getUpgradeInfoForSilent parses it back, and
 * removeUpgradeInfoForSilent deletes it asynchronously.
 */
package com.alipay.mobile.android.security.upgrade.service;

import android.annotation.SuppressLint;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.alipay.mobile.android.security.upgrade.download.silent.UpgradeSilentDownloadService;
import com.alipay.mobile.android.security.upgrade.util.MD5Util;
import com.alipay.mobile.common.cache.disk.DiskCache;
import com.alipay.mobile.common.cache.disk.lru.SecurityLruDiskCache;
import com.alipay.mobile.common.logging.api.LoggerFactory;
import com.alipay.mobile.common.transport.Request;
import com.alipay.mobile.common.transport.Response;
import com.alipay.mobile.common.utils.StringUtils;
import com.alipay.mobile.framework.LauncherApplicationAgent;
import com.alipay.mobile.framework.service.common.TaskScheduleService;
import com.alipay.mobileappcommon.biz.rpc.client.upgrade.model.ClientUpgradeRes;

import java.io.File;
import java.nio.charset.Charset;

/**
 * 静默升级管理类
 *
 */
public class UpgradeSilentManager
{
    /**
     * Tag used for every trace log line in this class.
     */
    protected static final String TAG = "UpgradeSilentManager";
    
    /**
     * OWNER and GROUP are passed to put when the info is stored. The read uses only OWNER plus the
     * key, and the removal uses the key alone.
     */
    private static final String OWNER = "account_security";
    private static final String GROUP = "account_security_accountauth";
    
    /**
     * 维护非普通升级相关的静默升级字段,静默升级信息key
     */
    private static final String UPDATE_SILENT_INFO_CACHE_KEY = "update_silent_info_cache_key";
    
    /**
     * 返回单例安全disk cache
     */
    private static SecurityLruDiskCache getSecurityDiskCache()
    {
        // Shared instance: each caller opens it before use and closes it in a finally block.
        return SecurityLruDiskCache.getInstance();
    }
    

    /**
     * Looked up through the micro application context and may be null, so every caller checks
     * before using it.
     */
    private static UpgradeSilentDownloadService getSilentDownloadService()
    {
        return (UpgradeSilentDownloadService) LauncherApplicationAgent.getInstance()
        		.getMicroApplicationContext().findServiceByInterface(
        				UpgradeSilentDownloadService.class.getName());
    }
    
    /**
     * Used only by startSilentDownload, to find out whether an ordinary (non-silent) upgrade is
     * already downloading.
     */
    private static UpdateServices getUpdateServices() {
        return (UpdateServices) LauncherApplicationAgent.getInstance().getMicroApplicationContext().getExtServiceByInterface(
    		    UpdateServices.class.getName());
    }
    
    
    
    //判断apk静默下载是否正在进行中
    public static boolean isSilentDownloading(String downloadUrl,String upgradeVersion) {
        // A download is identified by the url together with the APK path for upgradeVersion, so
        // the same url under another version counts as a separate task. A missing service or any
        // exception gives false, and callers then treat the download as not running.
        try {
            UpgradeSilentDownloadService service = getSilentDownloadService();
            
            if (null != service) {
                String apkfileDownloadPath = UpdatePackageManager.getInstance().getUpgradeApkFilePath(upgradeVersion);
                return service.isDownloading(downloadUrl,apkfileDownloadPath);
            } else {
                LoggerFactory.getTraceLogger().debug(TAG, "isSilentDownloading() 静默下载service为空");
                return false;
            }
        } catch (Exception e) {
            LoggerFactory.getTraceLogger().error(TAG, "isSilentDownloading error", e);
            return false;
        }
        
    }

    /**
     * Derives the path the same way startSilentDownload does, so the same arguments target the
     * task it started. Without a service, nothing happens.
     */
    public static void stopSilentDownload(String downloadUrl,String upgradeVersion) {
        try {
            UpgradeSilentDownloadService service = getSilentDownloadService();
            if (service != null) {
                String apkfileDownloadPath = UpdatePackageManager.getInstance().getUpgradeApkFilePath(upgradeVersion);
                service.stopSilentDownload(downloadUrl, apkfileDownloadPath);
            }
        } catch (Exception e) {
            LoggerFactory.getTraceLogger().error(TAG, "stopSilentDownload error", e);
        }
    }

    
    
    /**
     * 发起静默下载
     * @param downloadFileUrl 下载地址
     * @param upgradeVersion 版本信息
     * @param fullMD5 md5信息
     */
    public static void startSilentDownload(final String downloadFileUrl,final String upgradeVersion,final String fullMD5) {
        // Guards run in this order: service present, not already downloading, no matching APK
        // already on disk, and no ordinary upgrade in progress. Any failing guard returns quietly,
        // and any exception is only logged.
        try {
            LoggerFactory.getTraceLogger().debug(TAG, "startSilentDownload");
       
            UpgradeSilentDownloadService service = getSilentDownloadService();
            if (null == service) {
                LoggerFactory.getTraceLogger().debug(TAG, "静默下载的服务为空");
                return;
            }
            
            //如果已经在下载,不再发起下载的请求
            if (isSilentDownloading(downloadFileUrl,upgradeVersion)) {
                LoggerFactory.getTraceLogger().debug(TAG, "静默下载正在进行中...不再add静默下载任务");
                return;
            }
            
            //获取每个版本具体apk的文件路径
            String apkfileDownloadPath = UpdatePackageManager.getInstance().getUpgradeApkFilePath(upgradeVersion);
            
            // apk已存在的,并且md5校验通过,不再静默下载
            String newation_md5 = MD5Util.md5sum(apkfileDownloadPath);
            // The download is skipped only when the server MD5 is non-empty and equals the local
            // file's hash, ignoring case: "AB12" matches "ab12". With an empty fullMD5 this check
            // never skips.
            if (!TextUtils.isEmpty(fullMD5) && fullMD5.equalsIgnoreCase(newation_md5)) {
                LoggerFactory.getTraceLogger().debug(TAG, "静默下载，检测到apk文件已经存在且md5校验通过，不再静默下载");
                return;
            }
            
            //普通升级正在下载时,不发起静默下载
            if (getUpdateServices().isUpdating())
            {
                LoggerFactory.getTraceLogger().debug(TAG,"静默下载前，检测到普通升级正在下载中，不能静默下载");
                return;
            }
            
            LoggerFactory.getTraceLogger().debug(TAG, "真正开始调用静默下载api");
            // The anonymous callback captures the final parameters upgradeVersion, downloadFileUrl
            // and fullMD5, so it can log them and verify the file later.
            service.startSilentDownload(downloadFileUrl, apkfileDownloadPath, new UpgradeSilentDownloadService.UpgradeSilentDownloadCallback() {
                
                @Override
                public void onStart(Request request, String savePath) {
                    LoggerFactory.getTraceLogger().debug(TAG, "静默下载，onStart");
                    // The monitor entry carries "version|url", for example "1.2.0|<url>", and the
                    // completion and MD5-failure traces use the same form.
                    LoggerFactory.getMonitorLogger().keyBizTrace("silent", "downloadStart", upgradeVersion + "|" + downloadFileUrl, null);
                }
                
                @Override
                public void onProgress(Request request, double percent) {
                    LoggerFactory.getTraceLogger().debug(TAG, "静默下载，onProgress : " + percent);
                }
                
                @Override
                public void onFailed(Request request, int error, String msg, String savePath) {
                    // A failure is only logged. No retry is made here, and the next call to
                    // startSilentDownload starts the download again.
                    LoggerFactory.getTraceLogger().debug(TAG, "静默下载，onFailed code = " + error);
                }
                
                @Override
                public void onComplete(Request request, Response response, final String savePath) {
                    LoggerFactory.getTraceLogger().debug(TAG, "静默下载，onComplete");
                    LoggerFactory.getMonitorLogger().keyBizTrace("silent", "downloadComplete", upgradeVersion + "|" + downloadFileUrl, null);
                    
                    // Hashing the whole APK runs on the URGENT executor rather than on the thread
                    // that delivers onComplete.
                    TaskScheduleService scheduleService = (TaskScheduleService) LauncherApplicationAgent.getInstance().getMicroApplicationContext().findServiceByInterface(
                        TaskScheduleService.class.getName());
                    scheduleService.acquireExecutor(TaskScheduleService.ScheduleType.URGENT).execute(new Runnable() {

                        
                        @Override
                        public void run() {
                            //校验下载的完整包是否正确
                            String md5 = MD5Util.md5sum(savePath);
                            // The check runs only when savePath exists and is a regular file.
                            // Otherwise nothing is verified or deleted.
                            File file = new File(savePath);
                            if (file.exists() && file.isFile()) {
                                if(StringUtils.isEmpty(md5) || StringUtils.isEmpty(fullMD5))
                                {
                                    LoggerFactory.getTraceLogger().info(TAG, "静默下载，本地 md5或服务端给的md5为空");
                                }
                                
                                // The file is deleted if either hash is empty or the two differ,
                                // ignoring case. So if the server sent no MD5 (fullMD5 is ""),
                                // every completed download is discarded.
                                if(StringUtils.isEmpty(md5) || StringUtils.isEmpty(fullMD5) || !StringUtils.equalsIgnoreCase(fullMD5, md5))
                                {
                                    LoggerFactory.getTraceLogger().debug(TAG, "静默下载，apk文件MD5校验失败！");
                                    LoggerFactory.getMonitorLogger().keyBizTrace("silent", "CheckMd5Fail", upgradeVersion + "|" + downloadFileUrl, null);
                                    // A failed delete is only logged. The bad file stays on disk,
                                    // and a later startSilentDownload sees the MD5 mismatch and
                                    // downloads again.
                                    if (!file.delete()) {
                                        LoggerFactory.getTraceLogger().info(TAG, "静默下载，删除apk文件失败");
                                    }
                                }
                            }
                            
                        }
                    });
                    

                }
                
                @Override
                public void onCancel(Request request, String savePath) {
                    // A cancel is only logged and does not touch the partial file.
                    LoggerFactory.getTraceLogger().debug(TAG, "静默下载，onCancel");
                }
            });
        } catch (Exception e) {
            LoggerFactory.getTraceLogger().error(TAG, "静默下载，startSilentDownload", e);
        }
    }


    /**
     * 删除服务器端下发的静默升级信息
     */
    public static void removeUpgradeInfoForSilent() {
        // Returns before the entry is gone, because removal runs on the URGENT executor. A
        // getUpgradeInfoForSilent call made right after may still read the old info.
        LoggerFactory.getTraceLogger().debug(TAG, "删除静默升级信息begin");

        //使用URGENT线程池
        TaskScheduleService scheduleService = (TaskScheduleService) LauncherApplicationAgent.getInstance().getMicroApplicationContext().findServiceByInterface(
        		TaskScheduleService.class.getName());
        
        if (null == scheduleService) {
            LoggerFactory.getTraceLogger().debug(TAG, "removeUpgradeInfoForSilent() scheduleService is null ");
            return;
        }
        // The task opens the cache, removes the entry by key, and always closes the cache in
        // finally. Errors are logged, not rethrown.
        scheduleService.acquireExecutor(TaskScheduleService.ScheduleType.URGENT).execute( new Runnable(){
           public void run() {
               DiskCache diskCache = null;
               try {
                   diskCache = getSecurityDiskCache();
                   diskCache.open();

                   diskCache.remove(UPDATE_SILENT_INFO_CACHE_KEY);
                   LoggerFactory.getTraceLogger().debug(TAG, "删除静默升级信息end");

               } catch (Exception ex) {
                   LoggerFactory.getTraceLogger().error(TAG, "删除静默升级信息 error ", ex);
               } finally {
                   diskCache.close();
               }
           };
        });
    }    
    
    /**
     * 更新服务器端下发的静默升级信息
     */
    @SuppressLint("NewApi")
    public static void updateUpgradeInfoForSilent(ClientUpgradeRes upgradeInfo) {
        // Runs synchronously on the caller's thread. The whole ClientUpgradeRes is serialized with
        // fastjson and stored as bytes in the platform default charset, and
        // getUpgradeInfoForSilent decodes with that same charset.
        LoggerFactory.getTraceLogger().debug(TAG, "更新静默升级信息begin");
        DiskCache diskCache = null;
        try {
            diskCache = getSecurityDiskCache();

            String json = JSON.toJSONString(upgradeInfo);
            diskCache.open();
            // Passes the current time, 604800L and the "text/json" type together with the owner,
            // group and key.
            diskCache.put(OWNER, GROUP, UPDATE_SILENT_INFO_CACHE_KEY, json.getBytes(Charset.defaultCharset()),
                          System.currentTimeMillis(), 604800L, "text/json");
            
            LoggerFactory.getTraceLogger().debug(TAG, "更新静默升级信息end");
            
            
        } catch (Exception ex) {
            LoggerFactory.getTraceLogger().error(TAG, "更新静默升级信息 error ", ex);
        } finally {
            diskCache.close();
        }
    }
    
    /**
     * 返回静默升级信息
     */
    @SuppressLint("NewApi")
    public static ClientUpgradeRes getUpgradeInfoForSilent() {
        LoggerFactory.getTraceLogger().debug(TAG, "获取静默升级信息");
        
        ClientUpgradeRes result = null;

        // 从磁盘数据去获取
        DiskCache diskCache = null;
        try {
            diskCache = getSecurityDiskCache();

            diskCache.open();
            // The read needs only OWNER and the key. Null data leaves result null.
            byte[] data = diskCache.get(OWNER, UPDATE_SILENT_INFO_CACHE_KEY);
            if (null != data) {
                String json = new String(data, Charset.defaultCharset());
                LoggerFactory.getTraceLogger().debug(TAG, "json:" + json);
                // The TypeReference makes fastjson build a ClientUpgradeRes. A parse exception is
                // caught below and result stays null.
                result = JSON.parseObject(json, new TypeReference<ClientUpgradeRes>() {
                });

                // Logs the urls and MD5 values that were read, including the android64 download
                // url and its MD5.
                LoggerFactory.getTraceLogger().debug(TAG, "从文件获取静默升级信息： " + (result==null?"信息为空":("downloadurl:" + result.downloadURL + " fullmd5:"
                        + result.fullMd5 + " upgradeversion:"+result.upgradeVersion + " isWifi:"
                        + result.isWifi + " silentType:" + result.silentType + " android64DownloadUrl:" + result.android64DownloadUrl + " android64FileMd5:" + result.android64FileMd5
                        )));
            }
        } catch (Exception ex) {
            LoggerFactory.getTraceLogger().error(TAG, "获取静默升级信息 error ", ex);
        } finally {
            diskCache.close();
        }

        // Null when nothing is cached, when parsing gives nothing, or on any exception. Callers
        // must handle null.
        return result;
    }
    
}
