/*
 * Query parameters held as public fields; unset int fields stay 0, userId null.
 */
package com.sj56.why.data_service.models.request;

public class QueryInfoStateRequest {

    public String userId ;
    public int    infoType;
    public int pageSize;
    public int page;
}
