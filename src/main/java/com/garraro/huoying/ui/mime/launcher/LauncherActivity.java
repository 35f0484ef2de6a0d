/*
 * Runs the startup screen: it checks whether the user agreement was accepted, shows a consent
 * dialog if not, and after consent hands control to the presenter through onPermissionGranted. The
 * presenter's toMain callback initializes CoreManager with the app channel, then start shows a
 * splash in the container view and opens MainActivity when the splash finishes, closing this
 * screen. While CoreManager reports that it is showing, a masker view swallows touches.
 */
package com.garraro.huoying.ui.mime.launcher;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;

import com.lhzjxy.acybz.R;
import com.viterbi.basecore.CoreManager;
import com.viterbi.common.base.BaseActivity;
import com.viterbi.common.base.VTBApplication;
import com.viterbi.common.baseUi.UserPrivacyOrAgreementActivity;
import com.viterbi.common.utils.AgreementUtils;
import com.viterbi.common.widget.dialog.PermissionsDialog;
import com.garraro.huoying.common.App;
import com.garraro.huoying.databinding.ActivityLauncherBinding;
import com.garraro.huoying.ui.mime.main.MainActivity;

/*启动界面*/
public class LauncherActivity extends BaseActivity<ActivityLauncherBinding, LauncherPresenter> implements LauncherView {


    @Override
    public void onClickCallback(View v) {


    }


    @Override
    public void hideLoading() {
        hideLoadingDialog();
    }




    @Override
    public void initView() {

    }

    @Override
    public void bindEvent() {

        //启动流程进行中时拦截触摸
        binding.masker.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Returning true consumes the event, so views under the masker get no touches
                // while CoreManager is showing; returning false lets touches pass through.
                if (CoreManager.getInstance().isShowing()) {
                    return true;
                }
                return false;
            }
        });

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_launcher);

        // The presenter must exist before permissionsCheck, since both paths out of the consent
        // check call presenter.onPermissionGranted.
        createPresenter(new LauncherPresenterImpl(this));
        permissionsCheck();
    }


    @Override
    public void toMain() {
        // The splash is started only from the init completion callback, so it never runs before
        // CoreManager has finished initializing.
        CoreManager.getInstance().init(this, App.channelName, new CoreManager.InitCallback() {
            @Override
            public void onComplete() {
                start();
            }
        });

    }


    /**
     * 权限
     */
    private void permissionsCheck() {
        // The stored agreement flag lets returning users skip the dialog and go straight to
        // onPermissionGranted.
        if (!AgreementUtils.isAgreed(this)) {
            showPermissionsDialog();
        } else {
            presenter.onPermissionGranted();
        }
    }


    private void showPermissionsDialog() {
        Dialog permissionsDialog = new PermissionsDialog(this, new PermissionsDialog.Callback() {
            @Override
            public void onAgreementClick() {

                Intent intent = new Intent(LauncherActivity.this, UserPrivacyOrAgreementActivity.class);
                // Both link handlers open the same screen; the type extra, taken from the enum
                // constant's name, selects whether agreement or privacy text is shown.
                intent.putExtra("type", UserPrivacyOrAgreementActivity.Type.agreement.name());
                intent.putExtra("replayCompanyName", "示例应用工作室");
                intent.putExtra("replayAppName", "A次元");
                intent.putExtra("app_terms", App.termsUrl);
                startActivity(intent);
            }

            @Override
            public void onPrivacyClick() {
                Intent intent = new Intent(LauncherActivity.this, UserPrivacyOrAgreementActivity.class);
                intent.putExtra("type", UserPrivacyOrAgreementActivity.Type.privacy.name());
                intent.putExtra("replayCompanyName", "示例应用工作室");
                intent.putExtra("replayAppName", "A次元");
                intent.putExtra("channelType", App.channelName);
                intent.putExtra("app_privacy", App.privacyUrl);
                startActivity(intent);
            }

            @Override
            public void onDisagree() {
                // Declining ends the app instead of continuing startup.
                VTBApplication.getInstance().exitApp();
            }

            @Override
            public void onAgree() {
                // Post-consent app initialization runs first, then startup continues; the flag is
                // saved so later launches skip this dialog.
                VTBApplication.getInstance().initAfterAgreed();
                presenter.onPermissionGranted();
                AgreementUtils.setAgreed(LauncherActivity.this, true);
            }
        });
        // Showing a dialog on an activity that is finishing can fail, so the dialog is skipped in
        // that case.
        if (!mContext.isFinishing()) {
            permissionsDialog.show();
        }
    }


    private void start() {
        CoreManager.getInstance().showSplash(this, binding.container, new CoreManager.SplashCallback() {
            @Override
            public void onFinish() {

                Intent intent = new Intent(mContext, MainActivity.class);
                startActivity(intent);
                // Finishing removes the launcher from the back stack, so Back from the main screen
                // does not return here.
                finish();
            }
        });
    }


}
