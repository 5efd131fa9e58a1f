/*
 * Declares the asynchronous account calls: login, Google login, lost-password requests and
 * multipart profile writes. Each method takes a Retrofit Callback, so it returns at once and the
 * reply or error is delivered to that callback later.
 */
package com.prinolix.live.ibs.app.data.api.service.vacancy;

import com.prinolix.live.ibs.app.data.api.request.sport.LogInBody;
import com.prinolix.live.ibs.app.data.api.request.sport.LoginGoogleBody;
import com.prinolix.live.ibs.app.data.api.request.sport.LostBody;
import com.prinolix.live.ibs.app.data.api.response.sport.AuthenticateResponse;
import com.prinolix.live.ibs.app.data.api.response.sport.SuccessResponses;

import retrofit.Callback;
import retrofit.http.Body;
import retrofit.http.Header;
import retrofit.http.POST;
import retrofit.mime.MultipartTypedOutput;

public interface vAuthenticationService {

    @POST("/api/user/login")
    void logIn(@Body LogInBody logInBody, Callback<AuthenticateResponse> callback);

    @POST("/api/user/google")
    void loginGoogle(@Body LoginGoogleBody  loginGoogleBody, Callback<AuthenticateResponse> callback);

    @POST("/api/user/lost")
    void lostPassword(@Body LostBody  lostBody, Callback<SuccessResponses> callback);

    /**
     * updateProfile and registerUser post the same multipart body type to the same path, so the
     * request differs only in the parts the caller adds.
     */
    @POST("/api/user")
    void updateProfile(
            @Header("Content-Type") String content_type,
            @Body MultipartTypedOutput multipartTypedOutput,
            Callback<AuthenticateResponse> callback
    );
    @POST("/api/user")
    void registerUser(
            @Header("Content-Type") String content_type,
            @Body MultipartTypedOutput multipartTypedOutput,
            Callback<AuthenticateResponse> callback
    );
}
