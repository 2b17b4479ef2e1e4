/*
 * Holds one template entry: an id, a path string and a flag marking whether the entry is an ad
 * slot. Every field can be read and replaced through plain getters and setters.
 */
package com.zalmebex.diycat.catwallpaper.ui.main.model;

public class Template {
    private int id;
    private String path;
    private boolean isAds;

    public Template(int id, String path, boolean isAds) {
        this.id = id;
        this.path = path;
        this.isAds = isAds;
    }
    /**
     * Leaves id at its default of 0 until setId is called.
     */
    public Template(String path, boolean isAds) {
        this.path = path;
        this.isAds = isAds;
    }

    public int getId() {
        return id;
    }

    public String getPath() {
        return path;
    }

    public boolean isAds() {
        return isAds;
    }

    public void setAds(boolean ads) {
        isAds = ads;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setPath(String path) {
        this.path = path;
    }
}
