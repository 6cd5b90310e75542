/*
 * Listens on the long-link sync channel for upgrade messages and turns each accepted one into
 * stored upgrade information, then tries to upgrade at once. Every message is acknowledged and
 * logged on arrival. When UpdateUtils.isInUpgradeInterval returns true the message is dropped;
 * otherwise a NORMAL task executor runs the synchronized onProcessUpgradeMessage, which dispatches
 * on the payload type. An upgrade-data payload carries the fields itself and is stored only if its
 * utdid and version match this device. An upgrade-rpc payload waits a server-set delay and fetches
 * the data by RPC.
 */
package com.alipay.mobile.android.security.upgrade.sync;

import android.app.Activity;
import android.text.TextUtils;

import com.alipay.mobile.android.security.upgrade.config.UpgradeConfig;
import com.alipay.mobile.android.security.upgrade.info.UpgradeSyncInfo;
import com.alipay.mobile.android.security.upgrade.log.LoggerUtils;
import com.alipay.mobile.android.security.upgrade.log.UserBehaviorIdEnum;
import com.alipay.mobile.android.security.upgrade.service.UpdateServices;
import com.alipay.mobile.android.security.upgrade.service.impl.UpdateServicesImpl;
import com.alipay.mobile.android.security.upgrade.util.UpdateUtils;
import com.alipay.mobile.common.info.AppInfo;
import com.alipay.mobile.common.info.DeviceInfo;
import com.alipay.mobile.common.logging.api.LoggerFactory;
import com.alipay.mobile.common.rpc.RpcException;
import com.alipay.mobile.framework.LauncherApplicationAgent;
import com.alipay.mobile.framework.MicroApplicationContext;
import com.alipay.mobile.framework.service.common.TaskScheduleService;
import com.alipay.mobile.rome.longlinkservice.ISyncCallback;
import com.alipay.mobile.rome.longlinkservice.LongLinkSyncService;
import com.alipay.mobile.rome.longlinkservice.syncmodel.SyncCommand;
import com.alipay.mobile.rome.longlinkservice.syncmodel.SyncMessage;
import com.alipay.mobile.upgrade.service.normal.impl.CheckVersionServiceImpl;
import com.alipay.mobileappcommon.biz.rpc.client.upgrade.model.ClientUpgradeRes;

import java.util.HashMap;
import java.util.Map;
import java.util.Random;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class UpgradeSyncManager {

	private static final String TAG = "UpgradeSyncManager";
	/** 服务端返回的数据中代表sync直接下发升级数据 */
	private static final String UPGRADE_DATA = "upgrade-data";
	/** 服务端返回的数据中代表需要通过rpc获取升级数据 */
	private static final String UPGRADE_RPC = "upgrade-rpc";

	/**
	 * Both checks always run, with no short-circuit, so both debug lines are written even when the
	 * first check fails; the data is stored only when both are true.
	 */
	private boolean checkUpgradeConformCondition(UpgradeSyncInfo info) {
		boolean isUtdidConform = checkUtdidCondition(info.utdid);
		boolean isVersionConform = checkVersionCondition(info.currentVersion);
		return isUtdidConform && isVersionConform;
	}

	/**
	 * 校验sync下发数据中的utdid是否和当前设备的utdid相等
	 */
	private boolean checkUtdidCondition(String utdid) {
		boolean isUtdidConform;
		// The match is exact and case-sensitive, and a null utdid from the message never matches,
		// even if the device id is also null.
		String currentUtdid = DeviceInfo.getInstance().getmDid();
		// 当utdid不为空，并且sync任务下发的utdid和当前设备的utdid一样
		isUtdidConform = utdid != null && utdid.equals(currentUtdid);
		LoggerFactory.getTraceLogger().debug(TAG,
				"\u5f53\u524dutdid=" + currentUtdid + " sync\u4e0b\u53d1\u7684utdid=" + utdid + " \u662f\u5426\u6ee1\u8db3\u540c\u4e00\u4e2a\u8bbe\u5907\u7684\u6761\u4ef6isUtdidConform= " + isUtdidConform);
		return isUtdidConform;
	}

	/**
	 * 校验sync下发数据中的版本号是否和当前版本的版本号一致
	 * 
	 * @param versionName
	 * @return
	 */
	private boolean checkVersionCondition(String versionName) {
		boolean isVersionConform;
		// The message's currentVersion must equal the installed product version exactly; for
		// example, "10.0.1" against an installed "10.0.2" gives false and the data is not stored.
		String lastProductVersion = AppInfo.getInstance().getmProductVersion();
		isVersionConform = versionName != null
				&& versionName.equals(lastProductVersion);
		LoggerFactory.getTraceLogger().debug(TAG,
				"\u5f53\u524d\u7248\u672c\u53f7=" + lastProductVersion + " sync\u4e0b\u53d1\u7684\u7248\u672c\u53f7=" + versionName + " \u662f\u5426\u6ee1\u8db3\u540c\u4e00\u4e2a\u7248\u672cisVersionConform= " + isVersionConform);
		return isVersionConform;
	}

	/**
	 * Handles the RPC path's response. A null response or status 201 does nothing. Invalid data
	 * only triggers a monitor report. Valid data is logged, stored with updateRpcRes and followed
	 * by an immediate-upgrade attempt.
	 */
	private void dealSyncRpcResult(ClientUpgradeRes clientUpgradeRes) {
		if (clientUpgradeRes == null) {
			LoggerFactory.getTraceLogger().debug(TAG,
					"dealSyncRpcResult clientUpgradeRes is null");
			return;
		}
		int resultStatus = clientUpgradeRes.resultStatus; // 返回的RPC数据包的更新类型flag
		if (resultStatus != 201) {
			if (UpdateUtils.checkRPCDataIsValid(clientUpgradeRes)) {
				// 上报行为日志
				reportUpgradeType(resultStatus, clientUpgradeRes.upgradeVersion);
				LoggerFactory.getTraceLogger().debug(TAG,
						"UPDATE args clientUpgradeRes = " + clientUpgradeRes.toString());
				getUpdateServices().updateRpcRes(clientUpgradeRes);
				upgradeNowIfComformCondition();
			} else {
				// 上报rpc数据某个关键信息为空
				reprortRPCDataIsInValid();
				LoggerFactory.getTraceLogger().debug(TAG, "sync-rpc \u6570\u636e\u8fd4\u56deresponse\u5173\u952e\u6570\u636e\u4e3a\u7a7a");
			}
		}
	}

	/**
	 * Looked up by interface name on every call rather than cached.
	 */
	private UpdateServices getUpdateServices() {
		return (UpdateServices) LauncherApplicationAgent
				.getInstance()
				.getMicroApplicationContext()
				.getExtServiceByInterface(UpdateServices.class.getName());
	}

	/**
	 * Acknowledges receipt and logs arrival before any check, so a message that is later dropped
	 * has still been acknowledged. Returns isInUpgradeInterval(), where true tells the caller to
	 * drop the message.
	 */
	private boolean onPreCheckUpgradeMessage(LongLinkSyncService syncService,
			SyncMessage msg) {
		LoggerFactory.getTraceLogger().debug(
				TAG,
				String.format("receive upgradeMsg sync message\uff1a%s",
						msg.toString()));
		// 回执该条sync消息已收到
		syncService.reportMsgReceived(msg.userId, msg.biz, msg.id);
		// 增加日志
		LoggerUtils.writeUpdateBehaviorLog(UserBehaviorIdEnum.EVENT,
				"sync_arrived", "UPGRADE-SYNC-ARRIVE-0518-01", "", "", "");
		// 校验是否在静默升级检测时间段内
		return UpdateUtils.isInUpgradeInterval();
	}

	/**
	 * The payload's data field is itself a JSON string that is parsed again. Fields read with
	 * getString or getInt are required, and a missing one throws a JSONException, which
	 * onProcessUpgradeMessage reports as a parse failure. Fields read with optString or optInt
	 * default to an empty string or 0, so a missing syncUpgradeSleepTime stores an interval of 0.
	 */
	private void onProcessSyncData(org.json.JSONObject newversion) throws JSONException {
		String jsonData = newversion.getString("data"); // 服务器返回的json数据字符串
		JSONObject upgradeJsonData = new JSONObject(jsonData);
		final UpgradeSyncInfo upgradeSyncInfo = new UpgradeSyncInfo();
		upgradeSyncInfo.resultStatus = upgradeJsonData
				.getInt("resultStatus");
		upgradeSyncInfo.downloadURL = upgradeJsonData
				.getString("downloadURL");
		upgradeSyncInfo.newestVersion = upgradeJsonData
				.getString("newestVersion");
		upgradeSyncInfo.guideMemo = upgradeJsonData.getString("guideMemo");
		upgradeSyncInfo.fullMd5 = upgradeJsonData.getString("fullMd5");
		upgradeSyncInfo.upgradeVersion = upgradeJsonData
				.getString("upgradeVersion");
		upgradeSyncInfo.netType = upgradeJsonData.getString("netType");
		upgradeSyncInfo.utdid = upgradeJsonData.optString("utdid");
		upgradeSyncInfo.userId = upgradeJsonData.optString("userId");
		upgradeSyncInfo.currentVersion = upgradeJsonData
				.optString("currentVersion");
		upgradeSyncInfo.syncUpgradeSleepTime = upgradeJsonData
				.optInt("syncUpgradeSleepTime"); // 服务端返回的间隔毫秒数
		upgradeSyncInfo.isWifi = upgradeJsonData.optInt("isWifi");
		upgradeSyncInfo.silentType = upgradeJsonData.optInt("silentType");

		// 201不升级
		// 增加日志
		LoggerUtils.writeUpdateBehaviorLog(UserBehaviorIdEnum.EVENT,
				"sync-data", "UPGRADE-SYNC-TYPE-OF-DATA-160614-01", "",
				"newversion", upgradeSyncInfo.upgradeVersion);
		// A status of 201 stops here, right after the behavior log above; every other status goes
		// on to the validity check.
		if (upgradeSyncInfo.resultStatus != 201) {
			if (UpdateUtils.checkSyncDataIsValid(upgradeSyncInfo)) {
				// 将服务端返回的分散升级的时间间隔写入存储
				UpdateUtils
						.setUpgradeTimeInterval(upgradeSyncInfo.syncUpgradeSleepTime);

				// The interval has already been saved by this point, so a message meant for
				// another device or version still updates the stored interval even though its
				// upgrade data is discarded.
				boolean isUpgradeConformCondition = checkUpgradeConformCondition(upgradeSyncInfo); // 校验升级信息是否应该存储
				LoggerFactory.getTraceLogger()
						.debug(TAG,
								"\u662f\u5426\u6ee1\u8db3\u5347\u7ea7\u4fe1\u606f\u5b58\u50a8\u6761\u4ef6isUpgradeConformCondition = "
										+ isUpgradeConformCondition);

				if (isUpgradeConformCondition) {
					updateSyncDataInfo(upgradeSyncInfo);
				}
			} else {
				// 上报sync-data数据某个关键信息为空
				reprortSyncDataIsInValid();
				LoggerFactory.getTraceLogger().debug(TAG,
						"sync-data\u5347\u7ea7\u5173\u952e\u6570\u636e\u4e3a\u7a7a");
			}
		}
	}

	/**
	 * Unlike the data path, nothing is checked before the wait: the interval is stored
	 * unconditionally, and the RPC response decides everything else.
	 */
	private void onProcessSyncRpc(org.json.JSONObject newversion) throws JSONException {
		String jsonData = newversion.getString("data");
		JSONObject upgradeJsonData = new JSONObject(jsonData);
		String delayTime = upgradeJsonData.optString("delayTime");
		String maxRandomTime = upgradeJsonData.optString("maxRandomTime");
		// 将服务端间隔升级的时间写入存储
		UpdateUtils.setUpgradeTimeInterval(upgradeJsonData
				.optInt("syncUpgradeSleepTime"));
		// 生成随机时间
		Random random = new Random();
		int delay;
		try {
			// For example, delayTime "3000" and maxRandomTime "2000" give 3000 plus a value from 0
			// to 1999, so a wait of 3000 to 4999 ms. A missing or non-numeric value makes
			// Integer.valueOf throw. A negative maxRandomTime makes nextInt throw, and a negative
			// total makes Thread.sleep throw. Each of these is caught below, and the RPC is then
			// sent without waiting.
			if (Integer.valueOf(maxRandomTime) == 0) {
				// 随机时间没配置则使用固定时间
				delay = Integer.valueOf(delayTime);
			} else {
				int randomTime = random.nextInt(Integer.valueOf(maxRandomTime));
				// 随机延迟时间 毫秒数目固定值加随机值
				delay = randomTime + Integer.valueOf(delayTime);
			}
			LoggerFactory.getTraceLogger().debug(TAG,
					"\u5347\u7ea7rpc\u5ef6\u8fdf\u591a\u5c11\u79d2\u53d1\u9001\uff0ctotalDelayTime = " + delay);
			// This sleep blocks the executor thread while holding this instance's lock from
			// onProcessUpgradeMessage, so other messages handled by the same instance wait behind
			// it.
			Thread.sleep(delay);

		} catch (Exception e) {
			// 服务端配置出错时不再延迟，直接发送rpc
			LoggerFactory.getTraceLogger().error(TAG,
					"\u670d\u52a1\u7aef\u8fd4\u56de\u968f\u673a\u65f6\u95f4\u6216\u8005\u5ef6\u8fdf\u65f6\u95f4\u4e0d\u80fd\u89e3\u6790\u4e3aint", e);
		}

		// 请求rpc
		ClientUpgradeRes clientUpgradeRes = new CheckVersionServiceImpl()
				.getClientUpgradeRes();
		// 增加日志 日志中需要打印升级的新包
		LoggerUtils.writeUpdateBehaviorLog(UserBehaviorIdEnum.EVENT,
				"sync-rpc", "UPGRADE-SYNC-TYPE-OF-RPC-160614-02", "",
				"newversion",
				clientUpgradeRes == null ? "" : clientUpgradeRes.upgradeVersion);
		// A null response is tolerated: the log above writes an empty version, and
		// dealSyncRpcResult returns early.
		dealSyncRpcResult(clientUpgradeRes);
	}

	/**
	 * Synchronized on this instance, so its messages are processed one at a time. Only the pl
	 * payload of the first array element is read. An empty msgData or an empty array does nothing,
	 * type matching ignores case, and any other type is ignored without logging.
	 */
	private synchronized void onProcessUpgradeMessage(SyncMessage msg) {
		try {
			String dataStr = "";
			if (!TextUtils.isEmpty(msg.msgData)) {
				JSONArray array = new JSONArray(msg.msgData);
				if (array.length() > 0) {
					dataStr = ((JSONObject) array.get(0)).getString("pl");
					JSONObject item = new JSONObject(dataStr);
					// 按消息类型分别处理
					final String type = item.getString("type");
					if (UPGRADE_DATA.equalsIgnoreCase(type)) {
						onProcessSyncData(item);
					} else if (UPGRADE_RPC.equalsIgnoreCase(type)) {
						onProcessSyncRpc(item);
					}
				}
			}
		} catch (RpcException e) {
			LoggerFactory.getTraceLogger().error(TAG, "\u5904\u7406\u5347\u7ea7\u4fe1\u606frpc\u5f02\u5e38", e);
		} catch (JSONException e) {
			reportParseUpgradeDataException(e);
			LoggerFactory.getTraceLogger().error(TAG, "\u5904\u7406\u5347\u7ea7\u4fe1\u606fjson\u89e3\u6790\u5f02\u5e38", e);
		} catch (Exception e) {
			LoggerFactory.getTraceLogger().error(TAG, "\u5904\u7406\u5347\u7ea7\u4fe1\u606f\u5f02\u5e38", e);
		}
	}

	private void reportParseUpgradeDataException(Exception e) {
		LoggerFactory.getTraceLogger().error(TAG, "reportParseUpgradeDataException", e);
		LoggerUtils.writeUpdateMonitorLog("SYNC-UPGRADE-DATA", "SYNC-DATA-JSON-EXCEPTION",
				"160526-01", "", "");
	}

	/**
	 * 上报静默升级行为日志
	 * 
	 * @param resType
	 *            返回的升级类型标识
	 */
	private void reportUpgradeType(int resType, String upgradeVersion) {
		// 204 时上报 ever_upgrade
		if (204 == resType) {
			// Status 204 writes both the ever_upgrade and need_upgrade events, 202 writes only
			// need_upgrade, and any other status writes neither.
			LoggerUtils.writeUpdateBehaviorLog(UserBehaviorIdEnum.EVENT,
					"ever_upgrade",
					"EVER-UPGRADE-160323", "", "newversion", upgradeVersion);
		}
		// 上报是否应该升级
		if (204 == resType || 202 == resType) {
			Map<String, String> map = new HashMap<String, String>();
			map.put("upgrade_type", "normal_upgrade");
			map.put("newversion", upgradeVersion);
			LoggerUtils.writeUpdateBehaviorLog(UserBehaviorIdEnum.EVENT,
					"need_upgrade",
					"ALL-NEED-UPGRADE-160323", "", map);
		}
	}

	/**
	 * 上报sync-rpc 数据某个关键信息为空
	 */
	private void reprortRPCDataIsInValid() {
		LoggerFactory.getTraceLogger().debug(TAG, "reprortRPCDataIsInValid()");
		LoggerUtils.writeUpdateMonitorLog("RPC-UPGRADE-DATA", "SYNC-RPC-RES-KEY-DATA-NULL",
				"160526-03", "", "");
	}
	
	/**
	 * 上报sync-data数据某个关键信息为空
	 */
	private void reprortSyncDataIsInValid() {
		LoggerFactory.getTraceLogger().debug(TAG, "reprortDataIsInValid");
		LoggerUtils.writeUpdateMonitorLog("SYNC-UPGRADE-DATA", "SYNC-DATA-KEY-DATA-NULL",
				"160526-02", "", "");
	}
	
	/**
	 * 准备升级，更新升级信息后根据条件弹窗
	 * @param upgradeSyncInfo
	 */
	private void updateSyncDataInfo(UpgradeSyncInfo upgradeSyncInfo) {
		UpdateServices updateServices = getUpdateServices();
		if (upgradeSyncInfo != null) {
			// 上报行为日志
			reportUpgradeType(upgradeSyncInfo.resultStatus,
					upgradeSyncInfo.upgradeVersion);
			LoggerFactory.getTraceLogger().debug(TAG,
					"UPDATE args upgradeSyncInfo = " + upgradeSyncInfo.toString());
			// Storage is requested before upgradeNowIfComformCondition runs, which is the same
			// store-then-try order that the RPC path uses with updateRpcRes.
			updateServices.update(upgradeSyncInfo);
			upgradeNowIfComformCondition();
		}
	}

	/**
	 * 有可提示的前台页面时立即执行升级
	 */
	private void upgradeNowIfComformCondition() {
		// The check runs later on a NORMAL executor thread, not on the caller's thread. When
		// getCanAlertTopActivity returns null, this call does nothing more.
		MicroApplicationContext context = LauncherApplicationAgent
				.getInstance().getMicroApplicationContext();
		TaskScheduleService scheduleService = ((TaskScheduleService) context
				.findServiceByInterface(TaskScheduleService.class.getName()));
		scheduleService.acquireExecutor(TaskScheduleService.ScheduleType.NORMAL).execute(
				new Runnable() {
					@Override
					public void run() {
						LoggerFactory.getTraceLogger().debug(TAG, "upgradeNowIfComformCondition()");
						UpdateServices updateServices = getUpdateServices();
						final Activity activity = UpdateServicesImpl
								.getCanAlertTopActivity();
						// 为空时不处理
						if (activity != null) {
							updateServices.updateImmediately();
						}
					}
				});
	}

	/**
	 * Public entry point. It registers the biz name from UpgradeConfig, then a callback for the
	 * MS-DUPGRADE biz. Any exception during setup, such as a failed service lookup, is logged and
	 * swallowed, so the caller never sees a failure.
	 */
	public void registUpgradeSync() {
		try {
			LoggerFactory.getTraceLogger().debug(TAG, "init UpgradeSync");
			
			final MicroApplicationContext microApplicationContext = LauncherApplicationAgent
					.getInstance().getMicroApplicationContext();

			final LongLinkSyncService syncService = (LongLinkSyncService) microApplicationContext
					.getExtServiceByInterface(LongLinkSyncService.class.getName());

			String upgradesynBizType =  UpgradeConfig.getInstance().getUpgradeSyncBizName() ;
			// 注册业务类型
			syncService.registerBiz(upgradesynBizType);

			// 注册静默包更新消息
			syncService.registerBizCallback("MS-DUPGRADE",
					new ISyncCallback() {
						@Override
						public void onReceiveMessage(final SyncMessage msg) {
							// A false result means the message is processed; parsing, the RPC
							// path's sleep and the RPC itself run on a NORMAL executor rather than
							// on the sync callback thread.
							if (!onPreCheckUpgradeMessage(syncService, msg)) {
								LoggerUtils.writeUpdateBehaviorLog(
										UserBehaviorIdEnum.EVENT,
										"sync_arrived_not_in_silent",
										"UPGRADE-SYNC-ARRIVE-NOT-SILENT-0518-02", "",
										"", "");
								TaskScheduleService scheduleService = (TaskScheduleService) microApplicationContext
										.findServiceByInterface(TaskScheduleService.class.getName());
								scheduleService
										.acquireExecutor(TaskScheduleService.ScheduleType.NORMAL)
										.execute(new Runnable() {
											@Override
											public void run() {
												LoggerFactory
														.getTraceLogger()
														.debug(TAG,
																"\u5f00\u59cb\u5904\u7406\u5347\u7ea7\u6536\u5230sync\u6d88\u606f");
												onProcessUpgradeMessage(msg);
											}
										});
							} else {
								LoggerFactory
										.getTraceLogger()
										.debug(TAG,
												"\u5728\u5347\u7ea7\u9759\u9ed8\u671f\uff0c\u4e22\u5f03\u8be5\u6761sync\u6d88\u606f");
							}
						}

						// Sync commands are ignored; only messages lead to upgrade processing.
						public void onReceiveCommand(SyncCommand command) {
						}
					});
			LoggerFactory.getTraceLogger().debug(TAG, "\u5347\u7ea7sync\u6ce8\u518c\u903b\u8f91\u6267\u884c\u5b8c\u6bd5");
		} catch (Exception e) {
			LoggerFactory.getTraceLogger().error(TAG,
					"initSyncSlilentDownload error", e);
		}
	}
}
