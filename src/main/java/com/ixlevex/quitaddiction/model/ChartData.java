/*
 * Holds one chart point: a double meas_value and its timeMille, which is kept as a String.
 */
package com.ixlevex.quitaddiction.model;

public class ChartData {
    double meas_value;
    String timeMille;
    public  String getTimeMille() {
        return timeMille;
    }

    public  void setTimeMille(String timeMille) {
        this.timeMille = timeMille;
    }

    public double getMeas_value() {
        return meas_value;
    }

    public void setMeas_value(double meas_value) {
        this.meas_value = meas_value;
    }
}
