/*
 * Declares the app's main asynchronous API: products and prices, locations, orders, payments,
 * banks, events, radio, files, acara listings, videos, news, polls, comments, config and user
 * data. Every method ends with a Retrofit Callback, so calls return immediately and results arrive
 * later. Path parameters are substituted by name into the URL template, and Retrofit rejects a
 * null path value before any request is sent.
 */
package com.prinolix.live.ibs.app.data.api.service.vacancy;

import com.prinolix.live.ibs.app.data.api.entity.sport.LocationInfo;
import com.prinolix.live.ibs.app.data.api.request.sport.CommentBody;
import com.prinolix.live.ibs.app.data.api.request.sport.CommentNewsBody;
import com.prinolix.live.ibs.app.data.api.request.sport.CommentVideoBody;
import com.prinolix.live.ibs.app.data.api.request.sport.LanggananBody;
import com.prinolix.live.ibs.app.data.api.request.sport.LocationBody;
import com.prinolix.live.ibs.app.data.api.request.sport.NewsViewsBody;
import com.prinolix.live.ibs.app.data.api.request.sport.OrdersBody;
import com.prinolix.live.ibs.app.data.api.request.sport.OrdersDetailsBody;
import com.prinolix.live.ibs.app.data.api.request.sport.PollingBody;
import com.prinolix.live.ibs.app.data.api.request.sport.VideoBody;
import com.prinolix.live.ibs.app.data.api.request.sport.VideoViewsBody;
import com.prinolix.live.ibs.app.data.api.response.sport.AcaraResponse;
import com.prinolix.live.ibs.app.data.api.response.sport.AuthenticateResponse;
import com.prinolix.live.ibs.app.data.api.response.sport.BankResponse;
import com.prinolix.live.ibs.app.data.api.response.sport.CommentResponse;
import com.prinolix.live.ibs.app.data.api.response.sport.ConfigResponse;
import com.prinolix.live.ibs.app.data.api.response.sport.FileResponse;
import com.prinolix.live.ibs.app.data.api.response.sport.KategoriResponse;
import com.prinolix.live.ibs.app.data.api.response.sport.KegiatanResponse;
import com.prinolix.live.ibs.app.data.api.response.sport.LocationResponse;
import com.prinolix.live.ibs.app.data.api.response.sport.NewsResponse;
import com.prinolix.live.ibs.app.data.api.response.sport.OrdersDataResponse;
import com.prinolix.live.ibs.app.data.api.response.sport.OrdersResponse;
import com.prinolix.live.ibs.app.data.api.response.sport.PollingResponse;
import com.prinolix.live.ibs.app.data.api.response.sport.ProductPriceResponse;
import com.prinolix.live.ibs.app.data.api.response.sport.ProductResponse;
import com.prinolix.live.ibs.app.data.api.response.sport.RadioResponse;
import com.prinolix.live.ibs.app.data.api.response.sport.SuccessResponses;
import com.prinolix.live.ibs.app.data.api.response.sport.VideoResponse;

import retrofit.Callback;
import retrofit.http.Body;
import retrofit.http.GET;
import retrofit.http.Header;
import retrofit.http.POST;
import retrofit.http.Path;
import retrofit.mime.MultipartTypedOutput;

public interface vSportService {

    @GET("/api/kategori")
    void getKategoriProduct(Callback<KategoriResponse> callback);

    /**
     * Every segment is required: an empty keyword leaves an empty segment, so keyword "", kategory
     * "x", offset 0 requests /api/product//x/0.
     */
    @GET("/api/product/{keyword}/{kategory}/{offset}")
    void getProduct(
            @Path("keyword") String keyword,
            @Path("kategory") String kategory,
            @Path("offset") int offset,
            Callback<ProductResponse> callback
    );

    /**
     * Returns a list rather than a single price, in ProductPriceResponse.value.
     */
    @GET("/api/product/price/{product}")
    void getPriceProduct(
            @Path("product") String product,
            Callback<ProductPriceResponse> callback
    );
    
    /**
     * Lists saved LocationInfo entries for the numeric user id in the path.
     */
    @GET("/api/location/{id_user}")
    void getLocation(@Path("id_user") int id_user, Callback<LocationResponse> callback);

    @POST("/api/location")
    void insertLocation(@Body LocationBody locationBody, Callback<SuccessResponses> callback);

    /**
     * Same path and verb as insertLocation; only the serialized body differs, a LocationInfo
     * instead of a LocationBody.
     */
    @POST("/api/location")
    void updateLocation(@Body LocationInfo locationInfo, Callback<SuccessResponses> callback);

    /**
     * Replies with OrdersResponse's two ints rather than the generic status body.
     */
    @POST("/api/orders")
    void insertOrders(@Body OrdersBody ordersBody, Callback<OrdersResponse> callback);

    /**
     * Pages a user's orders with both values as path segments, so user 7 at offset 20 requests
     * /api/orders/user/7/20.
     */
    @GET("/api/orders/user/{id_user}/{offset}")
    void getOrders(
            @Path("id_user") int id_user,
            @Path("offset") int offset,
            Callback<OrdersDataResponse> callback
    );

    /**
     * Posted separately from insertOrders, with its own OrdersDetailsBody and a plain status
     * reply.
     */
    @POST("/api/orders/details")
    void insertOrdersDetails(@Body OrdersDetailsBody ordersDetailsBody,
                             Callback<SuccessResponses> callback);

    /**
     * Multipart upload whose Content-Type header value the caller supplies on each call.
     */
    @POST("/api/konfirmasi")
    void insertKonfrimasi(
            @Header("Content-Type") String content_type,
            @Body MultipartTypedOutput multipartTypedOutput,
	        Callback<SuccessResponses> callback
    );

    /**
     * Posts a LanggananBody and gets back only status and message.
     */
    @POST("/api/user/payment/langganan")
    void insertPaymentLangganan(@Body LanggananBody body, Callback<SuccessResponses> callback);

    @GET("/api/bank")
    void getBank(Callback<BankResponse> callback);

    @GET("/api/event")
    void getKegiatan(Callback<KegiatanResponse> callback);

    @GET("/api/radio")
    void getRadio(Callback<RadioResponse> callback);

    @GET("/api/file/{keyword}")
    void getFiles(
            @Path("keyword") String keyword,
            Callback<FileResponse> callback
    );

    /**
     * The reply's value splits AcaraEntity items into today and tomorrow lists.
     */
    @GET("/api/acara")
    void getAcara(Callback<AcaraResponse> callback);

    /**
     * Search overload with segments in the order offset, orders, keyword, type, so 0, "a", "b",
     * "c" requests /api/video/search/0/a/b/c.
     */
    @GET("/api/video/search/{offset}/{orders}/{keyword}/{type}")
    void getVideo(
            @Path("offset") int offset,
            @Path("orders") String orders,
            @Path("keyword") String keyword,
            @Path("type") String type,
            Callback<VideoResponse> callback
    );

    /**
     * A separate Java method from the search overload, so each keeps its own URL template despite
     * the shared name.
     */
    @GET("/api/video/{offset}/{orders}")
    void getVideo(
            @Path("offset") int offset,
            @Path("orders") String orders,
            Callback<VideoResponse> callback
    );

    @POST("/api/video/like")
    void likeVideo(@Body VideoBody body, Callback<SuccessResponses> callback);

    /**
     * Separate path from likeVideo but the same VideoBody type, so the endpoint alone selects the
     * action.
     */
    @POST("/api/video/dislike")
    void disLikeVideo(@Body VideoBody body, Callback<SuccessResponses> callback);

    @POST("/api/video")
    void insertVideoView(@Body VideoViewsBody body, Callback<SuccessResponses> callback);

    @POST("/api/video/comment")
    void insertCommentVideo(
            @Body CommentVideoBody body,
            Callback<SuccessResponses> callback
    );

    /**
     * Reads CommentEntity items for one video id; news comments use getCommentNews with the same
     * reply type.
     */
    @GET("/api/video/comment/{id_video}")
    void getCommentVideo(@Path("id_video") int id_video, Callback<CommentResponse> callback);

    /**
     * Keyed by user id, returning one PertanyaanEntity with its JawabanEntity list.
     */
    @GET("/api/polling/{id_user}")
    void getPolling(@Path("id_user") int id_user, Callback<PollingResponse> callback);

    @POST("/api/polling")
    void insertPolling(@Body PollingBody body, Callback<SuccessResponses> callback);

    /**
     * Same offset and orders path layout as the plain getVideo overload; the reply separates
     * slider and news lists.
     */
    @GET("/api/news/{offset}/{orders}")
    void getNews(
            @Path("offset") int offset,
            @Path("orders") String orders,
            Callback<NewsResponse> callback
    );

    /**
     * Posts a NewsViewsBody to the bare /api/news path, mirroring insertVideoView.
     */
    @POST("/api/news")
    void insertNewsView(@Body NewsViewsBody body, Callback<SuccessResponses> callback);

    @POST("/api/news/comment")
    void insertCommentNews(
            @Body CommentNewsBody body,
            Callback<SuccessResponses> callback
    );

    @GET("/api/news/comment/{id_news}")
    void getCommentNews(@Path("id_news") int id_news, Callback<CommentResponse> callback);

    @GET("/api/comment")
    void getComment(Callback<CommentResponse> callback);

    /**
     * Shares the /api/comment path with getComment, differing only by verb.
     */
    @POST("/api/comment")
    void insertComment(@Body CommentBody body, Callback<SuccessResponses> callback);

    @GET("/api/config/new")
    void getConfig(Callback<ConfigResponse> callback);
    
    /**
     * Unlike the other user-id endpoints, the id is a String here, so it is placed in the path as
     * given text.
     */
    @GET("/api/user/id/{id_user}")
    void getUserData(@Path("id_user") String id_user, Callback<AuthenticateResponse> callback);
}
