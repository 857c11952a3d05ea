package com.ixlevex.quitaddiction.model;

/**
 * One onboarding page: title, message and the drawable resource id of its picture.
 */
public class StartScreenModel {
    String title;
    String msg;
    int imageName;

    public StartScreenModel(String title, String msg, int imageName) {
        this.title = title;
        this.msg = msg;
        this.imageName = imageName;
    }

    public String getTitle() {
        return title;
    }

    public String getMsg() {
        return msg;
    }

    public int getImageName() {
        return imageName;
    }
}
