/*
 * Stand-in for the mobile platform framework's RPC service (not served by any registry). It hands out the RPC
 * facades its callers ask for, each with an invoke context (gateway URL). The remote gateway is not part of this
 * build: each facade is answered by a local implementation registered here.
 */
package com.alipay.mobile.framework.service.common;

import com.alipay.mobile.common.rpc.RpcException;
import com.alipay.mobile.common.rpc.RpcInvokeContext;
import com.alipay.mobileinno.biz.outservice.rpc.api.LocalSFSResourceRpcService;
import com.alipay.mobileinno.biz.outservice.rpc.api.SFSResourceRpcService;
import com.alipay.mobileappcommon.biz.rpc.client.upgrade.ClientUpgradeFacade;
import com.alipay.mobileappcommon.biz.rpc.client.upgrade.ReleaseListUpgradeFacade;

import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.Map;

public class RpcService {
    private final Map<Class<?>, Object> facades = new HashMap<>();
    private final Map<Object, RpcInvokeContext> invokeContexts = new IdentityHashMap<>();

    public RpcService() {
        facades.put(ClientUpgradeFacade.class, new ReleaseListUpgradeFacade());
        facades.put(SFSResourceRpcService.class, new LocalSFSResourceRpcService());
    }

    /** The facade for the interface; throws RpcException when nothing answers it. */
    public synchronized <T> T getRpcProxy(Class<T> facadeInterface) {
        Object facade = facades.get(facadeInterface);
        if (facade == null) {
            throw new RpcException("no RPC endpoint for " + facadeInterface.getName());
        }
        return facadeInterface.cast(facade);
    }

    public synchronized RpcInvokeContext getRpcInvokeContext(Object proxy) {
        RpcInvokeContext context = invokeContexts.get(proxy);
        if (context == null) {
            context = new RpcInvokeContext();
            invokeContexts.put(proxy, context);
        }
        return context;
    }
}
