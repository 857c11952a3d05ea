/*
 * Turns chart axis positions into text labels by looking up the ChartData stored under the
 * position's integer key in the given map and returning its getTimeMille string.
 */
package com.ixlevex.quitaddiction.utils;

import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.formatter.IAxisValueFormatter;
import com.ixlevex.quitaddiction.model.ChartData;

import java.text.DecimalFormat;
import java.util.LinkedHashMap;

public class MyAxisValueFormatter implements IAxisValueFormatter {

    private DecimalFormat mFormat;

    LinkedHashMap<Integer, ChartData> monthList;


    public MyAxisValueFormatter(LinkedHashMap<Integer, ChartData> monthList) {
        mFormat = new DecimalFormat("####");
        this.monthList = monthList;
    }

    @Override
    public String getFormattedValue(float value, AxisBase axis) {
        // "value" represents the position of the label on the axis (x or y)


        if (monthList != null && monthList.get((int) value) != null){
            // The float is cast toward zero, so a position of 2.7 reads key 2; a null map or an
            // absent key gives an empty label.
            return monthList.get((int) value).getTimeMille();
        }else {
            return "";
        }
    }


}
