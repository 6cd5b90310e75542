/*
 * Stand-in for the container's cross-process file id service (not served by any registry): maps local file ids
 * and paths.
 */
package com.alipay.mobile.nebula.process;

public interface H5IpcServer {
    String encodeToLocalId(String path);

    String decodeToPath(String localId);
}
