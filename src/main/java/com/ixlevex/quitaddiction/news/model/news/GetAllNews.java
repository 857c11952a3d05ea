/*
 * Gson wrapper whose "data" array becomes the news list. getData returns that same list, or null
 * if the key was absent.
 */
package com.ixlevex.quitaddiction.news.model.news;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class GetAllNews {

    @SerializedName("data")
    private List<NewsItem> newsItems;


    public void setData(List<NewsItem> data) {
        newsItems = data;
    }

    public List<NewsItem> getData() {
        return newsItems;
    }
}
