/*
 * Stand-in for the NebulaX native-render engine proxy kind (not served by any registry).
 */
package com.alipay.mobile.nebulax.engine.cube;

import com.alipay.mobile.nebulax.engine.api.EngineProxy;

public interface CubeEngineProxy extends EngineProxy {
}
