/*
 * Stand-in for the NebulaX cube single-page bundle load result (not served by any registry).
 */
package com.alipay.mobile.nebulax.engine.api.extensions.cube;

public class CubeSPALoadResult {
    public enum CubeSPALoadResultType {
        SUCCESS, DOWNLAOD_ERROR, PARSE_ERROR, UNKONW_ERROR
    }

    public CubeSPALoadResultType resultType;
    /** The bundle's script on success, else the error text. */
    public String body;

    public CubeSPALoadResult() {
    }

    public CubeSPALoadResult(CubeSPALoadResultType resultType, String body) {
        this.resultType = resultType;
        this.body = body;
    }
}
