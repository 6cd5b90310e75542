package com.alipay.mobile.common.netsdkextdepend.appinfo;

import static org.junit.Assert.assertEquals;

import com.alipay.mobile.framework.quinoxless.QuinoxlessFramework;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The network SDK's channel id: an app without a channel.config asset reports the unknown channel. */
@RunWith(RobolectricTestRunner.class)
public class DefaultAppInfoManagerTest {
    @Test
    public void channelWithoutChannelConfigIsUnknown() {
        QuinoxlessFramework.setup(RuntimeEnvironment.getApplication(), () -> { });
        assertEquals("unkown", new DefaultAppInfoManager().getChannelId());
    }
}
