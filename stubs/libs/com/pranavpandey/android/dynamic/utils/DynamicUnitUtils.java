// Stand-in for the dynamic-utils library (com.pranavpandey.android.dynamic.utils): unit conversion with the system display metrics.
package com.pranavpandey.android.dynamic.utils;

import android.content.res.Resources;
import android.util.TypedValue;

public class DynamicUnitUtils {
    public static int convertDpToPixels(float dp) {
        return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, Resources.getSystem().getDisplayMetrics()));
    }
}
