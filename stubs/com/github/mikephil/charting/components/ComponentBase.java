// Stand-in for the MPAndroidChart library (com.github.mikephil.charting): what the axes, the legend
// and the description share: whether they are drawn, and their text colour. Written from the
// callers in this app.
package com.github.mikephil.charting.components;

import android.graphics.Color;

public abstract class ComponentBase {

    private boolean enabled = true;
    private int textColor = Color.BLACK;

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public boolean isEnabled() {
        return enabled;
    }

    /** The colour (an ARGB value) of this component's text. */
    public void setTextColor(int color) {
        this.textColor = color;
    }

    public int getTextColor() {
        return textColor;
    }
}
