/*
 * Binds each LanguageModel to a row showing its name, a flag chosen from its code and a background
 * for the active state. The models hold the active flag themselves, so setCheck rewrites every
 * model and rebinds all rows. A tap calls setCheck before telling the listener.
 */
package com.zalmebex.diycat.catwallpaper.ui.language.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.zalmebex.diycat.catwallpaper.R;
import com.zalmebex.diycat.catwallpaper.databinding.ItemLanguageBinding;
import com.zalmebex.diycat.catwallpaper.ui.language.interfaces.IClickLanguage;
import com.zalmebex.diycat.catwallpaper.ui.language.model.LanguageModel;

import java.util.List;

/**
 * Language list with at most one active row. A tap makes that row the active one and hands its
 * code to the listener.
 */
public class LanguageAdapter extends RecyclerView.Adapter<LanguageAdapter.LanguageViewHolder> {
    private final List<LanguageModel> languageModels;
    private final IClickLanguage iClickLanguage;
    private final Context context;

    public LanguageAdapter(List<LanguageModel> languageModels, IClickLanguage iClickLanguage, Context context) {
        this.languageModels = languageModels;
        this.iClickLanguage = iClickLanguage;
        this.context = context;
    }

    /**
     * Makes the row with this code the only active one; no row is active if none matches.
     */
    @SuppressLint("NotifyDataSetChanged")
    public void setCheck(String code) {
        for (LanguageModel model : languageModels) {
            // equals is called on each model's code, so no model may have a null code. A null
            // argument simply clears every row.
            model.setActive(model.getCode().equals(code));
        }
        // Rebinds every row, because both the old and the new active row change background.
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public LanguageViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new LanguageViewHolder(ItemLanguageBinding.inflate(LayoutInflater.from(context), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull LanguageViewHolder holder, int position) {
        LanguageModel model = languageModels.get(position);
        holder.binding.tvLang.setText(model.getName());
        holder.binding.icLang.setImageResource(getFlag(model.getCode()));
        // The background follows the model's flag, so it stays correct after rows are recycled.
        holder.binding.layoutItem.setBackgroundResource(model.getActive() ? R.drawable.bg_lang_item_s : R.drawable.bg_lang_item_sn);
        holder.binding.layoutItem.setOnClickListener(v -> {
            // Updates the list first, so the new row is already highlighted when the listener
            // reacts.
            setCheck(model.getCode());
            iClickLanguage.onClickItemLanguage(model.getCode());
        });
    }

    @Override
    public int getItemCount() {
        return languageModels.size();
    }

    /**
     * Any code not listed, including "en", falls back to the English flag.
     */
    private static int getFlag(String code) {
        switch (code) {
            case "zh":
                return R.drawable.ic_lang_zh;
            case "fr":
                return R.drawable.ic_lang_fr;
            case "de":
                return R.drawable.ic_lang_ge;
            case "hi":
                return R.drawable.ic_lang_hi;
            case "in":
                return R.drawable.ic_lang_in;
            case "pt":
                return R.drawable.ic_lang_pt;
            case "es":
                return R.drawable.ic_lang_es;
            default:
                return R.drawable.ic_lang_en;
        }
    }

    static class LanguageViewHolder extends RecyclerView.ViewHolder {
        final ItemLanguageBinding binding;

        LanguageViewHolder(ItemLanguageBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
