/*
 * Shows the user's collected items in two swipeable pages, wallpapers ("bz") and avatars ("tx"),
 * each a CollectWallpaperFragment linked to a custom-styled tab. nowFragment is kept current by
 * the page callback and decides which fragment receives the download and cancel-collect actions.
 * The right title toggles a manage mode held in mEdit, which shows the bottom bar and is pushed to
 * both fragments at once. A download first asks for storage permissions and reaches the fragment
 * only once all are granted.
 */
package com.garraro.huoying.ui.mime.wallpaper;

import android.Manifest;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.lhzjxy.acybz.R;
import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.base.WrapperBaseActivity;
import com.viterbi.common.baseUi.baseAdapter.ViewPager2Adapter;
import com.viterbi.common.utils.PermissionUtil;
import com.viterbi.common.utils.ToastUtil;
import com.garraro.huoying.databinding.ActivityCollectWallpaperBinding;
import com.garraro.huoying.ui.mime.main.fra.CollectWallpaperFragment;
import com.garraro.huoying.utils.DimenUtil;
import com.garraro.huoying.utils.VTBStringUtils;

import java.util.ArrayList;
import java.util.List;

public class CollectWallpaperActivity extends WrapperBaseActivity<ActivityCollectWallpaperBinding, BasePresenter> {
    /**
     * Page 0, built with "bz" under the 壁纸 tab; fragment2 is page 1, built with "tx" under 头像.
     */
    CollectWallpaperFragment fragment;
    CollectWallpaperFragment fragment2;
    private TabLayoutMediator mMediator;
    private ViewPager2Adapter v2Adapter;
    /**
     * Index of the visible page, 0 or 1, updated in onPageSelected; the download and cancel
     * actions branch on it.
     */
    int nowFragment = 0;
    /**
     * Manage mode; it starts false, matching the bottom bar that initView hides.
     */
    boolean mEdit;

    @Override
    public void onClickCallback(View v) {
        switch (v.getId()) {
            case R.id.toolbar_back:
                finish();
                break;
            case R.id.iv_down:
                //下载
                PermissionUtil.requestPermissions(CollectWallpaperActivity.this, true, true, "", "当前功能需要使用存储权限,点击确定获取", true, VTBStringUtils.getPermissionsPrompt(mContext),
                        new PermissionUtil.PermissionCallback() {
                            @Override
                            public void onResult(boolean isAllGranted) {
                                // nowFragment is read when the permission result arrives, not when
                                // the button was tapped.
                                if (isAllGranted) {
                                    if (nowFragment == 0) {
                                        fragment.downWallpaper();
                                    } else {
                                        fragment2.downWallpaper();
                                    }
                                } else {
                                    ToastUtil.showToast("请同意获取存储权限");
                                }
                            }
                        }, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
                break;
            case R.id.iv_collect:
                //取消收藏
                if (nowFragment == 0) {
                    fragment.cancelCollect();
                } else {
                    fragment2.cancelCollect();
                }
                break;
            case R.id.tv_title_right:
                //管理
                mEdit = !mEdit;
                if (mEdit) {
                    showRightTitle("取消");
                    binding.llEditBottom.setVisibility(View.VISIBLE);
                } else {
                    showRightTitle("管理");
                    binding.llEditBottom.setVisibility(View.GONE);
                }

                // Both fragments get the same flag, so swiping to the other page during manage
                // mode shows it in the same state.
                fragment.setAdapterEdit(mEdit);
                fragment2.setAdapterEdit(mEdit);
                break;
        }
    }

    @Override
    public void bindEvent() {
        setRightTitleOnClickListener();
        // Hands this activity to the layout binding as its click listener.
        binding.setOnClickListener(this);
    }

    @Override
    public void initView() {
        initToolBar("我的收藏");
        setToolBarBg(null);
        getImageViewLeft().setImageResource(R.mipmap.iv_back);
        showRightTitle("管理");
        getRightTitle().setTextColor(Color.parseColor("#FF00885C"));
        getTopicTitle().setTextColor(Color.parseColor("#FF00885C"));
        // Builds the pager and tabs; the bottom bar is then hidden because manage mode starts off.
        addData();
        binding.llEditBottom.setVisibility(View.GONE);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_collect_wallpaper);
    }

    private void addData() {
        if (v2Adapter == null) {
            v2Adapter = new ViewPager2Adapter(this);
        }
        // Clearing first means a repeated call replaces the two fragments instead of appending a
        // second pair.
        v2Adapter.clearAllFragment();

        // Titles follow the same order as the fragments added below, so tab position i labels page
        // i.
        List<String> list = new ArrayList<>();
        list.add("壁纸");
        list.add("头像");

        fragment = new CollectWallpaperFragment("bz");
        fragment2 = new CollectWallpaperFragment("tx");
        v2Adapter.addFragment(fragment);
        v2Adapter.addFragment(fragment2);
        setTabs(list);
    }

    // 与tab联动
    private void setTabs(final List<String> titles) {
        // The limit equals the page count (2), so neither fragment is released while off screen
        // and both can be called from this activity while hidden.
        binding.viewpage.setOffscreenPageLimit(titles.size());
        binding.viewpage.setAdapter(v2Adapter);
        // A mediator left from an earlier call is detached before a new one binds the same tab
        // layout and pager.
        if (mMediator != null) {
            mMediator.detach();
        }
        mMediator = new TabLayoutMediator(binding.tabLayout, binding.viewpage, new TabLayoutMediator.TabConfigurationStrategy() {
            @Override
            public void onConfigureTab(@NonNull TabLayout.Tab tab, int position) {
                String title = titles.get(position);

                // Each tab starts in the unselected style, colorPrimary text on shape_tab_false;
                // the selection listener swaps it to white text on shape_tab_true.
                TextView textView = new TextView(mContext);
                textView.setText(title);
                textView.setTextColor(getResources().getColor(R.color.colorPrimary, null));
                textView.setGravity(Gravity.CENTER);
                textView.setTextSize(16);
                textView.setBackgroundResource(R.drawable.shape_tab_false);
                // Padding of 19, 8, 19 and 7 dp (left, top, right, bottom) matches the padding set
                // on selection and unselection, so a tab keeps one size across states.
                textView.setPadding(
                        DimenUtil.dp2px(mContext, 19),
                        DimenUtil.dp2px(mContext, 8), DimenUtil.dp2px(mContext, 19),
                        DimenUtil.dp2px(mContext, 7));

                tab.setCustomView(textView);
            }
        });
        binding.tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Reuses the TextView set in onConfigureTab; the cast depends on every tab having
                // been given that custom view.
                TextView textView = (TextView) tab.getCustomView();
                textView.setTextColor(getResources().getColor(R.color.white, null));
                textView.setGravity(Gravity.CENTER);
                textView.setTextSize(16);
                textView.setBackgroundResource(R.drawable.shape_tab_true);
                textView.setPadding(
                        DimenUtil.dp2px(mContext, 19),
                        DimenUtil.dp2px(mContext, 8), DimenUtil.dp2px(mContext, 19),
                        DimenUtil.dp2px(mContext, 7));
                tab.setCustomView(textView);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                TextView textView = (TextView) tab.getCustomView();
                textView.setTextColor(getResources().getColor(R.color.colorPrimary, null));
                textView.setGravity(Gravity.CENTER);
                textView.setTextSize(16);
                textView.setBackgroundResource(R.drawable.shape_tab_false);
                textView.setPadding(
                        DimenUtil.dp2px(mContext, 19),
                        DimenUtil.dp2px(mContext, 8), DimenUtil.dp2px(mContext, 19),
                        DimenUtil.dp2px(mContext, 7));
                tab.setCustomView(textView);
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
        mMediator.attach();
        v2Adapter.notifyDataSetChanged();
        binding.viewpage.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                // Both swipes and tab taps end here through the mediator, so nowFragment follows
                // the visible page.
                nowFragment = position;
                // In manage mode, setResultListEmpty is called on the page just left; for example,
                // arriving at page 0 calls it on fragment2.
                if (mEdit) {
                    if (nowFragment == 0) {
                        fragment2.setResultListEmpty();
                    } else {
                        fragment.setResultListEmpty();
                    }
                }
            }
        });
    }
}
