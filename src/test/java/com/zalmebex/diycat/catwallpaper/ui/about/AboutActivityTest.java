/*
 * Checks that AboutActivity shows its version line and that tapping the policy text opens the
 * policy link.
 */
package com.zalmebex.diycat.catwallpaper.ui.about;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import com.zalmebex.diycat.catwallpaper.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AboutActivityTest {

    @Test
    public void showsTheVersion() {
        AboutActivity activity = Robolectric.buildActivity(AboutActivity.class).setup().get();
        TextView tvVersion = activity.findViewById(R.id.tvVersion);
        // The expected text is the version label string directly followed by 1.0.7, with nothing
        // between them.
        assertEquals(activity.getString(R.string.version) + "1.0.7", tvVersion.getText().toString());
    }

    @Test
    public void policyOpensTheLink() {
        AboutActivity activity = Robolectric.buildActivity(AboutActivity.class).setup().get();
        activity.findViewById(R.id.tvPolicy).performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, next.getAction());
        // The privacy_policy string resource is itself the address that the VIEW intent must carry
        // as its data.
        assertEquals(activity.getString(R.string.privacy_policy), next.getDataString());
    }
}
