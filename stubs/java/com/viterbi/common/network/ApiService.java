// Stand-in for the maker's app framework (com.viterbi.common): the Retrofit api behind apiService.
package com.viterbi.common.network;

import io.reactivex.rxjava3.core.Observable;
import okhttp3.ResponseBody;
import retrofit2.http.GET;
import retrofit2.http.Url;

public interface ApiService {
    @GET
    Observable<Object> getJson(@Url String url);

    @GET
    Observable<ResponseBody> downloadFile(@Url String url);
}
