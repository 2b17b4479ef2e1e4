/*
 * Shows the layers of an edit as a sideways strip, drawing sticker layers as images and all other
 * layers as styled text. The selected index, clickPos, is public and can also be moved with
 * setData. Dragging calls moveItem, which reorders the list passed in, in place. It records the
 * drop index in positionSwap so that getStickerSwap can return the moved sticker. A tap on a row
 * optionally selects and centres it, then reports its sticker. A tap on the delete icon reports
 * the row's sticker to the delete listener.
 */
package com.zalmebex.diycat.catwallpaper.ui.edit.adapter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.zalmebex.diycat.catwallpaper.R;
import com.zalmebex.diycat.catwallpaper.databinding.ItemEditStickerBinding;
import com.zalmebex.diycat.catwallpaper.ui.base.custom_sticker.Sticker;
import com.zalmebex.diycat.catwallpaper.ui.edit.model.Layer;

import java.util.Collections;
import java.util.List;

public class LayerAdapter extends RecyclerView.Adapter<LayerAdapter.UserViewHolder> {
    private final Activity activity;
    private final Context context;
    private final RecyclerView recyclerView;
    private final List<Layer> listLayer;
    /**
     * Public, so other code can read or set the selected index directly. Rows are not redrawn when
     * that happens.
     */
    public int clickPos;
    /**
     * Holds the destination index of the latest moveItem call, and is 0 before any move.
     */
    private int positionSwap;
    private final OnClickItem onClickItem;
    private final OnClickDeleteItem onClickDeleteItem;
    private final boolean setClick;

    public LayerAdapter(@NonNull Activity activity, @NonNull Context context, List<Layer> itemLists, RecyclerView recyclerView,Boolean setEvent, int position, OnClickItem onClickItem, OnClickDeleteItem onClickDeleteItem) {
        this.activity = activity;
        this.context = context;
        this.recyclerView = recyclerView;
        this.listLayer = itemLists;
        this.setClick = setEvent;
        this.clickPos = position;
        this.onClickItem = onClickItem;
        this.onClickDeleteItem = onClickDeleteItem;
    }

    @Override
    public int getItemCount() {
        int count = 0;
        if (listLayer != null) {
            count = listLayer.size();
        }
        return count;
    }

    public interface OnClickItem {
        void onClickItem(int pos, Sticker sticker);
    }

    public interface OnClickDeleteItem {
        void onClickDeleteItem(int pos, Sticker sticker);
    }

    public static class UserViewHolder extends RecyclerView.ViewHolder {
        ItemEditStickerBinding binding;

        public UserViewHolder(@NonNull ItemEditStickerBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    /**
     * Returns the sticker now sitting at the last drop index, which is index 0 if nothing has been
     * moved.
     */
    public Sticker getStickerSwap() {
        return listLayer.get(positionSwap).getSticker();
    }

    /**
     * Example: moving 1 to 4 swaps (1,2), (2,3) and (3,4). The moved layer ends at 4, layers 2 to
     * 4 each shift down one place, and their order is kept, unlike a single swap.
     */
    public void moveItem(int fromPosition, int toPosition) {
        if (fromPosition < toPosition) {
            for (int i = fromPosition; i < toPosition; i++) {
                Collections.swap(listLayer, i, i + 1);
            }
        } else {
            for (int i = fromPosition; i > toPosition; i--) {
                Collections.swap(listLayer, i, i - 1);
            }
        }
        // Called after the list is reordered, so the RecyclerView animates this single move
        // against the new data.
        notifyItemMoved(fromPosition, toPosition);
        positionSwap = toPosition;
    }

    /**
     * The old index is saved, so that the row losing the selection is redrawn too.
     */
    public void setData(int position) {
        int beforeClick = this.clickPos;
        this.clickPos = position;
        notifyItemChanged(this.clickPos);
        notifyItemChanged(beforeClick);
    }

    /**
     * Notifies each index in turn, rebinding every row, for example after a layer's text, colour
     * or font has changed.
     */
    public void updateItem() {
        for (int i = 0; i < listLayer.size(); i++) {
            notifyItemChanged(i);
        }
    }

    @Override
    public void onBindViewHolder(final @NonNull UserViewHolder holder, @SuppressLint("RecyclerView") final int position) {
        final Layer layer = listLayer.get(position);
        // Only the exact type "STICKER" is drawn as an image. Any other type is drawn as text with
        // the layer's colour and typeface.
        if (layer.getType().equals("STICKER")) {
            Glide.with(context).load(layer.getPath()).into(holder.binding.ivItem);
            // INVISIBLE keeps the hidden view's space in the layout, where GONE would remove it.
            holder.binding.tvText.setVisibility(View.INVISIBLE);
            holder.binding.ivItem.setVisibility(View.VISIBLE);
        } else {
            holder.binding.tvText.setText(layer.getText());
            holder.binding.tvText.setTextColor(layer.getColor());
            holder.binding.tvText.setTypeface(layer.getFont());
            holder.binding.ivItem.setVisibility(View.INVISIBLE);
            holder.binding.tvText.setVisibility(View.VISIBLE);
        }

        holder.binding.clItem.setOnClickListener(view -> {
            // With setClick false the tap only reports the sticker and leaves the selection and
            // scroll unchanged.
            if (setClick) {
                int clickPosition = clickPos;
                clickPos = position;
                // Example: a strip 900 px wide has its midpoint at 450. A row spanning 600 to 800
                // has its centre at 700, so the strip scrolls by 250.
                int midpointX = recyclerView.getWidth() / 2;
                int centerX = (holder.itemView.getLeft() + holder.itemView.getRight()) / 2;
                int scrollDistance = centerX - midpointX;
                recyclerView.smoothScrollBy(scrollDistance, 0);
                notifyItemChanged(clickPosition);
                notifyItemChanged(position);
            }
            onClickItem.onClickItem(position, layer.getSticker());
        });

        // Deleting reports the bound index and sticker but does not change clickPos or the list
        // here.
        holder.binding.ivDelete.setOnClickListener(view -> onClickDeleteItem.onClickDeleteItem(position, layer.getSticker()));

        // The selected row gets the highlight background on both its image and text views and
        // shows its delete icon. The other rows are reset, because views are recycled.
        if (clickPos == position) {
            holder.binding.ivItem.setBackground(ContextCompat.getDrawable(activity, R.drawable.img_bg_item_edit_sl));
            holder.binding.tvText.setBackground(ContextCompat.getDrawable(activity, R.drawable.img_bg_item_edit_sl));
            holder.binding.ivDelete.setVisibility(View.VISIBLE);
        } else {
            holder.binding.ivItem.setBackground(ContextCompat.getDrawable(activity, R.drawable.img_bg_item_edit_nsl));
            holder.binding.tvText.setBackground(ContextCompat.getDrawable(activity, R.drawable.img_bg_item_edit_nsl));
            holder.binding.ivDelete.setVisibility(View.INVISIBLE);
        }
    }

    @NonNull
    @Override
    public UserViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new UserViewHolder(ItemEditStickerBinding.inflate(LayoutInflater.from(parent.getContext())));
    }
}
