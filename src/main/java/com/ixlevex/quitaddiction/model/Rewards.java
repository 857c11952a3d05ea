/*
 * Describes one reward linked to an addiction id. It has a name, a double price, an hour and
 * minute pair, an int totalInvest and two int flags, isPurchased and isDeleted.
 */
package com.ixlevex.quitaddiction.model;

public class Rewards {
    String rewardsID, addictionID, rewardsName;
    double price;
    /**
     * These two flags are public and are also read through isPurchased() and isDeleted(), which
     * return int rather than boolean, so callers compare them to numbers.
     */
    public int isPurchased, isDeleted;
    int hour, minute, totalInvest;

    public Rewards() {
    }

    /**
     * After price come five ints in a row (hour, minute, totalInvest, isPurchased, isDeleted), so
     * any two can be swapped without a compile error.
     */
    public Rewards(String rewardsID, String addictionID, String rewardsName, double price, int hour, int minute, int totalInvest, int isPurchased, int isDeleted) {
        this.rewardsID = rewardsID;
        this.addictionID = addictionID;
        this.rewardsName = rewardsName;
        this.price = price;
        this.hour = hour;
        this.minute = minute;
        this.totalInvest = totalInvest;
        this.isPurchased = isPurchased;
        this.isDeleted = isDeleted;
    }

    public String getRewardsID() {
        return rewardsID;
    }

    public void setRewardsID(String rewardsID) {
        this.rewardsID = rewardsID;
    }

    public String getAddictionID() {
        return addictionID;
    }

    public void setAddictionID(String addictionID) {
        this.addictionID = addictionID;
    }

    public String getRewardsName() {
        return rewardsName;
    }

    public void setRewardsName(String rewardsName) {
        this.rewardsName = rewardsName;
    }

    public double getPrice() {
        return price;
    }

    public void setPrice(double price) {
        this.price = price;
    }

    public int getHour() {
        return hour;
    }

    public void setHour(int hour) {
        this.hour = hour;
    }

    public int getMinute() {
        return minute;
    }

    public void setMinute(int minute) {
        this.minute = minute;
    }

    public int getTotalInvest() {
        return totalInvest;
    }

    public void setTotalInvest(int totalInvest) {
        this.totalInvest = totalInvest;
    }

    public int isPurchased() {
        return isPurchased;
    }

    /**
     * Writes the public field directly and accepts any int, not just 0 or 1.
     */
    public void setPurchased(int purchased) {
        isPurchased = purchased;
    }

    public int isDeleted() {
        return isDeleted;
    }

    public void setDeleted(int deleted) {
        isDeleted = deleted;
    }
}
