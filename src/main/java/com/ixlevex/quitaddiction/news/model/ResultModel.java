/*
 * Filled only by Gson, since there are no setters or constructors. Keys missing from the JSON
 * leave status false, and message and userModel null, so the user is null whenever the response
 * has no "data".
 */
package com.ixlevex.quitaddiction.news.model;

import com.google.gson.annotations.SerializedName;

/**
 * Response of register_login: the status, a message, and the registered or found user under
 * "data".
 */
public class ResultModel {
    @SerializedName("status")
    private boolean status;
    @SerializedName("message")
    private String message;
    @SerializedName("data")
    private UserModel userModel;

    public boolean getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public UserModel getUserModel() {
        return userModel;
    }
}
