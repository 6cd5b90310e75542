/*
 * Stand-in for the mobile platform's RPC exception (not served by any registry): an RPC call could not be made or
 * answered. Unchecked, as RPC facade methods declare no exceptions.
 */
package com.alipay.mobile.common.rpc;

public class RpcException extends RuntimeException {
    public RpcException(String message) {
        super(message);
    }

    public RpcException(String message, Throwable cause) {
        super(message, cause);
    }
}
