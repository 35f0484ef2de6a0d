/*
 * Shows the collected entries of one type in a grid, querying the wallpaper DAO on an IO thread
 * and handing the result to a WallpaperAdapter on the main thread. A host drives editing from
 * outside: setAdapterEdit toggles selection mode, and downWallpaper or cancelCollect act on
 * whatever the adapter has selected, with cancelCollect writing the change back and reloading the
 * list. The adapter and DAO are only created in initView, so the public methods must not be called
 * before the view is set up.
 */
package com.garraro.huoying.ui.mime.main.fra;

import android.os.Build;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.RequiresApi;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.lhzjxy.acybz.R;
import com.viterbi.common.base.BaseFragment;
import com.viterbi.common.base.BasePresenter;
import com.garraro.huoying.dao.DatabaseManager;
import com.garraro.huoying.dao.WallpaperDao;
import com.garraro.huoying.databinding.FragmentCollectWallpaperBinding;
import com.garraro.huoying.entitys.WallpaperEntity;
import com.garraro.huoying.ui.adapter.WallpaperAdapter;
import com.garraro.huoying.ui.mime.wallpaper.WallpaperShowActivity;
import com.garraro.huoying.utils.ImageDownloader;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class CollectWallpaperFragment extends BaseFragment<FragmentCollectWallpaperBinding, BasePresenter> {
    /**
     * Built in initView; every public edit method reads it, so those methods need initView to have
     * run.
     */
    WallpaperAdapter adapter;
    WallpaperDao wallpaperDao;

    /**
     * Used both to choose the layout and as the query argument; it is set only by the one-argument
     * constructor, so with the no-argument one it stays null and the non-"bz" branch is taken.
     */
    String type;

    public CollectWallpaperFragment() {
    }

    public CollectWallpaperFragment(String type) {
        this.type = type;
    }

    @Override
    public void bindEvent() {

    }

    @Override
    public void initView() {
        // "bz" lists wallpapers, anything else lists head images
        if ("bz".equals(type)){
            binding.listRecycle.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));
            adapter = new WallpaperAdapter(requireActivity(), new ArrayList<>(), R.layout.item_wallpaper);
        }else {
            binding.listRecycle.setLayoutManager(new GridLayoutManager(requireContext(), 3));
            adapter = new WallpaperAdapter(requireActivity(), new ArrayList<>(), R.layout.item_headimage);
        }
        binding.listRecycle.setAdapter(adapter);
        // The entity is looked up by position when the click happens, so it matches the list as it
        // is after any reload.
        adapter.setOnItemClickListener((view, position, o) -> WallpaperShowActivity.start(requireActivity(),adapter.getItem(position)));


        // getList reads this field, so the assignment has to come before the call below.
        wallpaperDao = DatabaseManager.getInstance(mContext).getWallpaperDao();
        getList();
    }

    @Override
    public void onClickCallback(View view) {

    }

    @Override
    public int onSetLayoutId() {
        return R.layout.fragment_collect_wallpaper;
    }

    /**
     * Runs the query off the main thread and passes the result to the adapter on the main thread;
     * used for the first load and again after cancelCollect. On error only the loading dialog is
     * hidden, so the list keeps its previous contents.
     */
    private void getList() {

        Observable.create(new ObservableOnSubscribe<List<WallpaperEntity>>() {
            @Override
            public void subscribe(ObservableEmitter<List<WallpaperEntity>> emitter) throws Exception {
                // Runs on an IO scheduler thread because of subscribeOn below; the emitter sends a
                // single onNext and no onComplete.
                List<WallpaperEntity> entityList  =  wallpaperDao.findCollectedByType(type);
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
                        adapter.addAllAndClear(entityList);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Throwable {
                        hideLoadingDialog();
                    }
                });
    }
    /**
     * The selection built in this mode is what downWallpaper and cancelCollect later read through
     * getResultList.
     */
    public void setAdapterEdit(boolean isEdit) {
        adapter.setShowChoose(isEdit);
    }

    /**
     * After this, downWallpaper and cancelCollect find an empty selection, show the prompt and
     * return.
     */
    public void setResultListEmpty() {
        adapter.setResultList(new ArrayList<>());
    }

    public void downWallpaper() {
        List<WallpaperEntity> resultList = adapter.getResultList();
        if (CollectionUtils.isEmpty(resultList)){
            ToastUtils.showShort("请先选择数据");
            return;
        }
        List<String> mImageUrls = new ArrayList<> ();
        for (WallpaperEntity entity: resultList) {
            // Prefers url and falls back to picture when url is null or empty; for example url ""
            // and picture "p.jpg" gives "p.jpg".
            mImageUrls.add(TextUtils.isEmpty(entity.getUrl())?entity.getPicture():entity.getUrl());
        }
        ImageDownloader downloader = new ImageDownloader(requireContext());
        downloader.downloadImages(mImageUrls);
    }

    /**
     * Clears the collected flag on every selected entry, writes them all in one update on the
     * calling thread, then reloads the list from the DAO.
     */
    public void cancelCollect() {
        List<WallpaperEntity> resultList = adapter.getResultList();
        if (CollectionUtils.isEmpty(resultList)){
            ToastUtils.showShort("请先选择数据");
            return;
        }
        for (WallpaperEntity entity: resultList) {
            entity.setCollect(false);
        }
        wallpaperDao.update(resultList);
        getList();
    }
}
