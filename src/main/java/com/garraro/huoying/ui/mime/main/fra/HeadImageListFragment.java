/*
 * Shows, in a three-column grid, the entries the DAO returns for type "tx" and one class, and
 * opens the viewer when an entry is tapped. The class travels through the fragment arguments and
 * is read back in initView, which builds the adapter and starts a background query whose result
 * fills the adapter on the main thread.
 */
package com.garraro.huoying.ui.mime.main.fra;

import android.os.Build;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.RequiresApi;
import androidx.recyclerview.widget.GridLayoutManager;

import com.lhzjxy.acybz.R;
import com.viterbi.common.base.BaseFragment;
import com.viterbi.common.base.BasePresenter;
import com.garraro.huoying.dao.DatabaseManager;
import com.garraro.huoying.databinding.FragmentWallpaperListBinding;
import com.garraro.huoying.entitys.WallpaperEntity;
import com.garraro.huoying.ui.adapter.WallpaperAdapter;
import com.garraro.huoying.ui.mime.wallpaper.WallpaperShowActivity;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class HeadImageListFragment extends BaseFragment<FragmentWallpaperListBinding, BasePresenter> {
    /**
     * Built in initView and filled by the callback in getList.
     */
    WallpaperAdapter adapter;

    /**
     * Taken from the arguments in initView rather than from the constructor, so it keeps its value
     * when the system recreates the fragment.
     */
    String classes;

    /** Used by the system when it recreates the fragment; the class comes back from the arguments. */
    public HeadImageListFragment() {
    }

    /**
     * The class is kept in the arguments, so a fragment the system recreates shows the same class.
     */
    public HeadImageListFragment(String classes) {
        Bundle args = new Bundle();
        args.putString("classes", classes);
        setArguments(args);
    }

    @Override
    public void bindEvent() {

    }

    @Override
    public void initView() {
        // requireArguments throws IllegalStateException when no arguments exist, so the fragment
        // must come from the one-argument constructor or from a system restore of one.
        classes = requireArguments().getString("classes");
        binding.listRecycle.setLayoutManager(new GridLayoutManager(requireContext(), 3));
        adapter = new WallpaperAdapter(requireActivity(), new ArrayList<>(), R.layout.item_headimage);
        binding.listRecycle.setAdapter(adapter);
        // The entity is read by position when the click happens, so it matches what the adapter
        // holds at that moment.
        adapter.setOnItemClickListener((view, position, o) -> WallpaperShowActivity.start(requireActivity(),adapter.getItem(position)));

        getList();
    }

    @Override
    public void onClickCallback(View view) {

    }

    @Override
    public int onSetLayoutId() {
        return R.layout.fragment_wallpaper_list;
    }

    /**
     * Queries on an IO thread, then on the main thread hides the loading dialog and hands the list
     * to the adapter; on error only the dialog is hidden and the grid stays as it was.
     */
    private void getList() {

        Observable.create(new ObservableOnSubscribe<List<WallpaperEntity>>() {
            @Override
            public void subscribe(ObservableEmitter<List<WallpaperEntity>> emitter) throws Exception {
                // The DAO is fetched inside the callback, so the lookup also runs on the IO
                // thread; the type is fixed here while the class differs per fragment.
                List<WallpaperEntity> entityList = DatabaseManager.getInstance(mContext).getWallpaperDao().findRandomByTypeAndClass("tx",classes);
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
}
