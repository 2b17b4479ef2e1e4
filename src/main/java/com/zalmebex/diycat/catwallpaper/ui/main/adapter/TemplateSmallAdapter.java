/*
 * Shows template thumbnails in a RecyclerView, with position 2 reserved for a native ad when ads
 * are allowed. setData replaces the list and runs filterItemsByNetworkStatus, which either keeps
 * the ad entry or drops every entry whose isAds() is true and sets isRemoveAds; getItemViewType
 * reads that flag to decide whether position 2 becomes an ad row. Ad rows start a native ad load
 * on a worker thread and post every view change back to the main looper, while two counters cap
 * how many loaded results still change the load flags. Item rows load their image with Glide and
 * handle touches by hand, running a scale animation and ripple and reporting the tap on release.
 */
package com.zalmebex.diycat.catwallpaper.ui.main.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.drawable.RippleDrawable;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.ads.sapp.admob.Admob;
import com.ads.sapp.funtion.AdCallback;
import com.ads.sapp.util.CheckAds;
import com.bumptech.glide.Glide;
import com.zalmebex.diycat.catwallpaper.CallApiAds.CommonAdsApi;
import com.zalmebex.diycat.catwallpaper.CallApiAds.RemoteConfig;
import com.zalmebex.diycat.catwallpaper.R;
import com.zalmebex.diycat.catwallpaper.databinding.ItemAdsBinding;
import com.zalmebex.diycat.catwallpaper.databinding.ItemTemplateBinding;
import com.zalmebex.diycat.catwallpaper.ui.main.model.Template;
import com.zalmebex.diycat.catwallpaper.utils.IsNetWork;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;

import java.util.ArrayList;
import java.util.List;

public class TemplateSmallAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private List<Template> itemLists;
    /**
     * Instance field holding 0; onCreateViewHolder compares viewType against it, so any other type
     * value gets an ad holder.
     */
    public int VIEW_TYPE_ITEM = 0;
    public static int VIEW_TYPE_LOADING_ADS = 2;
    private final Context mContext;
    private final OnClickItem onClickItem;
    private final Animation scaleTouchAnimation;
    private final Animation scaleReleaseAnimation;
    /**
     * Supplied by the caller and read by loadAds on the worker thread to choose between requesting
     * an ad and hiding the slot; it is separate from the live connection check in
     * filterItemsByNetworkStatus.
     */
    private boolean isNetWork;
    /**
     * Turns true after two successful ad loads, after which showAds no longer starts first-time
     * loads.
     */
    private boolean isLoadAds = false;
    /**
     * Set by setData; while true, each ad bind also rebuilds the slot with a loading placeholder.
     */
    private boolean shouldReloadAds = false;
    /**
     * Both counters change only on the main thread, inside the loaded callback.
     */
    private int countLoadAds = 0;
    private int countReLoadAds = 0;
    /**
     * Starts false, so until setData runs, position 2 is treated as an ad row.
     */
    public boolean isRemoveAds = false;
    /**
     * When true, showItem hides each row's rvGone view; when false, it shows it.
     */
    private boolean isVisible = false;

    public interface OnClickItem {
        void onClickItem(int position);
    }

    public TemplateSmallAdapter(List<Template> itemLists, Context context, OnClickItem onClickItem, boolean isNetWork) {
        this.itemLists = itemLists;
        mContext = context;
        this.onClickItem = onClickItem;
        this.isNetWork = isNetWork;
        scaleTouchAnimation = AnimationUtils.loadAnimation(context, R.anim.scale_center_touch);
        scaleReleaseAnimation = AnimationUtils.loadAnimation(context, R.anim.scale_center_release);

    }

    /**
     * Ads are kept only when there is a connection, the native home ID list is non-empty,
     * RemoteConfig.native_home is on and CheckAds allows ads; each other branch swaps in an
     * ad-free copy and sets isRemoveAds.
     */
    private void filterItemsByNetworkStatus() {
        if (IsNetWork.haveNetworkConnection(mContext)) {
            if (!CommonAdsApi.listIDAdsNativeHome.isEmpty() && RemoteConfig.native_home) {
                if (CheckAds.getInstance().isShowAds(mContext)) {
                    isRemoveAds = false;
                } else {
                    itemLists = filterItemsWithPath(itemLists);
                    isRemoveAds = true;
                }
            } else {
                itemLists = filterItemsWithPath(itemLists);
                isRemoveAds = true;
            }
        } else {
            itemLists = filterItemsWithPath(itemLists);
            isRemoveAds = true;
        }
    }

    /**
     * Builds a new list in the same order without ad entries, so [A, B, ad, C] becomes [A, B, C]
     * and C moves from index 3 to 2.
     */
    private List<Template> filterItemsWithPath(List<Template> item) {
        List<Template> updatedList = new ArrayList<>();
        for (Template template : item) {
            if (!template.isAds()) {
                updatedList.add(template);
            }
        }
        return updatedList;
    }

    public static class ItemViewHolder extends RecyclerView.ViewHolder {
        ItemTemplateBinding binding;

        public ItemViewHolder(ItemTemplateBinding itemView) {
            super(itemView.getRoot());
            binding = itemView;
        }
    }

    public static class ItemAdsViewHolder extends RecyclerView.ViewHolder {
        ItemAdsBinding binding;

        public ItemAdsViewHolder(ItemAdsBinding itemView) {
            super(itemView.getRoot());
            binding = itemView;
        }
    }

    @Override
    public int getItemCount() {
        if (itemLists != null) {
            return itemLists.size();
        }
        return 0;
    }

    @SuppressLint({"NotifyDataSetChanged", "SetTextI18n", "ClickableViewAccessibility"})
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof ItemViewHolder) {
            showItem((ItemViewHolder) holder, position);
        } else {
            showAds((ItemAdsViewHolder) holder, position);
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == VIEW_TYPE_ITEM) {
            // Inflated without a parent, so the root's layout params do not come from the
            // RecyclerView.
            ItemTemplateBinding binding = ItemTemplateBinding.inflate(LayoutInflater.from(parent.getContext()));
            return new ItemViewHolder(binding);
        } else {
            ItemAdsBinding binding = ItemAdsBinding.inflate(LayoutInflater.from(parent.getContext()));
            return new ItemAdsViewHolder(binding);
        }
    }

    /**
     * countReLoadAds is reset so a new reload round can count up to two results; countLoadAds is
     * not reset, so isLoadAds keeps its value. The filter runs before notifying so item count and
     * view types reflect the filtered list.
     */
    public void setData(List<Template> item, boolean shouldReloadAdsNew, boolean isNetWorkNew) {
        this.itemLists = item;
        shouldReloadAds = shouldReloadAdsNew;
        isNetWork = isNetWorkNew;
        countReLoadAds = 0;
        filterItemsByNetworkStatus();
        notifyDataSetChanged();
    }

    /**
     * Rebinding every row makes showItem reapply rvGone, and it also rebinds the ad row, which can
     * start another load.
     */
    public void setVisible(boolean isShowVisible) {
        isVisible = isShowVisible;
        notifyDataSetChanged();
    }

    /**
     * Position 2 is an ad slot only while ads are kept, that is while the ad entry is in the list.
     */
    @Override
    public int getItemViewType(int position) {
        // When ads are kept, the row at position 2 is bound by showAds, so its Template is never
        // read.
        if (!isRemoveAds) {
            if (position == 2) {
                return VIEW_TYPE_LOADING_ADS;
            } else return VIEW_TYPE_ITEM;
        } else {
            return VIEW_TYPE_ITEM;
        }
    }

    private void loadAds(ItemAdsViewHolder holder, int position) {
        // The request is started from a worker thread, and each view change is posted to the main
        // looper because views must be touched on the main thread.
        new Thread(() -> {
            try {
                if (isNetWork) {
                    Admob.getInstance().loadNativeAd(mContext, CommonAdsApi.listIDAdsNativeHome, new AdCallback() {
                        @Override
                        public void onAdFailedToLoad(@Nullable LoadAdError adError) {
                            // On failure, the whole row is hidden instead of leaving an empty
                            // frame.
                            new Handler(Looper.getMainLooper()).post(() -> {
                                holder.binding.nativeTemplate.removeAllViews();
                                holder.itemView.setVisibility(View.GONE);
                            });

                        }

                        @Override
                        public void onUnifiedNativeAdLoaded(@NonNull NativeAd unifiedNativeAd) {
                            new Handler(Looper.getMainLooper()).post(() -> {
                                NativeAdView adView = (NativeAdView) LayoutInflater.from(mContext).inflate(R.layout.layout_native_show_small_dark, null);
                                holder.binding.nativeTemplate.removeAllViews();
                                holder.binding.nativeTemplate.addView(adView);
                                // A failed or offline load before may have hidden this slot.
                                holder.binding.nativeTemplate.setVisibility(View.VISIBLE);
                                holder.itemView.setVisibility(View.VISIBLE);
                                Admob.getInstance().populateUnifiedNativeAdView(unifiedNativeAd, adView);
                                // Trace: the first and second successful loads raise countLoadAds
                                // to 1 and 2, and the second sets isLoadAds; the third and fourth
                                // raise countReLoadAds to 1 and 2, and the fourth clears
                                // shouldReloadAds; later loads change no flag.
                                if (countLoadAds < 2) {
                                    countLoadAds++;
                                    if (countLoadAds == 2) {
                                        isLoadAds = true;
                                    }
                                } else if (countReLoadAds < 2) {
                                    countReLoadAds++;
                                    if (countReLoadAds == 2) {
                                        shouldReloadAds = false;
                                    }
                                }
                                CheckAds.checkAds(adView, "OT");
                            });
                        }
                    });
                } else {
                    // When the caller reported no network, the slot and row are hidden without any
                    // request.
                    new Handler(Looper.getMainLooper()).post(() -> {
                        holder.binding.nativeTemplate.setVisibility(View.GONE);
                        holder.itemView.setVisibility(View.GONE);
                    });
                }
            } catch (Exception e) {
                e.printStackTrace();
                new Handler(Looper.getMainLooper()).post(() -> {
                    holder.binding.nativeTemplate.removeAllViews();
                    holder.itemView.setVisibility(View.GONE);
                });
            }
        }).start();
    }

    /**
     * Replaces the slot's content with a rounded frame holding the layout_native_loading
     * placeholder, then calls loadAds, whose callbacks later swap the placeholder for the ad or
     * hide the row.
     */
    private void reloadAds(ItemAdsViewHolder holder, int position) {
        holder.binding.nativeTemplate.removeAllViews();
        FrameLayout cardView = new FrameLayout(mContext);
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.WRAP_CONTENT,
                FrameLayout.LayoutParams.WRAP_CONTENT
        );
        cardView.setBackground(ContextCompat.getDrawable(mContext, R.drawable.border_radius_template));
        // The generated ID lets the findViewById below locate this same frame inside the item
        // view.
        int layoutId = View.generateViewId();
        cardView.setId(layoutId);
        cardView.setLayoutParams(layoutParams);
        holder.binding.nativeTemplate.addView(cardView);

        FrameLayout frameLayout = holder.itemView.findViewById(layoutId);
        frameLayout.setBackground(ContextCompat.getDrawable(mContext, R.drawable.border_radius_template));
        NativeAdView adView = (NativeAdView) LayoutInflater.from(mContext).inflate(R.layout.layout_native_loading,
                null, false);
        frameLayout.addView(adView);
        loadAds(holder, position);
    }

    /**
     * When isLoadAds is false and shouldReloadAds is true, both branches run in one bind, so two
     * requests are started for the same holder.
     */
    private void showAds(ItemAdsViewHolder holder, int position) {
        if (!isLoadAds) {
            loadAds(holder, position);
            // Checked right after starting an asynchronous load, so it only sees loads completed
            // earlier; the loaded callback also sets the flag itself.
            if (countLoadAds >= 2) {
                isLoadAds = true;
            }
        }
        if (shouldReloadAds) {
            reloadAds(holder, position);
            if (countReLoadAds >= 2) {
                shouldReloadAds = false;
            }
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    private void showItem(ItemViewHolder holder, int position) {
        // The bind-time position is captured by the touch listener below and passed to the click
        // callback.
        Template datum = itemLists.get(position);
        Glide.with(mContext).load(datum.getPath()).into(holder.binding.rivTemplate);
        if (isVisible) holder.binding.rvGone.setVisibility(View.GONE);
        else holder.binding.rvGone.setVisibility(View.VISIBLE);
        // Every handled action returns true and consumes the event, so the tap is reported from
        // ACTION_UP instead of through a click listener.
        holder.binding.cvItem.setOnTouchListener((v, event) -> {
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    v.startAnimation(scaleTouchAnimation);
                    if (v.getForeground() instanceof RippleDrawable) {
                        RippleDrawable rippleDrawable = (RippleDrawable) v.getForeground();
                        rippleDrawable.setHotspot(event.getX(), event.getY());
                        // Places the ripple at the touch point and shows it as pressed.
                        rippleDrawable.setState(new int[]{android.R.attr.state_pressed, android.R.attr.state_enabled});
                    }
                    return true;

                case MotionEvent.ACTION_UP:
                    v.startAnimation(scaleReleaseAnimation);
                    if (v.getForeground() instanceof RippleDrawable) {
                        RippleDrawable rippleDrawable = (RippleDrawable) v.getForeground();
                        rippleDrawable.setState(new int[]{});
                    }
                    // Fires on any ACTION_UP, with no check that the finger is still over the
                    // view.
                    onClickItem.onClickItem(position);
                    // Rebinds every row after a tap, which also rebinds the ad row.
                    notifyDataSetChanged();
                    return true;

                // A cancelled gesture restores the scale and ripple but reports no tap.
                case MotionEvent.ACTION_CANCEL:
                    v.startAnimation(scaleReleaseAnimation);
                    if (v.getForeground() instanceof RippleDrawable) {
                        RippleDrawable rippleDrawable = (RippleDrawable) v.getForeground();
                        rippleDrawable.setState(new int[]{});
                    }
                    return true;
            }

            // Actions other than down, up and cancel, such as moves, are left unconsumed.
            return false;
        });


    }

}
