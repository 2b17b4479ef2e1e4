/*
 * Pairs a font's path with its name, with plain getters and setters.
 */
package com.zalmebex.diycat.catwallpaper.ui.edit.model;

public class ObjFont {
    private String path;
    private String name;

    public ObjFont(String path, String name) {
        this.path = path;
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public String getPath() {
        return path;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPath(String path) {
        this.path = path;
    }
}
