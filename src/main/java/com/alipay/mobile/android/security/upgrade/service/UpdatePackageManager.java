/*
 * Keeps track of the directory that holds upgrade APKs and removes packages that are no longer
 * needed. A single lazily created instance holds the custom path, read from shared preferences
 * when the instance is built. That path changes only through setDownloadPath, which also persists
 * it. getDownloadDir prefers the custom path and otherwise uses a fixed subdirectory in internal
 * or external storage, chosen by a manifest key. APK paths join that directory with a name built
 * from the version. Single-file deletes and directory sweeps run on the scheduler's urgent
 * executor, and a sweep decides each file by comparing the version in its name with the running
 * version and the recorded upgrade version.
 */
package com.alipay.mobile.android.security.upgrade.service;

import android.text.TextUtils;

import com.alipay.android.phone.mobilesdk.storage.file.ZExternalFile;
import com.alipay.android.phone.mobilesdk.storage.file.ZFile;
import com.alipay.mobile.android.security.upgrade.util.MpaasPropertiesUtil;
import com.alipay.mobile.android.security.upgrade.util.SharePreferenceUtil;
import com.alipay.mobile.common.logging.api.LoggerFactory;
import com.alipay.mobile.framework.LauncherApplicationAgent;
import com.alipay.mobile.framework.service.common.TaskScheduleService;

import java.io.File;
import java.util.concurrent.Executor;

/**
 * 管理已下载的升级安装包
 */
public class UpdatePackageManager {

	private static final String TAG = "UpdatePackageManager";
	/**
	 * Null or empty means the default directory is used.
	 */
	private String downloadPath = SharePreferenceUtil.getCustomizedDownloadDir(); //下载路径
	/**
	 * Created on first use inside the synchronized getInstance.
	 */
	private static UpdatePackageManager mUpdatePackageManager;
	
	private UpdatePackageManager() {

	}
	
	/**
	 * Creates a missing directory and returns its absolute path. It returns null when mkdirs fails
	 * or the path exists but is not a directory, which sends getDownloadDir to the default
	 * location.
	 */
	private String getCustomizedDownloadDir(String path) {
		File d = new File(path);
		String downloadDir = d.getAbsolutePath();
		LoggerFactory.getTraceLogger().print(TAG, "downloadDir:" + downloadDir);
		if (!d.exists()) {
			if (!d.mkdirs()) {
				LoggerFactory.getTraceLogger().error(TAG, "path not exist but fail to create: " + downloadDir);
				downloadDir = null;
			}
		} else if (!d.isDirectory()) {
			LoggerFactory.getTraceLogger().error(TAG,  downloadDir + " dir exist,but not directory.");
			downloadDir = null;
		}
		return downloadDir;
	}
	/**
	 * A manifest value of exactly "yes" for use_external selects external storage; any other
	 * value, or no value, selects internal storage. Both use the same subdirectory names. Unlike
	 * the custom path, a failed mkdirs still returns the path; only an existing non-directory
	 * yields null.
	 */
	private String getDefaultDownloadDir() {
		String downloadDir = null;
		File d = null;
		String isUserExternal = MpaasPropertiesUtil.getKeyFromManifest(LauncherApplicationAgent.getInstance().getApplicationContext(), "use_external");
		if("yes".equals(isUserExternal)){
			d = new ZExternalFile(LauncherApplicationAgent.getInstance().getApplicationContext(),"com.alipay.android.phone.aliupgrade", "downloads");
            LoggerFactory.getTraceLogger().print(TAG, "externalFile path:"+d.getAbsolutePath());
            downloadDir = d.getAbsolutePath();
            LoggerFactory.getTraceLogger().print(TAG, "downloadDir:" + downloadDir);
            if (!d.exists()) {
                if (!d.mkdirs()) {
                    LoggerFactory.getTraceLogger().error(TAG, "path not exist but fail to create: " + downloadDir);
                }
            } else if (!d.isDirectory()) {
                LoggerFactory.getTraceLogger().error(TAG,  downloadDir + " dir exist,but not directory.");
                downloadDir = null;
            }

		}else{
            d = new ZFile(LauncherApplicationAgent.getInstance().getApplicationContext(),"com.alipay.android.phone.aliupgrade", "downloads");
            LoggerFactory.getTraceLogger().print(TAG, "internalFile path:"+d.getAbsolutePath());
            downloadDir = d.getAbsolutePath();
            LoggerFactory.getTraceLogger().print(TAG, "downloadDir:" + downloadDir);
            if (!d.exists()) {
                if (!d.mkdirs()) {
                    LoggerFactory.getTraceLogger().error(TAG, "path not exist but fail to create: " + downloadDir);
                }
            } else if (!d.isDirectory()) {
                LoggerFactory.getTraceLogger().error(TAG,  downloadDir + " dir exist,but not directory.");
                downloadDir = null;
            }

		}
		return downloadDir;
	}
	
	public static synchronized UpdatePackageManager getInstance() {
		if (mUpdatePackageManager == null) {
			mUpdatePackageManager = new UpdatePackageManager();
		}
		return mUpdatePackageManager;
	}
	
	/**判断该安装包文件是否符合删除策略*/
	private boolean isConformDeleteStrategy(String fileVersion) {
		// Returns true when the file may be deleted. With no recorded upgrade version, or when
		// current is at least the upgrade version, the file goes if current is at least the file
		// version. Otherwise the file goes only if the upgrade version is strictly greater than
		// it. Example: current 10.1.0, upgrade 10.2.0. A 10.1.5 file is deleted, while a 10.2.0
		// file is kept for the pending install.
		try {
			String currentProductVersion = LoggerFactory.getLogContext().getProductVersion();
            String upgradeVersion = SharePreferenceUtil.getUpgradeVersion();
            LoggerFactory.getTraceLogger().debug(TAG, "currentProductVersion = " + currentProductVersion + "--upgradeVersion = "+upgradeVersion + "--fileVersion = "+fileVersion);
            // Without a running version nothing can be compared, so every file is kept.
            if (TextUtils.isEmpty(currentProductVersion)) {
                return false;
            } else {
            	if(TextUtils.isEmpty(upgradeVersion)) { 
	                return SharePreferenceUtil.compareVersionIgnoreLength(currentProductVersion, fileVersion) >= 0; 
            	}
                //当前版本与最新下载版本的比较
	            if (SharePreferenceUtil.compareVersionIgnoreLength(currentProductVersion ,upgradeVersion) >= 0) {
	            	// 当前版本为最新的
	                LoggerFactory.getTraceLogger().debug(TAG, "current version is newest version");
	            	//当前版本与文件版本的比较
	                return SharePreferenceUtil.compareVersionIgnoreLength(currentProductVersion, fileVersion) >= 0;
	            } else {
					// 当前版本不是最新的
	                LoggerFactory.getTraceLogger().debug(TAG, "current version is  not newest version");
	                // Strictly greater, so the package matching the pending upgrade version
	                // survives.
	                if (SharePreferenceUtil.compareVersionIgnoreLength(upgradeVersion, fileVersion) > 0) {
	                	// 最新版本与文件版本的比较
						return true;
					} else {
						return false;
					}
	            }
            }
		} catch(Exception e) {
			LoggerFactory.getTraceLogger().error(TAG, "isConformDeleteStrategy error", e);
		}
		// Reached only after an exception, so errors keep the file.
		return false;
	}
	
	/**
	 * 删除安装包
	 */
	public void deletePackageFile(final String filePath) {
		// Returns before the deletion happens. Only an existing regular file is removed;
		// directories and missing paths are skipped without a log line.
		LoggerFactory.getTraceLogger().debug(TAG, "管理安装包");
		//多线程操作文件
		TaskScheduleService scheduleService =  (TaskScheduleService) LauncherApplicationAgent.getInstance().getMicroApplicationContext().findServiceByInterface(
				TaskScheduleService.class.getName());
		// Uses the same urgent executor as manageUpgradeApkFile.
		Executor executor = scheduleService.acquireExecutor(TaskScheduleService.ScheduleType.URGENT);
		executor.execute(new Runnable() {
			
			@Override
			public void run() {
				try {
					File deleteFile = new File(filePath);
					if (deleteFile.exists() && deleteFile.isFile()) {
	        			boolean result = deleteFile.delete();
	        			LoggerFactory.getTraceLogger().debug(TAG, "deletefilePath:" + filePath + ",result:"+result);
	        		}
				} catch (Exception e) {
					LoggerFactory.getTraceLogger().error(TAG, "delete pkg error", e);
				}
			}
		});
	}
	/**
	 * 获取apk安装包下载目录路径
	 * @return 可自定义存储目录，未设置或不可用时使用默认目录
	 */
	public String getDownloadDir(){
		// The custom path is tried first; if it is empty or cannot be used as a directory, the
		// default is used.
		String downloadDir = null;
		if (! TextUtils.isEmpty(this.downloadPath)) {
			downloadDir = getCustomizedDownloadDir(this.downloadPath);
		}
		if (TextUtils.isEmpty(downloadDir)) {
			downloadDir = getDefaultDownloadDir();
		}
		
		return downloadDir;
	}
	/**
	 * 获取用户自定义的升级包路径
	 */
	public String getDownloadPath() {
		return this.downloadPath;
	}
	/**
	 * 获取升级包文件名
	 * "mPaaS_Upgrade_" + version + ".apk"
	 */
	public String getUpgradeApkFileName(String version) {
		// For example, version 10.2.0 gives mPaaS_Upgrade_10.2.0.apk. The sweep relies on this
		// prefix and the trailing dot to recover the version.
		String newUpgradeApkFileName = "mPaaS_Upgrade_" + version + ".apk";
		return newUpgradeApkFileName;
	}
	
	/**
	 * 获取升级文件的完整路径
	 */
	public String getUpgradeApkFilePath(String version) {
		String upgradeApkFileName = UpdatePackageManager.getInstance().getUpgradeApkFileName(version);
		if (!TextUtils.isEmpty(upgradeApkFileName)) {
            // Calling getDownloadDir here may create the directory as a side effect.
            String upgardeApkFilePath = getDownloadDir() + File.separator + upgradeApkFileName;
            return upgardeApkFilePath;
        } else {
            return null;
        }
	}
	/**
	 * 管理安装包文件，扫描下载目录下的全部文件，删除符合删除策略的安装包
	 */
	public void manageUpgradeApkFile(){
		LoggerFactory.getTraceLogger().debug(TAG, "管理安装包");
		//多线程操作文件
		TaskScheduleService scheduleService =  (TaskScheduleService) LauncherApplicationAgent.getInstance().getMicroApplicationContext().findServiceByInterface(
				TaskScheduleService.class.getName());
		Executor executor = scheduleService.acquireExecutor(TaskScheduleService.ScheduleType.URGENT);
		executor.execute(new Runnable() {
						
				@Override
				public void run() {
					// Resolved inside the task, so any directory creation also happens off the
					// caller's thread.
					String downloadPkgFilePath = getDownloadDir();
					//过滤掉根目录防止误删除
					if (!TextUtils.isEmpty(downloadPkgFilePath) &&
							!"/".equals(downloadPkgFilePath)) {
						try {
	                        File file = new File(downloadPkgFilePath);
	                        if (file.isDirectory()) {
	                            //扫描全部文件
	                            String fileList[]= file.list();
	                            // Only names directly in the directory are scanned; subdirectories
	                            // are not entered.
	                            for (String fileName : fileList) {
	                                LoggerFactory.getTraceLogger().debug(TAG, "fileName:" + fileName);
									//仅扫描和清理本sdk下载的apk安装包文件
	                                if (fileName.startsWith("mPaaS_Upgrade_")) {
                                        //获取安装包版本
                                        String downloadPkgFileVersion = fileName.substring(fileName.lastIndexOf("_") + 1, fileName.lastIndexOf("."));
                                        // The version is taken between the last underscore and the
                                        // last dot; for example mPaaS_Upgrade_10.1.5.apk gives
                                        // 10.1.5.
                                        LoggerFactory.getTraceLogger().debug(TAG, "downloadPkgFileVersion is " + downloadPkgFileVersion);
                                        if (isConformDeleteStrategy(downloadPkgFileVersion)) {
                                            // Deletes synchronously within this task, unlike
                                            // deletePackageFile.
                                            File deleteFile = new File(downloadPkgFilePath + File.separator + fileName);
                                            boolean result = deleteFile.delete();
                                            LoggerFactory.getTraceLogger().debug(TAG, "deletefile:" + fileName + ",result:"+result);
                                        }
	                                }
								}
	                        }
	                    } catch(Exception e) {
	                    	LoggerFactory.getTraceLogger().error(TAG, "delete pkg error", e);
	                    }
	                }
				}
			});
	}
	
	/**
	 * An equal value, including both null, skips the preference write. Otherwise the new path is
	 * kept and persisted, and later getDownloadDir calls use it. Files already in the old
	 * directory stay there.
	 */
	public void setDownloadPath(String customizedDownloadDir) {
		if (TextUtils.equals(customizedDownloadDir, this.downloadPath)) {
			LoggerFactory.getTraceLogger().info(TAG, "downloadPath is already set.");
			return;
		}
		this.downloadPath = customizedDownloadDir;
		SharePreferenceUtil.setCustomizedDownloadDir(customizedDownloadDir);
	}
	
}
