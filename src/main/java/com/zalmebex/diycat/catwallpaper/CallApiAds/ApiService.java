package com.zalmebex.diycat.catwallpaper.CallApiAds;

import java.util.List;

import io.reactivex.rxjava3.core.Observable;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.http.GET;

/**
 * Ad unit list served as a JSON array of {unit_order, unit_name, unit_id}. The server is set by
 * the system property "ads.api.url" and defaults to this machine.
 */
public interface ApiService {
    /**
     * Read once, when the interface is initialized; later changes to the property are not seen by
     * the client.
     */
    String BASE_URL = System.getProperty("ads.api.url", "http://localhost:8080/");

    /**
     * Retrofit rejects a base URL whose path does not end in '/', so a bad property value fails
     * here.
     */
    ApiService apiService = new Retrofit.Builder()
            .baseUrl(BASE_URL)
            .addConverterFactory(GsonConverterFactory.create())
            .addCallAdapterFactory(RxJava3CallAdapterFactory.create())
            .build()
            .create(ApiService.class);

    @GET("ads")
    Observable<List<AdsModel>> callAdsSplash();
}
