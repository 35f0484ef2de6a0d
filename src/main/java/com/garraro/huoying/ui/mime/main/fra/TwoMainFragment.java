/*
 * Shows four fixed wallpaper category cards above a tabbed pager of head-image lists. initView
 * fills the cards, then reads the "inithead" preference: when it is 1 the pager is built at once,
 * otherwise the presenter's loadLocalData is called. queryJsonSuccess parses a JSON list of
 * WallpaperEntity, stores it in the database, sets the flag and builds the pager. addData refills
 * one shared ViewPager2Adapter and setTabs replaces the TabLayoutMediator, so the pager can be
 * rebuilt without a second mediator driving the tabs. Tapping a card opens WallpaperListActivity
 * for that card's category.
 */
package com.garraro.huoying.ui.mime.main.fra;

import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.SPUtils;
import com.bumptech.glide.Glide;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lhzjxy.acybz.R;
import com.viterbi.basecore.CoreManager;
import com.viterbi.basecore.ThisData;
import com.viterbi.common.base.BaseFragment;
import com.viterbi.common.baseUi.baseAdapter.ViewPager2Adapter;
import com.garraro.huoying.dao.DatabaseManager;
import com.garraro.huoying.databinding.FraMain02Binding;
import com.garraro.huoying.entitys.WallpaperEntity;
import com.garraro.huoying.ui.mime.main.MainPresenterImpl;
import com.garraro.huoying.ui.mime.main.MainPresenter;
import com.garraro.huoying.ui.mime.main.MainView;
import com.garraro.huoying.ui.mime.wallpaper.WallpaperListActivity;
import com.garraro.huoying.utils.DimenUtil;

import java.util.ArrayList;
import java.util.List;

public class TwoMainFragment extends BaseFragment<FraMain02Binding, MainPresenter> implements MainView {


    /**
     * Created once in addData and reused afterwards; clearAllFragment empties it before each
     * refill.
     */
    private ViewPager2Adapter v2Adapter;
    /**
     * Kept so setTabs can detach the previous mediator before attaching a new one to the same
     * TabLayout and ViewPager2.
     */
    private TabLayoutMediator mMediator;


    public static TwoMainFragment newInstance() {
        return new TwoMainFragment();
    }

    @Override
    public void initView() {
        // The presenter must exist before the loadLocalData call below, or that call would run on
        // a null presenter.
        createPresenter(new MainPresenterImpl(this));
        Glide.with(this)
                .load("http://s1.wallpaper-host.example/moban/最新静态壁纸/海贼王系列/3nZTLe8P6GDU.jpeg")
                .into(binding.ivImageOne);
        binding.tvTypeOne.setText("海贼王");
        Glide.with(this)
                .load("http://s1.wallpaper-host.example/moban/最新静态壁纸/松鼠系列/4DGmQSncXGfm.png")
                .into(binding.ivImageTwo);
        binding.tvTypeTwo.setText("松鼠");
        Glide.with(this)
                .load("http://s1.wallpaper-host.example/moban/最新静态壁纸/迷你猪系列/3hTtFHdVJt2t.webp")
                .into(binding.ivImageThree);
        binding.tvTypeThree.setText("迷你猪");
        Glide.with(this)
                .load("http://s1.wallpaper-host.example/moban/最新静态壁纸/天空壁纸系列/7rwaEw7LX673.png")
                .into(binding.ivImageFour);
        binding.tvTypeFour.setText("天空");
        // the head images are imported into the database only once
        int inithead = SPUtils.getInstance().getInt("inithead");
        // Only the value 1 counts as imported; any other value, including whatever getInt returns
        // for an unset key, starts the load.
        if(inithead==1){
            getList();
        } else {
            presenter.loadLocalData(requireContext());
        }
        // Places the CoreManager view into binding.container, using the host activity.
        CoreManager.getInstance().showInContainer(getActivity(), binding.container);
    }


    /**
     * Delegates to addData, which does the full pager rebuild.
     */
    private void getList() {
        addData();
    }


    private void addData() {
        if (v2Adapter == null) {
            v2Adapter = new ViewPager2Adapter(this);
        }
        v2Adapter.clearAllFragment();
        List<String> strings = new ArrayList<>();
        strings.add("可爱");
        strings.add("个性");
        strings.add("男生");
        strings.add("女生");
        strings.add("情侣");
        // Pages are added in the same order as the five titles above, so tab i shows strings[i]
        // over the i-th fragment added.
        v2Adapter.addFragment(new HeadImageListFragment("插画"));
        v2Adapter.addFragment(new HeadImageListFragment("插画"));
        v2Adapter.addFragment(new HeadImageListFragment("男"));
        v2Adapter.addFragment(new HeadImageListFragment("女"));
        v2Adapter.addFragment(new HeadImageListFragment("情侣"));
        setTabs(strings);
    }

    private void setTabs(List<String> titles) {
        // The offscreen limit equals the title count (5), so every page stays alive once created.
        binding.viewpage.setOffscreenPageLimit(titles.size());
        binding.viewpage.setAdapter(v2Adapter);
        if (mMediator != null) {
            mMediator.detach();
        }

        // The mediator calls this once per position when it attaches, giving each tab a TextView
        // in the unselected style: primary-colour text, 16sp, shape_tab_false, and 19/8/19/7 dp
        // padding.
        TabLayoutMediator.TabConfigurationStrategy tabConfigurationStrategy = new TabLayoutMediator.TabConfigurationStrategy() {
            @Override
            public void onConfigureTab(@NonNull TabLayout.Tab tab, int position) {
                String title = titles.get(position);
                TextView textView = new TextView(mContext);
                textView.setText(title);
                textView.setTextColor(getResources().getColor(R.color.colorPrimary, null));
                textView.setGravity(Gravity.CENTER);
                textView.setTextSize(16);
                textView.setBackgroundResource(R.drawable.shape_tab_false);
                textView.setPadding(DimenUtil.dp2px(requireContext(),19),DimenUtil.dp2px(requireContext(),8),DimenUtil.dp2px(requireContext(),19),DimenUtil.dp2px(requireContext(),7));
                tab.setCustomView(textView);

            }
        };
        mMediator = new TabLayoutMediator(binding.tabLayout, binding.viewpage, tabConfigurationStrategy);
        // A selected tab switches to white text on shape_tab_true; an unselected tab goes back to
        // the style set in onConfigureTab. Both keep the same size and padding, so tabs don't
        // change width.
        binding.tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                TextView customView = (TextView) tab.getCustomView();
                customView.setTextColor(getResources().getColor(R.color.white,null));
                customView.setGravity(Gravity.CENTER);
                customView.setTextSize(16);
                customView.setBackgroundResource(R.drawable.shape_tab_true);
                customView.setPadding(DimenUtil.dp2px(requireContext(),19),DimenUtil.dp2px(requireContext(),8),DimenUtil.dp2px(requireContext(),19),DimenUtil.dp2px(requireContext(),7));
                tab.setCustomView(customView);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                TextView customView = (TextView) tab.getCustomView();
                customView.setTextColor(getResources().getColor(R.color.colorPrimary, null));
                customView.setGravity(Gravity.CENTER);
                customView.setTextSize(16);
                customView.setBackgroundResource(R.drawable.shape_tab_false);
                customView.setPadding(DimenUtil.dp2px(requireContext(),19),DimenUtil.dp2px(requireContext(),8),DimenUtil.dp2px(requireContext(),19),DimenUtil.dp2px(requireContext(),7));
                tab.setCustomView(customView);
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
        // Attaching creates the tabs through the strategy above, using the adapter that was set on
        // the pager earlier.
        mMediator.attach();
        v2Adapter.notifyDataSetChanged();
    }


    @Override
    public void bindEvent() {
        binding.setOnClickListener(this::onClickCallback);
    }

    @Override
    public void onClickCallback(View view) {
        switch (view.getId()){
            // Each card opens the list for the same category name that initView wrote into its
            // label.
            case R.id.ll_tool_four:
                WallpaperListActivity.start(requireContext(),"天空");
                break;
            case R.id.ll_tool_one:
                WallpaperListActivity.start(requireContext(),"海贼王");
                break;
            case R.id.ll_tool_three:
                WallpaperListActivity.start(requireContext(),"迷你猪");
                break;
            case R.id.ll_tool_two:
                WallpaperListActivity.start(requireContext(),"松鼠");
                break;
        }
    }

    /**
     * Empty: this screen shows no loading state to hide.
     */
    @Override
    public void hideLoading() {

    }

    @Override
    public void onResume() {
        super.onResume();
        // Reports the resume under MAIN_PAGE_KEY each time the fragment comes back to the
        // foreground.
        CoreManager.getInstance().onPageResume(getActivity(), ThisData.MAIN_PAGE_KEY);
    }

    @Override
    public void queryJsonSuccess(String url, String model) {
        // The JSON must be an array of WallpaperEntity objects; Gson builds the list from the
        // TypeToken's generic type.
        Gson gson = new Gson();
        List<WallpaperEntity> list = gson.fromJson(model, new TypeToken<List<WallpaperEntity>>() {
        }.getType());

        // Before insert, each entry has its id cleared, its type set to "tx" and its collect flag
        // reset to false, whatever the JSON held.
        for (WallpaperEntity wallpaperEntity : list) {
            wallpaperEntity.setId(null);
            wallpaperEntity.setType("tx");
            wallpaperEntity.setCollect(false);
        }
        // The whole list is inserted with one DAO call.
        DatabaseManager.getInstance(requireContext()).getWallpaperDao().insert(list);
        // The flag is stored only after parsing and inserting, so if either step fails the import
        // is retried on the next start.
        SPUtils.getInstance().put("inithead",1);
        getList();
    }

    @Override
    public int onSetLayoutId() {
        return R.layout.fra_main_02;
    }
}
