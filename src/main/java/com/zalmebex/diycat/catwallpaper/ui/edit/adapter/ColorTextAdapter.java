/*
 * Shows a row of text-colour swatches from a TypedArray and marks one of them as chosen. It works
 * like the other colour list, but a tap does not scroll. The tap saves the old index, sets
 * clickPos, redraws the old and new rows, and passes the index to OnClickItem. setData replaces
 * the mark from outside and redraws every row.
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

import com.zalmebex.diycat.catwallpaper.databinding.ItemColorTextBinding;
import com.zalmebex.diycat.catwallpaper.utils.FunctionUtils;

public class ColorTextAdapter extends RecyclerView.Adapter<ColorTextAdapter.UserViewHolder> {
    private final Activity activity;
    private final RecyclerView recyclerView;
    private final TypedArray itemLists;
    private int clickPos;
    private int previousClickPos;
    OnClickItem clickItemListener;
    private final boolean setClick = true;

    public ColorTextAdapter(@NonNull Activity activity, TypedArray itemLists, RecyclerView recyclerView, int position, OnClickItem listener) {
        this.activity = activity;
        this.recyclerView = recyclerView;
        this.itemLists = itemLists;
        this.clickPos = position;
        this.clickItemListener = listener;
    }

    @Override
    public int getItemCount() {
        int count = 0;
        // The count is the TypedArray's length, and a null array gives zero items.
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
        ItemColorTextBinding binding;

        public UserViewHolder(@NonNull ItemColorTextBinding binding) {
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
        // A colour that cannot be read falls back to 0, a fully transparent value.
        holder.binding.ivColor.setBackgroundColor(itemLists.getColor(position, 0));

        holder.binding.mcvColor.setOnClickListener(view -> {
            // The old index is kept before clickPos changes, so that the row it points to can lose
            // its check.
            previousClickPos = clickPos;
            clickPos = position;
            notifyItemChanged(previousClickPos);
            notifyItemChanged(position);
            clickItemListener.onClickItem(position);
        });

        // Index 3 alone gets a 0.25 dp border converted to pixels. The else branch clears the
        // border that a recycled view may carry from index 3.
        if (position == 3) {
            holder.binding.ivColor.setBorderWidth((float) FunctionUtils.dpToPx(0.25f, activity));
        } else {
            holder.binding.ivColor.setBorderWidth(0f);
        }

        // Both branches run on each bind, so a reused view never keeps a stale check mark.
        if (clickPos == position) {
            holder.binding.ivChooseColor.setVisibility(View.VISIBLE);
        } else {
            holder.binding.ivChooseColor.setVisibility(View.GONE);
        }
    }

    @NonNull
    @Override
    public UserViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new UserViewHolder(ItemColorTextBinding.inflate(LayoutInflater.from(parent.getContext())));
    }

}
