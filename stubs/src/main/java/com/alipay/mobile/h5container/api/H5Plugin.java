/*
 * Stand-in for the container's plugin (not served by any registry): a native handler of page events and JS API
 * calls.
 */
package com.alipay.mobile.h5container.api;

public interface H5Plugin {
    final class CommonEvents {
        public static final String H5_DEV_CONSOLE = "h5DevConsole";

        private CommonEvents() {
        }
    }

    void onInitialize(H5CoreNode node);

    void onPrepare(H5EventFilter filter);

    /** True when the plugin consumed the event, so no later plugin sees it. */
    boolean interceptEvent(H5Event event, H5BridgeContext context);

    /** True when the plugin handled the event. */
    boolean handleEvent(H5Event event, H5BridgeContext context);

    void onRelease();
}
