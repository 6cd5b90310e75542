/*
 * Stand-in for the ORM fork's connection source type (the fork is not served by any registry; kept here because
 * it builds on ORMLite, which the app depends on): an ORMLite ConnectionSource under the fork's name.
 */
package com.alibaba.j256.ormlite.support;

public interface ConnectionSource extends com.j256.ormlite.support.ConnectionSource {
}
