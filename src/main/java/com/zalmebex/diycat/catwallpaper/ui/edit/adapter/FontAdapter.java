/*
 * Lists fonts by name, drawing each name in its own typeface loaded from the app's assets, and
 * highlights the selected one. addAll replaces the whole list and redraws it. A tap stores the
 * index in the default SharedPreferences under "select_bg_create_text_font", passes the font path
 * to OnClickFont, and redraws all rows. resetSelection sets the index to -1, which matches no row.
 */
package com.zalmebex.diycat.catwallpaper.ui.edit.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.preference.PreferenceManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.zalmebex.diycat.catwallpaper.R;
import com.zalmebex.diycat.catwallpaper.ui.edit.model.ObjFont;

import java.util.ArrayList;

public class FontAdapter extends RecyclerView.Adapter<FontAdapter.MyViewHolder> {
    Context context;
    private int selectedPosition;
    ArrayList fontItems = new ArrayList();
    OnClickFont fontSelectListener;
    private final boolean setClick = true;

    public FontAdapter(Context context, OnClickFont listener, int position) {
        this.context = context;
        this.fontSelectListener = listener;
        this.selectedPosition = position;
    }

    /**
     * The list is cleared first, so it is replaced rather than appended to. An exception from
     * clear or addAll, such as a null argument, is swallowed, and the list is redrawn anyway.
     */
    public void addAll(ArrayList<ObjFont> fonts) {
        try {
            fontItems.clear();
            fontItems.addAll(fonts);
        } catch (Exception unused) {
        }
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        if (fontItems != null) {
            return fontItems.size();
        }
        return 0;
    }

    public void resetSelection() {
        // No position equals -1, so every row is drawn with the plain background.
        selectedPosition = -1;
        notifyDataSetChanged();
    }

    public void onBindViewHolder(@NonNull MyViewHolder holder, @SuppressLint("RecyclerView") int position) {
        holder.fontText.setText(((ObjFont) fontItems.get(position)).getName());
        // Each bind builds a Typeface from the font's path inside the assets folder.
        holder.fontText.setTypeface(Typeface.createFromAsset(this.context.getAssets(), ((ObjFont) fontItems.get(position)).getPath()));
        holder.fontText.setOnClickListener(v -> {
            // The selection is set before the preference write, so the stored value is the tapped
            // index. apply writes it in the background.
            selectedPosition = position;
            fontSelectListener.onClick(((ObjFont) fontItems.get(position)).getPath());
            SharedPreferences.Editor editor = PreferenceManager.getDefaultSharedPreferences(context).edit();
            editor.putInt("select_bg_create_text_font", selectedPosition);
            editor.apply();
            // All rows are redrawn, since the previously highlighted row is not tracked
            // separately.
            notifyDataSetChanged();
        });

        // The selected row gets the highlight drawable and every other row gets the plain one,
        // which resets recycled views.
        if (selectedPosition == position) {
            holder.fontText.setBackground(ContextCompat.getDrawable(this.context, R.drawable.bg_font_sl));
        } else {
            holder.fontText.setBackground(ContextCompat.getDrawable(this.context, R.drawable.bg_font));
        }
    }

    @NonNull
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new MyViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_font, parent, false));
    }

    public interface OnClickFont {
        void onClick(String pathFont);
    }

    public static class MyViewHolder extends RecyclerView.ViewHolder {
        TextView fontText;

        public MyViewHolder(View itemView) {
            super(itemView);
            this.fontText = itemView.findViewById(R.id.tvFont);
        }
    }
}
