/*
 * Tests the launcher's agreement dialog. Agreeing starts the main screen, finishes the launcher
 * and is remembered, so a second launch shows no dialog and goes straight on. The agreement and
 * privacy links each start the same page with a different type extra, and disagreeing finishes the
 * launcher without starting anything.
 */
package com.garraro.huoying;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;

import com.garraro.huoying.ui.mime.launcher.LauncherActivity;
import com.garraro.huoying.ui.mime.main.MainActivity;
import com.lhzjxy.acybz.R;
import com.viterbi.common.baseUi.UserPrivacyOrAgreementActivity;
import com.viterbi.common.widget.dialog.PermissionsDialog;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

public class LauncherTest extends AppTestBase {

    /**
     * Fails unless the latest dialog is a PermissionsDialog that is showing, then returns it so
     * its buttons can be clicked.
     */
    private static Dialog agreementDialog() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof PermissionsDialog && dialog.isShowing());
        return dialog;
    }

    @Test
    public void agreeOpensMainAndIsRemembered() {
        Activity launcher = Robolectric.buildActivity(LauncherActivity.class).setup().get();
        click(agreementDialog().findViewById(R.id.vtb_btn_agree));
        started(launcher, MainActivity.class);
        assertTrue(launcher.isFinishing());

        Activity again = Robolectric.buildActivity(LauncherActivity.class).setup().get();
        // The latest dialog here is still the first launch's, now closed, so "not showing" means
        // the second launch opened no dialog.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        started(again, MainActivity.class);
        assertTrue(again.isFinishing());
    }

    @Test
    public void linksOpenTheirPagesAndDisagreeExits() {
        Activity launcher = Robolectric.buildActivity(LauncherActivity.class).setup().get();
        Dialog dialog = agreementDialog();
        click(dialog.findViewById(R.id.vtb_tv_agreement));
        assertEquals("agreement", started(launcher, UserPrivacyOrAgreementActivity.class).getStringExtra("type"));
        click(dialog.findViewById(R.id.vtb_tv_privacy));
        assertEquals("privacy", started(launcher, UserPrivacyOrAgreementActivity.class).getStringExtra("type"));

        click(dialog.findViewById(R.id.vtb_btn_disagree));
        assertTrue(launcher.isFinishing());
        // The two link intents were already consumed by started, so null means disagreeing started
        // nothing.
        assertNull(shadowOf(launcher).getNextStartedActivity());
    }
}
