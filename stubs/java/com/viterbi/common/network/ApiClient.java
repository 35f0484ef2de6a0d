// Stand-in for the maker's app framework (com.viterbi.common): builds the ApiService once.
package com.viterbi.common.network;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public final class ApiClient {
    private static ApiService apiService;

    private ApiClient() {
    }

    public static synchronized ApiService get() {
        if (apiService == null) {
            apiService = new Retrofit.Builder()
                    .baseUrl("http://resource.example/")
                    .client(new OkHttpClient())
                    .addConverterFactory(GsonConverterFactory.create())
                    .addCallAdapterFactory(RxJava3CallAdapterFactory.create())
                    .build()
                    .create(ApiService.class);
        }
        return apiService;
    }
}
