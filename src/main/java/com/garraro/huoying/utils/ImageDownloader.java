/*
 * Downloads a list of image URLs one after another on an IO thread with OkHttp. Each image is
 * decoded into a bitmap and handed to ImageSaveUtil with the "dearxy" name, and the code counts
 * how many saves return non-null. That count goes to the main thread, where one toast reports
 * either full success or how many images were saved and how many failed.
 */
package com.garraro.huoying.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.viterbi.common.utils.ImageSaveUtil;
import com.viterbi.common.utils.ToastUtil;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.schedulers.Schedulers;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import java.util.List;

/**
 * Fetches images off the main thread, saves each to the gallery, then tells the user how it went.
 */
public class ImageDownloader {
    private final Context context;

    public ImageDownloader(Context context) {
        this.context = context;
    }

    /**
     * An empty list makes no requests and gives a count of 0, which equals the size, so the
     * all-saved toast is shown.
     */
    public void downloadImages(List<String> urls) {
        Observable.fromCallable(() -> {
            OkHttpClient client = new OkHttpClient();
            int saved = 0;
            for (int i = 0; i < urls.size(); i++) {
                // Try-with-resources closes each response before the next request. An exception
                // from building the request, such as a malformed URL, is caught below and skips
                // only that image.
                try (Response response = client.newCall(new Request.Builder().url(urls.get(i)).build()).execute()) {
                    // A non-success status, or bytes that BitmapFactory cannot decode, gives null,
                    // so that image counts as failed without throwing.
                    Bitmap bitmap = response.isSuccessful() ? BitmapFactory.decodeStream(response.body().byteStream()) : null;
                    // The index is added to the timestamp so that two images saved in the same
                    // millisecond still get distinct names. A null return from saveBitmap counts
                    // as a failure.
                    if (bitmap != null && ImageSaveUtil.saveBitmap(context, bitmap, "dearxy",
                            "壁纸" + System.currentTimeMillis() + "_" + i + ".jpg", true) != null) {
                        saved++;
                    }
                } catch (Exception e) {
                    // counted as not saved
                }
            }
            // With 5 URLs and 3 saved, the toast below reports 3 saved and 2 failed.
            return saved;
        })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(saved -> ToastUtil.showToast(saved == urls.size()
                        ? "图片下载成功" : "已保存" + saved + "张，" + (urls.size() - saved) + "张下载失败"));
    }
}
