package com.garraro.huoying;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Environment;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.blankj.utilcode.util.SPUtils;
import com.garraro.huoying.dao.DatabaseManager;
import com.garraro.huoying.ui.mime.launcher.LauncherActivity;
import com.garraro.huoying.ui.mime.main.MainActivity;
import com.viterbi.common.utils.AgreementUtils;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.function.BooleanSupplier;

import stubhost.DataHostServer;

/**
 * Shared set-up: the stub data server as the HTTP proxy, and a fresh database and settings for
 * each test (Robolectric keeps static state between tests).
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {
    /**
     * Kept static and started once, so every test of a class shares one stub server instead of
     * starting another per class.
     */
    private static DataHostServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        if (server == null) {
            server = DataHostServer.start(new File("stubs/data"));
        }
    }

    @Before
    public void resetState() throws Exception {
        // Clears DatabaseManager's singleton so the next getInstance builds a database for this
        // test's application, not the previous test's.
        java.lang.reflect.Field instance = DatabaseManager.class.getDeclaredField("instance");
        instance.setAccessible(true);
        instance.set(null, null);
        // Stored flags, such as the first-run import markers, start unset in every test.
        SPUtils.getInstance().clear();
    }

    /** Runs the main looper until the condition holds (background work may take a moment). */
    protected static void waitFor(BooleanSupplier condition) throws InterruptedException {
        // Up to 500 rounds of 10 ms, about five seconds. Idling the main looper delivers results
        // posted from background threads.
        for (int i = 0; i < 500 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        // A final idle lets a condition reached during the last sleep still pass; a timeout fails
        // with the message.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue("condition not reached", condition.getAsBoolean());
    }

    protected static void waitForToast(String text) throws InterruptedException {
        waitFor(() -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    protected static void click(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Grants the storage permissions that saving pictures asks for. */
    static void grantStorage() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    /** How many pictures the app has saved to the gallery folder. */
    static int savedCount() {
        // Counts the files in Pictures/dearxy, the folder ImageDownloader saves to. A missing
        // folder counts as 0.
        String[] names = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "dearxy").list();
        return names == null ? 0 : names.length;
    }

    /** Asserts that the activity started the given one next, and returns its intent. */
    static Intent started(Activity from, Class<?> cls) {
        // Each call consumes one started intent, so repeated calls check the starts in order.
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(cls.getName(), intent.getComponent().getClassName());
        return intent;
    }

    /** Launches the app as after an earlier agreement and opens the main screen it starts. */
    static MainActivity launchMain() {
        // With the agreement already stored, the launcher shows no dialog and starts MainActivity
        // at once.
        AgreementUtils.setAgreed(RuntimeEnvironment.getApplication(), true);
        Activity launcher = Robolectric.buildActivity(LauncherActivity.class).setup().get();
        return Robolectric.buildActivity(MainActivity.class, started(launcher, MainActivity.class)).setup().get();
    }

    static <F extends Fragment> F fragment(FragmentActivity activity, Class<F> type) throws Exception {
        // Fragments attach after setup, so this waits. The first fragment of the type is returned.
        waitFor(() -> activity.getSupportFragmentManager().getFragments().stream().anyMatch(type::isInstance));
        return type.cast(activity.getSupportFragmentManager().getFragments().stream().filter(type::isInstance).findFirst().get());
    }
}
