/*
 * Stand-in for the mPaaS core's per-component init parameter (not served by any registry): the options one
 * component takes at start-up, kept in MPInitParam under the component's name.
 */
package com.mpaas.core;

public abstract class ComponentInitParam {
    /** The component these options are for; MPInitParam keeps one per name. */
    public abstract String getName();
}
