package com.zalmebex.diycat.catwallpaper.ui.edit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.zalmebex.diycat.catwallpaper.AppHost;
import com.zalmebex.diycat.catwallpaper.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class EditBackgroundStickerTest {

    @Before
    public void setUp() {
        AppHost.nameNetworks();
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void background() throws Exception {
        EditActivity a = Robolectric.buildActivity(EditActivity.class).setup().get();
        idle();
        a.findViewById(R.id.llBackground).performClick();
        idle();
        Dialog sheet = ShadowDialog.getLatestDialog();
        RecyclerView rvColor = sheet.findViewById(R.id.rvColor);
        System.out.println("rvColor " + rvColor.getWidth() + " children " + rvColor.getChildCount());
        rvColor.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.mcvColor).performClick();
        ImageView bg = a.findViewById(R.id.ivBackground);
        System.out.println("bg " + bg.getBackground() + " " + Integer.toHexString(((ColorDrawable) bg.getBackground()).getColor()) + " " + Integer.toHexString(ContextCompat.getColor(a, R.color.color_02)));
        RecyclerView rvBackground = sheet.findViewById(R.id.rvBackground);
        rvBackground.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.clBackground).performClick();
        for (int i = 0; i < 50 && bg.getDrawable() == null; i++) { Thread.sleep(20); idle(); }
        System.out.println("bg drawable " + bg.getDrawable() + " bgc " + bg.getBackground());
    }
}
