/*
 * Top level of the region tree: a province gives its name and code through RegionItem and its
 * cities through getCityListData, while its next-city list is always null.
 */
package com.cytarix.money.module.user.model;

import java.util.List;

import unnamed.RegionItem;

/**
 * A province of city.json: proId is its region code, id its index in the list.
 */
public class ProvinceModel implements RegionItem {
    private int id;
    private String province;
    private String proId;
    private List<RegionItem> cityList;

    public void setId(int id) {
        this.id = id;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public void setProId(String proId) {
        this.proId = proId;
    }

    /**
     * Stores the list reference as given, so later edits the caller makes to the list show
     * through.
     */
    public void setCityList(List<RegionItem> cityList) {
        this.cityList = cityList;
    }

    @Override
    public String getName() {
        return province;
    }

    @Override
    public String getAddressId() {
        return proId;
    }

    @Override
    public List<RegionItem> getCityListData() {
        return cityList;
    }

    @Override
    public List<RegionItem> getNextCityListData() {
        // Always null, so districts cannot be read from a province directly; go through one of its
        // cities.
        return null;
    }
}
