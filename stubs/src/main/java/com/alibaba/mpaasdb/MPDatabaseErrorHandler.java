/*
 * Stand-in for the mPaaS database layer's corruption handler (not served by any registry): getReal() is the
 * engine's own handler (android.database.DatabaseErrorHandler for the platform engine).
 */
package com.alibaba.mpaasdb;

public interface MPDatabaseErrorHandler {
    Object getReal();
}
