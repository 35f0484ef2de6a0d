package com.garraro.huoying;

import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.garraro.huoying.ui.mime.launcher.LauncherActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;

import stubhost.DataHostServer;

/**
 * The start, not a test: launches the app under Robolectric as Android would (the application
 * from the manifest, then the launcher) and prints what the screen shows. Run it with
 * `mvn -B -q test -Dtest=Start`.
 */
@RunWith(RobolectricTestRunner.class)
public class Start {

    @Test
    public void start() throws Exception {
        // Start does not extend AppTestBase, so it starts the stub server itself.
        DataHostServer.start(new File("stubs/data"));
        LauncherActivity launcher = Robolectric.buildActivity(LauncherActivity.class).setup().get();
        // Idling first lets posted work, such as the agreement dialog, appear before printing.
        shadowOf(Looper.getMainLooper()).idle();
        System.out.println("== screen: " + launcher.getClass().getSimpleName());
        print(launcher.getWindow().getDecorView());
        // A dialog shows only while the agreement is still needed.
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing()) {
            System.out.println("== dialog");
            print(dialog.getWindow().getDecorView());
        }
    }

    private static void print(View view) {
        // Hidden views and everything inside them are skipped. Empty texts print nothing.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println(((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
