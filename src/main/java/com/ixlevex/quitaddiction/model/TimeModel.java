/*
 * Pairs two ints, currentPeriod and AllTimeSave, with getters and setters; unlike PriceModel it
 * holds whole numbers only.
 */
package com.ixlevex.quitaddiction.model;

public class TimeModel {
    int currentPeriod, AllTimeSave;

    public int getAllTimeSave() {
        return AllTimeSave;
    }

    public void setAllTimeSave(int allTimeSave) {
        AllTimeSave = allTimeSave;
    }


    public int getCurrentPeriod() {
        return currentPeriod;
    }

    public void setCurrentPeriod(int currentPeriod) {
        this.currentPeriod = currentPeriod;
    }
}
