package com.zalmebex.diycat.catwallpaper.utils;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class SPUtilsTest {

    /**
     * The locked-sticker list: seeded only when missing, so all unlocked stays unlocked on the next
     * start, and an unlocked sticker is removed by its value, not by its index.
     */
    @Test
    public void intListSeedsOnlyWhenMissingAndRemovesByValue() {
        Context context = RuntimeEnvironment.getApplication();
        SPUtils.setIntListIfNotExists(context, "INT_LIST", Arrays.asList(0, 1, 4));
        // The key already holds [0, 1, 4], so this second seed must be ignored.
        SPUtils.setIntListIfNotExists(context, "INT_LIST", Arrays.asList(7));
        assertEquals(Arrays.asList(0, 1, 4), SPUtils.getIntList(context, "INT_LIST"));

        // Removal goes by value: once 1 is gone the list is [0, 4], and 4 sits at index 1.
        SPUtils.removeItemByValue(context, "INT_LIST", 1);
        SPUtils.removeItemByValue(context, "INT_LIST", 4);
        assertEquals(Arrays.asList(0), SPUtils.getIntList(context, "INT_LIST"));

        SPUtils.removeItemByValue(context, "INT_LIST", 0);
        // An emptied list still counts as present, so this seed must not bring the stickers back.
        SPUtils.setIntListIfNotExists(context, "INT_LIST", Arrays.asList(0, 1, 4));
        assertEquals(Arrays.asList(), SPUtils.getIntList(context, "INT_LIST"));
    }
}
