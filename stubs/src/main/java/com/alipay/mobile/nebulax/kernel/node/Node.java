/*
 * Stand-in for the NebulaX kernel's node (not served by any registry): an app, page or view in the engine's
 * tree; the fragments only pass it around.
 */
package com.alipay.mobile.nebulax.kernel.node;

public interface Node {
}
