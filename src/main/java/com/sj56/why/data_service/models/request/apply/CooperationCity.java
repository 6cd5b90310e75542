/*
 * Pairs numeric city and province ids with their display names. It implements Serializable so the
 * lists of it in AddDriverInfoRequest and its DriverInfo records serialize with them.
 */
package com.sj56.why.data_service.models.request.apply;

import java.io.Serializable;

/**
 * 司机开通线路实体
 */

public class CooperationCity implements Serializable {

    /**
     * Primitive ints read 0 when unset, while the name Strings read null; ids and names are set
     * independently and nothing keeps them matched.
     */
    private int cooperationCity;//目前-市id

    private String cooperationCityName;

    private int cooperationProvince;//省id 目前

    private String cooperationProvinceName;

    public int getCooperationCity() {
        return cooperationCity;
    }

    public String getCooperationCityName() {
        return cooperationCityName;
    }

    public int getCooperationProvince() {
        return cooperationProvince;
    }

    public String getCooperationProvinceName() {
        return cooperationProvinceName;
    }

    public void setCooperationCity(int cooperationCity) {
        this.cooperationCity = cooperationCity;
    }

    public void setCooperationCityName(String cooperationCityName) {
        this.cooperationCityName = cooperationCityName;
    }

    public void setCooperationProvince(int cooperationProvince) {
        this.cooperationProvince = cooperationProvince;
    }

    public void setCooperationProvinceName(String cooperationProvinceName) {
        this.cooperationProvinceName = cooperationProvinceName;
    }
}
