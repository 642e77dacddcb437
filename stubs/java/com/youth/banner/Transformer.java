// Stand-in for the com.youth.banner library (not served by any registry): the page change
// animations a banner can be given; the stand-in changes pages without animation.
package com.youth.banner;

public enum Transformer {
    Default
}
