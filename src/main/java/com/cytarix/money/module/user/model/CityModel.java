/*
 * Middle level of a three-level region tree built on RegionItem. A city exposes its name and code,
 * and its districts through getNextCityListData. Setters fill it, and it never returns a city list
 * of its own.
 */
package com.cytarix.money.module.user.model;

import java.util.List;

import unnamed.RegionItem;

/**
 * A city of city.json; nextCityList (its districts) stays null when the city has none.
 */
public class CityModel implements RegionItem {
    private int id;
    private String cityId;
    private String city;
    private List<RegionItem> nextCityList;

    public void setId(int id) {
        this.id = id;
    }

    public void setCityId(String cityId) {
        this.cityId = cityId;
    }

    public void setCity(String city) {
        this.city = city;
    }

    /**
     * Stores the list reference as given, without copying it.
     */
    public void setNextCityList(List<RegionItem> nextCityList) {
        this.nextCityList = nextCityList;
    }

    @Override
    public String getName() {
        return city;
    }

    @Override
    public String getAddressId() {
        return cityId;
    }

    @Override
    public List<RegionItem> getCityListData() {
        return null;
    }

    @Override
    public List<RegionItem> getNextCityListData() {
        return nextCityList;
    }
}
