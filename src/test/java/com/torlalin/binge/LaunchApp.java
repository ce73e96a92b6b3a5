package com.torlalin.binge;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.test.core.app.ApplicationProvider;
import backend.BackendStandIn;
import java.io.File;
import java.io.FileOutputStream;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

/**
 * Starts the program: mvn -B test -Dtest=LaunchApp (Surefire runs it only when asked). The backend
 * stand-in starts first and the app's base URL (-Dbackend.url) points at it; then the manifest's
 * Application and launcher activity start, each activity a screen starts is started in turn, the
 * views named in -Dlaunch.tap are tapped in turn (each once, when it shows) as a user would, and at the end the view tree is printed and
 * a screenshot written to target/launch.png.
 */
@RunWith(StartRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi", shadows = {ShadowSoLoader.class, ShadowNativeLibUtil.class, ShadowGifInfoHandle.class}, instrumentedPackages = "com.facebook.soloader")
public class LaunchApp {
    private static BackendStandIn backend;

    @BeforeClass
    public static void startBackend() throws Exception {
        // When backend.port is unset, 0 is passed.
        backend = BackendStandIn.start(Integer.getInteger("backend.port", 0));
        System.setProperty("backend.url", backend.url());
        System.setProperty("partner.url", backend.url());
        System.setProperty("beacon.host", backend.url());
        // Strips one trailing slash, so a URL ending in "/" loses only that last character.
        System.setProperty("mx.url", backend.url().replaceAll("/$", ""));
        System.setProperty("mx.publicKey", backend.mxPublicKey());
        System.out.println("Backend stand-in: " + backend.url());
    }

    @AfterClass
    public static void stopBackend() {
        backend.stop();
    }

    @Test
    @SuppressWarnings("unchecked")
    public void launch() throws Exception {
        Application app = ApplicationProvider.getApplicationContext();
        System.out.println("Application: " + app.getClass().getName());
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        // Names are split on commas. An empty property gives one empty name, which matches no
        // view.
        String[] taps = System.getProperty("launch.tap", "cardView_29f,primaryButton").split(",");
        int next = 0;
        Activity activity = null;
        // The deadline defaults to 15000 ms. The loop runs until it passes, even after every tap
        // is done.
        long end = System.currentTimeMillis() + Long.getLong("launch.millis", 15000);
        while (System.currentTimeMillis() < end) {
            // On the first pass this is the launcher intent. On later passes it is the activity
            // the app last started.
            if (intent != null) {
                // An activity-alias (the launcher's) starts its target activity.
                android.content.pm.ActivityInfo info = app.getPackageManager().getActivityInfo(intent.getComponent(), 0);
                String name = info.targetActivity != null ? info.targetActivity : info.name;
                System.out.println("Activity: " + name);
                // The newly built activity replaces the previous one as the one searched for taps
                // and drawn at the end.
                activity = Robolectric.buildActivity((Class<? extends Activity>) Class.forName(name), intent).setup().get();
            }
            // Lets real time pass so that work off the main thread can post results before the
            // looper is drained.
            Thread.sleep(100);
            ShadowLooper.idleMainLooper();
            intent = Shadows.shadowOf(app).getNextStartedActivity();
            View v = next < taps.length ? find(activity.getWindow().getDecorView(), taps[next]) : null;
            // The index moves on only when the click is handled, so a view not yet shown or
            // enabled is retried on later passes.
            if (intent == null && v != null && v.isShown() && v.isEnabled() && v.performClick()) {
                System.out.println("Tapped: " + taps[next++]);
                ShadowLooper.idleMainLooper();
                // A tap that starts an activity is caught here, so the next pass builds it.
                intent = Shadows.shadowOf(app).getNextStartedActivity();
            }
        }
        View root = activity.getWindow().getDecorView();
        dump(root, 0);
        // Bitmap.createBitmap throws if the decor view has zero width or height.
        Bitmap bmp = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bmp));
        File out = new File(System.getProperty("launch.screenshot", "target/launch.png"));
        try (FileOutputStream fos = new FileOutputStream(out)) {
            bmp.compress(Bitmap.CompressFormat.PNG, 100, fos);
        }
        System.out.println("Screenshot: " + out.getAbsolutePath());
    }

    private static View find(View v, String name) {
        // A view without an id never matches, even if the name would.
        if (v.getId() != View.NO_ID && name.equals(entry(v))) return v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View f = find(((ViewGroup) v).getChildAt(i), name);
                if (f != null) return f;
            }
        }
        return null;
    }

    private static String entry(View v) {
        try {
            return v.getResources().getResourceEntryName(v.getId());
        } catch (Exception e) {
            // Ids with no resource entry, such as generated ones, print in hex form instead.
            return "0x" + Integer.toHexString(v.getId());
        }
    }

    private static void dump(View v, int depth) {
        // A view that is invisible or gone is skipped together with its whole subtree.
        if (v.getVisibility() != View.VISIBLE) return;
        StringBuilder sb = new StringBuilder("  ".repeat(depth)).append(v.getClass().getName());
        if (v.getId() != View.NO_ID) sb.append(" #").append(entry(v));
        if (v instanceof TextView) sb.append(" text=\"").append(((TextView) v).getText()).append('"');
        // Left and top are relative to the parent, not to the window.
        sb.append(" [").append(v.getLeft()).append(',').append(v.getTop()).append(' ').append(v.getWidth()).append('x').append(v.getHeight()).append(']');
        System.out.println(sb);
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) dump(((ViewGroup) v).getChildAt(i), depth + 1);
    }
}
