// Stand-in for MPAndroidChart (com.github.mikephil.charting, not served by any registry):
// ready-made colour lists.
package com.github.mikephil.charting.utils;

import android.graphics.Color;

/**
 * The colour values in these lists differ from MPAndroidChart's own, so bars and slices get other
 * shades than the library would give.
 */
public class ColorTemplate {

    public static final int[] VORDIPLOM_COLORS = {
            Color.rgb(190, 240, 150), Color.rgb(255, 245, 150), Color.rgb(255, 210, 140),
            Color.rgb(150, 225, 255), Color.rgb(255, 150, 160)};
    public static final int[] JOYFUL_COLORS = {
            Color.rgb(215, 80, 125), Color.rgb(250, 150, 10), Color.rgb(245, 200, 100),
            Color.rgb(105, 165, 140), Color.rgb(50, 140, 130)};
    public static final int[] COLORFUL_COLORS = {
            Color.rgb(190, 45, 60), Color.rgb(240, 90, 10), Color.rgb(245, 195, 0),
            Color.rgb(105, 150, 30), Color.rgb(0, 90, 165)};
    public static final int[] LIBERTY_COLORS = {
            Color.rgb(205, 235, 235), Color.rgb(160, 210, 210), Color.rgb(135, 190, 200),
            Color.rgb(115, 165, 175), Color.rgb(40, 95, 115)};
    public static final int[] PASTEL_COLORS = {
            Color.rgb(65, 90, 130), Color.rgb(110, 145, 185), Color.rgb(135, 110, 130),
            Color.rgb(180, 130, 120), Color.rgb(220, 180, 160)};
    public static final int[] MATERIAL_COLORS = {
            Color.rgb(45, 205, 115), Color.rgb(240, 195, 15), Color.rgb(230, 125, 35),
            Color.rgb(50, 150, 220)};

    public static int getHoloBlue() {
        return Color.rgb(51, 181, 229);
    }
}
