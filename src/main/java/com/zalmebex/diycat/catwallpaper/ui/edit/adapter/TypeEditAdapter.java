/*
 * Renders text labels as a single-choice selector in which one position is highlighted. When
 * clicking is enabled, a tap moves the highlight to the tapped label, scrolls the RecyclerView to
 * center that label, and rebinds the old and new rows. Every tap is then reported to OnClickItem
 * by position, whether or not the highlight moved.
 */
package com.zalmebex.diycat.catwallpaper.ui.edit.adapter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.zalmebex.diycat.catwallpaper.R;
import com.zalmebex.diycat.catwallpaper.databinding.ItemTypeEditBinding;

public class TypeEditAdapter extends RecyclerView.Adapter<TypeEditAdapter.UserViewHolder> {

    private final Activity activity;
    private final String[] type;
    /**
     * Currently highlighted position, seeded from the constructor. A value outside 0..length-1
     * leaves no row highlighted.
     */
    private int clickPos;
    OnClickItem clickListener;
    private final RecyclerView recyclerView;
    /**
     * When false, taps only reach the listener and the highlight stays where it is.
     */
    private final boolean setClick;

    public TypeEditAdapter(Activity activity, String[] type, RecyclerView recyclerView, Boolean setClick, int position, OnClickItem listener) {
        this.activity = activity;
        this.recyclerView = recyclerView;
        this.type = type;
        this.setClick = setClick;
        this.clickPos = position;
        clickListener = listener;
    }

    @Override
    public int getItemCount() {
        return type != null ? type.length : 0;
    }
    @Override
    public void onBindViewHolder(@NonNull final UserViewHolder holder, @SuppressLint("RecyclerView") final int position) {
        holder.binding.tvType.setText(type[position]);
        holder.binding.clItem.setOnClickListener(view -> {
            if (setClick) {
                int lastPos = clickPos;
                clickPos = position;

                // Example: an item spanning 300..500 px has its center at 400. In a 600 px wide
                // list the half width is 300, so the list scrolls 100 px to the right and the item
                // ends up centered.
                int viewCenterX = (holder.itemView.getLeft() + holder.itemView.getRight()) / 2;
                int scrollDistance = viewCenterX - recyclerView.getWidth() / 2;

                recyclerView.smoothScrollBy(scrollDistance, 0);

                // Both rows are rebound so the old one drops its highlight and the new one gains
                // it. All styling happens in the branch below.
                notifyItemChanged(lastPos);
                notifyItemChanged(position);
            }
            clickListener.onClickItem(position);
        });

        // Each branch sets all three properties, because recycled holders otherwise keep the
        // styling of the row they last showed.
        if (clickPos == position) {
            holder.binding.tvType.setTextColor(ContextCompat.getColor(activity, R.color.white));
            holder.binding.clItem.setBackground(ContextCompat.getDrawable(activity, R.drawable.bg_item_sl_01));
            holder.binding.tvType.setBackground(ContextCompat.getDrawable(activity, R.drawable.bg_item_sl_02));
        } else {
            holder.binding.tvType.setTextColor(ContextCompat.getColor(activity, R.color.black));
            holder.binding.clItem.setBackground(ContextCompat.getDrawable(activity, R.drawable.bg_item_nsl_01));
            holder.binding.tvType.setBackground(ContextCompat.getDrawable(activity, R.drawable.bg_item_nsl_02));
        }
    }

    @NonNull
    @Override
    public UserViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated without a parent, so the row's root layout params are not resolved against the
        // RecyclerView.
        ItemTypeEditBinding layoutBinding = ItemTypeEditBinding.inflate(LayoutInflater.from(parent.getContext()));
        return new UserViewHolder(layoutBinding);
    }

    public interface OnClickItem {
        void onClickItem(int position);
    }

    public static class UserViewHolder extends RecyclerView.ViewHolder {
        ItemTypeEditBinding binding;

        public UserViewHolder(ItemTypeEditBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
