/*
 * Describes one trophy: whether it is achieved, a boxed milliseconds value, a title and a float
 * per. Values are set through the only constructor or through the setters.
 */
package com.ixlevex.quitaddiction.model;

public class Trophy {
    boolean isAchieved;
    /**
     * Boxed, so it may be null; unboxing a null into a long throws NullPointerException.
     */
    Long milliseconds;
    String title;
    float per;

    public Trophy(boolean isAchieved, Long milliseconds, String title, float per) {
        this.isAchieved = isAchieved;
        this.milliseconds = milliseconds;
        this.title = title;
        this.per = per;
    }

    public boolean isAchieved() {
        return isAchieved;
    }

    public void setAchieved(boolean achieved) {
        isAchieved = achieved;
    }

    public Long getMilliseconds() {
        return milliseconds;
    }

    public void setMilliseconds(Long milliseconds) {
        this.milliseconds = milliseconds;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public float getPer() {
        return per;
    }

    public void setPer(float per) {
        this.per = per;
    }
}
