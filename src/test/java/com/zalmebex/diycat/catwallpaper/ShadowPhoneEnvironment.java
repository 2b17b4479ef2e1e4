package com.zalmebex.diycat.catwallpaper;

import android.os.Environment;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowEnvironment;

import java.io.File;

/**
 * The host's part that Robolectric leaves out: on a phone the public Download folder lies under the
 * external storage root, which the app's FileProvider names. src/test/resources/robolectric.properties
 * registers it for every test.
 */
@Implements(Environment.class)
public class ShadowPhoneEnvironment extends ShadowEnvironment {
    @Implementation
    protected static File getExternalStorageDirectory() {
        // With a null type the public-directory call returns its root, so Download ends up inside
        // what this returns, as on a phone.
        return getExternalStoragePublicDirectory(null);
    }
}
