/*
 * Exposes the upgrade API as a thin delegate: each overridden method writes a debug trace and
 * forwards to the one CheckVersionServiceImpl built in the constructor. The version check, the
 * alert flow and the stored upgrade response therefore all share that single service instance.
 */
package com.alipay.mobile.android.security.upgrade.service.impl;

import android.app.Activity;

import com.alipay.mobile.android.security.upgrade.config.UpgradeConfig;
import com.alipay.mobile.android.security.upgrade.service.IAliUpgradeAPI;
import com.alipay.mobile.common.logging.api.LoggerFactory;
import com.alipay.mobile.upgrade.service.normal.CheckVersionService;
import com.alipay.mobile.upgrade.service.normal.impl.CheckVersionServiceImpl;
import com.alipay.mobileappcommon.biz.rpc.client.upgrade.model.ClientUpgradeRes;

/**
 * @ClassName: AliUpgradeAPIImpl
 * @Description:  广发版本升级服务，静默包检测 Service 实现类
 */

public class AliUpgradeAPIImpl implements IAliUpgradeAPI {
	
	private static final String TAG = "AliUpgradeAPIImpl";
	
	/**
	 * Set once in the constructor and never reassigned here, so every call on one
	 * AliUpgradeAPIImpl reaches the same check service.
	 */
	private CheckVersionService mCheckVersionService ;
	
	public AliUpgradeAPIImpl() {
		mCheckVersionService = new CheckVersionServiceImpl();
	}
	
	@Override
	public int checkHasNewVersion() {
		LoggerFactory.getTraceLogger().debug(TAG, "checkHasNewVersion");
		return mCheckVersionService.checkHasNewVersion();
	}

	@Override
	public void checkUpgradeAndShowAlert(final Activity topactivity) {
		LoggerFactory.getTraceLogger().debug(TAG, "checkUpgradeAndShowAlert");
		// The dialog icon is read from the UpgradeConfig singleton on each call, so a config
		// change is picked up by the next alert.
		mCheckVersionService.checkNewVersion(topactivity, UpgradeConfig.getInstance().getUpgradeDialogIcon());
	}

	/**
	 * 读取当前存储的升级相关信息的接口
	 */
	@Override
	public ClientUpgradeRes getClientUpgradeRes() {
		LoggerFactory.getTraceLogger().debug(TAG, "getClientUpgradeRes");
		return mCheckVersionService.getClientUpgradeRes();
	}

}
