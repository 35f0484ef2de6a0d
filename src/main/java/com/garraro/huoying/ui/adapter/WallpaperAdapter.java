/*
 * Adapter around a caller-supplied list. It inflates the given item layout, loads each image with
 * Glide and keeps a separate selection list. setShowChoose switches between choose mode, where a
 * tap toggles the item in the selection and redraws its mark, and normal mode, where a tap is
 * forwarded to the item click listener. Replacing the items through addAllAndClear also empties
 * the selection.
 */
package com.garraro.huoying.ui.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.lhzjxy.acybz.R;
import com.garraro.huoying.entitys.WallpaperEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * Grid of wallpapers or head images. In choose mode a tap selects or unselects the item and a mark
 * shows on the selected ones; otherwise a tap goes to the item click listener.
 */
public class WallpaperAdapter extends RecyclerView.Adapter<WallpaperAdapter.ViewHolder> {
    private final Context context;
    /**
     * This is the caller's list itself, not a copy, and addAllAndClear clears and refills it in
     * place.
     */
    private final List<WallpaperEntity> list;
    private final int itemLayoutId;
    /**
     * Items are matched with contains and remove. WallpaperEntity defines no equals, so these
     * compare object identity, and only the same objects held in list are ever marked.
     */
    private List<WallpaperEntity> resultList = new ArrayList<>();
    private boolean showChoose;
    private OnItemClickListener onItemClickListener;

    public interface OnItemClickListener {
        void onItemClick(View view, int position, WallpaperEntity item);
    }

    public WallpaperAdapter(Context context, List<WallpaperEntity> list, int itemLayoutId) {
        this.context = context;
        this.list = list;
        this.itemLayoutId = itemLayoutId;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public WallpaperEntity getItem(int position) {
        return list.get(position);
    }

    /**
     * Replaces the items; the selection referred to the old ones, so it is emptied too.
     */
    public void addAllAndClear(List<WallpaperEntity> data) {
        // data must not be this same list, because clearing first would leave nothing to add back.
        list.clear();
        list.addAll(data);
        // A new list rather than clear(), so a list obtained earlier from getResultList keeps its
        // contents.
        resultList = new ArrayList<>();
        notifyDataSetChanged();
    }

    public void setShowChoose(boolean showChoose) {
        this.showChoose = showChoose;
        notifyDataSetChanged();
    }

    public List<WallpaperEntity> getResultList() {
        // Returns the live selection, so changes the caller makes show on the next rebind.
        return resultList;
    }

    public void setResultList(List<WallpaperEntity> resultList) {
        // Entries count as selected only if they are the very objects held in list.
        this.resultList = resultList;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(itemLayoutId, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        WallpaperEntity item = list.get(position);
        // TextUtils.isEmpty covers both null and empty, so an entity with no url shows its picture
        // instead.
        Glide.with(holder.ivImage)
                .load(TextUtils.isEmpty(item.getUrl()) ? item.getPicture() : item.getUrl())
                .into(holder.ivImage);
        // The mark needs both choose mode and membership. Leaving choose mode hides every mark
        // without clearing the selection.
        holder.ivChoose.setVisibility(showChoose && resultList.contains(item) ? View.VISIBLE : View.GONE);
        holder.itemView.setOnClickListener(v -> {
            // Read at click time because the position captured at bind time can be stale after
            // items move. It may be NO_POSITION (-1) if the holder has been removed.
            int index = holder.getAdapterPosition();
            if (showChoose) {
                // remove returns false when the item was absent, so one tap adds the item and the
                // next tap removes it.
                if (!resultList.remove(item)) {
                    resultList.add(item);
                }
                notifyItemChanged(index);
            } else if (onItemClickListener != null) {
                onItemClickListener.onItemClick(v, index, item);
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final ImageView ivImage;
        final ImageView ivChoose;

        ViewHolder(View itemView) {
            super(itemView);
            // The item layout must contain both views. A missing one leaves its field null, and
            // binding would then fail on it.
            ivImage = itemView.findViewById(R.id.iv_image);
            ivChoose = itemView.findViewById(R.id.iv_choose);
        }
    }
}
