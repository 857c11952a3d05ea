/*
 * Plain data holder for one note row, with a no-argument constructor, one that sets every field,
 * and a getter and setter per field. The fields are package-private, so other code in this package
 * can read or set them directly without going through the setters.
 */
package com.ixlevex.quitaddiction.model;

/**
 * One logged entry (relapse) of an addiction, a row of the Notes table. lastDateTime is epoch ms;
 * price is used by money goals, hours and minutes by time goals.
 */
public class Notes {
    /**
     * Nothing here checks these strings, so a note built with the no-argument constructor keeps
     * them null until a setter runs.
     */
    String notesID, addictionID, comment;
    long lastDateTime;
    double price;
    int hours, minutes;

    /**
     * Leaves the strings null and the numbers zero until the setters fill them.
     */
    public Notes() {
    }

    /**
     * The argument order differs from the field order: lastDateTime comes second and comment comes
     * last. Callers must follow this signature, not the field list, or values of the same type can
     * be swapped without a compile error.
     */
    public Notes(String notesID, long lastDateTime, String addictionID, double price, int hours, int minutes, String comment) {
        this.notesID = notesID;
        this.lastDateTime = lastDateTime;
        this.addictionID = addictionID;
        this.price = price;
        this.hours = hours;
        this.minutes = minutes;
        this.comment = comment;
    }

    public String getNotesID() {
        return notesID;
    }

    public void setNotesID(String notesID) {
        this.notesID = notesID;
    }

    public long getLastDateTime() {
        return lastDateTime;
    }

    public void setLastDateTime(long lastDateTime) {
        this.lastDateTime = lastDateTime;
    }

    public String getAddictionID() {
        return addictionID;
    }

    public void setAddictionID(String addictionID) {
        this.addictionID = addictionID;
    }

    public double getPrice() {
        return price;
    }

    public void setPrice(double price) {
        this.price = price;
    }

    public int getHours() {
        return hours;
    }

    public void setHours(int hours) {
        this.hours = hours;
    }

    public int getMinutes() {
        return minutes;
    }

    public void setMinutes(int minutes) {
        this.minutes = minutes;
    }

    public String getComment() {
        return comment;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }
}
