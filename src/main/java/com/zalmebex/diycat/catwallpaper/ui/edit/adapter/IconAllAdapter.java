/*
 * Shows a grid of icons, each loaded by Glide from an IconModel path, with an ads badge wherever
 * the model is flagged. The setClick flag, fixed at construction, decides whether a tap moves
 * clickPos and scrolls the grid vertically. The listener is called on every tap with the index and
 * the model. setAds clears a model's ads flag and makes it the clicked index. setData moves the
 * clicked index, and setListItem swaps in a whole new list.
 */
package com.zalmebex.diycat.catwallpaper.ui.edit.adapter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.zalmebex.diycat.catwallpaper.databinding.ItemAccessoryBinding;
import com.zalmebex.diycat.catwallpaper.ui.edit.model.IconModel;

import java.util.List;

public class IconAllAdapter extends RecyclerView.Adapter<IconAllAdapter.UserViewHolder> {
    private final Activity activity;
    private final RecyclerView recyclerView;
    private List<IconModel> itemLists;
    private int clickPos;
    OnClickItem clickItemListener;
    private final boolean setClick;

    /**
     * setEvent is unboxed into setClick, so it must not be null or construction throws
     * NullPointerException.
     */
    public IconAllAdapter(@NonNull Activity activity, List<IconModel> itemLists, RecyclerView recyclerView,Boolean setEvent, int position, OnClickItem listener) {
        this.activity = activity;
        this.recyclerView = recyclerView;
        this.itemLists = itemLists;
        this.setClick = setEvent;
        this.clickPos = position;
        this.clickItemListener = listener;
    }

    @Override
    public int getItemCount() {
        int count = 0;
        if (itemLists != null) {
            count = itemLists.size();
        }
        return count;
    }

    public interface OnClickItem {
        void onClickItem(int pos, IconModel model);
    }

    public static class UserViewHolder extends RecyclerView.ViewHolder {
        ItemAccessoryBinding binding;

        public UserViewHolder(@NonNull ItemAccessoryBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    public void setAds(int position) {
        this.clickPos = position;
        // The model itself is changed, so the badge stays hidden on every later bind. The index
        // must be inside the list.
        itemLists.get(clickPos).setAds(false);
        notifyItemChanged(clickPos);
    }

    public void setData(int position) {
        // The old index is kept, so that both the newly clicked row and the one before it are
        // redrawn.
        int beforeClick = this.clickPos;
        this.clickPos = position;
        notifyItemChanged(this.clickPos);
        notifyItemChanged(beforeClick);
    }

    public void setListItem(List<IconModel> list, int position) {
        // The list reference is replaced and every row redrawn, since the count and every position
        // may differ.
        this.itemLists = list;
        this.clickPos = position;
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull final UserViewHolder holder, @SuppressLint("RecyclerView") final int position) {
        final IconModel model = itemLists.get(position);
        // Both callbacks return false, so Glide goes on to show the image, or its failure, in the
        // view as usual.
        Glide.with(activity).load(model.getPath()).listener(new RequestListener<Drawable>() {
            @Override
            public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                return false;
            }

            @Override
            public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                return false;
            }
        }).into(holder.binding.ivAccessory);

        // Both branches run on each bind, so a recycled view cannot keep a badge from another
        // model.
        if(model.isAds()){
            holder.binding.ivAds.setVisibility(View.VISIBLE);
        }else {
            holder.binding.ivAds.setVisibility(View.GONE);
        }

        holder.binding.ivAccessory.setOnClickListener(view -> {
            // With setClick false the index and scroll stay as they are, but the listener below is
            // still called.
            if (setClick) {
                int clickPosition = clickPos;
                clickPos = position;
                // Scrolls the vertical grid so the tapped row's centre meets the list's centre.
                int midpointY = recyclerView.getHeight() / 2;
                // Example: a grid 1200 px tall has its midpoint at 600. A row spanning 900 to 1100
                // has its centre at 1000, so the grid scrolls by 400 toward later rows.
                int centerY = (holder.itemView.getTop() + holder.itemView.getBottom()) / 2;
                int scrollDistance = centerY - midpointY;
                recyclerView.smoothScrollBy(0, scrollDistance);
                notifyItemChanged(clickPosition);
                notifyItemChanged(position);
            }
            // The model is passed along with the index, so the caller does not need to look it up.
            clickItemListener.onClickItem(position, model);
        });
    }

    @NonNull
    @Override
    public UserViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new UserViewHolder(ItemAccessoryBinding.inflate(LayoutInflater.from(parent.getContext())));
    }
}
