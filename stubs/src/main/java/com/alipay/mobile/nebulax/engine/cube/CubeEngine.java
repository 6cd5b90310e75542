/*
 * Stand-in for the NebulaX native-render engine (not served by any registry): the runtime is not rebuilt here;
 * a host or test subclasses this base to run cube views.
 */
package com.alipay.mobile.nebulax.engine.cube;

import android.content.Context;

import com.alipay.mobile.nebulax.engine.common.BaseEngineProxy;
import com.alipay.mobile.nebulax.kernel.node.Node;

public abstract class CubeEngine extends BaseEngineProxy implements CubeEngineProxy {
    public CubeEngine(Context context, Node node) {
        super(context, node);
    }
}
