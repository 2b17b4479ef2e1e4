/*
 * Holds one icon entry: its path, category, numeric id, and two flags for selection and ads. All
 * of these are plain mutable fields with getters and setters.
 */
package com.zalmebex.diycat.catwallpaper.ui.edit.model;

public class IconModel {
    private String path;
    private String category;
    private int id;
    private boolean isSelect;
    private boolean isAds;

    /**
     * Leaves category null. Every other field comes straight from the arguments.
     */
    public IconModel(int id, String path, boolean isSelect, boolean isAds) {
        this.id = id;
        this.path = path;
        this.isSelect = isSelect;
        this.isAds = isAds;
    }

    /**
     * Every field keeps its default: null strings, id 0, and both flags false.
     */
    public IconModel() {
    }

    /**
     * id stays 0 until setId is called.
     */
    public IconModel( String path, String category, boolean isAds) {
        this.path = path;
        this.category = category;
        this.isAds = isAds;
    }

    public String getCategory() {
        return category;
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

    public boolean isSelect() {
        return isSelect;
    }

    public void setAds(boolean ads) {
        isAds = ads;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }
}
