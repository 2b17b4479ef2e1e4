package com.zalmebex.diycat.catwallpaper.ui.language.interfaces;

/**
 * Callback for a tap on one language row, which passes that row's language code.
 */
public interface IClickLanguage {

    void onClickItemLanguage(String languageCode);
}
