/*
 * Stand-in for the upgrade SDK's page-finish recorder (not served by any registry): notes in the trace log that a
 * link phase has ended.
 */
package com.alipay.mobile.android.security.upgrade.log.mainlink;

import com.alipay.mobile.common.logging.api.LoggerFactory;

public final class PageFinishRecoder {
    private PageFinishRecoder() {
    }

    public static void endPhase(String linkId, String phaseId) {
        LoggerFactory.getTraceLogger().debug("PageFinishRecoder", "phase ended linkId:" + linkId + " phaseId:" + phaseId);
    }
}
