/*
 * Holds the JSON body of a like request. Gson writes each field under its @SerializedName key, so
 * Java fields can be renamed without changing the JSON. Fields are set only by the constructor and
 * two setters, and there are no getters.
 */
package com.ixlevex.quitaddiction.news.model;

import com.google.gson.annotations.SerializedName;

/**
 * Request body for insert_newfeed_likes. like is 1 to like and 0 to unlike; email and token are
 * set from the stored profile just before sending.
 */
public class LikeRequest {
    @SerializedName("feedid")
    private String feedId;
    @SerializedName("type")
    private int type;
    @SerializedName("like")
    private int like;
    /**
     * Stays null until setEmail runs. Gson omits null fields by default, so an unset email or
     * token is left out of the body.
     */
    @SerializedName("email")
    private String email;
    @SerializedName("token")
    private String token;

    public LikeRequest(String feedId, int type, int like) {
        this.feedId = feedId;
        this.type = type;
        this.like = like;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setToken(String token) {
        this.token = token;
    }
}
