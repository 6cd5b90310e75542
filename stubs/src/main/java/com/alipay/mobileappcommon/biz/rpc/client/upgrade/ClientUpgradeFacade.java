/*
 * Stand-in for the mobile platform's client-upgrade RPC facade (not served by any registry): asks whether a newer
 * client release exists for the client described in the request.
 */
package com.alipay.mobileappcommon.biz.rpc.client.upgrade;

import com.alipay.mobileappcommon.biz.rpc.client.upgrade.model.ClientUpgradeReq;
import com.alipay.mobileappcommon.biz.rpc.client.upgrade.model.ClientUpgradeRes;

public interface ClientUpgradeFacade {
    ClientUpgradeRes versionUpdateCheck(ClientUpgradeReq request);
}
