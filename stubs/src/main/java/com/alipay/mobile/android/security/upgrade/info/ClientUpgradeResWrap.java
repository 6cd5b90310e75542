/*
 * Stand-in for the upgrade SDK's cached upgrade result (not served by any registry): the RPC result and where it
 * came from ("upgrade_from_login", "upgrade_from_sync").
 */
package com.alipay.mobile.android.security.upgrade.info;

import com.alipay.mobileappcommon.biz.rpc.client.upgrade.model.ClientUpgradeRes;

public class ClientUpgradeResWrap {
    public ClientUpgradeRes clientUpgradeRes;
    public String dataSourceType;
}
