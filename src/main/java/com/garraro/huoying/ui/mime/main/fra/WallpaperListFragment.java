package com.garraro.huoying.ui.mime.main.fra;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.lhzjxy.acybz.R;
import com.viterbi.common.base.BaseFragment;
import com.viterbi.common.base.BasePresenter;
import com.garraro.huoying.databinding.FragmentWallpaperListBinding;
import com.garraro.huoying.entitys.WallpaperEntity;
import com.garraro.huoying.ui.adapter.WallpaperAdapter;
import com.garraro.huoying.ui.mime.wallpaper.WallpaperShowActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows a fixed list of wallpapers, handed in at construction, in a two-column staggered grid.
 */
public class WallpaperListFragment extends BaseFragment<FragmentWallpaperListBinding, BasePresenter> {

    WallpaperAdapter adapter;
    List<WallpaperEntity> list;

    /** Used by the system when it recreates the fragment; the list comes back from the arguments. */
    public WallpaperListFragment() {
    }

    /**
     * The list is kept in the arguments, so a fragment the system recreates shows it again.
     */
    public WallpaperListFragment(List<WallpaperEntity> list){
        Bundle args = new Bundle();
        args.putSerializable("list", new ArrayList<>(list));
        setArguments(args);
    }

    @Override
    public void initView() {
        list = (List<WallpaperEntity>) requireArguments().getSerializable("list");
        binding.listRecycle.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));
        // The adapter starts empty and is filled just below from the list given to the
        // constructor, read back from the arguments.
        adapter = new WallpaperAdapter(requireActivity(), new ArrayList<>(), R.layout.item_wallpaper);
        binding.listRecycle.setAdapter(adapter);

        adapter.addAllAndClear(list);

        // The item is looked up by position from the adapter itself, so the opened wallpaper
        // matches what is on screen.
        adapter.setOnItemClickListener((itemView, position, data) ->
                WallpaperShowActivity.start(requireActivity(),adapter.getItem(position)));
    }

    @Override
    public void bindEvent() {

    }

    @Override
    public void onClickCallback(View view) {

    }

    @Override
    public int onSetLayoutId() {
        return R.layout.fragment_wallpaper_list;
    }
}
