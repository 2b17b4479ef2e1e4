package com.zalmebex.diycat.catwallpaper;

import android.content.Context;

import androidx.core.content.FileProvider;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

/**
 * The host's part for a process per run: androidx's FileProvider keeps each authority's roots in a static
 * cache, which outlives one test's temporary folders. This resolves them in the running test's folders.
 * src/test/resources/robolectric.properties registers it for every test.
 */
@Implements(FileProvider.class)
public class ShadowUncachedFileProvider {
    @Implementation
    protected static Object getPathStrategy(Context context, String authority) {
        // Reparses the manifest's path meta-data on every call. parsePathStrategy is private and
        // found by name, so this breaks if androidx renames it.
        return ReflectionHelpers.callStaticMethod(FileProvider.class, "parsePathStrategy",
                ClassParameter.from(Context.class, context), ClassParameter.from(String.class, authority));
    }
}
