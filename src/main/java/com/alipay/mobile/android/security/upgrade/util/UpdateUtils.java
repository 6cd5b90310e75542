/*
 * Static helpers that drive the client upgrade flow: they build the upgrade RPC request from
 * device and app data, check RPC and sync replies for required fields, test network and user
 * conditions, check a downloaded package's md5 against the server's, and start the system
 * installer. State is shared through static fields with no locking, except updateLock.
 * setPopUpgradeDialogTime and setUpgradeTimeInterval feed isInUpgradeInterval. A thread parked in
 * waitUpdateDialog resumes only after another thread calls updateNotify. The two convert methods
 * map UpdateInfo or UpgradeSyncInfo into ClientUpgradeRes, so later checks can take one shape.
 */
package com.alipay.mobile.android.security.upgrade.util;

import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;

import androidx.core.content.FileProvider;

import com.alipay.mobile.android.security.upgrade.config.UpgradeConfig;
import com.alipay.mobile.android.security.upgrade.download.normal.UpgradeCpuSelectorHelper;
import com.alipay.mobile.android.security.upgrade.info.UpdateInfo;
import com.alipay.mobile.android.security.upgrade.info.UpgradeSyncInfo;
import com.alipay.mobile.android.security.upgrade.service.UpdatePackageManager;
import com.alipay.mobile.android.security.upgrade.service.UpgradeSilentDriveController;
import com.alipay.mobile.android.security.upgrade.service.UpgradeSilentManager;
import com.alipay.mobile.common.info.AppInfo;
import com.alipay.mobile.common.info.DeviceInfo;
import com.alipay.mobile.common.logging.api.LoggerFactory;
import com.alipay.mobile.common.transport.utils.NetworkUtils;
import com.alipay.mobile.common.utils.StringUtils;
import com.alipay.mobile.framework.LauncherApplicationAgent;
import com.alipay.mobile.framework.service.common.GenericMemCacheService;
import com.alipay.mobileappcommon.biz.rpc.client.upgrade.model.ClientUpgradeReq;
import com.alipay.mobileappcommon.biz.rpc.client.upgrade.model.ClientUpgradeRes;
import com.mpaas.kernel.common.MPProxy;

import java.io.File;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import org.json.JSONArray;

/* 升级提示框协调 */
public class UpdateUtils {
	private static final String TAG = "UpdateUtils";
    /**
     * Last upgrade reply, set and read only through setUpdateRes and getUpdateRes; plain static
     * field, so readers on other threads get no visibility guarantee.
     */
    private static ClientUpgradeRes updateRes;
    /*升级框的展示的时间*/
    private static long upgradeDialogTime = 0 ;
    /*升级期静默间隔*/
    private static long upgradeTimeInterval = 0;
	/**
	 * Monitor used only by waitUpdateDialog and updateNotify; both must lock this same object for
	 * wait and notifyAll to work.
	 */
	private static Object updateLock = new Object();


    /* 构建升级rpc请求 */
    public static final ClientUpgradeReq buildClientUpgradeReq() {

        // Both info objects come from the launcher's application context, so this must run after
        // the framework has set up its application.
        DeviceInfo deviceInfo = DeviceInfo.createInstance(LauncherApplicationAgent.getInstance().getApplicationContext());
        AppInfo appInfo = AppInfo.createInstance(LauncherApplicationAgent.getInstance().getApplicationContext());

		ClientUpgradeReq clientUpgradeReq = new ClientUpgradeReq();
		clientUpgradeReq.clientId = deviceInfo.getClientId();
		clientUpgradeReq.osVersion = deviceInfo.getOsVersion();
		clientUpgradeReq.productId = LoggerFactory.getLogContext().getProductId();
		clientUpgradeReq.productVersion = appInfo.getmProductVersion();

        //获取apk的md5
        String apkMd5;
        // When an ApkMd5Proxy is registered, its md5 is used, and an empty result becomes the
        // placeholder "proxy_empty_md5" so the field is never blank on that path; without a proxy
        // the ClientFileUtils value is passed on unchanged, even if empty.
        ApkMd5Proxy apkMd5Proxy = MPProxy.getProxy(ApkMd5Proxy.class, true);
        if (apkMd5Proxy != null){
            apkMd5 = apkMd5Proxy.getApkMd5();
            clientUpgradeReq.apkMd5 = TextUtils.isEmpty(apkMd5) ? "proxy_empty_md5" : apkMd5;
        } else {
            apkMd5 = ClientFileUtils.getApkMD5();
            clientUpgradeReq.apkMd5 = apkMd5;
        }
		clientUpgradeReq.did = deviceInfo.getmDid();
		clientUpgradeReq.channel = appInfo.getmChannels();
		clientUpgradeReq.userId = LoggerFactory.getLogContext().getUserId();
		// Position is sent as "longitude,latitude"; if reading it throws, the error is logged and
		// clientPostion stays unset while the request is still built.
		try {
			clientUpgradeReq.clientPostion = (new StringBuilder()).append(deviceInfo.getLongitude()).append(",")
					.append(deviceInfo.getLatitude()).toString();
		} catch (Throwable e1) {
			LoggerFactory.getTraceLogger().error(TAG, e1);
		}
		clientUpgradeReq.mobileBrand = deviceInfo.getmMobileBrand();
		clientUpgradeReq.mobileModel = deviceInfo.getmMobileModel();
		clientUpgradeReq.osType = "android";

		int networkType = NetworkUtils.getNetworkType(LauncherApplicationAgent.getInstance().getApplicationContext());
		// Codes map 1 to 2G, 2 to 3G, 3 to WIFI and 4 to 4G; any other code leaves netType unset
		// rather than failing.
		switch (networkType) {
		case 1:
			clientUpgradeReq.netType = "2G";
			break;
		case 2:
			clientUpgradeReq.netType = "3G";
			break;
		case 3:
			clientUpgradeReq.netType = "WIFI";
			break;
		case 4:
			clientUpgradeReq.netType = "4G";
			break;
		}
        // extInfos carries the CPU instruction set list as a JSON array string.
        clientUpgradeReq.extInfos = getExtInfos();

		return clientUpgradeReq;
	}
    
    /* 检测网络条件是否符合 */
    public static boolean checkNetWorkCondition(String serverNetType){
    	LoggerFactory.getTraceLogger().debug(TAG, "服务端返回的可弹框的 netType = " + serverNetType);
		String syncNetType = null;
    	// An upper-cased copy lets lowercase server values such as "wifi" still match the
    	// upper-case names below; if conversion throws, only the raw value is checked.
    	try{
    		if (serverNetType != null){
    			syncNetType = serverNetType.toUpperCase();
        		LoggerFactory.getTraceLogger().debug(TAG, "syncNetType toUpperCase = " + syncNetType);
    		} 
    	}catch (Exception e) {
    		LoggerFactory.getTraceLogger().debug(TAG, "大小写转换异常");
		}
    	
		boolean netIsAll = false;
		boolean allNetTypeCondition = false;
		boolean netTypeCondition = false;
    	Application application = LauncherApplicationAgent.getInstance().getApplicationContext();
		String nowNetType = null;
		// "ALL" counts if it equals the value ignoring case or appears in the raw or upper-cased
		// text, so "all", "ALL" and "WIFI,ALL" all select the any-network branch.
		if("ALL".equalsIgnoreCase(serverNetType) || (serverNetType != null && serverNetType.contains("ALL"))
				|| (syncNetType != null && syncNetType.contains("ALL"))){
			netIsAll = true;
		} else {
			netIsAll = false;
		}

		if( netIsAll ){
			// In the ALL case any available network passes, whatever its type.
			allNetTypeCondition = NetworkUtils.isNetworkAvailable(application);
		}else {
			// A network code outside 1 to 4 leaves nowNetType null, which makes the whole check
			// false.
			int networkType = NetworkUtils.getNetworkType(application);
			if(1 == networkType)
			{
				nowNetType = "2G";
			}
			else if(2 == networkType)
			{
				nowNetType = "3G";
			}else if(4 == networkType)
			{
				nowNetType = "4G";
			}else if(3 == networkType)
			{
				nowNetType = "WIFI";
			}

			// Matching is by substring: server "WIFI,4G" with a current type of 4G gives true;
			// server "3g" passes on 3G only through the upper-cased copy.
			if(nowNetType != null && ((serverNetType != null && serverNetType.contains(nowNetType))
					|| (syncNetType != null && syncNetType.contains(nowNetType))))
			{
				netTypeCondition = true;
			}
		}

		if(netIsAll)
		{
			LoggerFactory.getTraceLogger().debug(TAG, "服务端返回类型为all，当前环境是否可用 = "+allNetTypeCondition);
		}
		else
		{
			LoggerFactory.getTraceLogger().debug(TAG, "当前客户端类型为  currentNetWorkType = "+nowNetType);
		}

		LoggerFactory.getTraceLogger().debug(TAG, "服务端返回升级弹框网络类型与客户端当前网络类型是否一致：" + (netTypeCondition || allNetTypeCondition));
		return netTypeCondition || allNetTypeCondition;
	}
    
    /* 检测RPC数据一致性 */
    public static boolean checkRPCDataIsValid(ClientUpgradeRes data) {
    	// A reply is valid only if resultStatus is above zero and all seven listed string fields
    	// are non-empty; the 64-bit url and md5 are logged but not required.
    	boolean dataIsValid = true;
    	if(data == null){
    		LoggerFactory.getTraceLogger().debug(TAG, "检查RPC-data,对象为空");
    		dataIsValid = false;
    	} else if( !(data.resultStatus > 0 && !TextUtils.isEmpty(data.downloadURL) && !TextUtils.isEmpty(data.fullMd5) &&
				!TextUtils.isEmpty(data.guideMemo) && !TextUtils.isEmpty(data.netType) && !TextUtils.isEmpty(data.newestVersion)
				&& !TextUtils.isEmpty(data.upgradeVersion))) {
    		dataIsValid = false;
    		LoggerFactory.getTraceLogger().debug(TAG, "检查RPC-data,数据不合法,打印数据 resultStatus = "
                    + data.resultStatus + " downloadURL = " + data.downloadURL + " fullMd5 = "+ data.fullMd5
                    + " guideMemo=" + data.guideMemo + " netType=" + data.netType + " newestVersion="+ data.newestVersion
                    + " upgradeVersion=" + data.upgradeVersion
                    + " android64DownloadUrl = " + data.android64DownloadUrl
                    + " android64FileMd5 = " +  data.android64FileMd5
            );
    	}
    	LoggerFactory.getTraceLogger().debug(TAG, "检查RPC-data,dataIsValid is "+ dataIsValid);
		return dataIsValid;
	}

    /* 检测SYNC数据一致性 */
	public static boolean checkSyncDataIsValid(UpgradeSyncInfo data) {
		// Same rule as the RPC check, applied to the sync data, without the 64-bit fields in the
		// log.
		boolean dataIsValid = true;
		if(data == null){
			LoggerFactory.getTraceLogger().debug(TAG, "检查SYNC-data,对象为空");
			dataIsValid = false;
		} else if( !(data.resultStatus > 0 && !TextUtils.isEmpty(data.downloadURL) && !TextUtils.isEmpty(data.fullMd5) && 
				!TextUtils.isEmpty(data.guideMemo)&& !TextUtils.isEmpty(data.netType) && !TextUtils.isEmpty(data.newestVersion)
				&& !TextUtils.isEmpty(data.upgradeVersion))) {
			dataIsValid = false;
			LoggerFactory.getTraceLogger().debug(TAG, "检查SYNC-data,数据不合法，打印数据 resultStatus = "
                    + data.resultStatus + " downloadURL = " + data.downloadURL + " fullMd5 = "+ data.fullMd5
                    + " guideMemo=" + data.guideMemo + " netType=" + data.netType + " newestVersion="+ data.newestVersion
                    + " upgradeVersion=" + data.upgradeVersion);
		}
		LoggerFactory.getTraceLogger().debug(TAG, "检查SYNC-data,dataIsValid is "+ dataIsValid);
		return dataIsValid;
	}

	/* 检测静默过程中的md5对应的升级包的完整性 */
	public static int checkUpgradePackageState(ClientUpgradeRes responseData) {
		// 3 is the result for every failing case (blacklisted channel, missing file, empty or
		// mismatched md5, any exception); only a matching file gives 2.
		int status = 3;
		try {
			if (UpgradeSilentDriveController.isInBlackChannel()) {
				LoggerFactory.getTraceLogger().debug(TAG, "弹框前校验，该渠道在黑名单，不弹静默提示框");
			} else {
				String upgradeVersion = responseData.upgradeVersion;
				// The expected md5 comes from UpgradeCpuSelectorHelper rather than straight from
				// responseData.fullMd5.
				String serverFullMd5 = UpgradeCpuSelectorHelper.getFullMd5(responseData);
				String upgradeApkPath = UpdatePackageManager.getInstance().getUpgradeApkFilePath(upgradeVersion);
				// The md5 is computed before the file-exists test; a path with no file falls into
				// the else branch or the catch, and either way gives 3.
				String downloadApkMd5 = MD5Util.md5sum(upgradeApkPath);
				LoggerFactory.getTraceLogger().debug(TAG, "静默下载或者已经下载好的文件检测，服务端下发的md5："+serverFullMd5+ ", 下载到的文件的md5："+downloadApkMd5);
				
				File apkFile = new File(upgradeApkPath);
				if((apkFile.exists() && apkFile.isFile())) {

					if(!StringUtils.isEmpty(downloadApkMd5) && !StringUtils.isEmpty(serverFullMd5)){
						// Compared ignoring case, so upper- and lower-case hex digests of the same
						// bytes match.
						if(StringUtils.equalsIgnoreCase (serverFullMd5,downloadApkMd5)) {
							status = 2;
						} else {
							status = 3;
							LoggerFactory.getTraceLogger().debug(TAG, "静默下载或者已经下载好的文件检测，apk文件MD5校验失败！");
						}
					} else {
						status = 3;
						LoggerFactory.getTraceLogger().debug(TAG, "静默下载或者已经下载好的文件检测，本地 md5或服务端给的fullmd5为空");
					}

				} else {
					status = 3;
				}
			}
		} catch (Exception e) {
			LoggerFactory.getTraceLogger().error(TAG, "checkSilentUpdateState error ", e);
			status = 3;
		}
		return status;
	}

	/*检查userID是否一致*/
	public static boolean checkUserIdCondition(String uid) {
		// If no user id is known yet, it polls up to 10 times, 500 ms apart, so the calling thread
		// can block for about 5 seconds; it stops early on a non-empty id or on any exception,
		// interruption included.
		String currentUserId = UpgradeConfig.getInstance().getCurrentUserId();
		if(currentUserId == null){
			for(int i=0;i<10;i++){
				try {
					LoggerFactory.getTraceLogger().debug(TAG,"userinfo 为空,延迟500ms再去,i="+i);
					Thread.sleep(500);
					currentUserId = UpgradeConfig.getInstance().getCurrentUserId();
					if(TextUtils.isEmpty(currentUserId)){
						LoggerFactory.getTraceLogger().debug(TAG,"延期"+i+"s取到的uid为 "+currentUserId);
					}else{
						break;
					}
				} catch (Exception e) {
					LoggerFactory.getTraceLogger().warn(TAG, e);
					break;
				}
			}
		}
		// An empty uid from sync means no user restriction and always passes; otherwise it must
		// equal the current id exactly, so a current id that is still null fails.
		boolean isUserIdConform = TextUtils.isEmpty(uid) || (uid != null && uid.equals(currentUserId));
		LoggerFactory.getTraceLogger().debug(TAG,"当前用户uid="+currentUserId + " sync下发的uid="+uid+"是否满足用户维度条件isUserIdConform= "+isUserIdConform);
		return isUserIdConform;
	}

	public static boolean isInAlertWhiteList(String topActivityClassName) {
		// Passes only on an exact class-name match with an entry from UpgradeConfig; a null name
		// or an empty or missing list gives false, and the loop logs every entry.
		boolean isInAlterWhiteList = false;
		String[] canAlertPages = UpgradeConfig.getInstance().getCanAlertPages();
		if(canAlertPages != null && canAlertPages.length>0){
			for(String page : canAlertPages){
				LoggerFactory.getTraceLogger().debug(TAG, "弹框白名单:"+page);
				if(topActivityClassName!=null && topActivityClassName.equals(page)){
					isInAlterWhiteList = true;
				}
			}
		}
		return isInAlterWhiteList;
	}

	public static boolean isInUpgradeInterval() {
		// upgradeDialogTime starts at 0, so before any dialog time is set the elapsed value is
		// huge and the result is false.
		long realTimeInterval = System.currentTimeMillis() - upgradeDialogTime;

		// An interval of 0, whether never set or set from a sync value of 0, falls back to 180000
		// ms; e.g. a dialog at time T checked at T+60000 gives 60000 < 180000, true.
		if (upgradeTimeInterval == 0){
			upgradeTimeInterval = 180000;//默认3分钟
		}

		boolean flag;
		if (realTimeInterval < upgradeTimeInterval){
			flag = true;
		}else {
			flag = false;
		}
		LoggerFactory.getTraceLogger().debug(TAG,"实际时间间隔realTimeInterval = " + realTimeInterval +
				" 规定时间间隔upgradeTimeInterval = " + upgradeTimeInterval +
				" 在静默期" + flag);
		return flag;
	}

	public static void setPopUpgradeDialogTime(long time) {
		upgradeDialogTime = time;
		LoggerFactory.getTraceLogger().debug(TAG,"弹框设置静默时间");
	}

	public static void setUpgradeTimeInterval(int timeInterval) {
		// The sync value is in seconds and is stored in milliseconds, e.g. 300 becomes 300000.
		upgradeTimeInterval = timeInterval * 1000;
		LoggerFactory.getTraceLogger().debug(TAG, "根据sync下发的静默期间隔，更新本地静默期间隔值，sync下发静默期为timeInterval = " + timeInterval + "s");
	}

	public static ClientUpgradeRes convert(UpdateInfo update) {
		// Copies only seven fields; netType is left unset, so the result does not pass
		// checkRPCDataIsValid on its own.
		ClientUpgradeRes syncInfo = null;
		if(update != null){
			syncInfo = new ClientUpgradeRes();
			syncInfo.downloadURL = update.downloadURL;
			syncInfo.fullMd5 = update.fullMd5;
			syncInfo.guideMemo = update.guideMemo;
			syncInfo.memo = update.memo;
			syncInfo.newestVersion = update.newestVersion;
			syncInfo.resultStatus = update.resultStatus;
			syncInfo.upgradeVersion = update.upgradeVersion;
		}
		return syncInfo;
	}

	public static ClientUpgradeRes convert(UpgradeSyncInfo silentUpdate) {
		ClientUpgradeRes syncInfo = null;
		if(silentUpdate != null){
			syncInfo = new ClientUpgradeRes();
			syncInfo.downloadURL = silentUpdate.downloadURL;
			syncInfo.fullMd5 = silentUpdate.fullMd5;
			// guideMemo and memo both take the sync guideMemo, since the sync data has only that
			// one text.
			syncInfo.guideMemo = syncInfo.memo = silentUpdate.guideMemo;
			syncInfo.newestVersion = silentUpdate.newestVersion;
			syncInfo.resultStatus = silentUpdate.resultStatus;
			syncInfo.upgradeVersion = silentUpdate.upgradeVersion;
			syncInfo.netType = silentUpdate.netType;
			syncInfo.userId = silentUpdate.userId;
			syncInfo.isWifi = silentUpdate.isWifi;
			syncInfo.silentType = silentUpdate.silentType;
		}
		return syncInfo;
	}
	/*升级弹框展示时，wait住线程*/
    public static void waitUpdateDialog(){
        // Blocks the caller until some thread calls updateNotify; if interrupted, it logs and
        // returns without waiting further.
        synchronized (updateLock) {
            try {
                updateLock.wait();
            } catch (InterruptedException e) {
                LoggerFactory.getTraceLogger().error(TAG, e);
            }
        }
    }

    /*升级弹框消失时，notify线程*/
    public static void updateNotify(){
        synchronized (updateLock) {
            // notifyAll releases every thread parked in waitUpdateDialog, not just one.
            updateLock.notifyAll();
        }
    }

    public static ClientUpgradeRes getUpdateRes(){
        return updateRes;
    }

    public static void setUpdateRes(ClientUpgradeRes res){
        updateRes = res;
    }

	/*安装apk*/
	public static void installApk(String apkFilePath) {
		try {
			// A null path does nothing and is not logged.
			if(apkFilePath != null){

				// Cached error info and saved silent-upgrade info are cleared before the installer
				// opens, so they are gone even if the launch then fails.
				GenericMemCacheService memoryCacheService = (GenericMemCacheService) LauncherApplicationAgent.getInstance().getMicroApplicationContext().findServiceByInterface(GenericMemCacheService.class.getName());
				memoryCacheService.remove("update_info_cache_on_error_key");

				LoggerFactory.getTraceLogger().info(TAG, "删除静默升级信息");
				UpgradeSilentManager.removeUpgradeInfoForSilent();

				Intent intent = new Intent(Intent.ACTION_VIEW);
				// NEW_TASK is required because the activity is started from the Application
				// context, not from an Activity.
				intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
				File file = new File(apkFilePath);
				Application application = LauncherApplicationAgent.getInstance().getApplicationContext();

				// Android 7.0及以上需通过FileProvider提供文件Uri
                if (Build.VERSION.SDK_INT >= 24) {
					LoggerFactory.getTraceLogger().debug(TAG, "current version >=24");
                    Uri uri = FileProvider.getUriForFile(application,
                            application.getPackageName() + ".fileprovider",
                            file);
                    intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    intent.setDataAndType(uri,"application/vnd.android.package-archive");
                } else {
					LoggerFactory.getTraceLogger().debug(TAG, "current version <24");
					intent.setDataAndType(Uri.fromFile(file),"application/vnd.android.package-archive");
				}

				application.startActivity(intent);
			}
		} catch (Exception e){
            LoggerFactory.getTraceLogger().error(TAG, "installApk error", e);
        }
	}
	/**
	 * 获取cpu指令集
	 */
	private static String getCpuInfos() {

		String cpuInfos = ""; JSONArray jCpuInfos = null; Set<String> uset = null;
		try {
			// A set, so the same ABI reported by the old fields and by the newer arrays is sent
			// only once.
			uset = new HashSet<String>();
			uset.add(Build.CPU_ABI);
			uset.add(Build.CPU_ABI2);
			// The SUPPORTED_* arrays exist only from API 21, so older devices report just CPU_ABI
			// and CPU_ABI2.
			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
				String[] sdkAbis = Build.SUPPORTED_ABIS;

				if(sdkAbis!=null){
					for (String abi : sdkAbis) {
						uset.add(abi);
					}
				}

				String[] s32Abis = Build.SUPPORTED_32_BIT_ABIS;
				if (s32Abis != null) {
					for (String abi : s32Abis) {
						uset.add(abi);
					}
				}

				String[] s64Abis = Build.SUPPORTED_64_BIT_ABIS;
				if (s64Abis != null) {
					for (String abi : s64Abis) {
						uset.add(abi);
					}
				}
			}

			jCpuInfos = new JSONArray();
			for (String abi : uset) {
				// Null and empty entries are skipped, since CPU_ABI2 can be empty; HashSet
				// iteration order is not fixed, so the array order can vary.
				if (abi != null && abi.length() > 0) {
					jCpuInfos.put(abi);
				}
			}

			// If anything above throws, the method returns the empty string it started with.
			cpuInfos = jCpuInfos.toString();
			LoggerFactory.getTraceLogger().debug(TAG,"cpu信息="+cpuInfos);
		} catch (Exception e) {
			LoggerFactory.getTraceLogger().error(TAG,"获取cpu信息异常",e);
		}

		return cpuInfos;
	}


	/**
	 * 增加扩展信息，目前包含cpu指令集
	 */
	private static Map<String ,String> getExtInfos(){

		Map<String ,String> extInfos = new HashMap<>();

		// A single key, "cpuInstructionSets", whose value is a JSON array text, or "" if
		// collecting the ABIs failed.
		extInfos.put("cpuInstructionSets", getCpuInfos());
		return extInfos;
	}

}
