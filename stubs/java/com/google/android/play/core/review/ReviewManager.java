// Stand-in for Play in-app review's ReviewManager: the request fails (no store).
// Test switch: setStoreAvailable(true) makes the request and the launch succeed.
package com.google.android.play.core.review;

import android.app.Activity;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

/**
 * A class with a static switch here; Play's ReviewManager is an interface.
 */
public class ReviewManager {
    private static boolean storeAvailable;

    public static void setStoreAvailable(boolean available) {
        storeAvailable = available;
    }

    public Task<ReviewInfo> requestReviewFlow() {
        if (storeAvailable) {
            return Tasks.forResult(new ReviewInfo());
        }
        return Tasks.forException(new Exception("No Play Store"));
    }

    public Task<Void> launchReviewFlow(Activity activity, ReviewInfo reviewInfo) {
        return Tasks.forResult(null);
    }
}
