/*
 * Stand-in for the web container's event-handler service (not served by any registry): hands a mini-program
 * process the main process's IPC servers. This app runs in one process, so getIpcProxy answers in-process: the
 * file id server (H5IpcServer) is the framework's multimedia tool service; other interfaces have no server (null).
 */
package com.alipay.mobile.h5container.service;

import com.alipay.android.phone.mobilecommon.multimedia.api.APMToolService;
import com.alipay.mobile.framework.LauncherApplicationAgent;
import com.alipay.mobile.framework.MicroApplicationContext;
import com.alipay.mobile.nebula.process.H5IpcServer;

public class H5EventHandlerService {
    public <T> T getIpcProxy(Class<T> ipcInterface) {
        if (ipcInterface != H5IpcServer.class) {
            return null;
        }
        MicroApplicationContext context = LauncherApplicationAgent.getInstance().getMicroApplicationContext();
        final APMToolService tool = context == null ? null
                : context.<APMToolService>findServiceByInterface(APMToolService.class.getName());
        if (tool == null) {
            return null;
        }
        return ipcInterface.cast(new H5IpcServer() {
            @Override
            public String encodeToLocalId(String path) {
                return tool.encodeToLocalId(path);
            }

            @Override
            public String decodeToPath(String localId) {
                return tool.decodeToPath(localId);
            }
        });
    }
}
