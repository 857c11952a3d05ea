/*
 * Only getters are exposed, so code outside this package can't change a page's content after
 * construction.
 */
package com.ixlevex.quitaddiction.model;

/**
 * One onboarding page: title, message and the drawable resource id of its picture.
 */
public class StartScreenModel {
    String title;
    String msg;
    int imageResId;

    /**
     * Stores the arguments as given, without null checks.
     */
    public StartScreenModel(String title, String msg, int imageResId) {
        this.title = title;
        this.msg = msg;
        this.imageResId = imageResId;
    }

    public String getTitle() {
        return title;
    }

    public String getMsg() {
        return msg;
    }

    public int getImageResId() {
        return imageResId;
    }
}
