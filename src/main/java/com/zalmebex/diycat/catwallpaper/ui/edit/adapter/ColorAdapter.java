/*
 * Shows a sideways-scrolling row of colour swatches read from a TypedArray and marks one of them
 * as chosen. The chosen index, clickPos, starts at the constructor's position and can be replaced
 * through setData, which redraws all rows. A tap saves the old index, centres the tapped swatch,
 * and redraws the old and new rows. It then passes the index to OnClickItem. The swatch at index 3
 * gets a thin border.
 */
package com.zalmebex.diycat.catwallpaper.ui.edit.adapter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.res.TypedArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.zalmebex.diycat.catwallpaper.databinding.ItemColorBinding;
import com.zalmebex.diycat.catwallpaper.utils.FunctionUtils;

public class ColorAdapter extends RecyclerView.Adapter<ColorAdapter.UserViewHolder> {

    private final Activity activity;
    private final RecyclerView recyclerView;
    private final TypedArray itemLists;
    private int clickPos;
    private int previousClickPos;
    OnClickItem clickItemListener;
    private final boolean setClick = true;

    public ColorAdapter(@NonNull Activity activity, TypedArray itemLists, RecyclerView recyclerView, int position, OnClickItem listener) {
        this.activity = activity;
        this.recyclerView = recyclerView;
        this.itemLists = itemLists;
        this.clickPos = position;
        this.clickItemListener = listener;
    }

    @Override
    public int getItemCount() {
        int count = 0;
        // The count is the TypedArray's length, and a null array gives zero.
        if (itemLists != null) {
            count = itemLists.length();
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
        ItemColorBinding binding;

        public UserViewHolder(@NonNull ItemColorBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    public void setData(int position) {
        this.clickPos = position;
        notifyDataSetChanged();
    }


    @Override
    public void onBindViewHolder(@NonNull final UserViewHolder holder, @SuppressLint("RecyclerView") final int position) {

        // The default 0 is a fully transparent ARGB value, so an entry that cannot be read as a
        // colour paints an empty swatch.
        holder.binding.ivColor.setBackgroundColor(itemLists.getColor(position,0));

        holder.binding.mcvColor.setOnClickListener(view -> {
            previousClickPos = clickPos;
            clickPos = position;
            // Example: a row 800 px wide has its midpoint at 400. A swatch spanning 100 to 200 has
            // its centre at 150, so the row scrolls by -250 and moves that swatch to the middle.
            int midpointX = recyclerView.getWidth() / 2;
            int centerX = (holder.itemView.getLeft() + holder.itemView.getRight()) / 2;
            int scrollDistance = centerX - midpointX;
            recyclerView.smoothScrollBy(scrollDistance, 0);
            // The previous row is redrawn to drop its check and the tapped row to show it.
            notifyItemChanged(previousClickPos);
            notifyItemChanged(position);
            clickItemListener.onClickItem(position);
        });

        // Only index 3 gets a border, 0.25 dp converted to pixels for the screen. Every other bind
        // resets the width to 0, because views are recycled.
        if(position==3){
            holder.binding.ivColor.setBorderWidth((float) FunctionUtils.dpToPx(0.25f,activity));
        }else {
            holder.binding.ivColor.setBorderWidth(0f);
        }

        // Only the row whose index equals clickPos shows the check.
        if (clickPos == position) {
            holder.binding.ivChooseColor.setVisibility(View.VISIBLE);
        } else {
            holder.binding.ivChooseColor.setVisibility(View.GONE);
        }
    }

    @NonNull
    @Override
    public UserViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new UserViewHolder(ItemColorBinding.inflate(LayoutInflater.from(parent.getContext())));
    }

}
