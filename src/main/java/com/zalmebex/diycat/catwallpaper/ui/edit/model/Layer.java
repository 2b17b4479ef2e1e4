/*
 * Describes one layer of an edited image: a Sticker plus the path, color, Typeface, type tag and
 * text that go with it. All fields are mutable through setters, so every holder of the same Layer
 * sees later changes.
 */
package com.zalmebex.diycat.catwallpaper.ui.edit.model;

import android.graphics.Typeface;

import com.zalmebex.diycat.catwallpaper.ui.base.custom_sticker.Sticker;

public class Layer {
    private String path;
    private Sticker sticker;
    private int id;
    private int color;
    private Typeface font;
    /**
     * A free-form string; nothing in this class restricts its values.
     */
    private String type;
    private String text;

    /**
     * Leaves id at 0. Use the other constructor or setId when layers need distinct ids.
     */
    public Layer(String path, Sticker sticker, int color, Typeface font, String type, String text) {
        this.path = path;
        this.sticker = sticker;
        this.color = color;
        this.font = font;
        this.type = type;
        this.text = text;
    }

    public Layer(int id, String path, Sticker sticker, int color, Typeface font, String type, String text) {
        this.id = id;
        this.path = path;
        this.sticker = sticker;
        this.color = color;
        this.font = font;
        this.type = type;
        this.text = text;
    }

    public int getColor() {
        return color;
    }

    public Typeface getFont() {
        return font;
    }

    public int getId() {
        return id;
    }

    public String getPath() {
        return path;
    }

    public Sticker getSticker() {
        return sticker;
    }

    public String getText() {
        return text;
    }

    public String getType() {
        return type;
    }

    public void setColor(int color) {
        this.color = color;
    }

    public void setFont(Typeface font) {
        this.font = font;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public void setSticker(Sticker sticker) {
        this.sticker = sticker;
    }

    public void setText(String text) {
        this.text = text;
    }

    public void setType(String type) {
        this.type = type;
    }
}
