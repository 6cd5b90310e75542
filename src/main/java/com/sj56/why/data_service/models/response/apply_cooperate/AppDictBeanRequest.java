/*
 * Carries request parameters as two Integer arrays and an organizational id. getIntegers and
 * setIntegers read and write the ids array, and both array setters store the caller's array itself
 * rather than a copy.
 */
package com.sj56.why.data_service.models.response.apply_cooperate;

public class AppDictBeanRequest {
   private Integer[] ids;
   private String organizationalId;
   private Integer[] type;

    public Integer[] getIntegers() {
        return ids;
    }

    public String getOrganizationalId() {
        return organizationalId;
    }

    public Integer[] getType() {
        return type;
    }

    public void setIntegers(Integer[] integers) {
        this.ids = integers;
    }

    public void setOrganizationalId(String organizationalId) {
        this.organizationalId = organizationalId;
    }

    public void setType(Integer[] type) {
        this.type = type;
    }
}
