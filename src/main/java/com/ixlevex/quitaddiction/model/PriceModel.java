/*
 * Pairs two doubles, currentPeriod and AllTimeSave, each with a getter and setter; both start at
 * 0.0 and accept any value unchecked.
 */
package com.ixlevex.quitaddiction.model;

public class PriceModel {
    double currentPeriod, AllTimeSave;

    public double getAllTimeSave() {
        return AllTimeSave;
    }

    public void setAllTimeSave(double allTimeSave) {
        AllTimeSave = allTimeSave;
    }


    public double getCurrentPeriod() {
        return currentPeriod;
    }

    public void setCurrentPeriod(double currentPeriod) {
        this.currentPeriod = currentPeriod;
    }
}
