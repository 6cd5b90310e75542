/*
 * Stand-in for the NebulaX view creation parameters (not served by any registry).
 */
package com.alipay.mobile.nebulax.engine.api.model;

public class CreateParams {
    /** True when the view is embedded in another web view. */
    public boolean useForEmbed;
    /** Told of the urls the view visits; handed on to the web view client. */
    public Object urlVisitListener;
}
