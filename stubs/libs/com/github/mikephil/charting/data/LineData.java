// Stand-in for MPAndroidChart's LineData (com.github.mikephil.charting): keeps its data sets and value settings.
package com.github.mikephil.charting.data;

import java.util.ArrayList;
import java.util.List;

public class LineData {
    private final List<LineDataSet> dataSets;
    private float valueTextSize;
    private boolean drawValues = true;

    public LineData(List<LineDataSet> dataSets) {
        this.dataSets = new ArrayList<>(dataSets);
    }

    public int getDataSetCount() {
        return dataSets.size();
    }

    public LineDataSet getDataSetByIndex(int index) {
        return dataSets.get(index);
    }

    /** the real data recomputes its min/max here; this one keeps no derived values */
    public void notifyDataChanged() {
    }

    public void setValueTextSize(float size) {
        this.valueTextSize = size;
    }

    /**
     * Only stored; the library applies this to each data set.
     */
    public void setDrawValues(boolean enabled) {
        this.drawValues = enabled;
    }
}
