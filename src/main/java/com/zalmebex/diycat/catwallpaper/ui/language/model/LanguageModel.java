package com.zalmebex.diycat.catwallpaper.ui.language.model;

/**
 * One row of the language list: display name, language code and whether it is the chosen row.
 */
public class LanguageModel {
    private final String name;
    private final String code;
    /**
     * Starts false. LanguageAdapter.setCheck keeps at most one row true.
     */
    private boolean active;

    public LanguageModel(String name, String code) {
        this.name = name;
        this.code = code;
    }

    public String getName() {
        return name;
    }

    public String getCode() {
        return code;
    }

    public boolean getActive() {
        return active;
    }

    public void setActive(boolean active) {
        this.active = active;
    }
}
