/*
 * Leaf of the region tree: a district gives its name and code through RegionItem, and both of its
 * child-list getters return null, so traversal stops here.
 */
package com.cytarix.money.module.user.model;

import java.util.List;

import unnamed.RegionItem;

/**
 * A district of city.json, the last picker level.
 */
public class NextCityModel implements RegionItem {
    private int id;
    private String nextId;
    private String nextCity;

    public void setId(int id) {
        this.id = id;
    }

    public void setNextId(String nextId) {
        this.nextId = nextId;
    }

    public void setNextCity(String nextCity) {
        this.nextCity = nextCity;
    }

    @Override
    public String getName() {
        return nextCity;
    }

    @Override
    public String getAddressId() {
        return nextId;
    }

    @Override
    public List<RegionItem> getCityListData() {
        // Null rather than an empty list, so callers must check for null before iterating.
        return null;
    }

    @Override
    public List<RegionItem> getNextCityListData() {
        return null;
    }
}
