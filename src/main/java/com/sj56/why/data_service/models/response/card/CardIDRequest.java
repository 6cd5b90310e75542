/*
 * Request body carrying one eoId, the same field name that CardListResponse items expose.
 */
package com.sj56.why.data_service.models.response.card;

public class CardIDRequest {
    private String eoId;

    public String getEoId() {
        return eoId;
    }

    public void setEoId(String eoId) {
        this.eoId = eoId;
    }

}
