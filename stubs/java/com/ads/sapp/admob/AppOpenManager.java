// Stand-in for the ad wrapper's AppOpenManager: shows no app-open ad and watches no lifecycle.
package com.ads.sapp.admob;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.ads.sapp.funtion.AdCallback;

import java.util.List;

public class AppOpenManager {
    private static final AppOpenManager INSTANCE = new AppOpenManager();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public static AppOpenManager getInstance() {
        return INSTANCE;
    }

    public void disableAppResumeWithActivity(Class<?> activityClass) {
    }

    public void loadOpenAppAdSplashFloorCheck(Activity activity, List<String> ids, boolean showOnLoad, AdCallback callback) {
        mainHandler.post(callback::onNextAction);
    }

    public void onCheckShowSplashWhenFail(Activity activity, AdCallback callback, int delay) {
    }

    public void removeFullScreenContentCallback() {
    }
}
