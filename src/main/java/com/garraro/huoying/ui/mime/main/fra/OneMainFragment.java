/*
 * Builds the home page: a banner of three random wallpapers and a tab strip with one page per
 * wallpaper class. On first run the presenter fetches a JSON list, queryJsonSuccess stores it in
 * the database and sets a preference flag, and from then on initView reads straight from the
 * database. getList loads every "bz" entry on an IO thread; addData then groups them by class into
 * pager fragments, setTabs attaches styled tabs, and setBanner fills the banner. Each tab's look
 * lives in a custom TextView that is restyled when the tab is selected or unselected.
 */
package com.garraro.huoying.ui.mime.main.fra;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;

import com.blankj.utilcode.util.SPUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lhzjxy.acybz.R;
import com.viterbi.basecore.BaseCoreManager;
import com.viterbi.basecore.PageType;
import com.viterbi.common.base.BaseFragment;
import com.viterbi.common.baseUi.baseAdapter.ViewPager2Adapter;
import com.garraro.huoying.dao.DatabaseManager;
import com.garraro.huoying.databinding.FraMain01Binding;
import com.garraro.huoying.entitys.WallpaperEntity;
import com.garraro.huoying.ui.mime.main.MainPresenter;
import com.garraro.huoying.ui.mime.main.MainPresenterImpl;
import com.garraro.huoying.ui.mime.main.MainView;
import com.garraro.huoying.ui.mime.wallpaper.WallpaperShowActivity;
import com.garraro.huoying.utils.DimenUtil;
import com.youth.banner.adapter.BannerAdapter;
import com.youth.banner.adapter.BannerImageAdapter;
import com.youth.banner.holder.BannerImageHolder;
import com.youth.banner.listener.OnBannerListener;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.stream.Collectors;

public class OneMainFragment extends BaseFragment<FraMain01Binding, MainPresenter> implements MainView {

    /**
     * Kept so that a later setTabs call can detach the previous mediator before attaching a new
     * one.
     */
    private TabLayoutMediator mMediator;
    /**
     * Created once and reused; each addData call clears its fragments before adding the new ones.
     */
    private ViewPager2Adapter v2Adapter;

    public static OneMainFragment newInstance() {
        return new OneMainFragment();
    }

    @Override
    public void bindEvent() {
        binding.setOnClickListener(this::onClickCallback);
    }

    @Override
    public void initView() {
        // The presenter has to exist before loadData is called just below.
        createPresenter(new MainPresenterImpl(this));


        // Load from the local database once the remote data has been imported
        if (SPUtils.getInstance().getInt("initWallpaper") == 1) {
            getList();
        } else {
            presenter.loadData("http://resource.example/data/getOssUrlByDataId?dataId=NKAGKAYW977192117669736448");
        }



        // Does not depend on the data load, so it runs whichever branch was taken.
        BaseCoreManager.getInstance().showInContainer(getActivity(), binding.container5);


    }

    /**
     * registerForActivityResult must be called before the fragment reaches the created state,
     * which a field initializer guarantees.
     */
    private ActivityResultLauncher launcher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ActivityResultCallback<ActivityResult>() {
        @Override
        public void onActivityResult(ActivityResult result) {
            if (result.getResultCode() == Activity.RESULT_OK) {
                Intent data = result.getData();

            }
        }
    });

    @Override
    public void onClickCallback(View view) {
        view.getId();
    }

    @Override
    public int onSetLayoutId() {
        return R.layout.fra_main_01;
    }

    /**
     * Presenter callback carrying the downloaded JSON; key is not used here. The entries are
     * parsed, each has its id cleared and is marked as an uncollected "bz" entry, then all are
     * inserted and the page reloads from the database.
     */
    @Override
    public void queryJsonSuccess(String key, String data) {
        Gson gson = new Gson();
        // The anonymous TypeToken subclass keeps the generic List<WallpaperEntity> type that a
        // plain class literal would lose to erasure.
        Type type = new TypeToken<List<WallpaperEntity>>() {
        }.getType();
        List<WallpaperEntity> list = gson.fromJson(data, type);
        for (WallpaperEntity wallpaperEntity : list) {
            wallpaperEntity.setId(null);
            wallpaperEntity.setType("bz");
            wallpaperEntity.setCollect(false);
        }
        DatabaseManager.getInstance(requireContext()).getWallpaperDao().insert(list);
        // The flag is set only after the insert, so a failed import is tried again on the next start.
        SPUtils.getInstance().put("initWallpaper" ,1);
        // Reloads from the database instead of using the parsed list, so the tabs show the stored
        // rows.
        getList();
    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, so HOME is reported whenever the page returns to the foreground.
        BaseCoreManager.getInstance().onPageResume(getActivity(), PageType.HOME);

    }

    /**
     * Groups the entries by getClasses into one WallpaperListFragment per class; titles and
     * fragments are added in the same loop, so tab i always matches page i. Tab order follows
     * HashMap iteration, not the order of the data: classes A, B, A give two tabs, one of them
     * holding both A entries.
     */
    private void addData(List<WallpaperEntity> mData) {
        if (v2Adapter==null) {
            v2Adapter = new ViewPager2Adapter(this);
        }
        v2Adapter.clearAllFragment();
        List<String> titleArray = new ArrayList<>();

        // One tab per wallpaper class
        Map<String, List<WallpaperEntity>> dataByClassMap = new HashMap<>();
        for (WallpaperEntity entity : mData) {
            // HashMap accepts a null key, so entries without a class are gathered into one group
            // whose title is null.
            List<WallpaperEntity> classDataList = dataByClassMap.get(entity.getClasses());
            if (classDataList == null) {
                classDataList = new ArrayList<>();
            }
            classDataList.add(entity);
            // The put matters only for the first entry of a class; later calls store the same list
            // again.
            dataByClassMap.put(entity.getClasses(), classDataList);
        }
        for (Map.Entry<String, List<WallpaperEntity>> entry : dataByClassMap.entrySet()) {
            titleArray.add(entry.getKey());
            v2Adapter.addFragment(new WallpaperListFragment(entry.getValue()));
        }
        setTabs(titleArray);

    }

    private void setTabs(List<String> titleArray) {
        // The limit equals the number of classes, so every page is kept alive and switching tabs
        // does not recreate a list.
        binding.viewpage.setOffscreenPageLimit(titleArray.size());
        binding.viewpage.setAdapter(v2Adapter);
        // The old mediator is detached so it stops configuring tabs for the previous data before
        // the new one is attached.
        if (mMediator != null) {
            mMediator.detach();
        }

        // Selected tabs get white text on shape_tab_true, and unselected tabs go back to the
        // primary color on shape_tab_false; size, gravity and padding stay the same, so only color
        // and background change.
        binding.tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // The cast depends on onConfigureTab having given every tab a TextView as its
                // custom view.
                TextView textView = (TextView) tab.getCustomView();
                textView.setTextColor(getResources().getColor(R.color.white, null));
                textView.setGravity(Gravity.CENTER);
                textView.setTextSize(16);
                textView.setBackgroundResource(R.drawable.shape_tab_true);
                textView.setPadding(
                        DimenUtil.dp2px(requireContext(), 19),
                        DimenUtil.dp2px(requireContext(), 8),
                        DimenUtil.dp2px(requireContext(), 19),
                        DimenUtil.dp2px(requireContext(), 7));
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
                        DimenUtil.dp2px(requireContext(), 19),
                        DimenUtil.dp2px(requireContext(), 8),
                        DimenUtil.dp2px(requireContext(), 19),
                        DimenUtil.dp2px(requireContext(), 7));
                tab.setCustomView(textView);
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
        // Each tab gets a new TextView titled from titleArray at the same position, in the
        // unselected look; the selected look comes only from the listener above.
        mMediator = new TabLayoutMediator(binding.tabLayout, binding.viewpage,
                new TabLayoutMediator.TabConfigurationStrategy() {
            @Override
            public void onConfigureTab(@NonNull TabLayout.Tab tab, int position) {
                // The position indexes both titleArray and the adapter's fragments, which addData
                // filled in the same order.
                String title = titleArray.get(position);
                TextView textView = new TextView(mContext);
                textView.setText(title);
                textView.setTextColor(getResources().getColor(R.color.colorPrimary, null));
                textView.setGravity(Gravity.CENTER);
                textView.setTextSize(16);
                textView.setBackgroundResource(R.drawable.shape_tab_false);
                textView.setPadding(
                        DimenUtil.dp2px(requireContext(), 19),
                        DimenUtil.dp2px(requireContext(), 8),
                        DimenUtil.dp2px(requireContext(), 19),
                        DimenUtil.dp2px(requireContext(), 7));
                tab.setCustomView(textView);
            }
        });
        // attach builds the tabs from the pager's adapter, so the adapter has to be set at the top
        // of this method first.
        mMediator.attach();
        v2Adapter.notifyDataSetChanged();

    }

    /**
     * Loads every "bz" entry on an IO thread, then on the main thread builds the tabs and, when
     * there are at least three entries, the banner. Errors only hide the loading dialog.
     */
    private void getList() {

        Observable.create(new ObservableOnSubscribe<List<WallpaperEntity>>() {
            @Override
            public void subscribe(ObservableEmitter<List<WallpaperEntity>> emitter) throws Exception {
                List<WallpaperEntity> entityList = DatabaseManager.getInstance(mContext).getWallpaperDao().findByType("bz");
                emitter.onNext(entityList);
            }
        })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<List<WallpaperEntity>>() {
                    @RequiresApi(api = Build.VERSION_CODES.N)
                    @Override
                    public void accept(List<WallpaperEntity> entityList) throws Exception {
                        hideLoadingDialog();
                        addData(entityList);
                        // Pick three distinct random wallpapers for the banner
                        if (entityList != null && entityList.size() >= 3) {
                            Random random = new Random();
                            List<WallpaperEntity> bannerList = random.ints(0, entityList.size())
                                    .distinct()
                                    .limit(3)
                                    .mapToObj(index -> entityList.get(index))
                                    .collect(Collectors.toList());
                            setBanner(bannerList);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Throwable {
                        hideLoadingDialog();
                    }
                });
    }

    /**
     * Each slide loads url if it is present and picture otherwise, with corners rounded by 30
     * pixels; tapping a slide opens the viewer for that entry.
     */
    private void setBanner(List<WallpaperEntity> entityList) {
        BannerAdapter adapter = new BannerImageAdapter<WallpaperEntity>(entityList) {
            @Override
            public void onBindView(BannerImageHolder holder, WallpaperEntity data, int position, int size) {

                // This is the same url-then-picture choice that the collection page uses for
                // downloads.
                String image = TextUtils.isEmpty(data.getUrl()) ? data.getPicture() : data.getUrl();
                Glide.with(holder.itemView).load(image).apply(
                        RequestOptions.bitmapTransform(new RoundedCorners(30))).into(holder.imageView);

            }
        };
        adapter.setOnBannerListener((OnBannerListener<WallpaperEntity>) (data, position) -> {
            WallpaperShowActivity.start(requireActivity(),data);
        });
        binding.banner.setAdapter(adapter).addBannerLifecycleObserver(
                mContext);
    }
}
