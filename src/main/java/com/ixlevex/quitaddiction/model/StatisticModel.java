/*
 * Bundles statistics values with no logic of its own: five longs (quiteDateTime and the max, min,
 * previous and average diffs) and four int totals, including moneySpent. With no constructor,
 * every value reads zero until its setter runs.
 */
package com.ixlevex.quitaddiction.model;

public class StatisticModel {
    /**
     * None of the diffs are derived here; callers compute and set each one, and nothing ties
     * minDiff to maxDiff.
     */
    long quiteDateTime, maxDiff, minDiff, prevDiff, avgDiff;
    /**
     * moneySpent is an int, so it holds whole numbers only; a caller with a fractional amount must
     * round or cast it first.
     */
    int totalRewards, totalSpentAdd, totalReset, moneySpent;

    public int getTotalReset() {
        return totalReset;
    }

    public void setTotalReset(int totalReset) {
        this.totalReset = totalReset;
    }

    public int getTotalSpentAdd() {
        return totalSpentAdd;
    }

    public void setTotalSpentAdd(int totalSpentAdd) {
        this.totalSpentAdd = totalSpentAdd;
    }

    public int getTotalRewards() {
        return totalRewards;
    }

    public void setTotalRewards(int totalRewards) {
        this.totalRewards = totalRewards;
    }

    public int getMoneySpent() {
        return moneySpent;
    }

    public void setMoneySpent(int moneySpent) {
        this.moneySpent = moneySpent;
    }

    public long getQuiteDateTime() {
        return quiteDateTime;
    }

    public void setQuiteDateTime(long quiteDateTime) {
        this.quiteDateTime = quiteDateTime;
    }

    public long getMaxDiff() {
        return maxDiff;
    }

    public void setMaxDiff(long maxDiff) {
        this.maxDiff = maxDiff;
    }

    public long getMinDiff() {
        return minDiff;
    }

    public void setMinDiff(long minDiff) {
        this.minDiff = minDiff;
    }

    public long getPrevDiff() {
        return prevDiff;
    }

    public void setPrevDiff(long prevDiff) {
        this.prevDiff = prevDiff;
    }

    public long getAvgDiff() {
        return avgDiff;
    }

    public void setAvgDiff(long avgDiff) {
        this.avgDiff = avgDiff;
    }

}
