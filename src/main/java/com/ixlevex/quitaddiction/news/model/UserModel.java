/*
 * User profile that Gson maps from JSON and data binding shows in layouts. The setters for email,
 * name, photourl, address, yourself and phone call notifyChange(), which refreshes every bound
 * property of the object. Setting id, token, timestamp, the totals or is_active stores the value
 * without telling any bound view. Counts and the active flag are kept as strings.
 */
package com.ixlevex.quitaddiction.news.model;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import com.google.gson.annotations.SerializedName;

public class UserModel extends BaseObservable {

    @SerializedName("name")
    String name;
    @SerializedName("photourl")
    String photourl;
    @SerializedName("email")
    String email;
    @SerializedName("token")
    String token;
    @SerializedName("is_active")
    String is_active;
    @SerializedName("address")
    String address;
    @SerializedName("yourself")
    String yourself;
    @SerializedName("phone")
    String phone;
    @SerializedName("totalQues")
    String totalQues;
    @SerializedName("totalComment")
    String totalComment;
    @SerializedName("totalbookmark")
    String totalbookmark;
    @SerializedName("id")
    String id;
    @SerializedName("timestamp")
    long timestamp;

    /**
     * Gson uses this no-arg constructor, so when the JSON lacks a key, email, name, photourl and
     * token stay "" and is_active stays "1". Address, phone and the totals stay null.
     */
    public UserModel() {
        email = "";
        name = "";
        photourl = "";
        token = "";
        is_active = "1";
    }

    /**
     * Takes email before token, while the five-argument constructor below takes token before
     * email. Both are Strings, so swapped arguments still compile.
     */
    public UserModel(String email, String token, String name, String photourl, String address, String yourself, String phone) {
        is_active = "1";
        this.email = email;
        this.token = token;
        this.name = name;
        this.photourl = photourl;
        this.address = address;
        this.yourself = yourself;
        this.phone = phone;
    }

    /**
     * is_active is passed in here instead of defaulting to "1". Address, yourself and phone are
     * left null.
     */
    public UserModel(String token, String email, String name, String photourl, String is_active) {
        this.token = token;
        this.email = email;
        this.name = name;
        this.photourl = photourl;
        this.is_active = is_active;
    }

    public String getEmail() {
        return email;
    }

    @Bindable
    public String getName() {
        return name;
    }

    public void setToken(String token) {
        this.token = token;
    }

    @Bindable
    public String getPhotourl() {
        return photourl;
    }

    public String getToken() {
        return token;
    }

    public String getIs_active() {
        return is_active;
    }

    public String getId() {
        return id;
    }

    public long getTimestamp() {
        return timestamp;
    }

    @Bindable
    public String getAddress() {
        return address;
    }

    @Bindable
    public String getYourself() {
        return yourself;
    }

    @Bindable
    public String getPhone() {
        return phone;
    }

    public String getTotalQues() {
        return totalQues;
    }

    public String getTotalComment() {
        return totalComment;
    }

    /**
     * No notifyChange here, so views bound to id keep their old value until another notifying
     * setter runs.
     */
    public void setId(String id) {
        this.id = id;
    }

    public void setEmail(String email) {
        this.email = email;
        // notifyChange() invalidates all bindable getters, so getName, getPhone and the rest
        // re-read as well.
        notifyChange();
    }

    public void setName(String name) {
        this.name = name;
        notifyChange();
    }

    public void setPhotourl(String photourl) {
        this.photourl = photourl;
        notifyChange();
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    public void setAddress(String address) {
        this.address = address;
        notifyChange();
    }

    public void setYourself(String yourself) {
        this.yourself = yourself;
        notifyChange();
    }

    public void setPhone(String phone) {
        this.phone = phone;
        notifyChange();
    }

    public void setTotalQues(String totalQues) {
        this.totalQues = totalQues;
    }

    public void setTotalComment(String totalComment) {
        this.totalComment = totalComment;
    }

    public void setIs_active(String is_active) {
        this.is_active = is_active;
    }

    public String getTotalbookmark() {
        return totalbookmark;
    }
}
