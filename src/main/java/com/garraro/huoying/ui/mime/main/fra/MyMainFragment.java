/*
 * Builds the settings page: a switch bound to the personalized-recommendation setting held by
 * BaseCoreManager, and rows that open the collection screen, privacy settings, feedback, about,
 * and the terms and privacy documents. Every click bound in the layout reaches onClickCallback,
 * which dispatches on the view id. onResume reports the page as MINE each time it comes back to
 * the foreground.
 */
package com.garraro.huoying.ui.mime.main.fra;

import android.content.Intent;
import android.view.View;
import android.widget.CompoundButton;

import com.lhzjxy.acybz.R;
import com.viterbi.basecore.BaseCoreManager;
import com.viterbi.basecore.PageType;
import com.viterbi.common.base.BaseFragment;
import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.baseUi.AboutActivity;
import com.viterbi.common.baseUi.FeedbackActivity;
import com.viterbi.common.baseUi.UserPrivacyOrAgreementActivity;
import com.viterbi.common.privacy.PrivacySettingHelper;
import com.garraro.huoying.common.App;
import com.garraro.huoying.databinding.FraMainMyBinding;
import com.garraro.huoying.ui.mime.wallpaper.CollectWallpaperActivity;

public class MyMainFragment extends BaseFragment<FraMainMyBinding, BasePresenter> {

    /**
     * Takes no arguments, so every instance starts in the same state.
     */
    public static MyMainFragment newInstance() {
        return new MyMainFragment();
    }

    @Override
    public void bindEvent(){
        // Routes every click bound in the layout to onClickCallback.
        binding.setOnClickListener(this::onClickCallback);
    }

    @Override
    public void initView() {
        // Personalized recommendation switch
        // Sets the switch before attaching the listener, so loading the saved state does not write
        // it back.
        binding.stGxh.setChecked(BaseCoreManager.getInstance().isPersonalizedEnabled(getActivity()));
        binding.stGxh.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Each change is written straight through and no local copy is kept, so the next
                // initView reads the state back from BaseCoreManager.
                BaseCoreManager.getInstance().setPersonalizedEnabled(getActivity(),isChecked);
            }
        });
        // With the row gone, its branch in onClickCallback is reached only if the row is made
        // visible again.
        binding.llYinsiSetting.setVisibility(View.GONE);

    }

    @Override
    public void onClickCallback(View view) {
        // Each id leads to one destination; a click from any other id does nothing.
        int id = view.getId();
        if (id == R.id.iv_collect) {
            skipAct(CollectWallpaperActivity.class);

        } else if (id == R.id.ll_yinsi_setting) {
            new PrivacySettingHelper(getActivity()).showSettings();

        } else if (id == R.id.ll_mine_message) {
            skipAct(FeedbackActivity.class);

        } else if (id == R.id.ll_mine_about_us) {
            skipAct(AboutActivity.class);

        } else if (id == R.id.ll_mine_tiaokuan) {
            Intent intent = new Intent(getContext(), UserPrivacyOrAgreementActivity.class);
            // The type extra selects which document the shared activity shows; the agreement page
            // receives the terms URL, while the privacy page below also receives the channel name.
            intent.putExtra("type", UserPrivacyOrAgreementActivity.Type.agreement.name());
            intent.putExtra("replayCompanyName", "Example Studio");
            intent.putExtra("replayAppName", "A次元");
            intent.putExtra("app_terms", App.termsUrl);
            startActivity(intent);

        } else if (id == R.id.ll_mine_yinsi) {
            Intent intent = new Intent(getContext(), UserPrivacyOrAgreementActivity.class);
            intent.putExtra("type", UserPrivacyOrAgreementActivity.Type.privacy.name());
            intent.putExtra("replayCompanyName", "Example Studio");
            intent.putExtra("replayAppName", "A次元");
            intent.putExtra("channelType", App.channelName);
            intent.putExtra("app_privacy", App.privacyUrl);
            startActivity(intent);
        }
    }

    @Override
    public int onSetLayoutId() {
        return R.layout.fra_main_my;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, not only the first, so the page is reported whenever the user
        // returns to it.
        BaseCoreManager.getInstance().onPageResume(getActivity(), PageType.MINE);
    }
}
