/*
 * Lists the entries of one class, named by the "classes" extra, in a three-column grid, and opens
 * WallpaperShowActivity for a tapped entry. Rows come from the local database. While the
 * "initType" preference is not yet 1, the presenter is asked for the data, and queryJsonSuccess
 * parses the JSON, stores it as type "tx" rows, sets the flag and then loads the list. Database
 * reads run on an IO thread, and results are applied on the main thread.
 */
package com.garraro.huoying.ui.mime.wallpaper;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.RequiresApi;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;

import com.blankj.utilcode.util.SPUtils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lhzjxy.acybz.R;
import com.viterbi.basecore.AdManager;
import com.viterbi.common.base.WrapperBaseActivity;
import com.garraro.huoying.dao.DatabaseManager;
import com.garraro.huoying.databinding.ActivityWallpaperListBinding;
import com.garraro.huoying.entitys.WallpaperEntity;
import com.garraro.huoying.ui.adapter.WallpaperAdapter;
import com.garraro.huoying.ui.mime.main.MainPresenter;
import com.garraro.huoying.ui.mime.main.MainPresenterImpl;
import com.garraro.huoying.ui.mime.main.MainView;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class WallpaperListActivity extends WrapperBaseActivity<ActivityWallpaperListBinding, MainPresenter> implements MainView {
    /**
     * Class name from the launching intent; it is the toolbar title and the query filter in
     * getList.
     */
    String classes;
    WallpaperAdapter wallpaperAdapter;

    @Override
    public void onClickCallback(View v) {

    }

    @Override
    public void bindEvent() {

    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_wallpaper_list);
    }

    /**
     * Launcher that passes the class name under the "classes" key, which initView reads back.
     */
    public static void start(Context context, String classes) {
        Intent intent = new Intent(context, WallpaperListActivity.class);
        intent.putExtra("classes", classes);
        context.startActivity(intent);
    }

    @Override
    public void initView() {
        classes = getIntent().getStringExtra("classes");
        initToolBar(classes);
        setToolBarBg(null);
        getImageViewLeft().setImageResource(R.mipmap.iv_back);
        getTopicTitle().setTextColor(ContextCompat.getColor(this, R.color.colorPrimary));

        wallpaperAdapter = new WallpaperAdapter(this, new ArrayList<>(), R.layout.item_headimage);
        binding.recyclerView.setLayoutManager(new GridLayoutManager(this, 3));
        binding.recyclerView.setAdapter(wallpaperAdapter);
        // Passes the tapped entity to the detail screen, which reloads it by id from the database.
        wallpaperAdapter.setOnItemClickListener((v, position, o) -> WallpaperShowActivity.start(this, wallpaperAdapter.getItem(position)));
        // The presenter must exist before the branch below, which may call getData on it.
        createPresenter(new MainPresenterImpl(this));

        // 1 means an earlier import finished; any other stored value requests the data instead of
        // querying.
        if (SPUtils.getInstance().getInt("initType") == 1) {
            getList();
        } else {
            presenter.getData();
        }
        AdManager.getInstance().showBanner(this, binding.container);
        AdManager.getInstance().showInterstitial(this);
    }

    /**
     * 获取数据
     */
    private void getList() {
        Observable.create(new ObservableOnSubscribe<List<WallpaperEntity>>() {
                    @Override
                    public void subscribe(ObservableEmitter<List<WallpaperEntity>> emitter) throws Exception {
                        // Runs on an IO thread; only rows whose type is "tx" and whose class
                        // matches are emitted, which matches the type set during import.
                        emitter.onNext(DatabaseManager.getInstance(mContext).getWallpaperDao().findRandomByTypeAndClass("tx", classes));
                    }
                }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<List<WallpaperEntity>>() {
                    @RequiresApi(api = Build.VERSION_CODES.N)
                    @Override
                    public void accept(List<WallpaperEntity> entityList) throws Exception {
                        hideLoadingDialog();
                        // Replaces the adapter contents with the emitted list on the main thread.
                        wallpaperAdapter.addAllAndClear(entityList);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Throwable {
                        // A failed query only hides the loading dialog, and the grid keeps its
                        // current items.
                        hideLoadingDialog();
                    }
                });
    }

    @Override
    public void queryJsonSuccess(String jsonName, String jsonData) {
        Gson gson = new Gson();
        List<WallpaperEntity> list = gson.fromJson(jsonData, new TypeToken<List<WallpaperEntity>>() {
        }.getType());

        // Every parsed entry is reset before insert: the id is cleared so the JSON does not supply
        // it, the type is forced to "tx" so getList finds it, and the collect flag starts false.
        for (WallpaperEntity entity : list) {
            entity.setId(null);
            entity.setType("tx");
            entity.setCollect(false);
        }

        // The insert runs on the thread that delivered this callback, before the flag is stored
        // and the list is reloaded.
        DatabaseManager.getInstance(WallpaperListActivity.this).getWallpaperDao().insert(list);
        // The flag is stored only after the insert, so a failure earlier in this method triggers
        // the import again.
        SPUtils.getInstance().put("initType", 1);
        getList();
    }

    @Override
    public void hideLoading() {
        hideLoadingDialog();
    }


}
