package com.obmenia.alcocheck.utility;

import android.content.Context;

/**
 * Small helpers shared by the game's screens.
 */
public final class Utility {

    private Utility() {
    }

    /**
     * Turns a size in pixels into scale-independent pixels (sp), using the display's scaled
     * density, which includes the user's font scale.
     */
    public static float pixelsToSp(Context context, float px) {
        float scaledDensity = context.getResources().getDisplayMetrics().scaledDensity;
        // With a scaled density of 2.0, 48 px gives 24 sp.
        return px / scaledDensity;
    }
}
