/*
 * A news feed entry, parsed from JSON by Gson and passed between screens as a Parcelable. Every
 * field is a String, including the like count, the like and active flags, and the timestamp.
 * Reading from a Parcel and writeToParcel must handle the eight fields in the same order. Equality
 * and hashing rest on feedid alone, and equals ignores case.
 */
package com.ixlevex.quitaddiction.news.model.news;

import android.os.Parcel;
import android.os.Parcelable;
import android.util.Log;

import com.google.gson.annotations.SerializedName;
import com.ixlevex.quitaddiction.utils.AppConstants;

import java.util.Objects;

public class NewsItem implements Parcelable {
    /**
     * Android uses this to rebuild items from a Parcel, for example when one is read back with
     * getParcelableExtra.
     */
    public static final Creator<NewsItem> CREATOR = new Creator<NewsItem>() {
        @Override
        public NewsItem createFromParcel(Parcel in) {
            return new NewsItem(in);
        }

        @Override
        public NewsItem[] newArray(int size) {
            return new NewsItem[size];
        }
    };
    @SerializedName("photourl")
    private String photourl;
    @SerializedName("isUserLiked")
    private String isUserLiked;
    @SerializedName("is_active")
    private String isActive;
    @SerializedName("feedid")
    private String feedid;
    @SerializedName("subject")
    private String subject;
    @SerializedName("text")
    private String text;
    @SerializedName("timestamp")
    private String timestamp;
    @SerializedName("likes")
    private String likes;

    /**
     * Reads the fields in exactly the order writeToParcel writes them. Reordering either side
     * shifts every later value into the wrong field.
     */
    protected NewsItem(Parcel in) {
        photourl = in.readString();
        isUserLiked = in.readString();
        isActive = in.readString();
        feedid = in.readString();
        subject = in.readString();
        text = in.readString();
        timestamp = in.readString();
        likes = in.readString();
    }


    public void setPhotourl(String photourl) {
        this.photourl = photourl;
    }

    /**
     * True only for a non-null, non-empty URL. The share flow checks this to decide whether to
     * offer sharing the image.
     */
    public boolean isPhotourl() {
        return getPhotourl() != null && !getPhotourl().isEmpty();
    }

    public String getPhotourl() {
        return photourl;
    }

    public void setIsUserLiked(String isUserLiked) {
        this.isUserLiked = isUserLiked;
    }

    public String getIsUserLiked() {
        return isUserLiked;
    }

    public void setIsActive(String isActive) {
        this.isActive = isActive;
    }

    public String getIsActive() {
        return isActive;
    }

    public void setFeedid(String feedid) {
        this.feedid = feedid;
    }

    public String getFeedid() {
        return feedid;
    }

    public void setSubject(String subject) {
        this.subject = subject;
    }

    public String getSubject() {
        Log.i("getSubject", "getSubject: " + (subject != null ? subject.length() : null));
        return subject;
    }

    public void setText(String text) {
        this.text = text;
    }

    public String getText() {
        return text;
    }

    public void setTimestamp(String timestamp) {
        this.timestamp = timestamp;
    }

    public String getTimestamp() {
        return timestamp;
    }

    /**
     * A null or non-numeric timestamp makes parseLong throw NumberFormatException, and the catch
     * then formats time 0 instead.
     */
    public String getTimestampDate() {
        long time;
        try {
            time = Long.parseLong(timestamp);
        } catch (NumberFormatException e) {
            time = 0;
            e.printStackTrace();
        }
        return AppConstants.getFormattedDate(time, AppConstants.DATE_FORMAT_DATE);
    }

    public void setLikes(String likes) {
        this.likes = likes;
    }

    public String getLikes() {
        return likes;
    }

    /**
     * "1" gives true and any other integer string, such as "0", gives false. A null or non-numeric
     * value makes parseInt throw NumberFormatException.
     */
    public boolean isLike() {
        return Integer.parseInt(isUserLiked) == 1;

    }

    @Override
    public int describeContents() {
        // Returns 0 because no file descriptors are written into the Parcel.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(photourl);
        dest.writeString(isUserLiked);
        dest.writeString(isActive);
        dest.writeString(feedid);
        dest.writeString(subject);
        dest.writeString(text);
        dest.writeString(timestamp);
        dest.writeString(likes);
    }

    @Override
    public boolean equals(Object o) {

        // getClass() comparison rejects subclasses as well as null.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }

        NewsItem c = (NewsItem) o;

        // Case-insensitive, so feedid "A12" equals "a12".
        return feedid.equalsIgnoreCase(c.feedid);
    }

    @Override
    public int hashCode() {
        return Objects.hash(feedid);
    }
}
