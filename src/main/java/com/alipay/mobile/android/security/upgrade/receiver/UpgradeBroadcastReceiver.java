/*
 * Receives framework and update broadcasts and turns them into calls on the update service. An
 * activity-destroy broadcast is handled on the calling thread: for a page in the alert white list,
 * it reinitializes the update dialog. Every other action goes to the task scheduler as one
 * runnable, which looks up the update service and checks the action. An update-client broadcast is
 * decoded into an UpdateInfo, logged, passed to update(), and shown at once when an upgrade is
 * indicated and a top activity can be alerted. A login broadcast starts the silent-download path,
 * and a resume on a white-listed page asks for an immediate prompt.
 */
package com.alipay.mobile.android.security.upgrade.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.alipay.mobile.android.security.upgrade.info.UpdateInfo;
import com.alipay.mobile.android.security.upgrade.log.LoggerUtils;
import com.alipay.mobile.android.security.upgrade.log.UserBehaviorIdEnum;
import com.alipay.mobile.android.security.upgrade.service.UpdateServices;
import com.alipay.mobile.android.security.upgrade.service.UpgradeSilentDriveController;
import com.alipay.mobile.android.security.upgrade.service.impl.UpdateServicesImpl;
import com.alipay.mobile.android.security.upgrade.util.UpdateUtils;
import com.alipay.mobile.common.logging.api.LoggerFactory;
import com.alipay.mobile.framework.LauncherApplicationAgent;
import com.alipay.mobile.framework.service.common.TaskScheduleService;

import java.util.HashMap;
import java.util.Map;

public class UpgradeBroadcastReceiver extends BroadcastReceiver {
	private static final String TAG = "UpgradeBroadcastReceiver";

	private TaskScheduleService getTaskScheduleService() {
		return (TaskScheduleService) LauncherApplicationAgent
				.getInstance()
				.getMicroApplicationContext()
				.findServiceByInterface(
						TaskScheduleService.class.getName());
	}

	/**
	 * Extension-service lookup that can return null; both callers check for null before use.
	 */
	private UpdateServices getUpdateServices() {
		return (UpdateServices) LauncherApplicationAgent
				.getInstance()
				.getMicroApplicationContext()
				.getExtServiceByInterface(
						UpdateServices.class.getName());
	}
	
	/**
	 * Statuses 202 and 204 both log a need-upgrade event with upgradeVersion as newversion, and
	 * 204 also logs an ever-upgrade event. So 204 writes two events, 202 writes one, and 201 and
	 * 203 write none. updateInfo must be non-null when the status is 202 or 204.
	 */
	private void reportBehaviorLog(int resultStatus, UpdateInfo updateInfo) {
		if (204 == resultStatus
				|| 202 == resultStatus) {
			Map<String, String> extParams = new HashMap<String, String>();
			extParams.put("upgrade_type", "normal_upgrade");
			extParams.put("newversion", updateInfo.upgradeVersion);
			LoggerUtils.writeUpdateBehaviorLog(UserBehaviorIdEnum.EVENT, "need_upgrade",
					"ALL-NEED-UPGRADE-160323", "", extParams);
		}
		if (204 == resultStatus) {
			LoggerUtils.writeUpdateBehaviorLog(UserBehaviorIdEnum.EVENT, "ever_upgrade", 
					"EVER-UPGRADE-160323", "", "newversion", updateInfo.upgradeVersion);
		}
	}
	
	@Override
	public void onReceive(final Context context, final Intent intent) {
		// Read here only for the destroy check; the background runnable reads intent.getAction()
		// again.
		final String action = intent.getAction();
		LoggerFactory.getTraceLogger().debug(TAG, "收到广播的action=" + action);
		
		//检测alipay_Login退出
		if ("com.alipay.mobile.framework.ACTIVITY_DESTROY".equals(action)){
			String fromPage = intent.getStringExtra("com.alipay.mobile.framework.ACTIVITY_DATA");
			boolean isAlipayLogin = UpdateUtils.isInAlertWhiteList(fromPage);
			if (isAlipayLogin) {
				UpdateServices updateServices = getUpdateServices();
				if (updateServices != null) {
					LoggerFactory.getTraceLogger().debug(TAG, "AlipayLogin 销毁 reInitDialog");
					updateServices.reInitUpdateDialog();
				}
			}
			// Returning here keeps destroy broadcasts out of the background task below.
			return;
		}
		
		// The remaining actions run off the main thread. The three checks below are separate ifs,
		// but an intent carries a single action, so only one branch can match.
		getTaskScheduleService().parallelExecute(new Runnable() {
			@Override
			public void run() {
				LoggerFactory.getTraceLogger().info(TAG, "start a thread");
				UpdateServices updateServices = getUpdateServices();
				if (updateServices == null) {
					LoggerFactory.getTraceLogger().info(TAG, "updateServices == null");
					return;
				}

				if ("com.alipay.mobile.about.UPDATE_CLIENT".equals(intent.getAction())) {
					try {
				        Bundle extras = intent.getExtras();
				        if(null != extras) {
				        	// 201 is kept when the extra is "0", absent or any other value; for
				        	// example "3" gives 204 and "5" stays 201.
				        	int resultStatus = 201;
				        	// extras.get returns an Object, so only a String "0" matches here.
				        	// getString yields null for a non-String value, which leaves the
				        	// status at 201.
				        	if(!"0".equals(extras.get("upgrade_exist_new_version"))) {
					        	 String updateExist = extras.getString("upgrade_exist_new_version");
					        	 //upgrade_exist_new_version: 1 -> 202, 2 -> 203, 3 -> 204, 其他 -> 201
					        	 if("1".equals(updateExist))
					        		 resultStatus = 202;
					        	 else if("2".equals(updateExist))
					        		 resultStatus = 203;
					        	 else if("3".equals(updateExist))
					        		 resultStatus = 204;
				        	}
				        	
				        	// Absent extras leave the matching fields null.
				        	UpdateInfo updateInfo = new UpdateInfo();
				        	updateInfo.downloadURL = extras.getString("upgrade_download_url");
				    		updateInfo.guideMemo = extras.getString("upgrade_guide_memo");
				    		updateInfo.newestVersion = extras.getString("upgrade_newest_version");
				    		updateInfo.resultStatus = resultStatus;
				    		updateInfo.fullMd5 = extras.getString("upgrade_package_full_md5");
				    		updateInfo.upgradeVersion = extras.getString("upgrade_version");
					        
					        LoggerFactory.getTraceLogger().debug(TAG, "UPDATE args: downloadUrl=" + updateInfo.downloadURL);
					        LoggerFactory.getTraceLogger().debug(TAG, "UPDATE args: guideMemo=" + updateInfo.guideMemo);
					        LoggerFactory.getTraceLogger().debug(TAG, "UPDATE args: newestVersion=" + updateInfo.newestVersion);
					        LoggerFactory.getTraceLogger().debug(TAG, "UPDATE args: resultStatus=" + resultStatus);
					        LoggerFactory.getTraceLogger().debug(TAG, "UPDATE args:fullMd5=" + updateInfo.fullMd5);
					        LoggerFactory.getTraceLogger().debug(TAG, "UPDATE args:upgradeVersion=" + updateInfo.upgradeVersion);

					        // Behavior events are written before the info is handed to the
					        // service.
					        reportBehaviorLog(resultStatus, updateInfo);
					        updateServices.update(updateInfo);
					        
					        // Statuses 202, 203 and 204 prompt immediately, but only while the
					        // service reports an activity it can alert on. Otherwise update()
					        // alone holds the info.
					        if (201 != resultStatus
					        		&& UpdateServicesImpl.getCanAlertTopActivity() != null) { // 可立即弹
					        	updateServices.updateImmediately();
					        }
				        }
					} catch (Exception e) {
						// A failure while reading extras or updating is logged, and the runnable
						// still runs the checks that follow.
						LoggerFactory.getTraceLogger().error(TAG,"解析登录信息异常",e);
					}
				}
				
				if ("com.alipay.security.login".equals(intent
						.getAction())) {
					// Login only schedules the silent download; the delay and all checks live in
					// the controller.
					UpgradeSilentDriveController.onUserLoginEvent();
				}
				
				//OnResume广播
				if ("com.alipay.mobile.framework.ACTIVITY_RESUME".equals(intent
						.getAction())) {
					String fromPage = intent.getStringExtra("com.alipay.mobile.framework.ACTIVITY_DATA");
					LoggerFactory.getTraceLogger().debug(TAG, "收到onresume广播:activityName" + fromPage);
					// The same white-list test as the destroy branch; a resume on such a page
					// prompts immediately.
					boolean isAlipayLogin = UpdateUtils.isInAlertWhiteList(fromPage);
					if(isAlipayLogin){
						updateServices.updateImmediately();
					}
				}
			}
		}, "UpgradeBroadcastReceiver");
		
	}
}
