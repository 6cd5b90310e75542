/*
 * Cube-page back handling that does no navigation of its own and only answers the callback.
 */
package com.alipay.mobile.nebulax.engine.cube.view;

import com.alipay.mobile.nebulax.engine.api.NXView;
import com.alipay.mobile.nebulax.engine.api.bridge.NXBridge;
import com.alipay.mobile.nebulax.engine.api.model.GoBackCallback;
import com.alipay.mobile.nebulax.engine.common.view.GoBackProcessor;

/**
 * cube back processor
 *
 */
public class CubeGoBackProcessor extends GoBackProcessor {

  public CubeGoBackProcessor(NXBridge bridge, NXView view) {
    super(bridge, view);
  }

  @Override
  public void handleGoBack(GoBackCallback goBackCallback) {
    // A null callback is ignored; otherwise afterProcess always gets false, whatever the page
    // state.
    if (goBackCallback != null) {
      goBackCallback.afterProcess(false);
    }
  }
}
