/*
 * Response that adds a list payload to ActionResult, with each entry pairing a material id with
 * its name as strings.
 */
package com.sj56.why.data_service.models.response;

import java.util.List;

public class MaterialResponse extends ActionResult {
    /**
     * getData returns null if setData was never called, so check for null before iterating.
     */
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {
        private String materialId;
        private String materialName;

        public String getMaterialId() {
            return materialId;
        }

        public void setMaterialId(String materialId) {
            this.materialId = materialId;
        }

        public String getMaterialName() {
            return materialName;
        }

        public void setMaterialName(String materialName) {
            this.materialName = materialName;
        }

    }
}
