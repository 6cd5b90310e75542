/*
 * A single-field holder for system_version, stored and returned as given with no parsing or
 * checks.
 */
package com.sj56.why.data_service.models.response.user;

public class SystemBean {
    private String system_version;

    public String getSystem_version() {
        return system_version;
    }

    public void setSystem_version(String system_version) {
        this.system_version = system_version;
    }

}
