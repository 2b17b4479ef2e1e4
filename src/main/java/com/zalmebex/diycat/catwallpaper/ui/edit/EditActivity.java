/*
 * Runs the wallpaper editor screen, where a background image or color sits under a StickerView of
 * picture and text stickers, and the composed rlImage view is drawn into a bitmap for preview or
 * saving. Bottom-sheet dialogs for stickers, text, background and album turn user choices into
 * entries of the shared listLayer list and stickers on the StickerView, and both are kept in the
 * same order because a layer position indexes both. A layer bar built into the layout shows
 * listLayer through a LayerAdapter whose reorder and delete actions are mirrored onto the
 * StickerView. Native ad slots in each sheet are refreshed through loadAds and reloadAds, with the
 * shared isReloadAds flag blocking a new reload until the current load ends. Preview, save and
 * crop screens are all started through one resultLauncher, whose result clears the single-use
 * guards isStartPreview and isStartCrop.
 */
package com.zalmebex.diycat.catwallpaper.ui.edit;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.ContentUris;
import android.content.Context;
import android.content.Intent;
import android.content.res.AssetManager;
import android.content.res.TypedArray;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.Handler;
import android.os.VibrationEffect;
import android.os.Vibrator;
import android.provider.MediaStore;
import android.util.Log;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.RequiresApi;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ads.sapp.admob.Admob;
import com.ads.sapp.ads.CommonAd;
import com.ads.sapp.ads.CommonAdCallback;
import com.ads.sapp.ads.wrapper.ApRewardAd;
import com.ads.sapp.funtion.AdCallback;
import com.ads.sapp.funtion.RewardCallback;
import com.ads.sapp.util.CheckAds;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.zalmebex.diycat.catwallpaper.CallApiAds.CommonAdsApi;
import com.zalmebex.diycat.catwallpaper.CallApiAds.RemoteConfig;
import com.zalmebex.diycat.catwallpaper.R;
import com.zalmebex.diycat.catwallpaper.databinding.ActivityEditBinding;
import com.zalmebex.diycat.catwallpaper.databinding.BottomSheetAlbumBinding;
import com.zalmebex.diycat.catwallpaper.databinding.BottomSheetBackgroundBinding;
import com.zalmebex.diycat.catwallpaper.databinding.BottomSheetEditStickerBinding;
import com.zalmebex.diycat.catwallpaper.databinding.BottomSheetStickerBinding;
import com.zalmebex.diycat.catwallpaper.databinding.BottomSheetTextBinding;
import com.zalmebex.diycat.catwallpaper.databinding.DialogAdsBinding;
import com.zalmebex.diycat.catwallpaper.databinding.DialogColorBinding;
import com.zalmebex.diycat.catwallpaper.ui.base.BaseActivitty;
import com.zalmebex.diycat.catwallpaper.ui.base.custom_sticker.DrawableSticker;
import com.zalmebex.diycat.catwallpaper.ui.base.custom_sticker.Sticker;
import com.zalmebex.diycat.catwallpaper.ui.base.custom_sticker.StickerView;
import com.zalmebex.diycat.catwallpaper.ui.base.custom_sticker.TextSticker;
import com.zalmebex.diycat.catwallpaper.ui.crop.CropImageActivity;
import com.zalmebex.diycat.catwallpaper.ui.edit.adapter.BackgroundAdapter;
import com.zalmebex.diycat.catwallpaper.ui.edit.adapter.ColorAdapter;
import com.zalmebex.diycat.catwallpaper.ui.edit.adapter.ColorTextAdapter;
import com.zalmebex.diycat.catwallpaper.ui.edit.adapter.FontAdapter;
import com.zalmebex.diycat.catwallpaper.ui.edit.adapter.IconAllAdapter;
import com.zalmebex.diycat.catwallpaper.ui.edit.adapter.LayerAdapter;
import com.zalmebex.diycat.catwallpaper.ui.edit.adapter.LoadImageAdapter;
import com.zalmebex.diycat.catwallpaper.ui.edit.adapter.TypeEditAdapter;
import com.zalmebex.diycat.catwallpaper.ui.edit.model.IconModel;
import com.zalmebex.diycat.catwallpaper.ui.edit.model.Layer;
import com.zalmebex.diycat.catwallpaper.ui.edit.model.ObjFont;
import com.zalmebex.diycat.catwallpaper.ui.preview.PreviewActivity;
import com.zalmebex.diycat.catwallpaper.ui.save.SaveActivity;
import com.zalmebex.diycat.catwallpaper.ui.welcome.WelcomeBackActivity;
import com.zalmebex.diycat.catwallpaper.utils.FunctionUtils;
import com.zalmebex.diycat.catwallpaper.utils.IdHelp;
import com.zalmebex.diycat.catwallpaper.utils.IsNetWork;
import com.zalmebex.diycat.catwallpaper.utils.SPUtils;
import com.zalmebex.diycat.catwallpaper.utils.SystemUtil;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.google.android.gms.ads.rewarded.RewardItem;
import com.google.android.gms.ads.rewardedinterstitial.RewardedInterstitialAd;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.skydoves.colorpickerview.listeners.ColorEnvelopeListener;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.annotations.NonNull;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Editor activity built on BaseActivitty with the generated ActivityEditBinding. getBinding
 * supplies the inflated layout, bindView wires the top-bar buttons, initView loads assets, ads and
 * the first sticker, and onBack is where every back path ends, with or without an interstitial.
 */
public class EditActivity extends BaseActivitty<ActivityEditBinding> {
    /**
     * Sheet dialogs and how each is reused. The sticker and edit-sticker sheets are rebuilt on
     * every call. The background sheet is built once and shown again. The text sheet is only
     * reused while it is still showing, and the album sheet is rebuilt unless it is already
     * showing.
     */
    private BottomSheetDialog bottomSheetDialog, bottomSheetDialogAlbum, bottomSheetDialogBackground,
            bottomSheetDialogEditSticker, bottomSheetDialogText;
    /**
     * Behavior of the layer bar inside the activity layout, set by bottomSheetMethod.
     * hideBottomSheetKeypad checks it for null but showBottomSheetKeypad does not, so the bar may
     * only be shown after initView has run bottomSheetMethod.
     */
    public BottomSheetBehavior behavior;
    private BottomSheetStickerBinding bindingSticker;
    private RecyclerView rvType;
    private BottomSheetAlbumBinding bindingAlbum;
    private BottomSheetBackgroundBinding bindingBackground;
    private BottomSheetEditStickerBinding bindingEdit;
    private BottomSheetTextBinding bindingText;
    /**
     * Content URIs of the last gallery query. refreshImage clears the current list before a new
     * query, and onImageLoaded swaps in the list that the query returns.
     */
    private List<Uri> imageList = new ArrayList<>();
    /**
     * Reward ad holder, replaced by a new ApRewardAd each time loadReward passes its checks.
     * showAdsReward only shows it when isReady reports true.
     */
    ApRewardAd rewardAd;
    /**
     * Indices into listCat saved under the "INT_LIST" key. initView marks each one as a locked
     * (isAds) cat icon, and a earned reward removes its index from the saved list.
     */
    private List<Integer> listAds;
    /**
     * One-shot guard so a quick second tap in the album grid cannot launch a second crop screen.
     * It is cleared on the album click and set again in resultLauncher, whatever result comes
     * back.
     */
    private boolean isStartCrop = true;
    /**
     * One keyboard-icon index per key, in the order Q W E R T Y U I O P, A to L, Z to M used by
     * getListImgKeyboard and setKeyboard. The highest value is 25, so the "keyboard" asset folder
     * must hold at least 26 icons.
     */
    private final int[] listIdRandom = new int[]{
            16, 22, 4, 17, 19,
            24, 20, 8, 14, 15,
            0, 18, 3, 5,
            6, 7, 9, 10, 11, 25,
            23, 2, 21, 1, 13, 12
    };

    /**
     * Done button of the layer bar; it only hides the bar.
     */
    private ImageView ivDone;
    /**
     * Native ad slot inside the layer bar, refreshed through reloadAds1 because the bar is a plain
     * View, not a Dialog.
     */
    private RelativeLayout nativeEdit;
    /**
     * Null until showBottomSheetBackground builds the background sheet; the reset methods check
     * for null before using them.
     */
    private BackgroundAdapter backgroundAdapter = null;
    private ColorAdapter colorAdapter = null;
    /**
     * Adapter of the text color grid, rebuilt each time a new text sheet is built.
     */
    private ColorTextAdapter colorTextAdapter = null;

    /**
     * True once a color has been applied from the picker dialog. The Cancel button then keeps the
     * dialog for reuse instead of dropping it, and closeDialogColor clears the flag again.
     */
    private boolean isSetColor = false;
    /**
     * Color picker dialog, built lazily by showDialogColor and set back to null by
     * closeDialogColor or by Cancel before any color was applied.
     */
    private Dialog dialogColor;
    /**
     * One icon grid adapter per sticker sheet. The category tabs swap its list instead of building
     * a new adapter.
     */
    IconAllAdapter iconAdapter;
    /**
     * Icon lists loaded in initView, one per asset folder (cat, face, toy, bed, accessories,
     * keyboard, tag). listRandom holds 26 entries picked from listKeyboard in listIdRandom order,
     * one per keyboard key.
     */
    private List<IconModel> listCat;
    private List<IconModel> listFace;
    private List<IconModel> listToy;
    private List<IconModel> listBed;
    private List<IconModel> listAccessories;
    private List<IconModel> listKeyboard;
    private List<IconModel> listRandom;
    private List<IconModel> listTag;

    /**
     * Adapter that shows listLayer. The persistent bar builds one in bottomSheetMethod, and
     * showBottomSheetEditSticker points this field at a new one bound to that sheet's list.
     */
    LayerAdapter layerAdapter;
    /**
     * One Layer per sticker, in the same order as the StickerView layers. An index here is the
     * position used by the layer adapters, by swapLayers and by the stickerView listener lookups,
     * so every add or remove must touch both lists together.
     */
    private List<Layer> listLayer;
    /**
     * Asset paths from the "background" folder. The POSITION_BG extra and posBgSend are indices
     * into this list.
     */
    private List<String> listBackground;
    /**
     * The 26 key image views of the current sticker sheet, in the same order as listRandom, so
     * image i shows listRandom entry i.
     */
    private List<ImageView> listImgKeyboard;
    /**
     * Last tab chosen in the text sheet: 0 for keyboard, 1 for color, 2 for font. When a showing
     * text sheet is opened again, the keyboard is only brought back up when this is 0.
     */
    private int positionClickItemText = 0;
    public View bottomSheet;
    private ImageView ivAddSticker;
    private LoadImageAdapter loadImageAdapter;
    private TypeEditAdapter typeEditAdapter;
    private Vibrator vibrator;
    /**
     * Selected background template index, or -1 when a solid color, a picked color or a cropped
     * photo replaced it. Both reset methods write -1 here and pass it to their adapters.
     */
    private int posBgSend;
    /**
     * Style for the next text sticker. Both are reset to the default font and black when the text
     * sheet is closed in any way, so a new sheet always starts plain.
     */
    private Typeface mFont;
    private int mColor = Color.BLACK;
    /**
     * Fonts built by getFont, pairing each file in the "font" asset folder with the name at the
     * same index in listFontName.
     */
    private ArrayList<ObjFont> listFont;
    private FontAdapter fontAdapter;
    private String[] listFontName;
    /**
     * The seven sticker tab labels. Their order must match the positions checked in the
     * TypeEditAdapter callback.
     */
    private String[] listType;
    /**
     * Color list from R.array.color_background_array, shared by the background color row and the
     * text color grid. It is read with a fallback of 1 when an entry is not a color.
     */
    private TypedArray colors;
    /**
     * Guard against a second preview while one is being prepared; see the comment on the preview
     * click handler.
     */
    private boolean isStartPreview = true;
    /**
     * True while a native ad load is in flight. Every reload site checks it first and sets it
     * before loading, and loadAds clears it on every outcome, so taps during a load do not start
     * overlapping loads.
     */
    private boolean isReloadAds = false;
    /**
     * True while the edit-sticker sheet is open. The sticker sheet's Done button then skips
     * opening the layer bar, because the edit sheet already shows the layers.
     */
    private boolean isShowBsEditSticker = false;

    @Override
    public ActivityEditBinding getBinding() {
        return ActivityEditBinding.inflate(getLayoutInflater());
    }

    @Override
    public void bindView() {
        // Back shows the shared back interstitial only when there is a network connection, an ad
        // unit id is set, the remote flag is on and both timing windows have passed. Every other
        // path, including an exception, calls onBack at once.
        binding.ivBack.setOnClickListener(v -> {
            com.zalmebex.diycat.catwallpaper.utils.FirebaseHelper.logEvent(EditActivity.this, "edit_back_click");
            runOnUiThread(
                    () -> {
                        if (IsNetWork.haveNetworkConnection(EditActivity.this)
                                && !CommonAdsApi.inter_back.isEmpty()
                                && RemoteConfig.inter_back) {
                            // Startup window: the time since
                            // RemoteConfig.interval_interstitial_from_start must exceed the remote
                            // value in seconds times 1000. For example, a remote value of 30 needs
                            // more than 30000 ms.
                            if (System.currentTimeMillis() - RemoteConfig.interval_interstitial_from_start
                                    > RemoteConfig.remote_interval_interstitial_from_start_old * 1000L) {
                                // Spacing between interstitials: time_interval_old is stamped when
                                // an ad closes, so with a remote value of 20 the next one can only
                                // show more than 20000 ms later.
                                if (System.currentTimeMillis() - RemoteConfig.time_interval_old
                                        > RemoteConfig.remote_interval_between_interstitial * 1000L) {
                                    try {
                                        if (CommonAdsApi.mInterAll != null) {
                                            // On close the ad time is stamped, the used ad is
                                            // dropped and a new one is requested. onNextAction is
                                            // what leaves the screen.
                                            CommonAd.getInstance()
                                                    .forceShowInterstitialByTime(
                                                            EditActivity.this,
                                                            CommonAdsApi.mInterAll,
                                                            new CommonAdCallback() {
                                                                @Override
                                                                public void onAdClosedByTime() {
                                                                    super.onAdClosedByTime();
                                                                    RemoteConfig.time_interval_old = System.currentTimeMillis();
                                                                    CommonAdsApi.mInterAll = null;
                                                                    loadInterAll();
                                                                }

                                                                @Override
                                                                public void onNextAction() {
                                                                    onBack();
                                                                }
                                                            }, true);
                                        } else {
                                            // No ad is cached yet, so leave at once and start a
                                            // load for the next time. loadInterAll itself only
                                            // loads when mInterAll is null.
                                            onBack();
                                            CommonAdsApi.mInterAll = null;
                                            loadInterAll();
                                        }
                                    } catch (Exception e) {
                                        onBack();
                                    }
                                } else {
                                    onBack();
                                }
                            } else {
                                onBack();
                            }
                        } else {
                            onBack();
                        }

                    }
            );
        });
        // Preview captures the canvas and opens PreviewActivity on a cached PNG.
        binding.ivPreview.setOnClickListener(v -> {
            // This guard blocks a second preview while one is being prepared. It is set back to
            // true in resultLauncher, or at once when there is no memory for the picture.
            if (isStartPreview) {
                com.zalmebex.diycat.catwallpaper.utils.FirebaseHelper.logEvent(EditActivity.this, "edit_preview_click");
                isStartPreview = false;
                temporaryPhotoPreview();
            }
        });
        binding.llBackground.setOnClickListener(v -> {
            com.zalmebex.diycat.catwallpaper.utils.FirebaseHelper.logEvent(EditActivity.this, "edit_background_click");
            showBottomSheetBackground();
        });
        binding.llSticker.setOnClickListener(v -> {
            com.zalmebex.diycat.catwallpaper.utils.FirebaseHelper.logEvent(EditActivity.this, "edit_sticker_click");
            showBottomSheetSticker();
        });
        binding.llText.setOnClickListener(v -> {
            com.zalmebex.diycat.catwallpaper.utils.FirebaseHelper.logEvent(EditActivity.this, "edit_text_click");
            showBottomSheetText();
        });
        // Save clears the sticker selection and hides the layer bar before the canvas is drawn. It
        // then captures at full view size, and savePhotoToFolder resizes and writes the file on a
        // worker thread.
        binding.tvSave.setOnClickListener(v -> {
            com.zalmebex.diycat.catwallpaper.utils.FirebaseHelper.logEvent(EditActivity.this, "edit_save_click");
            hideOption();
            hideBottomSheetKeypad();
            // Null means the memory check failed and has already shown its toast, so nothing is
            // saved.
            Bitmap newBitmap = checkMemoryAndCreateBitmap();
            if (newBitmap == null) {
                return;
            }
            savePhotoToFolder(IdHelp.HIGH, newBitmap);
        });
    }

    /**
     * Marks no background template as selected and scrolls its row back to the start. It
     * dereferences bindingBackground, so it may only run after the background sheet has been
     * built.
     */
    private void resetAdapterBackground() {
        posBgSend = -1;
        if (backgroundAdapter != null) {
            backgroundAdapter.setData(posBgSend);
        }
        bindingBackground.rvBackground.scrollToPosition(0);
    }

    /**
     * Same reset for the color row. It shares posBgSend with the template row, so either reset
     * leaves posBgSend at -1.
     */
    private void resetAdapterColor() {
        posBgSend = -1;
        if (colorAdapter != null) {
            colorAdapter.setData(posBgSend);
        }
        bindingBackground.rvColor.scrollToPosition(0);
    }

    /**
     * Used when a picked color or a cropped photo becomes the background, since then neither a row
     * color nor a template is current.
     */
    private void resetAdapterColorAndBackground() {
        resetAdapterColor();
        resetAdapterBackground();
    }

    /**
     * Shows the color picker. The dialog is built once and shown again while it is kept, so the
     * picker keeps its last position until closeDialogColor or an early Cancel drops it.
     */
    private void showDialogColor() {
        if (dialogColor != null) {
            dialogColor.show();
            return;
        }
        dialogColor = new Dialog(this);
        SystemUtil.setLocale(this);
        DialogColorBinding bindingDialogColor = DialogColorBinding.inflate(getLayoutInflater());
        dialogColor.setContentView(bindingDialogColor.getRoot());
        Window window = dialogColor.getWindow();
        if (window != null) {
            window.setGravity(Gravity.CENTER);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        dialogColor.setCancelable(false);
        dialogColor.setCanceledOnTouchOutside(false);
        // On each picker move this updates the hex label and the preview swatch, and rebuilds the
        // selector as a filled circle with an 8 px white stroke. The 24 dp size is converted to
        // pixels, so on a screen with density 3.0 the ring is 72 by 72 px.
        bindingDialogColor.colorPickerView.setColorListener((ColorEnvelopeListener) (envelope, fromUser) -> {
            bindingDialogColor.tvColor.setText("#" + envelope.getHexCode());
            bindingDialogColor.rivColor.setBackgroundColor(envelope.getColor());
            GradientDrawable ring = new GradientDrawable();
            ring.setShape(GradientDrawable.OVAL);
            ring.setColor(envelope.getColor());
            ring.setStroke(8, Color.WHITE);
            int sizeDp = 24;
            int sizePx = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, sizeDp, getResources().getDisplayMetrics());
            ring.setSize(sizePx, sizePx);
            bindingDialogColor.colorPickerView.setSelectorDrawable(ring);
        });
        bindingDialogColor.colorPickerView.attachAlphaSlider(bindingDialogColor.alphaSlideBar);
        bindingDialogColor.colorPickerView.attachBrightnessSlider(bindingDialogColor.brightnessSlide);
        // Before any color was applied the dialog is dropped, so the next open builds a fresh one.
        // After a color was applied it is only hidden and keeps its picker state.
        bindingDialogColor.tvCancel.setOnClickListener(v -> {
            if (isSetColor) {
                dialogColor.dismiss();
            } else {
                dialogColor.dismiss();
                dialogColor = null;
            }
        });
        // The picked color goes onto ivBackground as its background color. The Glide request is
        // cleared so no template or photo image covers the color.
        bindingDialogColor.tvOK.setOnClickListener(v -> {
            binding.ivBackground.setBackgroundColor(bindingDialogColor.colorPickerView.getColor());
            Glide.with(EditActivity.this).clear(binding.ivBackground);
            resetAdapterColorAndBackground();
            isSetColor = true;
            dialogColor.dismiss();
        });
        // When the picker closes over a showing background sheet, that sheet's native ad is
        // refreshed unless a load is already running.
        dialogColor.setOnDismissListener(dialog -> {
            if (bottomSheetDialogBackground != null && bottomSheetDialogBackground.isShowing()) {
                if (bindingBackground != null) {
                    if (!isReloadAds) {
                        isReloadAds = true;
                        reloadAds(bindingBackground.nativeBs, bottomSheetDialogBackground);
                    }
                }
            }
        });
        dialogColor.show();
    }

    /**
     * Sets up the in-layout layer bar. It starts hidden, and the coordinator layout is made
     * visible on every state change and gone only when the bar is hidden. The bar's adapter, drag
     * reordering and buttons are wired here, so initView must call this before addEmoji, which
     * notifies layerAdapter.
     */
    public void bottomSheetMethod() {
        behavior = BottomSheetBehavior.from(bottomSheet);
        behavior.setHideable(true);
        behavior.setState(BottomSheetBehavior.STATE_HIDDEN);
        behavior.setBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {
            @Override
            public void onStateChanged(@androidx.annotation.NonNull View bottomSheet, int newState) {
                binding.coordinatorLayout.setBackgroundColor(Color.parseColor("#00000000"));
                binding.coordinatorLayout.setVisibility(View.VISIBLE);
                Log.e("TAG", "onStateChanged: " + newState);
                switch (newState) {
                    case BottomSheetBehavior.STATE_HIDDEN: {
                        binding.coordinatorLayout.setVisibility(View.GONE);
                        break;
                    }
                    case BottomSheetBehavior.STATE_DRAGGING: {
                        break;
                    }
                    default: {
                        break;
                    }
                }
            }

            @RequiresApi(api = Build.VERSION_CODES.M)
            @Override
            public void onSlide(@androidx.annotation.NonNull View bottomSheet, float slideOffset) {

            }
        });
        // Clicking a layer selects its sticker on the canvas. Deleting a layer removes the sticker
        // from the StickerView and the entry from listLayer at the same position, keeping the two
        // lists aligned.
        layerAdapter = new LayerAdapter(this, this, listLayer, rvType, true, -1, (position, sticker) -> {

            binding.stickerView.selectStickerCurrent(sticker);
            if (!isReloadAds) {
                isReloadAds = true;
                reloadAds1(nativeEdit, binding.bottomSheet);

            }
        },
                (position, sticker) -> {
                    if (!isReloadAds) {
                        isReloadAds = true;
                        reloadAds1(nativeEdit, binding.bottomSheet);

                    }
                    // The sticker is removed first, then the list entry. clickPos is set to -1 so
                    // no layer stays highlighted, and any exception, such as a position no longer
                    // in the list, only shows an error toast.
                    binding.stickerView.removeSticker(sticker);
                    hideOption();
                    try {
                        listLayer.remove(position);
                        layerAdapter.clickPos = -1;
                        layerAdapter.notifyItemRemoved(position);
                        layerAdapter.notifyDataSetChanged();
                    } catch (Exception e) {
                        e.printStackTrace();
                        Toast.makeText(EditActivity.this, getString(R.string.an_error_occurred_please_try_again_later), Toast.LENGTH_SHORT).show();
                    }

                }
        );
        rvType.setAdapter(layerAdapter);
        rvType.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
        // Drag in any direction reorders layers, and swipe is off (0). Each move is applied to the
        // adapter and to the StickerView with the same two indices, so canvas order follows the
        // list, and then the moved sticker is selected again.
        ItemTouchHelper itemTouchHelper = new ItemTouchHelper(new ItemTouchHelper.SimpleCallback(ItemTouchHelper.UP | ItemTouchHelper.DOWN | ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT, 0) {
            @Override
            public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder target) {
                int fromPosition = viewHolder.getAdapterPosition();
                int toPosition = target.getAdapterPosition();
                layerAdapter.moveItem(fromPosition, toPosition);
                binding.stickerView.swapLayers(fromPosition, toPosition);
                layerAdapter.updateItem();
                layerAdapter.setData(toPosition);
                binding.stickerView.selectStickerCurrent(layerAdapter.getStickerSwap());

                return true;
            }

            @Override
            public void onSwiped(@androidx.annotation.NonNull RecyclerView.ViewHolder viewHolder, int direction) {

            }
        });

        itemTouchHelper.attachToRecyclerView(rvType);
        ivDone.setOnClickListener(view -> hideBottomSheetKeypad());
        // Add closes the bar and opens the sticker sheet; after the sheet's Done, the bar comes
        // back with the new layer selected.
        ivAddSticker.setOnClickListener(view -> {
            hideBottomSheetKeypad();
            showBottomSheetSticker();
        });
    }

    /**
     * Builds a new sticker sheet on every call. It fills the 26 keyboard keys, opens fully
     * expanded and not draggable, and shows the cat tab first. Icon taps add a sticker at once, or
     * go through the reward dialog for locked icons.
     */
    @SuppressLint("ClickableViewAccessibility")
    private void showBottomSheetSticker() {
        bottomSheetDialog = new BottomSheetDialog(this);
        SystemUtil.setLocale(this);
        bindingSticker = BottomSheetStickerBinding.inflate(getLayoutInflater());
        bottomSheetDialog.setContentView(bindingSticker.getRoot());
        if (bottomSheetDialog.getWindow() != null) {
            bottomSheetDialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            bottomSheetDialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
            bottomSheetDialog.getWindow().setGravity(Gravity.BOTTOM);
        }
        // getListImgKeyboard must run before setKeyboard, which loads image i into listImgKeyboard
        // entry i.
        listImgKeyboard = getListImgKeyboard(bindingSticker);
        setKeyboard(bindingSticker);
        bottomSheetDialog.setOnShowListener(dialogInterface -> {
            BottomSheetDialog bd = (BottomSheetDialog) dialogInterface;
            FrameLayout bottomSheet = bd.findViewById(com.google.android.material.R.id.design_bottom_sheet);
            if (bottomSheet != null) {
                BottomSheetBehavior<View> behavior = BottomSheetBehavior.from(bottomSheet);
                behavior.setState(BottomSheetBehavior.STATE_EXPANDED);
                behavior.setSkipCollapsed(false);
                behavior.setDraggable(false);

            }
        });
        bottomSheetDialog.setCancelable(true);
        bottomSheetDialog.setCanceledOnTouchOutside(true);
        // The flag is set before the first load so taps made during it do not start a reload;
        // loadAds clears it when the load ends.
        isReloadAds = true;
        loadAds(bindingSticker.nativeBs);
        // Tab callback: position 2 swaps the icon grid for the keyboard grid. Positions 0, 1, 3, 4
        // and 5 show the cat, face, bed, accessories and toy lists, and any other position shows
        // the tag list. Each list starts with no item selected (-1), and nothing changes before
        // iconAdapter exists.
        typeEditAdapter = new TypeEditAdapter(EditActivity.this, listType, bindingSticker.rvType, true, 0, position -> {
            if (iconAdapter != null) {
                if (!isReloadAds) {
                    isReloadAds = true;
                    reloadAds(bindingSticker.nativeBs, bottomSheetDialog);
                }
                if (position == 0) {
                    com.zalmebex.diycat.catwallpaper.utils.FirebaseHelper.logEvent(EditActivity.this, "edit_sticker_cat_click");
                    invisibleKeyboad(bindingSticker);
                    iconAdapter.setListItem(listCat, -1);
                } else if (position == 1) {
                    com.zalmebex.diycat.catwallpaper.utils.FirebaseHelper.logEvent(EditActivity.this, "edit_sticker_face_click");
                    invisibleKeyboad(bindingSticker);
                    iconAdapter.setListItem(listFace, -1);
                } else if (position == 2) {
                    com.zalmebex.diycat.catwallpaper.utils.FirebaseHelper.logEvent(EditActivity.this, "edit_sticker_keyboard_click");
                    visibleKeyboad(bindingSticker);
                } else if (position == 3) {
                    com.zalmebex.diycat.catwallpaper.utils.FirebaseHelper.logEvent(EditActivity.this, "edit_sticker_bed_click");
                    invisibleKeyboad(bindingSticker);
                    iconAdapter.setListItem(listBed, -1);
                } else if (position == 4) {
                    com.zalmebex.diycat.catwallpaper.utils.FirebaseHelper.logEvent(EditActivity.this, "edit_sticker_accessories_click");
                    invisibleKeyboad(bindingSticker);
                    iconAdapter.setListItem(listAccessories, -1);
                } else if (position == 5) {
                    com.zalmebex.diycat.catwallpaper.utils.FirebaseHelper.logEvent(EditActivity.this, "edit_sticker_toy_click");
                    invisibleKeyboad(bindingSticker);
                    iconAdapter.setListItem(listToy, -1);
                } else {
                    com.zalmebex.diycat.catwallpaper.utils.FirebaseHelper.logEvent(EditActivity.this, "edit_sticker_tag_click");
                    invisibleKeyboad(bindingSticker);
                    iconAdapter.setListItem(listTag, -1);
                }
            }

        });
        bindingSticker.rvType.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
        bindingSticker.rvType.setAdapter(typeEditAdapter);

        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 3);
        bindingSticker.rvItem.setLayoutManager(gridLayoutManager);

        // Starts on the cat list. A locked item (isAds) opens the reward dialog instead of adding
        // a sticker. Either way the sheet's native ad is refreshed unless a load is running.
        iconAdapter = new IconAllAdapter(this, listCat, bindingSticker.rvItem, true, -1, (position, iconModel) -> {
            if (iconModel.isAds()) {
                showAdsReward(position, iconModel);
            } else {
                addEmoji(iconModel);
            }
            if (!isReloadAds) {
                isReloadAds = true;
                reloadAds(bindingSticker.nativeBs, bottomSheetDialog);
            }
        });
        bindingSticker.rvItem.setAdapter(iconAdapter);
        // Done closes the sheet. Unless the edit-sticker sheet is open, it opens the layer bar and
        // selects the last layer, which is the newest sticker; with 3 layers that is index 2.
        bindingSticker.ivDone.setOnClickListener(view -> {
            bottomSheetDialog.dismiss();
            if (!isShowBsEditSticker) {
                showBottomSheetKeypad();
                if (layerAdapter != null) {
                    layerAdapter.setData(listLayer.size() - 1);
                    if (behavior != null) {
                        rvType.scrollToPosition(listLayer.size() - 1);
                    }
                }
            }

        });
        bottomSheetDialog.setOnDismissListener(dialog -> {

        });
        bottomSheetDialog.show();


    }

    /**
     * Offers a reward ad to unlock a locked icon. Cancel only closes the dialog and refreshes the
     * sheet's ad. After a reward the icon is unlocked in listCat and in the adapter, its index is
     * removed from the saved "INT_LIST", and the sticker is added. position is treated as an index
     * into listCat, the only list whose items initView marks as locked.
     */
    private void showAdsReward(int position, IconModel item) {
        final Dialog dialogAds;
        dialogAds = new Dialog(this);
        SystemUtil.setLocale(this);
        DialogAdsBinding bindingAds = DialogAdsBinding.inflate(getLayoutInflater());
        dialogAds.setContentView(bindingAds.getRoot());
        Window window = dialogAds.getWindow();
        if (window != null) {
            window.setGravity(Gravity.CENTER);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        dialogAds.setCancelable(false);
        dialogAds.setCanceledOnTouchOutside(false);
        bindingAds.tvCancel.setOnClickListener(v -> {
            dialogAds.dismiss();
            if (bottomSheetDialog != null && bottomSheetDialog.isShowing()) {
                if (bindingSticker != null) {
                    if (!isReloadAds) {
                        isReloadAds = true;
                        reloadAds(bindingSticker.nativeBs, bottomSheetDialog);
                    }
                }
            }
        });
        bindingAds.tvWatchAds.setOnClickListener(v -> {
            dialogAds.dismiss();
            // Only a loaded reward ad is shown; otherwise a toast reports the failed load and the
            // icon stays locked.
            if (rewardAd != null && rewardAd.isReady()) {
                Admob.getInstance().showRewardInterstitial(this, rewardAd.getAdmobRewardInter(), new RewardCallback() {
                    @Override
                    public void onRewardedAdFailedToShow(int errorCode) {
                    }

                    @Override
                    public void onUserEarnedReward(@NonNull RewardItem rewardItem) {
                        listCat.get(position).setAds(false);
                        iconAdapter.setAds(position);
                        SPUtils.removeItemByValue(EditActivity.this, "INT_LIST", position);
                        addEmoji(item);
                    }

                    @Override
                    public void onRewardedAdClosed() {
                        // A reward ad can only be shown once, so a new one is requested for the
                        // next locked icon.
                        loadReward();
                        if (bindingSticker != null) {
                            if (!isReloadAds) {
                                isReloadAds = true;
                                reloadAds(bindingSticker.nativeBs, bottomSheetDialog);
                            }
                        }
                    }

                    @Override
                    public void onAdClicked() {
                    }
                });

            } else {
                Toast.makeText(this, getString(R.string.ads_loading_failed), Toast.LENGTH_SHORT).show();
            }

        });
        dialogAds.setOnDismissListener(dialogInterface -> {

        });
        dialogAds.show();

    }


    /**
     * Adds an asset icon as a sticker. The path is decoded into a drawable, wrapped in a
     * DrawableSticker tagged with the path and the icon id, and added to the canvas, then a
     * "STICKER" Layer with empty text is appended to listLayer. Both appends go to the end, so the
     * new layer and sticker share an index. layerAdapter must already exist.
     */
    private void addEmoji(IconModel iconModel) {
        Drawable drawable = convertPhotoAssetToDrawable(EditActivity.this, iconModel.getPath());
        Sticker emoji = new DrawableSticker(drawable, iconModel.getPath());
        emoji.setPosSelect(iconModel.getId());
        iconModel.setSelect(true);
        binding.stickerView.addSticker(emoji);
        listLayer.add(new Layer(iconModel.getId(), iconModel.getPath(), emoji, Color.BLACK, mFont, "STICKER", ""));
        layerAdapter.notifyItemInserted(listLayer.size() - 1);
        layerAdapter.notifyDataSetChanged();

    }

    /**
     * Shows the icon grid in place of the keyboard. INVISIBLE keeps the hidden view's space, so
     * the sheet height does not change between tabs.
     */
    private void invisibleKeyboad(BottomSheetStickerBinding binding) {
        binding.llKeyboad.getRoot().setVisibility(View.INVISIBLE);
        binding.rvItem.setVisibility(View.VISIBLE);

    }

    private void visibleKeyboad(BottomSheetStickerBinding binding) {
        binding.llKeyboad.getRoot().setVisibility(View.VISIBLE);
        binding.rvItem.setVisibility(View.INVISIBLE);

    }

    /**
     * Requests the shared back interstitial when there is a network connection, none is cached and
     * the back ad is enabled. The checks run on a new thread, but the request itself is posted to
     * the UI thread.
     */
    private void loadInterAll() {
        new Thread(() -> {
            if (IsNetWork.haveNetworkConnection(EditActivity.this)
                    && CommonAdsApi.mInterAll == null
                    && CommonAdsApi.inter_back != null
                    && !CommonAdsApi.inter_back.isEmpty()
                    && RemoteConfig.inter_back) {
                runOnUiThread(
                        () ->
                                CommonAdsApi.mInterAll = CommonAd
                                        .getInstance()
                                        .getInterstitialAds(EditActivity.this, CommonAdsApi.inter_back)
                );
            }
        }).start();
    }

    /**
     * Loads each of the 26 keyboard icons into the key image with the same index, and makes each
     * key vibrate and add its icon. For example, Q is key 0, listIdRandom[0] is 16, so Q adds
     * listKeyboard entry 16. listRandom must have at least 26 entries or the key loop and clicks
     * go out of range.
     */
    private void setKeyboard(BottomSheetStickerBinding bindingSticker) {
        int i = 0;

        for (IconModel item : listRandom) {
            // Both callbacks return false, so Glide goes on with its usual handling of the target
            // and failures are not reported here.
            Glide.with(this).load(item.getPath()).listener(new RequestListener<Drawable>() {
                @Override
                public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                    return false;
                }

                @Override
                public boolean onResourceReady(@NonNull Drawable resource, @NonNull Object model, Target<Drawable> target, @NonNull DataSource dataSource, boolean isFirstResource) {
                    return false;
                }
            }).into(listImgKeyboard.get(i));
            i++;
        }
        bindingSticker.llKeyboad.llQ.setOnClickListener(view -> {
            setVibrate();
            addEmoji(listRandom.get(0));
        });
        bindingSticker.llKeyboad.llW.setOnClickListener(view -> {
            setVibrate();
            addEmoji(listRandom.get(1));
        });
        bindingSticker.llKeyboad.llE.setOnClickListener(view -> {
            setVibrate();
            addEmoji(listRandom.get(2));
        });
        bindingSticker.llKeyboad.llR.setOnClickListener(view -> {
            setVibrate();
            addEmoji(listRandom.get(3));
        });
        bindingSticker.llKeyboad.llT.setOnClickListener(view -> {
            setVibrate();
            addEmoji(listRandom.get(4));
        });
        bindingSticker.llKeyboad.llY.setOnClickListener(view -> {
            setVibrate();
            addEmoji(listRandom.get(5));
        });
        bindingSticker.llKeyboad.llU.setOnClickListener(view -> {
            setVibrate();
            addEmoji(listRandom.get(6));
        });
        bindingSticker.llKeyboad.llI.setOnClickListener(view -> {
            setVibrate();
            addEmoji(listRandom.get(7));
        });
        bindingSticker.llKeyboad.llO.setOnClickListener(view -> {
            setVibrate();
            addEmoji(listRandom.get(8));
        });
        bindingSticker.llKeyboad.llP.setOnClickListener(view -> {
            setVibrate();
            addEmoji(listRandom.get(9));
        });
        bindingSticker.llKeyboad.llA.setOnClickListener(view -> {
            setVibrate();
            addEmoji(listRandom.get(10));
        });
        bindingSticker.llKeyboad.llS.setOnClickListener(view -> {
            setVibrate();
            addEmoji(listRandom.get(11));
        });
        bindingSticker.llKeyboad.llD.setOnClickListener(view -> {
            setVibrate();
            addEmoji(listRandom.get(12));
        });
        bindingSticker.llKeyboad.llF.setOnClickListener(view -> {
            setVibrate();
            addEmoji(listRandom.get(13));
        });
        bindingSticker.llKeyboad.llG.setOnClickListener(view -> {
            setVibrate();
            addEmoji(listRandom.get(14));
        });
        bindingSticker.llKeyboad.llH.setOnClickListener(view -> {
            setVibrate();
            addEmoji(listRandom.get(15));
        });
        bindingSticker.llKeyboad.llJ.setOnClickListener(view -> {
            setVibrate();
            addEmoji(listRandom.get(16));
        });
        bindingSticker.llKeyboad.llK.setOnClickListener(view -> {
            setVibrate();
            addEmoji(listRandom.get(17));
        });
        bindingSticker.llKeyboad.llL.setOnClickListener(view -> {
            setVibrate();
            addEmoji(listRandom.get(18));
        });
        bindingSticker.llKeyboad.llZ.setOnClickListener(view -> {
            setVibrate();
            addEmoji(listRandom.get(19));
        });
        bindingSticker.llKeyboad.llX.setOnClickListener(view -> {
            setVibrate();
            addEmoji(listRandom.get(20));
        });
        bindingSticker.llKeyboad.llC.setOnClickListener(view -> {
            setVibrate();
            addEmoji(listRandom.get(21));
        });
        bindingSticker.llKeyboad.llV.setOnClickListener(view -> {
            setVibrate();
            addEmoji(listRandom.get(22));
        });
        bindingSticker.llKeyboad.llB.setOnClickListener(view -> {
            setVibrate();
            addEmoji(listRandom.get(23));
        });
        bindingSticker.llKeyboad.llN.setOnClickListener(view -> {
            setVibrate();
            addEmoji(listRandom.get(24));
        });
        bindingSticker.llKeyboad.llM.setOnClickListener(view -> {
            setVibrate();
            addEmoji(listRandom.get(25));
        });
    }

    /**
     * Returns the key image views in the order Q to P, A to L, Z to M, which is the index order
     * setKeyboard uses for listRandom.
     */
    private List<ImageView> getListImgKeyboard(BottomSheetStickerBinding bindingSticker) {
        List<ImageView> listImgKeyboard = new ArrayList<>();
        listImgKeyboard.add(bindingSticker.llKeyboad.ivQ);
        listImgKeyboard.add(bindingSticker.llKeyboad.ivW);
        listImgKeyboard.add(bindingSticker.llKeyboad.ivE);
        listImgKeyboard.add(bindingSticker.llKeyboad.ivR);
        listImgKeyboard.add(bindingSticker.llKeyboad.ivT);
        listImgKeyboard.add(bindingSticker.llKeyboad.ivY);
        listImgKeyboard.add(bindingSticker.llKeyboad.ivU);
        listImgKeyboard.add(bindingSticker.llKeyboad.ivI);
        listImgKeyboard.add(bindingSticker.llKeyboad.ivO);
        listImgKeyboard.add(bindingSticker.llKeyboad.ivP);
        listImgKeyboard.add(bindingSticker.llKeyboad.ivA);
        listImgKeyboard.add(bindingSticker.llKeyboad.ivS);
        listImgKeyboard.add(bindingSticker.llKeyboad.ivD);
        listImgKeyboard.add(bindingSticker.llKeyboad.ivF);
        listImgKeyboard.add(bindingSticker.llKeyboad.ivG);
        listImgKeyboard.add(bindingSticker.llKeyboad.ivH);
        listImgKeyboard.add(bindingSticker.llKeyboad.ivJ);
        listImgKeyboard.add(bindingSticker.llKeyboad.ivK);
        listImgKeyboard.add(bindingSticker.llKeyboad.ivL);
        listImgKeyboard.add(bindingSticker.llKeyboad.ivZ);
        listImgKeyboard.add(bindingSticker.llKeyboad.ivX);
        listImgKeyboard.add(bindingSticker.llKeyboad.ivC);
        listImgKeyboard.add(bindingSticker.llKeyboad.ivV);
        listImgKeyboard.add(bindingSticker.llKeyboad.ivB);
        listImgKeyboard.add(bindingSticker.llKeyboad.ivN);
        listImgKeyboard.add(bindingSticker.llKeyboad.ivM);
        return listImgKeyboard;
    }


    /**
     * Opens the text sheet. If it is already showing, it only refocuses the text field and the
     * keyboard when the keyboard tab was last chosen. Otherwise a new sheet is built, focused for
     * typing, with color and font tabs. Done turns the trimmed text into a TextSticker layer.
     */
    @SuppressLint("ClickableViewAccessibility")
    private void showBottomSheetText() {
        if (bottomSheetDialogText != null && bottomSheetDialogText.isShowing()) {
            bottomSheetDialogText.show();
            if (positionClickItemText == 0) {
                bindingText.etText.requestFocus();
                showKeyboard(this, bindingText.etText);
            }
            return;
        }
        bottomSheetDialogText = new BottomSheetDialog(this);
        SystemUtil.setLocale(this);
        bindingText = BottomSheetTextBinding.inflate(getLayoutInflater());
        bottomSheetDialogText.setContentView(bindingText.getRoot());
        if (bottomSheetDialogText.getWindow() != null) {
            bottomSheetDialogText.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            bottomSheetDialogText.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
            bottomSheetDialogText.getWindow().setGravity(Gravity.BOTTOM);
        }
        bottomSheetDialogText.setOnShowListener(dialogInterface -> {
            BottomSheetDialog bd = (BottomSheetDialog) dialogInterface;
            FrameLayout bottomSheet = bd.findViewById(com.google.android.material.R.id.design_bottom_sheet);
            if (bottomSheet != null) {
                BottomSheetBehavior<View> behavior = BottomSheetBehavior.from(bottomSheet);
                behavior.setState(BottomSheetBehavior.STATE_EXPANDED);
                behavior.setSkipCollapsed(false);

            }
        });
        bottomSheetDialogText.setCancelable(true);
        bottomSheetDialogText.setCanceledOnTouchOutside(true);
        isReloadAds = true;
        // The native ad and the soft keyboard are requested as soon as the sheet is built, before
        // it is shown.
        loadAds(bindingText.nativeBs);
        showKeyboard(this, bindingText.etText);
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 7);
        bindingText.rvColor.setLayoutManager(gridLayoutManager);
        // Seven color columns. The text and its hint take the chosen color, the hint at half
        // alpha; for 0xFFFF0000 the hint becomes 0x80FF0000.
        colorTextAdapter = new ColorTextAdapter(this, colors, bindingText.rvColor, 0, position -> {
            mColor = colors.getColor(position, 1);
            bindingText.etText.setTextColor(mColor);
            int transparentColor = Color.argb(128, Color.red(mColor), Color.green(mColor), Color.blue(mColor)); // 128 is 50% alpha

            bindingText.etText.setHintTextColor(transparentColor);
            if (!isReloadAds) {
                isReloadAds = true;
                reloadAds(bindingText.nativeBs, bottomSheetDialogText);
            }

        });
        bindingText.rvColor.setAdapter(colorTextAdapter);

        // The font callback receives an asset path and builds the typeface from it. The field
        // keeps it so the next text sticker uses it.
        fontAdapter = new FontAdapter(this, pathFont -> {
            mFont = Typeface.createFromAsset(getAssets(), pathFont);
            bindingText.etText.setTypeface(mFont);
            if (!isReloadAds) {
                isReloadAds = true;
                reloadAds(bindingText.nativeBs, bottomSheetDialogText);
            }

        }, -1);
        fontAdapter.addAll(listFont);
        bindingText.rvFont.setAdapter(fontAdapter);
        bindingText.rvFont.setLayoutManager(new GridLayoutManager(this, 3));
        // A touch on the text field switches back to the keyboard tab. Returning false lets the
        // EditText still handle the touch itself, so the cursor moves as usual.
        bindingText.etText.setOnTouchListener((v, event) -> {
            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                changeItemText(bindingText, bottomSheetDialogText, 0);
            }
            return false;
        });
        // Blank or whitespace-only text adds nothing but still closes the sheet. Otherwise the
        // sticker takes mColor, since the later setTextColor replaces BLACK, and the current font.
        // It is appended to listLayer and to the canvas so both keep the same index, and the layer
        // bar opens with it selected.
        bindingText.ivDone.setOnClickListener(view -> {
            String textInput = bindingText.etText.getText().toString().trim();
            if (!textInput.isEmpty()) {
                TextSticker sticker = new TextSticker(EditActivity.this)
                        .setText(textInput)
                        .setTextColor(Color.BLACK)
                        .setAlpha(255)
                        .setTypeface(mFont)
                        .setTextColor(mColor)
                        .resizeText();
                listLayer.add(new Layer("", sticker, mColor, mFont, "TEXT", textInput));
                layerAdapter.notifyItemInserted(listLayer.size() - 1);
                layerAdapter.notifyDataSetChanged();
                binding.stickerView.addSticker(sticker);
                showBottomSheetKeypad();
                if (layerAdapter != null) {
                    layerAdapter.setData(listLayer.size() - 1);
                    if (behavior != null) {
                        rvType.scrollToPosition(listLayer.size() - 1);
                    }
                }

            }
            // The style is reset so the next text sheet starts with the default font and black.
            mFont = Typeface.createFromAsset(getAssets(), getPathFontDefault());
            mColor = Color.BLACK;
            hideKeyboardFromBottomSheet(this, bottomSheetDialogText.getCurrentFocus());
            bottomSheetDialogText.dismiss();
            hideKeyboard(EditActivity.this);
            hideNavigation();
        });
        bindingText.flKeyboard.setOnClickListener(v -> {
            changeItemText(bindingText, bottomSheetDialogText, 0);
            if (!isReloadAds) {
                isReloadAds = true;
                reloadAds(bindingText.nativeBs, bottomSheetDialogText);
            }
        });
        bindingText.flColor.setOnClickListener(v -> {
            com.zalmebex.diycat.catwallpaper.utils.FirebaseHelper.logEvent(EditActivity.this, "edit_text_color_click");

            changeItemText(bindingText, bottomSheetDialogText, 1);
            if (!isReloadAds) {
                isReloadAds = true;
                reloadAds(bindingText.nativeBs, bottomSheetDialogText);
            }
        });
        bindingText.flFont.setOnClickListener(v -> {
            com.zalmebex.diycat.catwallpaper.utils.FirebaseHelper.logEvent(EditActivity.this, "edit_text_font_click");
            changeItemText(bindingText, bottomSheetDialogText, 2);
            if (!isReloadAds) {
                isReloadAds = true;
                reloadAds(bindingText.nativeBs, bottomSheetDialogText);
            }
        });
        // Dismiss and cancel apply the same reset as Done, so closing the sheet by any route drops
        // the chosen font and color.
        bottomSheetDialogText.setOnDismissListener(dialog -> {
            mFont = Typeface.createFromAsset(getAssets(), getPathFontDefault());
            mColor = Color.BLACK;
            hideKeyboardFromBottomSheet(this, bottomSheetDialogText.getCurrentFocus());
            bottomSheetDialogText.dismiss();
            hideKeyboard(EditActivity.this);
            hideNavigation();
        });
        bottomSheetDialogText.setOnCancelListener(dialog -> {
            mFont = Typeface.createFromAsset(getAssets(), getPathFontDefault());
            mColor = Color.BLACK;
            hideKeyboardFromBottomSheet(this, bottomSheetDialogText.getCurrentFocus());
            bottomSheetDialogText.dismiss();
            hideKeyboard(EditActivity.this);
            hideNavigation();
        });
        bottomSheetDialogText.show();

    }

    /**
     * Returns "font_default/" plus the first name AssetManager lists in that folder, or null when
     * the folder is empty or cannot be read. The name is taken from the asset listing, not written
     * in the code, so any file placed there works.
     */
    private String getPathFontDefault() {
        AssetManager assetManager = getAssets();
        String[] files = new String[0];
        try {
            files = assetManager.list("font_default");
        } catch (IOException e) {
            e.printStackTrace();
        }
        if (files != null && files.length > 0) {
            return "font_default/" + files[0];
        } else {
            Log.e("FontError", "Kh\u00f4ng t\u00ecm th\u1ea5y font n\u00e0o trong th\u01b0 m\u1ee5c 'font_default'");
        }
        return null;
    }

    /**
     * Switches the text sheet tab. All three icons are reset to their plain version and the chosen
     * one is highlighted. Tab 0 hides the option panel and shows the keyboard. Tab 1 shows the
     * color grid and any other tab the font grid, both hiding the keyboard and clearing focus from
     * the text field.
     */
    @SuppressLint("SetTextI18n")
    private void changeItemText(BottomSheetTextBinding bindingText, BottomSheetDialog bottomSheetDialogText, int tab) {
        positionClickItemText = tab;
        defaultItemText(bindingText);
        if (tab == 0) {
            bindingText.ivKeyboard.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.ic_keyboard_sl));
            bindingText.flItem.setVisibility(View.GONE);
            showKeyboard(this, bindingText.etText);
        } else if (tab == 1) {
            hideKeyboardFromBottomSheet(this, bottomSheetDialogText.getCurrentFocus());
            bindingText.ivColor.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.ic_color_sl));
            bindingText.flItem.setVisibility(View.VISIBLE);
            bindingText.rvColor.setVisibility(View.VISIBLE);
            bindingText.rvFont.setVisibility(View.GONE);
            bindingText.etText.clearFocus();
        } else {
            hideKeyboardFromBottomSheet(this, bottomSheetDialogText.getCurrentFocus());
            bindingText.ivFont.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.ic_font_sl));
            bindingText.flItem.setVisibility(View.VISIBLE);
            bindingText.rvColor.setVisibility(View.GONE);
            bindingText.rvFont.setVisibility(View.VISIBLE);
            bindingText.etText.clearFocus();

        }
    }

    private void defaultItemText(BottomSheetTextBinding bindingText) {
        bindingText.ivKeyboard.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.ic_keyboard));
        bindingText.ivColor.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.ic_color));
        bindingText.ivFont.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.ic_font));

    }

    /**
     * Gives a 50 ms buzz on a key tap. API 29 and up uses a fixed amplitude of 5 on the 1 to 255
     * scale, API 26 to 28 the default amplitude, and older devices the plain duration call.
     * Nothing happens when there is no vibrator.
     */
    private void setVibrate() {
        if (vibrator != null && vibrator.hasVibrator()) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                VibrationEffect vibrationEffect = null;
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    vibrationEffect = VibrationEffect.createOneShot(50, 5);
                } else {
                    vibrationEffect = VibrationEffect.createOneShot(50, VibrationEffect.DEFAULT_AMPLITUDE);
                }
                vibrator.vibrate(vibrationEffect);
            } else {
                vibrator.vibrate(50); // vibrate for 50 ms
            }
        }
    }


    @Override
    public void initView() {
        com.zalmebex.diycat.catwallpaper.utils.FirebaseHelper.logEvent(this, "edit_wallpaper_view");
        loadReward();
        // The new thread only posts the banner check back to the UI thread, so the banner load
        // itself starts on the UI thread.
        new Thread(() -> runOnUiThread(() -> {
            if (IsNetWork.haveNetworkConnection(this) && !CommonAdsApi.listIDAdsBannerAll.isEmpty() && RemoteConfig.banner_all) {
                Admob.getInstance().loadBannerFloor(this, CommonAdsApi.listIDAdsBannerAll);
                binding.rlBanner.setVisibility(View.VISIBLE);
            } else binding.rlBanner.setVisibility(View.GONE);
        })).start();
        loadInterAll();
        listLayer = new ArrayList<>();
        listRandom = new ArrayList<>();
        listFont = new ArrayList<>();
        mFont = Typeface.createFromAsset(EditActivity.this.getAssets(), getPathFontDefault());
        vibrator = (Vibrator) getSystemService(VIBRATOR_SERVICE);
        bottomSheet = binding.bottomSheet;
        ivAddSticker = bottomSheet.findViewById(R.id.ivAddSticker);
        ivDone = bottomSheet.findViewById(R.id.ivDone);
        rvType = bottomSheet.findViewById(R.id.rvType);
        nativeEdit = bottomSheet.findViewById(R.id.nativeBs);
        bottomSheetMethod();
        Intent intent = getIntent();
        // Optional extras from the caller, both -1 when absent.
        posBgSend = intent.getIntExtra("POSITION_BG", -1);
        int posCat = intent.getIntExtra("POSITION_CAT", -1);
        listBackground = FunctionUtils.getListPathFromAssetFolder(EditActivity.this, "background");
        listCat = FunctionUtils.getListIconFromAssetFolder(EditActivity.this, "cat");
        // Each saved index marks a cat icon as locked. Every index must be below the size of the
        // "cat" asset list, or get throws.
        listAds = SPUtils.getIntList(this, "INT_LIST");
        if (!listAds.isEmpty()) {
            for (int index : listAds) {
                listCat.get(index).setAds(true);
            }
        }
        // POSITION_BG, when given, is an index into listBackground. Without a cat position, the
        // cat at index 2 is used as the starting sticker.
        if (posCat != -1) {
            addEmoji(listCat.get(posCat));
        } else {
            addEmoji(listCat.get(2));
        }
        if (posBgSend != -1) {
            Glide.with(EditActivity.this).load(listBackground.get(posBgSend)).into(binding.ivBackground);
        }
        colors = getResources().obtainTypedArray(R.array.color_background_array);
        listType = getListTypeEdit();
        listFace = FunctionUtils.getListIconFromAssetFolder(EditActivity.this, "face");
        listKeyboard = FunctionUtils.getListIconFromAssetFolder(EditActivity.this, "keyboard");
        listBed = FunctionUtils.getListIconFromAssetFolder(EditActivity.this, "bed");
        listAccessories = FunctionUtils.getListIconFromAssetFolder(EditActivity.this, "accessories");
        listToy = FunctionUtils.getListIconFromAssetFolder(EditActivity.this, "toy");
        listTag = FunctionUtils.getListIconFromAssetFolder(EditActivity.this, "tag");
        listFontName = getFontNames();
        getFont();
        // Builds listRandom in listIdRandom order, so the key order on screen follows that table.
        for (int position : listIdRandom) {
            listRandom.add(listKeyboard.get(position));
        }

        // Stickers can be moved, and setConstrained(true) is the StickerView option that limits
        // stickers to the view.
        binding.stickerView.setLocked(false);
        binding.stickerView.setConstrained(true);
        binding.stickerView.setOnStickerOperationListener(new StickerView.OnStickerOperationListener() {
            @Override
            public void onStickerAdded(@androidx.annotation.NonNull Sticker sticker) {

            }

            // Clicking a sticker opens the layer bar and highlights its layer. Layers are matched
            // by object identity and the loop stops at the first match; a sticker with no layer
            // only opens the bar.
            @Override
            public void onStickerClicked(@androidx.annotation.NonNull Sticker sticker) {
                showBottomSheetKeypad();
                for (int i = 0; i < listLayer.size(); i++) {
                    if (sticker == listLayer.get(i).getSticker()) {
                        if (layerAdapter != null) {
                            layerAdapter.setData(i);
                            if (behavior != null) {
                                rvType.scrollToPosition(i);
                            }
                        }
                        break;
                    }
                }
            }

            @Override
            public void onStickerDeleted(@androidx.annotation.NonNull Sticker sticker) {

            }

            @Override
            public void onStickerDragFinished(@androidx.annotation.NonNull Sticker sticker) {

            }

            // Touch-down does the same as click, so the layer bar follows a sticker as soon as it
            // is pressed.
            @Override
            public void onStickerTouchedDown(@androidx.annotation.NonNull Sticker sticker) {
                showBottomSheetKeypad();
                for (int i = 0; i < listLayer.size(); i++) {
                    if (sticker == listLayer.get(i).getSticker()) {
                        if (layerAdapter != null) {
                            layerAdapter.setData(i);
                            if (behavior != null) {
                                rvType.scrollToPosition(i);
                            }
                        }
                        break;
                    }
                }
            }

            @Override
            public void onStickerZoomFinished(@androidx.annotation.NonNull Sticker sticker) {

            }

            @Override
            public void onStickerFlipped(@androidx.annotation.NonNull Sticker sticker) {

            }

            @Override
            public void onStickerDoubleTapped(@androidx.annotation.NonNull Sticker sticker) {
            }

            @Override
            public void onUndoDeleteSticker(@androidx.annotation.NonNull List<Sticker> stickerList) {

            }

            @Override
            public void onUndoUpdateSticker(@androidx.annotation.NonNull List<Sticker> stickerList) {

            }

            @Override
            public void onUndoDeleteAll() {

            }

            @Override
            public void onReplaceSticker(@androidx.annotation.NonNull Sticker sticker) {

            }

            @Override
            public void onStickerHideOptionIcon() {
            }
        });
        // The selection is cleared 100 ms later on the main thread's handler, after the first
        // sticker added above.
        new Handler().postDelayed(this::hideOption, 100);
        // Tapping the image area outside a sticker clears the selection and the layer highlight.
        binding.rlImage.setOnClickListener(v -> hideOption());


    }

    /**
     * The seven tab labels. Index 2 must stay the keyboard tab, since the tab callback treats
     * position 2 that way.
     */
    private String[] getListTypeEdit() {
        return new String[]{getString(R.string.edit_type_01),
                getString(R.string.edit_type_02),
                getString(R.string.edit_type_03),
                getString(R.string.edit_type_04),
                getString(R.string.edit_type_05),
                getString(R.string.edit_type_06),
                getString(R.string.edit_type_07)
        };
    }

    /**
     * Hides the layer bar; bottomSheetMethod's callback then sets the coordinator layout to GONE.
     */
    public void hideBottomSheetKeypad() {
        if (behavior != null) {
            behavior.setState(BottomSheetBehavior.STATE_HIDDEN);
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    public void showBottomSheetKeypad() {
        binding.coordinatorLayout.setBackgroundColor(Color.parseColor("#00000000"));
        binding.coordinatorLayout.setVisibility(View.VISIBLE);
        behavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
        isReloadAds = true;
        reloadAds1(nativeEdit, binding.bottomSheet);
    }

    /**
     * Opens the gallery sheet unless one is already showing. The device images are queried on a
     * background thread, and any exception thrown while starting that query is only logged.
     * Tapping an image starts the crop screen, whose result becomes the background.
     */
    private void showBottomSheetAlbum() {
        if (bottomSheetDialogAlbum != null && bottomSheetDialogAlbum.isShowing()) {
            return;
        }
        bottomSheetDialogAlbum = new BottomSheetDialog(this);
        SystemUtil.setLocale(this);
        bindingAlbum = BottomSheetAlbumBinding.inflate(getLayoutInflater());
        bottomSheetDialogAlbum.setContentView(bindingAlbum.getRoot());
        if (bottomSheetDialogAlbum.getWindow() != null) {
            bottomSheetDialogAlbum.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            bottomSheetDialogAlbum.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
            bottomSheetDialogAlbum.getWindow().setGravity(Gravity.BOTTOM);
        }
        bottomSheetDialogAlbum.setCancelable(true);
        bottomSheetDialogAlbum.setCanceledOnTouchOutside(true);
        isReloadAds = true;
        loadAds(bindingAlbum.nativeBs);
        try {
            refreshImage(bindingAlbum);
        } catch (Exception e) {
            e.printStackTrace();
        }
        bindingAlbum.ivClose.setOnClickListener(view -> {
            bottomSheetDialogAlbum.dismiss();

        });
        bottomSheetDialogAlbum.setOnDismissListener(dialogInterface -> {

        });
        bottomSheetDialogAlbum.show();

    }

    /**
     * Opens a sheet that lists the layers with the same click, delete and drag actions as the
     * layer bar. From here on the layerAdapter field, used by addEmoji, hideOption, the text Done
     * button and the sticker listeners, refers to this sheet's adapter.
     */
    private void showBottomSheetEditSticker() {
        isShowBsEditSticker = true;
        bottomSheetDialogEditSticker = new BottomSheetDialog(this);
        SystemUtil.setLocale(this);
        bindingEdit = BottomSheetEditStickerBinding.inflate(getLayoutInflater());
        bottomSheetDialogEditSticker.setContentView(bindingEdit.getRoot());
        if (bottomSheetDialogEditSticker.getWindow() != null) {
            bottomSheetDialogEditSticker.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            bottomSheetDialogEditSticker.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
            bottomSheetDialogEditSticker.getWindow().setGravity(Gravity.BOTTOM);
        }
        bottomSheetDialogEditSticker.setCancelable(true);
        bottomSheetDialogEditSticker.setCanceledOnTouchOutside(true);
        layerAdapter = new LayerAdapter(EditActivity.this, EditActivity.this, listLayer, bindingEdit.rvType, true, -1, (position, sticker) -> {
            binding.stickerView.selectStickerCurrent(sticker);
        },
                (position, sticker) -> {
                    // Removes the sticker and then the entry at the same position, keeping the
                    // canvas and list aligned, and clears the highlight.
                    binding.stickerView.removeSticker(sticker);
                    hideOption();
                    listLayer.remove(position);
                    layerAdapter.clickPos = -1;
                    layerAdapter.notifyItemRemoved(position);
                    layerAdapter.notifyDataSetChanged();
                }
        );
        bindingEdit.rvType.setAdapter(layerAdapter);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false);
        bindingEdit.rvType.setLayoutManager(linearLayoutManager);
        ItemTouchHelper itemTouchHelper = new ItemTouchHelper(new ItemTouchHelper.SimpleCallback(ItemTouchHelper.UP | ItemTouchHelper.DOWN | ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT, 0) {
            @Override
            public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder target) {
                int fromPosition = viewHolder.getAdapterPosition();
                int toPosition = target.getAdapterPosition();
                layerAdapter.moveItem(fromPosition, toPosition);
                binding.stickerView.swapLayers(fromPosition, toPosition);
                layerAdapter.updateItem();
                layerAdapter.setData(toPosition);
                binding.stickerView.selectStickerCurrent(layerAdapter.getStickerSwap());

                return true;
            }

            @Override
            public void onSwiped(@androidx.annotation.NonNull RecyclerView.ViewHolder viewHolder, int direction) {

            }
        });

        itemTouchHelper.attachToRecyclerView(bindingEdit.rvType);
        bindingEdit.ivDone.setOnClickListener(view -> bottomSheetDialogEditSticker.dismiss());
        // Adding from here closes this sheet first. Its dismiss listener then clears
        // isShowBsEditSticker, so the sticker sheet's Done opens the layer bar.
        bindingEdit.ivAddSticker.setOnClickListener(view -> {
            com.zalmebex.diycat.catwallpaper.utils.FirebaseHelper.logEvent(EditActivity.this, "edit_sticker_create_click");
            bottomSheetDialogEditSticker.dismiss();
            showBottomSheetSticker();
        });
        bottomSheetDialogEditSticker.setOnDismissListener(dialog -> isShowBsEditSticker = false);
        bottomSheetDialogEditSticker.show();

    }

    /**
     * Opens the background sheet. It is built once and shown again later with a fresh ad. It holds
     * a color row, a template row scrolled to the current template, an album button and a custom
     * color button. It cannot be cancelled by outside touch or back, so Done is the way out.
     */
    private void showBottomSheetBackground() {
        if (bottomSheetDialogBackground != null) {
            if (!isReloadAds) {
                isReloadAds = true;
                reloadAds(bindingBackground.nativeBs, bottomSheetDialogBackground);
            }
            bottomSheetDialogBackground.show();
            return;
        }
        Log.e("EditDebug", "null");
        bottomSheetDialogBackground = new BottomSheetDialog(this);
        SystemUtil.setLocale(this);
        bindingBackground = BottomSheetBackgroundBinding.inflate(getLayoutInflater());
        bottomSheetDialogBackground.setContentView(bindingBackground.getRoot());
        if (bottomSheetDialogBackground.getWindow() != null) {
            bottomSheetDialogBackground.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            bottomSheetDialogBackground.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
            bottomSheetDialogBackground.getWindow().setGravity(Gravity.BOTTOM);
        }
        bottomSheetDialogBackground.setOnShowListener(dialogInterface -> {
            BottomSheetDialog bd = (BottomSheetDialog) dialogInterface;
            FrameLayout bottomSheet = bd.findViewById(com.google.android.material.R.id.design_bottom_sheet);
            if (bottomSheet != null) {
                BottomSheetBehavior<View> behavior = BottomSheetBehavior.from(bottomSheet);
                behavior.setState(BottomSheetBehavior.STATE_EXPANDED);
                behavior.setSkipCollapsed(false);

            }
        });
        bottomSheetDialogBackground.setCancelable(false);
        bottomSheetDialogBackground.setCanceledOnTouchOutside(false);
        isReloadAds = true;
        loadAds(bindingBackground.nativeBs);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false);
        bindingBackground.rvColor.setLayoutManager(layoutManager);
        // A row color replaces the background. The template selection is cleared, the picker
        // dialog is dropped so it restarts fresh, and the Glide image is removed so the color
        // shows.
        colorAdapter = new ColorAdapter(EditActivity.this, colors, bindingBackground.rvColor, -1, (position) -> {
            com.zalmebex.diycat.catwallpaper.utils.FirebaseHelper.logEvent(EditActivity.this, "edit_background_color_click");
            resetAdapterBackground();
            closeDialogColor();
            if (!isReloadAds) {
                isReloadAds = true;
                reloadAds(bindingBackground.nativeBs, bottomSheetDialogBackground);
            }
            Glide.with(EditActivity.this).clear(binding.ivBackground);
            binding.ivBackground.setBackgroundColor(colors.getColor(position, 1));
        });
        bindingBackground.rvColor.setAdapter(colorAdapter);

        LinearLayoutManager backgroundLayoutManager = new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false);
        // Scrolls the template row to posBgSend with a 100 px offset from the start edge.
        backgroundLayoutManager.scrollToPositionWithOffset(posBgSend, 100);
        bindingBackground.rvBackground.setLayoutManager(backgroundLayoutManager);
        // A template replaces the background. The color selection is cleared, the background color
        // is set to 0 (fully transparent) so no old color shows through, and the template is
        // loaded from its asset path.
        backgroundAdapter = new BackgroundAdapter(EditActivity.this, EditActivity.this, listBackground, bindingBackground.rvBackground, posBgSend, (position) -> {
            com.zalmebex.diycat.catwallpaper.utils.FirebaseHelper.logEvent(EditActivity.this, "edit_background_template_click");
            resetAdapterColor();
            closeDialogColor();
            if (!isReloadAds) {
                isReloadAds = true;
                reloadAds(bindingBackground.nativeBs, bottomSheetDialogBackground);
            }
            binding.ivBackground.setBackgroundColor(0);
            Glide.with(EditActivity.this).load(listBackground.get(position)).into(binding.ivBackground);

        });
        bindingBackground.rvBackground.setAdapter(backgroundAdapter);
        bindingBackground.ivDone.setOnClickListener(view -> bottomSheetDialogBackground.dismiss());
        bindingBackground.llChooseAlbum.setOnClickListener(view -> {
            com.zalmebex.diycat.catwallpaper.utils.FirebaseHelper.logEvent(EditActivity.this, "edit_background_album_click");
            showBottomSheetAlbum();
            if (!isReloadAds) {
                isReloadAds = true;
                reloadAds(bindingBackground.nativeBs, bottomSheetDialogBackground);
            }
        });
        bindingBackground.ivChangeColor.setOnClickListener(view -> {
            if (!isReloadAds) {
                isReloadAds = true;
                reloadAds(bindingBackground.nativeBs, bottomSheetDialogBackground);
            }
            com.zalmebex.diycat.catwallpaper.utils.FirebaseHelper.logEvent(EditActivity.this, "edit_background_picker_click");
            showDialogColor();
        });
        bottomSheetDialogBackground.setOnDismissListener(dialog -> {

        });
        bottomSheetDialogBackground.setOnCancelListener(dialog -> bottomSheetDialogBackground.dismiss());
        bottomSheetDialogBackground.show();

    }

    /**
     * Requests the reward ad used to unlock cat stickers, only when there is a network connection,
     * at least one id is set and the remote flag is on. Only the first id is used, and rewardAd
     * receives the ad when it loads.
     */
    private void loadReward() {
        if (!IsNetWork.haveNetworkConnection(EditActivity.this)
                || CommonAdsApi.listIDAdsRewardStickerCat.size() <= 0
                || !RemoteConfig.reward_sticker_cat) {
            return;
        }
        rewardAd = new ApRewardAd();
        Admob.getInstance().getRewardInterstitial(EditActivity.this, CommonAdsApi.listIDAdsRewardStickerCat.get(0), new AdCallback() {


            @Override
            public void onRewardAdLoaded(RewardedInterstitialAd rewardAdLoaded) {
                super.onRewardAdLoaded(rewardAdLoaded);
                rewardAd.setAdmobReward(rewardAdLoaded);
            }
        });
    }

    /**
     * Draws rlImage with its background and stickers into a new bitmap of the view's current size.
     * The selection is cleared first so no sticker is drawn as selected. ARGB_8888 uses 4 bytes
     * per pixel, the same figure checkMemoryAndCreateBitmap uses in its estimate.
     */
    private Bitmap viewToBitmap() {
        binding.stickerView.unSelectStickerCurrent();
        // Use the width and height of rlImage to create the Bitmap
        Bitmap bitmap = Bitmap.createBitmap(binding.rlImage.getWidth(), binding.rlImage.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        binding.rlImage.draw(canvas);
        return bitmap;
    }


    /**
     * Hides the soft keyboard for the activity, falling back to the window's soft input mode when
     * no view has focus.
     */
    public void hideKeyboard(Activity activity) {
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        // Find the currently focused view, so we can grab the correct window token from it.
        View view = activity.getCurrentFocus();
        // If no view currently has focus, hide the keyboard through the window's soft input mode
        if (view != null) {
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        } else {
            activity.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        }
    }

    /**
     * Nine display names. getFont gives name i to the i-th file listed in the "font" folder.
     */
    private String[] getFontNames() {
        return new String[]{
                this.getString(R.string.font_name_01),
                this.getString(R.string.font_name_02),
                this.getString(R.string.font_name_03),
                this.getString(R.string.font_name_04),
                this.getString(R.string.font_name_05),
                this.getString(R.string.font_name_06),
                this.getString(R.string.font_name_07),
                this.getString(R.string.font_name_08),
                this.getString(R.string.font_name_09)
        };
    }

    /**
     * Pairs each file in the "font" asset folder with the name at the same index. Files beyond the
     * name count are skipped with an error log. With 11 files and 9 names, 9 fonts are added and 2
     * errors are logged, and an empty folder adds none.
     */
    private void getFont() {
        AssetManager assetManager = getAssets();
        String[] files = new String[0];
        try {
            files = assetManager.list("font");
        } catch (IOException e) {
            e.printStackTrace();
        }
        if (files != null && files.length > 0) {
            for (int i = 0; i < files.length; i++) {
                if (i < listFontName.length) {
                    String fontPath = "font/" + files[i];
                    String fontName = listFontName[i];
                    listFont.add(new ObjFont(fontPath, fontName));
                } else {
                    Log.e("FontError", "listFontName kh\u00f4ng c\u00f3 \u0111\u1ee7 ph\u1ea7n t\u1eed");
                }
            }
        } else {
            Log.e("FontError", "Kh\u00f4ng t\u00ecm th\u1ea5y font n\u00e0o trong th\u01b0 m\u1ee5c 'font'");
        }
    }

    /**
     * Hides the keyboard using the given view's window token, which is needed inside a dialog; a
     * null view does nothing.
     */
    public void hideKeyboardFromBottomSheet(Context context, View view) {
        InputMethodManager inputMethodManager = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (view != null) {
            inputMethodManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    /**
     * Focuses the view at once but asks for the keyboard 100 ms later, giving the view time to be
     * attached and focused. SHOW_IMPLICIT lets the system decide whether to show it.
     */
    public void showKeyboard(Context context, View view) {
        InputMethodManager inputMethodManager = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        view.requestFocus();
        view.postDelayed(() -> {
            inputMethodManager.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
        }, 100);
    }


    /**
     * Captures the canvas on the UI thread and writes it at full size as a PNG to
     * "image_preview.png" in the cache folder, replacing the last preview. It then opens
     * PreviewActivity with the file URI and the "EDIT_PREVIEW" type. Loading stays on until
     * resultLauncher gets RESULT_OK back.
     */
    private void temporaryPhotoPreview() {
        hideOption();
        showLoading();
        Bitmap newBitmap = checkMemoryAndCreateBitmap();
        if (newBitmap == null) {
            hideLoading();
            isStartPreview = true;
            return; // Exit when there is not enough memory
        }
        // A single-thread executor runs the file write off the UI thread, and the launch is posted
        // back to the UI thread.
        ExecutorService executor = Executors.newSingleThreadExecutor();
        executor.execute(() -> {

            File outputFile = new File(EditActivity.this.getCacheDir(), "image_preview.png");
            FileOutputStream outputStream = null;
            try {
                outputStream = new FileOutputStream(outputFile);
                newBitmap.compress(Bitmap.CompressFormat.PNG, 100, outputStream);
            } catch (
                    FileNotFoundException e) {
                throw new RuntimeException("File not found: " + e.getMessage(), e);
            } finally {
                if (outputStream != null) {
                    try {
                        outputStream.close();
                    } catch (IOException e) {
                        throw new RuntimeException("Failed to close output stream: " + e.getMessage(), e);
                    }
                }
            }

            Uri imageUri = Uri.fromFile(outputFile);
            runOnUiThread(() -> {
                Intent intentPreview = new Intent(this, PreviewActivity.class);
                intentPreview.putExtra("PATH_PREVIEW", imageUri.toString());
                intentPreview.putExtra("TYPE_PREVIEW", "EDIT_PREVIEW");
                resultLauncher.launch(intentPreview);
            });
        });
        // The queued task still runs; the thread ends after it.
        executor.shutdown();
    }

    public Drawable convertPhotoAssetToDrawable(Context context, String imagePath) {
        Bitmap bitmap = null;
        BitmapDrawable bitmapDrawable = null;
        try {
            String assetPath = imagePath.replace("file:///android_asset/", "");
            InputStream inputStream = context.getAssets().open(assetPath);
            bitmap = BitmapFactory.decodeStream(inputStream);
            inputStream.close();
            bitmapDrawable = new BitmapDrawable(context.getResources(), bitmap);
        } catch (IOException e) {
            e.printStackTrace();
        }
        return bitmapDrawable;
    }

    /**
     * Reports RESULT_OK to the caller and closes the editor; every back path ends here.
     */
    @Override
    public void onBack() {
        setResult(RESULT_OK);
        finish();
    }

    /**
     * Fills a native ad slot. The checks run on a new thread. When ads are off, unavailable or
     * fail to load, the slot is hidden, and a loaded ad is inflated into the slot and populated.
     * Every outcome clears isReloadAds on the UI thread, and that is what lets the next reload
     * start.
     */
    public void loadAds(RelativeLayout nativeAd1) {
        new Thread(() -> {
            try {
                if (IsNetWork.haveNetworkConnection(EditActivity.this) && !CommonAdsApi.native_item.isEmpty() && RemoteConfig.native_item) {
                    if (!CheckAds.getInstance().isShowAds(this)) {
                        runOnUiThread(
                                () -> {
                                    isReloadAds = false;
                                    nativeAd1.setVisibility(View.GONE);
                                }
                        );
                    } else {
                        // The load callbacks may arrive off the UI thread, so each view change is
                        // posted with runOnUiThread.
                        Admob.getInstance().loadNativeAd(EditActivity.this, CommonAdsApi.native_item, new AdCallback() {
                            @Override
                            public void onAdFailedToLoad(@androidx.annotation.Nullable LoadAdError adError) {
                                runOnUiThread(
                                        () -> {
                                            isReloadAds = false;
                                            nativeAd1.setVisibility(View.GONE);
                                        }
                                );
                            }

                            @Override
                            public void onUnifiedNativeAdLoaded(@androidx.annotation.NonNull NativeAd unifiedNativeAd) {
                                runOnUiThread(
                                        () -> {
                                            // Inflated without a parent and then added to the
                                            // slot, replacing the loading placeholder that
                                            // reloadAds put there.
                                            @SuppressLint("InflateParams") NativeAdView adView = (NativeAdView) LayoutInflater.from(EditActivity.this).inflate(R.layout.layout_native_show_small_dark_1, null);
                                            nativeAd1.removeAllViews();
                                            nativeAd1.addView(adView);
                                            // A failed load before may have hidden the slot.
                                            nativeAd1.setVisibility(View.VISIBLE);
                                            Admob.getInstance().populateUnifiedNativeAdView(unifiedNativeAd, adView);
                                            CheckAds.checkAds(adView, "OT");
                                            isReloadAds = false;
                                        });
                            }
                        });

                    }
                } else
                    runOnUiThread(
                            () -> {
                                isReloadAds = false;
                                nativeAd1.setVisibility(View.GONE);
                            }
                    );
            } catch (Exception e) {
                e.printStackTrace();
                runOnUiThread(
                        () -> {
                            isReloadAds = false;
                            nativeAd1.setVisibility(View.GONE);
                        }
                );
            }

        }).start();

    }

    /**
     * Puts a loading placeholder into the slot, then starts a real load that replaces it. The
     * placeholder frame gets a generated id and is found again through the dialog, so the slot
     * must be inside that dialog's content. reloadAds1 does the same for a slot found through a
     * plain View.
     */
    private void reloadAds(RelativeLayout nativeAd1, Dialog dialog) {
        nativeAd1.removeAllViews();
        final FrameLayout frameLayout = new FrameLayout(this);
        final FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT);
        frameLayout.setBackground(ContextCompat.getDrawable(this, R.drawable.border_radius));
        int generatedId = View.generateViewId();
        frameLayout.setId(generatedId);
        frameLayout.setLayoutParams(layoutParams);
        nativeAd1.addView(frameLayout);
        FrameLayout adFrame = dialog.findViewById(generatedId);
        adFrame.setBackground(ContextCompat.getDrawable(this, R.drawable.border_radius));
        @SuppressLint("InflateParams") NativeAdView adView = (NativeAdView) LayoutInflater.from(this).inflate(R.layout.layout_native_loading_1, null, false);
        adFrame.addView(adView);
        loadAds(nativeAd1);
    }

    private void reloadAds1(RelativeLayout nativeAd1, View v) {
        nativeAd1.removeAllViews();
        final FrameLayout frameLayout = new FrameLayout(this);
        final FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT);
        frameLayout.setBackground(ContextCompat.getDrawable(this, R.drawable.border_radius));
        int generatedId = View.generateViewId();
        frameLayout.setId(generatedId);
        frameLayout.setLayoutParams(layoutParams);
        nativeAd1.addView(frameLayout);
        FrameLayout adFrame = v.findViewById(generatedId);
        adFrame.setBackground(ContextCompat.getDrawable(this, R.drawable.border_radius));
        @SuppressLint("InflateParams") NativeAdView adView = (NativeAdView) LayoutInflater.from(this).inflate(R.layout.layout_native_loading_1, null, false);
        adFrame.addView(adView);
        loadAds(nativeAd1);
    }

    /**
     * Replaces the banner area with a fresh copy of the ad library's banner layout, then requests
     * a banner again or hides the area when banners are off. It runs after a child screen returns
     * with a result.
     */
    public void reloadBanner() {
        binding.rlBanner.removeAllViews();
        RelativeLayout bannerContainer = (RelativeLayout) LayoutInflater.from(this).inflate(com.ads.sapp.R.layout.layout_banner_control, null, false);
        binding.rlBanner.addView(bannerContainer);
        new Thread(() -> runOnUiThread(() -> {
            if (IsNetWork.haveNetworkConnection(this) && !CommonAdsApi.listIDAdsBannerAll.isEmpty() && RemoteConfig.banner_all) {
                Admob.getInstance().loadBannerFloor(this, CommonAdsApi.listIDAdsBannerAll);
                findViewById(R.id.rlBanner).setVisibility(View.VISIBLE);
            } else findViewById(R.id.rlBanner).setVisibility(View.GONE);
        })).start();
    }

    /**
     * Refuses the capture when the bitmap would not fit in the free heap. The estimate is width
     * times height times 4 bytes; for a 1080 by 2000 view that is 8,640,000 bytes. The free heap
     * is the runtime maximum minus the memory in use (total minus free).
     */
    private Bitmap checkMemoryAndCreateBitmap() {
        long requiredMemory = (long) binding.rlImage.getWidth() * binding.rlImage.getHeight() * 4L;
        long maxMemory = Runtime.getRuntime().maxMemory();
        long allocatedMemory = Runtime.getRuntime().totalMemory() - Runtime.getRuntime().freeMemory();
        long availableMemory = maxMemory - allocatedMemory;

        if (requiredMemory > availableMemory) {
            Toast.makeText(this, getString(R.string.not_enough_memory_to_create_the_image_free_up_your_memory), Toast.LENGTH_LONG).show();
            return null;
        }
        return viewToBitmap();
    }

    /**
     * Clears any sticker selection and layer highlight. The listener's onStickerHideOptionIcon is
     * called too, though this class's listener leaves it empty.
     */
    private void hideOption() {
        if (binding.stickerView.getOnStickerOperationListener() != null) {
            binding.stickerView.getOnStickerOperationListener().onStickerHideOptionIcon();
        }
        binding.stickerView.unSelectStickerCurrent();
        if (layerAdapter != null) {
            layerAdapter.setData(-1);
        }
    }

    /**
     * RESULT_OK comes back from the preview and save screens. EDITED_PHOTO comes back from the crop
     * screen, with the cropped path under "PATH_CROPED".
     */
    public ActivityResultLauncher<Intent> resultLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
        // The preview and save screens both started with showLoading, so their return hides it and
        // reloads the banner and the album sheet's ad when needed.
        if (result.getResultCode() == Activity.RESULT_OK) {
            hideLoading();
            reloadBanner();
            if (bottomSheetDialogAlbum != null && bottomSheetDialogAlbum.isShowing()) {
                if (bindingAlbum != null && !isReloadAds) {
                    isReloadAds = true;
                    reloadAds(bindingAlbum.nativeBs, bottomSheetDialogAlbum);
                }
            }
        } else if (result.getResultCode() == IdHelp.EDITED_PHOTO) {
            if (bottomSheetDialogBackground != null && bottomSheetDialogBackground.isShowing()) {
                if (bindingBackground != null) {
                    if (!isReloadAds) {
                        isReloadAds = true;
                        reloadAds(bindingBackground.nativeBs, bottomSheetDialogBackground);
                    }
                }
            }
            reloadBanner();
            Intent data = result.getData();
            if (data != null) {
                if (bottomSheetDialogAlbum != null && bottomSheetDialogAlbum.isShowing()) {
                    bottomSheetDialogAlbum.dismiss();
                }
                String pathCroped = data.getStringExtra("PATH_CROPED");
                resetAdapterColorAndBackground();
                closeDialogColor();
                Glide.with(EditActivity.this).load(pathCroped).into(binding.ivBackground);
            }
        }
        // Runs for every result, including a cancelled one. Clearing wasRestarted here stops
        // onResume from opening the welcome screen on return from a screen this class started,
        // because the result arrives after onRestart and before onResume. Both single-use guards
        // are opened again.
        wasRestarted = false;
        isStartCrop = true;
        isStartPreview = true;
    });

    /**
     * Shows the queried images in a four-column grid, with the empty view shown when the list is
     * empty. A tap passes the image's content URI string as "PATH_CROP" to the crop screen,
     * guarded by isStartCrop.
     */
    private void onImageLoaded(List<Uri> imageUri, BottomSheetAlbumBinding bindingAlbum) {
        this.imageList = imageUri;
        loadImageAdapter = new LoadImageAdapter(this, imageUri, position -> {
            if (isStartCrop) {
                com.zalmebex.diycat.catwallpaper.utils.FirebaseHelper.logEvent(EditActivity.this, "edit_background_image_click");
                isStartCrop = false;
                Uri pathUri = imageUri.get(position);
                if (pathUri != null) {
                    Intent intent = new Intent(EditActivity.this, CropImageActivity.class);
                    intent.putExtra("PATH_CROP", imageUri.get(position).toString());
                    resultLauncher.launch(intent);
                }
            }

        });
        bindingAlbum.rvAlbum.setLayoutManager(new GridLayoutManager(this, 4));
        bindingAlbum.rvAlbum.setAdapter(loadImageAdapter);
        bindingAlbum.llEmpty.setVisibility(this.imageList.isEmpty() ? View.VISIBLE : View.INVISIBLE);
    }

    @SuppressLint("CheckResult")
    private void getImage(BottomSheetAlbumBinding bindingAlbum) {
        Observable.fromCallable(() -> {
                    List<Uri> imageUris = new ArrayList<>();
                    String[] projection = {MediaStore.Images.Media._ID};
                    String sortOrder = MediaStore.Images.Media.DATE_TAKEN + " DESC";
                    try (Cursor cursor = getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, projection, null, null, sortOrder)) {
                        if (cursor != null) {
                            int columnIndex = cursor.getColumnIndexOrThrow(MediaStore.Images.Media._ID);
                            while (cursor.moveToNext()) {
                                long id = cursor.getLong(columnIndex);
                                Uri contentUri = ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, id);
                                imageUris.add(contentUri);
                            }
                        }
                    }
                    Log.d("aaa", "getImage is running on thread: " + Thread.currentThread().getName());
                    return imageUris;
                })
                .subscribeOn(Schedulers.io()) // Run on a background thread
                .observeOn(AndroidSchedulers.mainThread()) // Back to the UI thread to update the views
                .subscribe(new Observer<List<Uri>>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        Log.e("LoadImage", "onSubscribe ");
                    }

                    @Override
                    public void onNext(@NonNull List<Uri> imageUris) {
                        onImageLoaded(imageUris, bindingAlbum);
                        Log.e("LoadImage", "onNext " + imageUris.toString());
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        Log.e("LoadImage", "Error " + e);
                    }

                    @Override
                    public void onComplete() {
                        Log.e("LoadImage", "onComplete ");
                    }
                });
    }

    /**
     * Empties the current image list before a new query fills the grid again.
     */
    private void refreshImage(BottomSheetAlbumBinding bindingAlbum) {
        imageList.clear();
        getImage(bindingAlbum);
    }


    @SuppressLint("NotifyDataSetChanged")
    private void closeDialogColor() {
        isSetColor = false;
        if (dialogColor != null) {
            dialogColor.dismiss();
            dialogColor = null;
        }
    }

    /**
     * Shows loading, resizes and writes the PNG on a new thread, then on the UI thread either
     * opens the save screen or, when the write failed (empty path), hides loading. A successful
     * file is announced to the media scanner so galleries can list it.
     */
    private void savePhotoToFolder(int size, Bitmap bitmap) {
        showLoading();
        new Thread(() -> {
            Bitmap resizedBitmap = resizeBitmap(size, bitmap);
            String pathSavePhoto = onSaveGallery(resizedBitmap);
            runOnUiThread(() -> {
                if (!pathSavePhoto.isEmpty()) {
                    sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(new File(pathSavePhoto))));
                    goSave(pathSavePhoto);
                } else {
                    hideLoading();
                }
            });
        }).start();
    }

    /**
     * Only LOW and STANDARD get their own limits; any other size, including the HIGH used by the
     * save button, falls through to the largest pair.
     */
    private Bitmap resizeBitmap(int sizeSave, Bitmap bitmap) {
        int maxWidth;
        int maxHeight;
        switch (sizeSave) {
            case IdHelp.LOW:
                maxHeight = 720;
                maxWidth = 480;
                break;
            case IdHelp.STANDARD:
                maxHeight = 1280;
                maxWidth = 720;
                break;
            default:
                maxHeight = 1920;
                maxWidth = 1080;
                break;
        }

        int originalWidth = bitmap.getWidth();
        int originalHeight = bitmap.getHeight();

        float widthRatio = (float) maxWidth / originalWidth;
        float heightRatio = (float) maxHeight / originalHeight;
        float scaleFactor = Math.min(widthRatio, heightRatio);

        int newWidth = (int) (originalWidth * scaleFactor);
        int newHeight = (int) (originalHeight * scaleFactor);

        return Bitmap.createScaledBitmap(bitmap, newWidth, newHeight, true);
    }

    /**
     * Writes the PNG into a folder named by R.string.folder. On API 29 exactly that folder is
     * under the app's own external Downloads directory; on other versions it is under the public
     * Downloads directory. The file name is a fixed prefix plus a 17-digit stamp (day, month,
     * four-digit year, hour, minute, second, millisecond). It returns the absolute path, or an
     * empty string when the write throws an IOException.
     */
    private String onSaveGallery(Bitmap imageBitmap) {
        File file;
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.Q) {
            file = new File(getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS) + "/" + getString(R.string.folder));
        } else {
            file = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS) + "/" + getString(R.string.folder));
        }
        String timeStamp = new SimpleDateFormat("ddMMyyyyHHmmssSSS").format(new Date());
        String fileName = "ZalmeBex_" + timeStamp;
        if (!file.exists()) {
            file.mkdirs();
        }
        File image = new File(file, fileName + ".png");
        try {
            FileOutputStream outputStream = new FileOutputStream(image);
            imageBitmap.compress(Bitmap.CompressFormat.PNG, 100, outputStream);
            outputStream.flush();
            outputStream.close();
            return image.getAbsolutePath();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return "";
    }

    /**
     * Opens the save screen with the saved file path. Its RESULT_OK return hides loading in
     * resultLauncher.
     */
    private void goSave(String pathSave) {
        Intent intentSave = new Intent(EditActivity.this, SaveActivity.class);
        intentSave.putExtra("PATH_SAVE", pathSave);
        resultLauncher.launch(intentSave);
    }

    /**
     * Set by onRestart and read by onResume to show the welcome screen after the app comes back
     * from the background. resultLauncher and a RESULT_OK from the welcome screen clear it.
     */
    boolean wasRestarted = false;

    @Override
    protected void onRestart() {
        super.onRestart();
        wasRestarted = true;
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (wasRestarted) {
            Intent intent = new Intent(EditActivity.this, WelcomeBackActivity.class);
            welcomeBackLauncher.launch(intent);

        }
    }

    /**
     * A RESULT_OK from the welcome screen clears the flag, so the following onResume does not open
     * it again.
     */
    ActivityResultLauncher welcomeBackLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
        if (result.getResultCode() == Activity.RESULT_OK) {
            wasRestarted = false;
        }

    });
}
