/*
 * Stand-in for the login gateway's common response base (not served by any registry): the base type of the
 * login/register response models, which carry all their values in their own fields.
 */
package com.alipay.mobileapp.biz.rpc.unifyregister.vo;

import java.io.Serializable;

public abstract class GwCommonRes implements Serializable {
}
