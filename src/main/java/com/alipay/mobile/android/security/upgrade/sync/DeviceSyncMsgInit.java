/*
 * A Runnable that first registers the upgrade sync callback through a new UpgradeSyncManager. It
 * then checks stored preferences, and if they report a successful upgrade it writes an
 * install-success monitor log and clears the stored version records. Registration runs on every
 * call, whether or not an upgrade was recorded.
 */
package com.alipay.mobile.android.security.upgrade.sync;

import com.alipay.mobile.android.security.upgrade.log.LoggerUtils;
import com.alipay.mobile.android.security.upgrade.util.SharePreferenceUtil;
import com.alipay.mobile.common.logging.api.LoggerFactory;

/**
 * 广发版本的一些初始化工作，例如注册sync机制，上报安装成功日志
 */
public class DeviceSyncMsgInit implements Runnable {
	private static final String TAG = "DeviceSyncMsgInit";

	@Override
	public void run() {
		registerUpgradeSync();
		reportInstallSuccess();
	}

	private void registerUpgradeSync() {
		new UpgradeSyncManager().registUpgradeSync();
	}

	private void reportInstallSuccess() {
		boolean isUpgradeSuccess = SharePreferenceUtil.checkIsUpgradeSuccess();
		if (isUpgradeSuccess) {
			// 上报后会清除记录的目标版本号和上次版本号
			LoggerFactory.getTraceLogger().info(
					TAG,
					"\u5347\u7ea7\u6700\u65b0\u7248\u672c\u6210\u529f\uff0c\u7248\u672c\u53f7=");
			// The stored install type picks the log label: 11 gives silent and 33 gives force,
			// while 22 and any other value give normal; for example, a stored 44 logs
			// INSTALL-BY-NORMAL.
			int type = SharePreferenceUtil.getUpgradeInstallType();
			String logType;
			switch (type) {
			case 11:
				logType = "INSTALL-BY-SILENT";
				break;
			case 22:
				logType = "INSTALL-BY-NORMAL";
				break;
			case 33:
				logType = "INSTALL-BY-FORCE";
				break;
			default:
				logType = "INSTALL-BY-NORMAL";
				break;
			}
			LoggerUtils.writeUpdateMonitorLog("UPGRADE-INSTALL-SUCCESS-160216-002", logType, "UpgradeInstallSucccess", "lastversion", SharePreferenceUtil.getClickInstallLastVersion());
			// The last version is read for the log line above before these removals, so the order
			// of these steps matters.
			SharePreferenceUtil.removeClickUpgradeTargetVersion();
			SharePreferenceUtil.removeClickInstallLastVersion();
		}
	}
}
