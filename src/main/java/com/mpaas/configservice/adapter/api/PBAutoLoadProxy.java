/*
 * Lets an app block the automatic config reload that runs on activity resume.
 */
package com.mpaas.configservice.adapter.api;

public interface PBAutoLoadProxy {
    boolean allowAutoLoad();
}
