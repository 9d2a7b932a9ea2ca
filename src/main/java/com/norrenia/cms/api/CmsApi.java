/*
 * Wraps one Retrofit service for the content REST endpoints and exposes each call as an RxJava
 * Observable with Gson-decoded bodies. The service is built once, on the first getInstance call,
 * against the base URL that the app API manager returns at that moment, so a base URL changed
 * later is not picked up. Each public method forwards to the matching service method, and
 * contentsRead alone adds the current user token. No scheduler is applied here, so each subscriber
 * chooses its own threads.
 */
package com.norrenia.cms.api;

import com.norrenia.cms.entity.CommentBean;
import com.norrenia.cms.entity.ComponentsBaseBean;
import com.norrenia.core.global_config.api_config.AppApiManager;
import com.norrenia.core.global_config.user_config.AppUserManager;
import com.norrenia.modulecommon.cms.model.ColumnCmsEntry;
import com.norrenia.modulecommon.cms.model.ComponentsPostData;
import com.norrenia.modulecommon.cms.model.ContentCmsEntry;
import com.norrenia.modulecommon.cms.model.ContentCmsInfoEntry;

import java.util.List;

import io.reactivex.Observable;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

public class CmsApi {

    private static CmsApi instance;
    private final Service service;

    private CmsApi() {
        service = new Retrofit.Builder()
                .baseUrl(AppApiManager.getInstance().getBaseUrl())
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build()
                .create(Service.class);
    }

    /**
     * Lazy singleton: the first call builds the Retrofit client, and every later call returns that
     * same instance.
     */
    public static CmsApi getInstance() {
        if (instance == null) {
            instance = new CmsApi();
        }
        return instance;
    }

    public Observable<ComponentsBaseBean> getComponents(ComponentsPostData postData) {
        return service.getComponents(postData);
    }

    public Observable<List<ColumnCmsEntry>> getColumns() {
        return service.getColumns();
    }

    public Observable<List<ContentCmsEntry>> getColumnContents(long columnId) {
        return service.getColumnContents(columnId);
    }

    public Observable<ContentCmsInfoEntry> getContentDetail(long id) {
        return service.getContentDetail(id);
    }

    public Observable<List<CommentBean>> getComments(long id, int page) {
        return service.getComments(id, page);
    }

    public Observable<Object> contentsRead(long id, long seconds, int type) {
        // The token is read when this method is called, not when the Observable is subscribed, so
        // a login change between the two is not reflected.
        return service.contentsRead(id, seconds, type, AppUserManager.getInstance().getCurrentToken());
    }

    /**
     * Paths are relative to the base URL, and Retrofit fills each {id} placeholder from the long
     * argument; for example, getComments(42, 2) requests contents/42/comments?page=2.
     */
    interface Service {
        @POST("components")
        Observable<ComponentsBaseBean> getComponents(@Body ComponentsPostData postData);

        @GET("columns")
        Observable<List<ColumnCmsEntry>> getColumns();

        @GET("columns/{id}/contents")
        Observable<List<ContentCmsEntry>> getColumnContents(@Path("id") long columnId);

        @GET("contents/{id}")
        Observable<ContentCmsInfoEntry> getContentDetail(@Path("id") long id);

        @GET("contents/{id}/comments")
        Observable<List<CommentBean>> getComments(@Path("id") long id, @Query("page") int page);

        /**
         * Form-encoded POST: seconds, type and token travel as body fields while the id fills the
         * path, and the response is decoded into a generic Object.
         */
        @FormUrlEncoded
        @POST("contents/{id}/read")
        Observable<Object> contentsRead(@Path("id") long id, @Field("seconds") long seconds,
                                        @Field("type") int type, @Field("token") String token);
    }
}
