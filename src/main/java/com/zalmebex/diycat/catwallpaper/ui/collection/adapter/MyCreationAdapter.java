/*
 * Adapts a list of LoadImage entries to RecyclerView rows, each showing one image from its URI.
 * Tapping a row passes that row's position and item to the OnClickItem callback and then redraws
 * the row. The list reference is held as given and is swapped out through setData.
 */
package com.zalmebex.diycat.catwallpaper.ui.collection.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.zalmebex.diycat.catwallpaper.databinding.ItemCollectionBinding;
import com.zalmebex.diycat.catwallpaper.ui.collection.model.LoadImage;

import java.util.List;

public class MyCreationAdapter extends RecyclerView.Adapter<MyCreationAdapter.ItemViewHolder>{

    private final Context mContext;
    private List<LoadImage> itemLists;
    private final OnClickItem onClickItem;

    public MyCreationAdapter(List<LoadImage> itemLists, Context mContext, OnClickItem onClickItem) {
        this.itemLists = itemLists;
        this.mContext = mContext;
        this.onClickItem = onClickItem;
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero items, so binding and view-type lookups are never reached for
        // it.
        return itemLists != null ? itemLists.size() : 0;
    }

    @Override
    public int getItemViewType(int position) {
        // The last row gets type 1 and every other row gets type 0. onCreateViewHolder ignores
        // viewType, so both types inflate the same layout.
        if (position == itemLists.size() - 1)
            return 1;

        return 0;
    }

    public void setData(List<LoadImage> itemLists){
        // The caller's list is stored as it is, and the whole grid is redrawn.
        this.itemLists = itemLists;
        notifyDataSetChanged();
    }

    @SuppressLint({"SetTextI18n", "ClickableViewAccessibility"})
    @Override
    public void onBindViewHolder(@NonNull ItemViewHolder holder, @SuppressLint("RecyclerView") int itemPosition) {
        LoadImage loadImage = itemLists.get(itemPosition);
        holder.binding.ivCollection.setImageURI(loadImage.getUri());

        // The listener keeps the position and item from bind time. notifyItemChanged then rebinds
        // that row.
        holder.binding.clItem.setOnClickListener(v -> {
            onClickItem.onClickItem(itemPosition, loadImage);
            notifyItemChanged(itemPosition);
        });
    }

    @NonNull
    @Override
    public ItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemCollectionBinding binding = ItemCollectionBinding.inflate(LayoutInflater.from(parent.getContext()));
        return new ItemViewHolder(binding);
    }

    public static class ItemViewHolder extends RecyclerView.ViewHolder {
        ItemCollectionBinding binding;
        public ItemViewHolder(ItemCollectionBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    public interface OnClickItem {
        void onClickItem(int itemPosition, LoadImage loadImage);
    }
}
