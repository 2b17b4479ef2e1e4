/*
 * Shows a sideways-scrolling strip of background images and marks one of them as chosen. Glide
 * loads each image from its string source. The chosen index, clickPos, starts at the constructor's
 * position, can be replaced through setData, and changes when an item is tapped. A tap keeps the
 * old index, scrolls the strip so the tapped item sits at its centre, and redraws the old and new
 * rows so only one shows the overlay and check. It then reports the index to OnClickItem.
 */
package com.zalmebex.diycat.catwallpaper.ui.edit.adapter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.zalmebex.diycat.catwallpaper.databinding.ItemBackgroundBinding;

import java.util.List;

public class BackgroundAdapter extends RecyclerView.Adapter<BackgroundAdapter.UserViewHolder> {
    private final Activity activity;
    private final Context context;
    private final RecyclerView recyclerView;
    private final List<String> itemLists;
    private int clickPos;
    private int previousClickPos;
    OnClickItem clickItemListener;
    private final boolean setClick = true;

    public BackgroundAdapter(@NonNull Activity activity, @NonNull Context context, List<String> itemLists, RecyclerView recyclerView, int position, OnClickItem listener) {
        this.activity = activity;
        this.context = context;
        this.recyclerView = recyclerView;
        this.itemLists = itemLists;
        this.clickPos = position;
        this.clickItemListener = listener;
    }

    @Override
    public int getItemCount() {
        int count=0;
        // A null list counts as zero items, so the RecyclerView draws nothing instead of failing.
        if (itemLists !=null && itemLists.size()>0) {
            count = itemLists.size();
        }
        return count;
    }

    @Override
    public int getItemViewType(int position) {
        return super.getItemViewType(position);
    }

    public interface OnClickItem {
        void onClickItem(int pos);
    }

    public static class UserViewHolder extends RecyclerView.ViewHolder {
        ItemBackgroundBinding binding;

        public UserViewHolder(@NonNull ItemBackgroundBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    /**
     * Redraws every row, so both the old mark and the new one update without tracking the previous
     * index.
     */
    public void setData(int position){
        this.clickPos = position;
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(final @NonNull UserViewHolder holder, @SuppressLint("RecyclerView") final int position) {
        String item = itemLists.get(position);
        Glide.with(context).load(item).into(holder.binding.ivBackground);
        holder.binding.clBackground.setOnClickListener(view -> {
            // The old index must be saved before clickPos is overwritten. Otherwise the row that
            // held the mark would not be redrawn and would keep its overlay.
            previousClickPos = clickPos;
            clickPos = position;
            // Example: a strip 1000 px wide has its midpoint at 500. An item spanning 700 to 900
            // has its centre at 800, so the strip scrolls by 300 and that centre lands on 500. A
            // negative distance scrolls the other way.
            int midpointX = recyclerView.getWidth() / 2;
            int centerX = (holder.itemView.getLeft() + holder.itemView.getRight()) / 2;
            int scrollDistance = centerX - midpointX;
            recyclerView.smoothScrollBy(scrollDistance, 0);
            notifyItemChanged(previousClickPos);
            notifyItemChanged(position);
            clickItemListener.onClickItem(position);
        });

        // Both branches run on every bind, because a recycled view may still show the mark from an
        // earlier item.
        if (clickPos == position) {
            holder.binding.ivLayer.setVisibility(View.VISIBLE);
            holder.binding.ivChooseBackground.setVisibility(View.VISIBLE);
        } else {
            holder.binding.ivLayer.setVisibility(View.GONE);
            holder.binding.ivChooseBackground.setVisibility(View.GONE);
        }
    }

    @NonNull
    @Override
    public UserViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new UserViewHolder(ItemBackgroundBinding.inflate(LayoutInflater.from(parent.getContext())));
    }
}
