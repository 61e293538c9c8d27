// Stand-in for the ad service's native ad placement (the ad service is not part of this project).
// Margins and size are fractions of the container.
package com.bridetra.alone.ssp.data;

import android.view.ViewGroup;

public class NativeADInfo {
    public float leftMargin;
    public float topMargin;
    public float width;
    public float height;
    public ViewGroup container;
}
