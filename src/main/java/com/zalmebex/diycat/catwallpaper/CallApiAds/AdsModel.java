/*
 * Holds one ad unit entry decoded by Gson. The SerializedName annotations map the JSON keys
 * unit_order, unit_name and unit_id onto id, name and ads_id, and the constructor and setters let
 * the same object also be built or edited by hand.
 */
package com.zalmebex.diycat.catwallpaper.CallApiAds;

import com.google.gson.annotations.SerializedName;

public class AdsModel {
    @SerializedName("unit_order")
    int id;
    @SerializedName("unit_name")
    String name;
    @SerializedName("unit_id")
    String ads_id;

    public AdsModel(int id, String name, String ads_id) {
        this.id = id;
        this.name = name;
        this.ads_id = ads_id;
    }

    public String getAds_id() {
        return ads_id;
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public void setAds_id(String ads_id) {
        this.ads_id = ads_id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }
}
