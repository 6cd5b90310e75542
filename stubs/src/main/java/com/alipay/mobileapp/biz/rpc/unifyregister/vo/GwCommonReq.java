/*
 * Stand-in for the login gateway's common request base (not served by any registry): the base type of the
 * login/register request models, which carry all their values in their own fields.
 */
package com.alipay.mobileapp.biz.rpc.unifyregister.vo;

import java.io.Serializable;

public abstract class GwCommonReq implements Serializable {
}
