package com.garraro.huoying;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import com.blankj.utilcode.util.SPUtils;
import com.garraro.huoying.dao.DatabaseManager;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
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
    private static DataHostServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        if (server == null) {
            server = DataHostServer.start(new File("stubs/data"));
        }
    }

    @Before
    public void resetState() throws Exception {
        java.lang.reflect.Field instance = DatabaseManager.class.getDeclaredField("instance");
        instance.setAccessible(true);
        instance.set(null, null);
        SPUtils.getInstance().clear();
    }

    /** Runs the main looper until the condition holds (background work may take a moment). */
    protected static void waitFor(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 500 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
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
}
