/*
 * Carries request parameters: a list of integer ids, an organizational id and a platform flag, all
 * exposed through plain getters and setters.
 */
package com.sj56.why.data_service.models.response.apply_cooperate;

import java.util.List;

public class AppDictTypeRequest {

    private List<Integer> ids;
    private String organizationalId;
    /**
     * Defaults to true, so a new request reports isPlatform true unless setPlatform(false) is
     * called.
     */
    private boolean platform = true;

    public List<Integer> getIds() {
        return ids;
    }

    public String getOrganizationalId() {
        return organizationalId;
    }

    public boolean isPlatform() {
        return platform;
    }

    public void setIds(List<Integer> ids) {
        this.ids = ids;
    }

    public void setOrganizationalId(String organizationalId) {
        this.organizationalId = organizationalId;
    }

    public void setPlatform(boolean platform) {
        this.platform = platform;
    }
}
