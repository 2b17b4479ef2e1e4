package com.zalmebex.diycat.catwallpaper.databinding;

import static org.junit.Assert.assertEquals;

import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.zalmebex.diycat.catwallpaper.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class BindingInflateTest {

    @Test
    public void everyLayoutHasTheViewsItsBindingLooksUp() {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).get();
        activity.setTheme(R.style.NoActionBarApp);
        LayoutInflater inflater = LayoutInflater.from(activity);

        ActivityAboutBinding.inflate(inflater);
        ActivityCollectionBinding.inflate(inflater);
        ActivityCropBinding.inflate(inflater);
        ActivityWelcomeBackBinding.inflate(inflater);
        BottomSetWallpaperBinding.inflate(inflater);
        BottomSheetAlbumBinding.inflate(inflater);
        BottomSheetBackgroundBinding.inflate(inflater);
        BottomSheetEditStickerBinding.inflate(inflater);
        BottomSheetPermissionBinding.inflate(inflater);
        BottomSheetTextBinding.inflate(inflater);
        DialogAdsBinding.inflate(inflater);
        DialogColorBinding.inflate(inflater);
        DialogLoadingBinding.inflate(inflater);
        DialogPermissionBinding.inflate(inflater);
        DialogPermissionInHomeBinding.inflate(inflater);
        DialogQuitBinding.inflate(inflater);
        DialogRatingAppBinding.inflate(inflater);
        IntroSlideLayoutBinding.inflate(inflater);
        ItemAccessoryBinding.inflate(inflater);
        ItemAdsBinding.inflate(inflater);
        ItemBackgroundBinding.inflate(inflater);
        ItemCollectionBinding.inflate(inflater);
        ItemColorBinding.inflate(inflater);
        ItemColorTextBinding.inflate(inflater);
        ItemEditStickerBinding.inflate(inflater);
        ItemFontBinding.inflate(inflater);
        ItemIntro01Binding.inflate(inflater);
        ItemIntro02Binding.inflate(inflater);
        ItemIntro03Binding.inflate(inflater);
        ItemIntroNativeBinding.inflate(inflater);

        BottomSheetStickerBinding sticker = BottomSheetStickerBinding.inflate(inflater);
        assertEquals(View.VISIBLE, sticker.rvItem.getVisibility());
        assertEquals(View.INVISIBLE, sticker.llKeyboad.getRoot().getVisibility());
    }
}
