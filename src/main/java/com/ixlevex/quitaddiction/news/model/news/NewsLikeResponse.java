/*
 * Read-only holder that Gson fills from the like response. Without setters, a missing key leaves
 * status false and message or the item null.
 */
package com.ixlevex.quitaddiction.news.model.news;

import com.google.gson.annotations.SerializedName;

/**
 * Response of insert_newfeed_likes: the status, a message, and the updated item under "data".
 */
public class NewsLikeResponse {
    @SerializedName("status")
    private boolean status;
    @SerializedName("message")
    private String message;
    @SerializedName("data")
    private NewsItem newsItem;

    /**
     * Named isStatus, unlike ResultModel's getStatus, though both read the "status" flag.
     */
    public boolean isStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public NewsItem getNewsItem() {
        return newsItem;
    }
}
