/*
 * Shows a list of image Uris in a RecyclerView. Each row is loaded with Glide into an
 * item_load_image layout, and a tap reports the row's position through OnClickImage. A
 * per-position flag array is sized once in the constructor and decides which rows get a gray
 * background.
 */
package com.zalmebex.diycat.catwallpaper.ui.edit.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.zalmebex.diycat.catwallpaper.R;

import java.util.Arrays;
import java.util.List;

public class LoadImageAdapter extends RecyclerView.Adapter<LoadImageAdapter.ViewHolderMyCreation> {

    Context context;
    List items;

    /**
     * One flag per item, indexed by adapter position, all false at start. Its length is fixed from
     * items.size() at construction, so positions must stay below that size.
     */
    boolean[] selected;

    OnClickImage listener;

    public LoadImageAdapter(Context context, List<Uri> items, OnClickImage listener) {
        this.context = context;
        this.items = items;
        this.listener = listener;
        selected = new boolean[items.size()];
        Arrays.fill(selected, false);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolderMyCreation holder, @SuppressLint("RecyclerView") int position) {
        // Glide loads a 10% size thumbnail first, then the full image, center-cropped. ic_load is
        // shown while loading and again if the load fails.
        Glide.with(context).load(((Uri) items.get(position)).toString())
                .thumbnail(0.1f)
                .dontAnimate()
                .centerCrop().placeholder(R.drawable.ic_load).error(R.drawable.ic_load)
                .into(holder.image);
        // Only the true case is styled here.
        if (selected[position]) {
            holder.itemView.setBackgroundColor(Color.GRAY);
        }
        // The listener receives the position this row was bound with, captured when the lambda was
        // created.
        holder.itemView.setOnClickListener(view -> listener.onClickImage(position));
    }

    @NonNull
    @Override
    public ViewHolderMyCreation onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(context).inflate(R.layout.item_load_image,
                parent, false);
        return new ViewHolderMyCreation(v);
    }

    static class ViewHolderMyCreation extends RecyclerView.ViewHolder {

        ImageView image;

        public ViewHolderMyCreation(@NonNull View itemView) {
            super(itemView);
            image = itemView.findViewById(R.id.itemImg);
        }
    }

    public interface OnClickImage {
        void onClickImage(int position);
    }
}
