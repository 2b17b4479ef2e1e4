/*
 * Runs the app's launch sequence under Robolectric. From the launcher intent it builds and resumes
 * each activity, advances the main looper so timed steps fire, saves a screenshot, then follows
 * the next activity that was started. The previous activity is torn down only if it has finished,
 * as Android would do. The loop ends when nothing new was started or after MAX_SCREENS, which also
 * stops a chain that keeps reopening screens.
 */
package com.zalmebex.diycat.catwallpaper;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

/**
 * The app's start (README): Robolectric hosts the app as Android would. It starts MyApplication and the
 * manifest's launcher activity, lets the timers run, starts each activity the app asks for and writes a PNG of
 * each screen it reaches to target/screens/. It gives no input of its own.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStart {
    private static final int MAX_SCREENS = 20;

    @Test
    public void start() throws Exception {
        File screens = new File("target/screens");
        screens.mkdirs();
        android.app.Application context = RuntimeEnvironment.getApplication();
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        ActivityController<? extends Activity> current = null;
        for (int screen = 1; intent != null && screen <= MAX_SCREENS; screen++) {
            Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            ActivityController<? extends Activity> next = Robolectric.buildActivity(type, intent).setup();
            if (current != null && current.get().isFinishing()) {
                current.pause().stop().destroy();
            }
            current = next;
            // Moves the looper clock 15 s forward, running every delayed post due within that
            // time, such as a splash timer.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(15));
            // %02d keeps the files in order: a third screen that is a SaveActivity becomes
            // 03_SaveActivity.png.
            write(current.get(), new File(screens, String.format("%02d_%s.png", screen, type.getSimpleName())));
            // An intent started by the activity comes first; failing that, one started through the
            // application context is followed.
            intent = shadowOf(current.get()).getNextStartedActivity();
            if (intent == null) {
                intent = shadowOf(context).getNextStartedActivity();
            }
        }
    }

    private static void write(Activity activity, File file) throws Exception {
        View root = activity.getWindow().getDecorView();
        // At least 1 x 1, because createBitmap throws on a zero width or height when the window
        // was never laid out.
        Bitmap bitmap = Bitmap.createBitmap(Math.max(root.getWidth(), 1), Math.max(root.getHeight(), 1), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
