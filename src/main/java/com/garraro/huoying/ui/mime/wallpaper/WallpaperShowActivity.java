/*
 * Shows one entry's image full screen and lets the user mark it as collected and save it to
 * storage. The entity arrives serialized in the intent, but the row is reloaded by id, so the
 * collect toggle starts from the stored value. The toggle lives in isCollect and is written back
 * only in onBackPressed. Saving waits for a rewarded ad and, if no bitmap is held yet, fetches and
 * decodes the image through DownloadPresenter; it then asks for storage permissions and writes the
 * file.
 */
package com.garraro.huoying.ui.mime.wallpaper;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.lhzjxy.acybz.R;
import com.viterbi.basecore.AdManager;
import com.viterbi.common.base.BaseActivity;
import com.viterbi.common.utils.ImageSaveUtil;
import com.viterbi.common.utils.PermissionUtil;
import com.viterbi.common.utils.ToastUtil;
import com.garraro.huoying.dao.DatabaseManager;
import com.garraro.huoying.dao.WallpaperDao;
import com.garraro.huoying.databinding.ActivityWallpaperShowBinding;
import com.garraro.huoying.entitys.WallpaperEntity;
import com.garraro.huoying.utils.VTBStringUtils;

import java.io.InputStream;

public class WallpaperShowActivity extends BaseActivity<ActivityWallpaperShowBinding, DownloadPresenter>
        implements BitmapView {
    WallpaperEntity entity;
    /**
     * The entity's url, or its picture when url is empty; used for both display and download.
     */
    String imageUrl;
    /**
     * Kept after the first decode, so a retry after a refused permission saves without downloading
     * again.
     */
    Bitmap bitmap;
    boolean isCollect;
    /**
     * Set from the save result; once it is non-null, the download button only shows 已下载.
     */
    String savePath;
    WallpaperDao wallpaperDao;

    @Override
    public void bindEvent() {
        binding.setOnClickListener(this);
    }

    @Override
    public void onClickCallback(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                // The toolbar back goes through onBackPressed, so both back paths save the collect
                // state.
                onBackPressed();
                break;
            case R.id.iv_collect:
                // Only the local flag and icon change here; the database gets the value on back.
                isCollect = !isCollect;
                binding.ivCollect.setSelected(isCollect);
                break;
            case R.id.iv_down:
                //下载
                if (savePath != null) {
                    ToastUtil.showTip("已下载");
                    return;
                }
                // down() runs only when the ad reports completion.
                AdManager.getInstance().showRewardAd(this, new AdManager.AdCallback() {
                    @Override
                    public void onComplete() {
                        down();
                    }
                });
                break;
        }
    }

    private void down() {
        // Without a bitmap, the image is fetched and getBitmapSuccess continues to the save;
        // otherwise the save goes straight to the permission step.
        if (bitmap == null) {
            presenter.download(imageUrl);
        } else {
            requestPermissionsAndSave();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
    }
    @Override
    public void onBackPressed() {
        // Copies the toggle into the reloaded row and updates it before the activity closes.
        entity.setCollect(isCollect);
        wallpaperDao.update(entity);
        super.onBackPressed();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_wallpaper_show);
    }

    public static void start(Context context, WallpaperEntity wallpaperEntity) {
        Intent intent = new Intent(context, WallpaperShowActivity.class);
        intent.putExtra("data", wallpaperEntity);
        context.startActivity(intent);
    }

    @Override
    public void initView() {
        entity = (WallpaperEntity) getIntent().getSerializableExtra("data");
        // An empty url falls back to picture; for example, url "" with a set picture loads the
        // picture.
        imageUrl = TextUtils.isEmpty(entity.getUrl()) ? entity.getPicture() : entity.getUrl();
        Glide.with(this)
                .load(imageUrl)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(binding.image);

        // 1.获取Dao
        wallpaperDao = DatabaseManager.getInstance(this).getWallpaperDao();
        // 2.查询行记录
        entity = wallpaperDao.findById(entity.getId());

        isCollect = entity.isCollect();
        binding.ivCollect.setSelected(isCollect);
        createPresenter(new DownloadPresenterImpl(this));
        AdManager.getInstance().showInterstitial(this);
    }

    @Override
    public void getBitmapSuccess(InputStream inputStream) {
        if (inputStream != null) {
            // Decoded while the response body is still open, because the presenter closes it only
            // after this call returns.
            bitmap = BitmapFactory.decodeStream(inputStream);
            requestPermissionsAndSave();
        } else {
            // A null stream leaves nothing to decode, so the user is told to reopen the screen.
            ToastUtil.showToast("图片下载失败,请重新打开");
        }
    }

    private void requestPermissionsAndSave() {
        PermissionUtil.requestPermissions(WallpaperShowActivity.this, true, true, "", "当前功能需要使用存储权限,点击确定获取", true, VTBStringUtils.getPermissionsPrompt(mContext),
                new PermissionUtil.PermissionCallback() {
                    @Override
                    public void onResult(boolean isAllGranted) {
                        if (isAllGranted) {
                            // The file name is 壁纸 plus the current milliseconds and .jpg, so
                            // repeated saves do not share a name.
                            savePath = ImageSaveUtil.saveBitmap(mContext, bitmap, "dearxy", "壁纸" + System.currentTimeMillis() + ".jpg", true);
                            ToastUtil.showToast("图片下载成功");
                        } else {
                            // On refusal savePath stays null, so the button can be tapped again
                            // and reuses the held bitmap.
                            ToastUtil.showToast("图片下载失败,请重新打开");
                        }
                    }
                }, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    @Override
    public void hideLoading() {
        hideLoadingDialog();
    }
}
