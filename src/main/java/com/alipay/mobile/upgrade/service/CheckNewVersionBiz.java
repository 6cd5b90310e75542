/*
 * Sends the client upgrade check to the server over RPC and records the outcome as behavior logs.
 * The constructor finds the RPC service and builds a ClientUpgradeFacade proxy. When a mPaaS
 * gateway address is configured, it points that proxy's invoke context at the address.
 * checkNewVersion then builds the request, calls versionUpdateCheck and passes the response to
 * MdsHostMapUtil. It logs a begin event followed by exactly one success or fail event. Each
 * instance sets up its own proxy, so the constructor must have run before checkNewVersion is
 * called.
 */
package com.alipay.mobile.upgrade.service;

import android.text.TextUtils;

import com.alipay.mobile.android.security.upgrade.util.MpaasPropertiesUtil;
import com.alipay.mobile.android.security.upgrade.util.UpdateUtils;
import com.alipay.mobile.common.logging.api.BizType;
import com.alipay.mobile.common.logging.api.LoggerFactory;
import com.alipay.mobile.common.logging.api.utils.SdkVersionUtil;
import com.alipay.mobile.common.rpc.RpcInvokeContext;
import com.alipay.mobile.framework.LauncherApplicationAgent;
import com.alipay.mobile.framework.service.common.RpcService;
import com.alipay.mobileappcommon.biz.rpc.client.upgrade.ClientUpgradeFacade;
import com.alipay.mobileappcommon.biz.rpc.client.upgrade.MdsHostMapUtil;
import com.alipay.mobileappcommon.biz.rpc.client.upgrade.model.ClientUpgradeReq;
import com.alipay.mobileappcommon.biz.rpc.client.upgrade.model.ClientUpgradeRes;

import java.util.HashMap;
import java.util.Map;

/**
 * 升级的业务逻辑
 *
 */
public class CheckNewVersionBiz {
    /**
     * Kept for the instance's life: the facade below is a proxy obtained from it, and the gateway
     * setting is applied to that proxy's context.
     */
    private final RpcService           mRpcService;
    private final ClientUpgradeFacade  mClientVersionServiceFacade;

    public CheckNewVersionBiz() {
        // 初始化Rpc服务
        mRpcService = (RpcService) LauncherApplicationAgent.getInstance()
                .getMicroApplicationContext().findServiceByInterface(RpcService.class.getName()); // 获取RPC服务
        mClientVersionServiceFacade = mRpcService
                .getRpcProxy(com.alipay.mobileappcommon.biz.rpc.client.upgrade.ClientUpgradeFacade.class);
        // The gateway URL is set on the context of this specific proxy, so it affects calls made
        // through mClientVersionServiceFacade.
        RpcInvokeContext instance = mRpcService.getRpcInvokeContext(mClientVersionServiceFacade);
        try {
            String mpaasGW = MpaasPropertiesUtil.getMpaasapi(LauncherApplicationAgent
                .getInstance().getMicroApplicationContext()
                .getApplicationContext());
            // An empty or missing property leaves the context's default gateway in place.
            if (!TextUtils.isEmpty(mpaasGW)){
                //如果mpaas的gw不为空，那么设置为网关地址
                instance.setGwUrl(mpaasGW);
            }
        } catch (Throwable e) {
            // A failure while reading the property is only logged; the proxy stays usable with its
            // default gateway.
            LoggerFactory.getTraceLogger().error("CheckNewVersionBiz", e);
        }

    }

    /**
     * 检查版本更新的逻辑
     *
     */
    public ClientUpgradeRes checkNewVersion() {
        // Version of the upgrade SDK, attached to every behavior event below so that begin,
        // success and fail records can be matched.
        String sdkVersion = SdkVersionUtil.getVersion("com.alipay.mobile.android.security.upgrade.BuildConfig");
        try {
            LoggerFactory.getMpaasLogger().behavior("Upgrade_RPC_Begin", BizType.UPGRADE, sdkVersion);
            // 构造升级请求req
            ClientUpgradeReq req = UpdateUtils.buildClientUpgradeReq();
            LoggerFactory.getTraceLogger().debug("CheckNewVersionBiz", "ClientUpgradeReq: userId="
                    + req.userId + ", productVersion=" + req.productVersion + ", mobileModel="
                    + req.mobileModel + ", netType=" + req.netType + ", osVersion="
                    + req.osVersion);

            // The response comes back directly from this call, so the caller's thread is held for
            // the whole round trip; MPaaSCheckVersionServiceImpl calls this from a background
            // executor.
            ClientUpgradeRes res = mClientVersionServiceFacade.versionUpdateCheck(req);
            // Called before the null check, so it also receives a null response.
            MdsHostMapUtil.mapMdsHost(LauncherApplicationAgent.getInstance().getMicroApplicationContext().getApplicationContext(), res);

            // Success is logged with the server's resultStatus, e.g. resultStatus=202.
            if (res != null) {
                Map<String, String> paramMap = new HashMap<String, String>();
                paramMap.put("resultStatus", res.resultStatus + "");
                LoggerFactory.getMpaasLogger().behavior("Upgrade_RPC_Success", BizType.UPGRADE, sdkVersion, paramMap);
            } else {
                // A null response is logged as a failure with errorCode 0, but it is still
                // returned to the caller.
                Map<String, String> paramMap = new HashMap<String, String>();
                paramMap.put("errorCode", "0");
                paramMap.put("errorMsg", "res is null");
                LoggerFactory.getMpaasLogger().behavior("Upgrade_RPC_Fail", BizType.UPGRADE, sdkVersion, paramMap);
            }
            return res;
        } catch (Exception e) {
            // Errors from building the request or from the RPC call are logged with errorCode 1
            // and the exception message.
            Map<String, String> paramMap = new HashMap<String, String>();
            paramMap.put("errorCode", "1");
            paramMap.put("errorMsg", e.getMessage());
            LoggerFactory.getMpaasLogger().behavior("Upgrade_RPC_Fail", BizType.UPGRADE, sdkVersion, paramMap);
            // Rethrown after logging, so callers see the original exception;
            // MPaaSCheckVersionServiceImpl catches it and reports it through onException.
            throw e;
        }
    }

}
