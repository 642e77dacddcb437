// Stand-in for MPAndroidChart (com.github.mikephil.charting, not served by any registry):
// easing options that animate calls name; the stand-in draws without animation.
package com.github.mikephil.charting.animation;

public class Easing {

    public enum EasingOption {
        EaseInOutQuad
    }
}
