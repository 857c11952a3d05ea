/*
 * Holds one chart point, a text label and a long value, each with a getter and setter, and has
 * only the default constructor.
 */
package com.ixlevex.quitaddiction.model;

/**
 * One point of the time chart: a "dd Mon" label and, despite the name, a duration in minutes
 * (hours*60+minutes of a note), as getTimeData fills it.
 */
public class SleepChart {
    String date;
    /**
     * Nothing here converts units, so the value means whatever its filler put in.
     */
    long milliseconds;

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public long getMilliseconds() {
        return milliseconds;
    }

    public void setMilliseconds(long milliseconds) {
        this.milliseconds = milliseconds;
    }
}
