package com.zalmebex.diycat.catwallpaper.ui.edit.model;

/**
 * Pairs a display name with the font string it refers to.
 */
public class ObjFont {
    private String fontname;
    private String font;

    public ObjFont(String fontname, String font) {
        this.fontname = fontname;
        this.font = font;
    }

    public String getFont() {
        return font;
    }

    public String getFontname() {
        return fontname;
    }

    public void setFont(String font) {
        this.font = font;
    }

    public void setFontname(String fontname) {
        this.fontname = fontname;
    }
}
