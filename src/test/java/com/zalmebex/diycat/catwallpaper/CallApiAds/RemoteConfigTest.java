package com.zalmebex.diycat.catwallpaper.CallApiAds;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.time.Duration;
import java.util.Arrays;
import java.util.concurrent.atomic.AtomicReference;

@RunWith(RobolectricTestRunner.class)
public class RemoteConfigTest {

    /**
     * With no server the fetch fails, and the readers answer from remote_config_defaults, which
     * must give every flag the value the code itself starts with.
     */
    @Test
    public void defaultsMatchTheCodeWhenTheFetchFails() throws Exception {
        AtomicReference<Boolean> successful = new AtomicReference<>();
        RemoteConfig.initRemoteConfig(task -> successful.set(task.isSuccessful()));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));

        assertFalse(successful.get());
        for (Field field : RemoteConfig.class.getFields()) {
            if (field.getType() == boolean.class && Modifier.isStatic(field.getModifiers())) {
                assertEquals(field.getName(), field.getBoolean(null), RemoteConfig.getRemoteConfigBoolean(field.getName()));
            }
        }
        assertEquals(Arrays.asList("10", "90"), RemoteConfig.getRemoteConfigOpenSplash("rate_aoa_inter_splash"));
        assertEquals(0, RemoteConfig.getRemoteConfigLong("interval_between_interstitial"));
    }
}
