/*
 * Stand-in for the mobile platform's client-upgrade RPC request (not served by any registry): the client's
 * identity, version, device and network, as public fields.
 */
package com.alipay.mobileappcommon.biz.rpc.client.upgrade.model;

import java.util.Map;

public class ClientUpgradeReq {
    public String productId;
    public String productVersion;
    public String channel;
    public String clientId;
    public String did;
    public String userId;
    public String osType;
    public String osVersion;
    public String mobileBrand;
    public String mobileModel;
    public String netType;
    /** "longitude,latitude". */
    public String clientPostion;
    public String apkMd5;
    public Map<String, String> extInfos;
}
