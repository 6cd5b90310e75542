/*
 * Forwards Cube SDK performance measurements into the NebulaX event tracker. Each commit finds the
 * node for the measurement's app and page instance ids, picks a track id and an attribute key from
 * the performance type, logs the cost, and records one stub that carries the cost as an attribute.
 * The two first-render types also record an extra engine stub at the same timestamp. Nothing is
 * kept between calls.
 */
package com.alipay.mobile.nebulax.engine.cube.handler;

import com.alipay.mobile.nebulax.common.NXProxy;
import com.alipay.mobile.nebulax.common.utils.NXLogger;
import com.alipay.mobile.nebulax.engine.cube.useragent.CubeEngineUtils;
import com.alipay.mobile.nebulax.kernel.node.Node;
import com.alipay.mobile.nebulax.kernel.track.EventAttr;
import com.alipay.mobile.nebulax.kernel.track.EventTracker;
import com.alipay.mobile.nebulax.kernel.track.TrackId;
import com.antfin.cube.platform.common.CKPerformance;
import com.antfin.cube.platform.handler.ICKPerformanceHandler;

import java.util.Map;

/**
 * Implements the Cube performance handler interface so the Cube SDK can push timing events into
 * NebulaX tracking.
 */
public class PerformanceHandlerAdapter implements ICKPerformanceHandler {

    private static final String LOG_TAG = "NebulaXEngine.PerformanceHandlerAdapter";

    /**
     * Maps one performance event to a tracker stub. performanceType selects the keys, and
     * performance supplies the ids, the time cost and the timestamp. The map argument is not read.
     */
    @Override
    public void commit(PerformanceType performanceType, CKPerformance performance, Map<String, String> map) {

        EventTracker eventTracker = NXProxy.get(EventTracker.class);
        // The stubs below attach to this node, which is resolved from the app and page instance
        // ids carried by the measurement.
        Node node = CubeEngineUtils.findNode(performance.getAppInstanceId(), performance.getPageInstanceId());
        // String form of the cost, used only in the debug logs; a cost of 120 logs as "120". The
        // attribute itself gets the raw value from getTimeCost.
        String costTime = "" + performance.getTimeCost();
        // Both start as null and are set by the switch; the final stub call reads them after it.
        TrackId track = null;
        EventAttr attr = null;
        switch (performanceType) {
            case CKAnalyzerSDKInitExecuteTime:
                NXLogger.d(LOG_TAG, "app create cost " + costTime);
                track = TrackId.ck_sdk_init;
                attr = EventAttr.Key_ck_sdk_init_cost;
                break;
            case CKAnalyzerJSFMInitTime:
                NXLogger.d(LOG_TAG, "init jsfm " + costTime);
                track = TrackId.ck_jsfm_init;
                attr = EventAttr.Key_ck_jsfm_init_cost;
                break;
            case CKAnalyzerAppCreateTime:
                NXLogger.d(LOG_TAG, "create app context " + costTime);
                track = TrackId.ck_app_crt;
                attr = EventAttr.Key_ck_app_crt_cost;
                break;
            case CKAnalyzerJSNodeCreateTime:
                NXLogger.d(LOG_TAG, "js node create " + costTime);
                track = TrackId.ck_jsnode_crt;
                attr = EventAttr.Key_ck_jsnode_crt_cost;
                break;
            case CKAnalyzerPageRenderFirstElementTime:
                NXLogger.d(LOG_TAG, "page render first element " + costTime);
                track = TrackId.ck_fst_elem;
                attr = EventAttr.Key_ck_fst_elem_cost;
                // First element also marks the engine-level first element stub, stamped with the
                // measurement's last timestamp, before the shared stub below.
                eventTracker.stub(node, TrackId.Stub_Engine_FirstElement, performance.getLastTimeMillion());
                break;
            case CKAnalyzerPageRenderFirstScreenTime:
                NXLogger.d(LOG_TAG, "page render first screen " + costTime);
                track = TrackId.ck_fst_scr;
                attr = EventAttr.Key_ck_fst_scr_cost;
                // As with first element, the engine first screen stub is recorded in addition to
                // ck_fst_scr.
                eventTracker.stub(node, TrackId.Stub_Engine_FirstScreen, performance.getLastTimeMillion());
                break;
            case CKAnalyzerBridgeReadyTime:
                NXLogger.d(LOG_TAG, "bridge ready " + costTime);
                track = TrackId.ck_br_ready;
                attr = EventAttr.Key_ck_br_ready_cost;
                break;
            case CKAnalyzerLibInitTime:
                NXLogger.d(LOG_TAG, "lib init time " + costTime);
                track = TrackId.ck_lib_init;
                attr = EventAttr.Key_ck_lib_init_cost;
                break;
            case CKAnalyzerLoadCPlus:
                NXLogger.d(LOG_TAG, "lib c++ time " + costTime);
                track = TrackId.ck_lib_c_plus;
                attr = EventAttr.Key_ck_lib_c_plus_cost;
                break;
            case CKAnalyzerLoadNativeBitmap:
                NXLogger.d(LOG_TAG, "lib native bitmap " + costTime);
                track = TrackId.ck_lib_native_bitmap;
                attr = EventAttr.Key_ck_lib_native_bitmap_cost;
                break;
            case CKAnalyzerLoadPlatform:
                NXLogger.d(LOG_TAG, "load platform " + costTime);
                track = TrackId.ck_lib_native_platform;
                attr = EventAttr.Key_ck_lib_native_platform_cost;
                break;
            case CKAnalyzerLoadCore:
                NXLogger.d(LOG_TAG, "load core " + costTime);
                track = TrackId.ck_lib_native_core;
                attr = EventAttr.Key_ck_lib_native_core_cost;
                break;
            case CKAnalyzerLoadBridge:
                NXLogger.d(LOG_TAG, "load bridge " + costTime);
                track = TrackId.ck_lib_native_bridge;
                attr = EventAttr.Key_ck_lib_native_bridge_cost;
                break;
            case CKAnalyzerInitPlatformBlock:
                NXLogger.d(LOG_TAG, "ck platform block " + costTime);
                track = TrackId.ck_platform_block;
                attr = EventAttr.Key_ck_platform_block_cost;
                break;
            case CKAnalyzerInitCoreBlock:
                NXLogger.d(LOG_TAG, "ck core block " + costTime);
                track = TrackId.ck_core_block;
                attr = EventAttr.Key_ck_core_block_cost;
                break;
            case CKAnalyzerInitBridgeBlock:
                NXLogger.d(LOG_TAG, "ck bridge block " + costTime);
                track = TrackId.ck_bridge_block;
                attr = EventAttr.Key_ck_bridge_block_cost;
                break;
            // Uses the same track id and attribute key as CKAnalyzerSDKInitExecuteTime, so both
            // types record under ck_sdk_init.
            case CKAnalyzerSDKInitBlock:
                NXLogger.d(LOG_TAG, "ck sdk init block " + costTime);
                track = TrackId.ck_sdk_init;
                attr = EventAttr.Key_ck_sdk_init_cost;
                break;
            case CKAnalyzerAppCreateBlock:
                NXLogger.d(LOG_TAG, "ck app create block " + costTime);
                track = TrackId.ck_app_create_block;
                attr = EventAttr.Key_ck_app_create_block_cost;
                break;
            case CKAnalyzerPageCreateBlock:
                NXLogger.d(LOG_TAG, "ck page create block " + costTime);
                track = TrackId.ck_page_create_block;
                attr = EventAttr.Key_ck_page_create_block_cost;
                break;
            // Types not listed leave track and attr at null, and the call after the switch still
            // runs with those values.
            default:
                break;
        }
        // Single recording point for every type: the stub is stamped with getLastTimeMillion, and
        // the cost is attached under the chosen attribute key.
        eventTracker.stub(node, track, performance.getLastTimeMillion()).putAttr(attr, performance.getTimeCost());
    }
}
