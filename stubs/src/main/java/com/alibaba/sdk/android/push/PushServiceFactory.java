// Stand-in for the push SDK's PushServiceFactory: hands out the one CloudPushService.
package com.alibaba.sdk.android.push;

public final class PushServiceFactory {

    private static final CloudPushService SERVICE = new CloudPushService();

    private PushServiceFactory() {
    }

    public static CloudPushService getCloudPushService() {
        return SERVICE;
    }
}
