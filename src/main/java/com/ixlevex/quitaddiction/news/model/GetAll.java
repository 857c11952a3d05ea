/*
 * Request body that carries a page number plus some identifying fields. Gson serializes it under
 * the snake_case JSON keys. Each constructor or setter-style method fills a different subset:
 * email alone, email with qid, userid alone, or email with search_text. Any field left unset keeps
 * its default, which is null or 0 for pageCount. toString prints only the page count and the
 * email.
 */
package com.ixlevex.quitaddiction.news.model;

import com.google.gson.annotations.SerializedName;

public class GetAll {
    @SerializedName("page_count")
    private int pageCount;

    @SerializedName("email")
    private String email;
    @SerializedName("userid")
    private String userid;
    @SerializedName("qid")
    private String qid;

    @SerializedName("search_text")
    private String search_text;

    public GetAll() {
    }

    public GetAll(int pageCount, String email) {
        this.pageCount = pageCount;
        this.email = email;
    }

    /**
     * Sets pageCount and userid on an existing instance.
     */
    public void setGetAll(int pageCount, String userId) {
        this.pageCount = pageCount;
        this.userid = userId;
    }

    public GetAll(int pageCount, String email, String qid) {
        this.pageCount = pageCount;
        this.email = email;
        this.qid = qid;
    }

    /**
     * Only the three named fields change, so userid or qid set earlier on a reused instance are
     * still sent with the search.
     */
    public void setGetAllSearch(int pageCount, String email, String search_text) {
        this.pageCount = pageCount;
        this.email = email;
        this.search_text = search_text;
    }

    public int getPageCount() {
        return pageCount;
    }

    public String getEmail() {
        return email;
    }

    @Override
    public String toString() {
        return
                "GetAll{" +
                        "page_count = '" + pageCount + '\'' +
                        ",email = '" + email + '\'' +
                        "}";
    }
}
