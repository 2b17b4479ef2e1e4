// Stand-in for the Adjust SDK's config: accepts the settings and keeps none.
package com.adjust.sdk;

import android.content.Context;

public class AdjustConfig {
    public static final String ENVIRONMENT_PRODUCTION = "production";

    public AdjustConfig(Context context, String appToken, String environment) {
    }

    public void setLogLevel(LogLevel logLevel) {
    }

    public void setDefaultTracker(String tracker) {
    }

    public void setSendInBackground(boolean send) {
    }
}
