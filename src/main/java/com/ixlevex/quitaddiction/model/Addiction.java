/*
 * Carries one addiction entry's settings as a Serializable value. Strings hold the id, name, icon
 * and colour; ints hold the goal type, hours, minutes and order; a double holds weeklyAmount; and
 * two longs hold quiteDateTime and timePeriod. An instance is filled field by field through
 * setters, all at once through the eleven-argument constructor, or copied from another instance.
 */
package com.ixlevex.quitaddiction.model;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so the runtime derives one from the class shape; adding,
 * removing or retyping a field makes bytes serialized earlier fail to deserialize.
 */
public class Addiction implements Serializable {
    String addictionId, addictionName, iconName, colorCode;
    int goalType, hours, minutes, order;
    double weeklyAmount;
    long quiteDateTime, timePeriod;

    public Addiction() {
    }

    /**
     * The argument order differs from the field order: goalType, weeklyAmount, hours and minutes
     * come between iconName and quiteDateTime, and colorCode follows quiteDateTime. hours, minutes
     * and order are all ints, so swapping them still compiles.
     */
    public Addiction(String addictionId, String addictionName, String iconName, int goalType, double weeklyAmount, int hours, int minutes, long quiteDateTime, String colorCode, int order, long timePeriod) {
        this.addictionId = addictionId;
        this.addictionName = addictionName;
        this.iconName = iconName;
        this.goalType = goalType;
        this.weeklyAmount = weeklyAmount;
        this.hours = hours;
        this.minutes = minutes;
        this.quiteDateTime = quiteDateTime;
        this.colorCode = colorCode;
        this.order = order;
        this.timePeriod = timePeriod;
    }

    /**
     * Copies every field through the getters; all are primitives or immutable Strings, so the copy
     * shares nothing mutable with its source. A new field must be added here too, or copies keep
     * its default.
     */
    public Addiction(Addiction addiction) {
        this.addictionId = addiction.getAddictionId();
        this.addictionName = addiction.getAddictionName();
        this.iconName = addiction.getIconName();
        this.goalType = addiction.getGoalType();
        this.weeklyAmount = addiction.getWeeklyAmount();
        this.hours = addiction.getHours();
        this.minutes = addiction.getMinutes();
        this.quiteDateTime = addiction.getQuiteDateTime();
        this.colorCode = addiction.getColorCode();
        this.order = addiction.getOrder();
        this.timePeriod = addiction.getTimePeriod();
    }

    public String getAddictionId() {
        return addictionId;
    }

    public void setAddictionId(String addictionId) {
        this.addictionId = addictionId;
    }

    public String getAddictionName() {
        return addictionName;
    }

    public void setAddictionName(String addictionName) {
        this.addictionName = addictionName;
    }

    public String getIconName() {
        return iconName;
    }

    public void setIconName(String iconName) {
        this.iconName = iconName;
    }

    public int getGoalType() {
        return goalType;
    }

    public void setGoalType(int goalType) {
        this.goalType = goalType;
    }

    public double getWeeklyAmount() {
        return weeklyAmount;
    }

    public void setWeeklyAmount(double weeklyAmount) {
        this.weeklyAmount = weeklyAmount;
    }

    public int getHours() {
        return hours;
    }

    public void setHours(int hours) {
        this.hours = hours;
    }

    public long getQuiteDateTime() {
        return quiteDateTime;
    }

    public void setQuiteDateTime(long quiteDateTime) {
        this.quiteDateTime = quiteDateTime;
    }

    public int getMinutes() {
        return minutes;
    }

    public void setMinutes(int minutes) {
        this.minutes = minutes;
    }

    public String getColorCode() {
        return colorCode;
    }

    public void setColorCode(String colorCode) {
        this.colorCode = colorCode;
    }

    public int getOrder() {
        return order;
    }

    public void setOrder(int order) {
        this.order = order;
    }

    public long getTimePeriod() {
        return timePeriod;
    }

    public void setTimePeriod(long timePeriod) {
        this.timePeriod = timePeriod;
    }
}
