/*
 * Holds the parameters of one request along with weak references to the transport requests issued
 * for it, so those can all be cancelled together without keeping them alive.
 */
package com.alipay.android.phone.mobilecommon.dynamicrelease.processor;

import com.alipay.mobile.common.transport.Request;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public class RequestInfo
{
  public String clientPosition;
  private List<WeakReference<Request>> requestList = new ArrayList<>();
  public List<String> resIds;
  public int token;
  public List<Integer> types;
  public int when;

  /**
   * Cancels each request that has not been garbage collected yet and skips cleared references; the
   * list is not emptied, and this shares the instance lock with holdRequest.
   */
  public synchronized void cancelRequest()
  {
    for (WeakReference<Request> reference : this.requestList)
    {
      if (reference == null)
        continue;
      Request request = reference.get();
      if (request == null)
        continue;
      request.cancel();
    }
  }

  public synchronized void holdRequest(Request request)
  {
    this.requestList.add(new WeakReference(request));
  }
}
