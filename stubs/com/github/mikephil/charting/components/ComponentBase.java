// Stand-in for the MPAndroidChart library (com.github.mikephil.charting): what the axes, the legend
// and the description share: their on/off switch and their text colour. Written from the callers
// in this app.
package com.github.mikephil.charting.components;

import android.graphics.Color;

/**
 * setEnabled changes nothing here, unlike MPAndroidChart, where false hides the component.
 */
public abstract class ComponentBase {

    private int textColor = Color.BLACK;

    /**
     * The app switches the legend, the description and the right axis off, which the chart never
     * draws, and the left axis on, which it always draws.
     */
    public void setEnabled(boolean enabled) {
    }

    /** The colour (an ARGB value) of this component's text. */
    public void setTextColor(int color) {
        this.textColor = color;
    }

    public int getTextColor() {
        return textColor;
    }
}
