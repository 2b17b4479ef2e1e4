package com.zalmebex.diycat.catwallpaper.ui.language.adapter;

import android.content.Context;

import com.zalmebex.diycat.catwallpaper.ui.language.interfaces.IClickLanguage;
import com.zalmebex.diycat.catwallpaper.ui.language.model.LanguageModel;

import java.util.List;

/**
 * The first-run language list: the same rows, with no row active until the user taps one.
 */
public class LanguageStartAdapter extends LanguageAdapter {

    /**
     * Adds nothing to LanguageAdapter. No row is active until setCheck runs, since models start
     * inactive.
     */
    public LanguageStartAdapter(List<LanguageModel> languageModels, IClickLanguage iClickLanguage, Context context) {
        super(languageModels, iClickLanguage, context);
    }
}
