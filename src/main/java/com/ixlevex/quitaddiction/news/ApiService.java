/*
 * Declares the Retrofit endpoints for the news feature. Each method POSTs its argument as the
 * serialized request body under the quitaddiction_api path and returns an unexecuted Call, which
 * the caller runs with execute or enqueue.
 */
package com.ixlevex.quitaddiction.news;

import com.ixlevex.quitaddiction.news.model.GetAll;
import com.ixlevex.quitaddiction.news.model.LikeRequest;
import com.ixlevex.quitaddiction.news.model.ResultModel;
import com.ixlevex.quitaddiction.news.model.UserModel;
import com.ixlevex.quitaddiction.news.model.news.GetAllNews;
import com.ixlevex.quitaddiction.news.model.news.NewsLikeResponse;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

public interface ApiService {

    @POST("quitaddiction_api/getAllNewsfeed")
    Call<GetAllNews> getAllNews(@Body GetAll getAll);

    /**
     * SignIn uses this to register or log in the Google user. The reply carries a status, a
     * message and a user model.
     */
    @POST("quitaddiction_api/register_login")
    Call<ResultModel> createUser(@Body UserModel userSignUpModel);

    @POST("quitaddiction_api/insert_newfeed_likes")
    Call<NewsLikeResponse> likeForNews(@Body LikeRequest likeRequest);

}
