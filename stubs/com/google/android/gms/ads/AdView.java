package com.google.android.gms.ads;

import android.content.Context;
import android.view.View;

/** Stand-in for the Google ad network (none is reachable here): a banner; its loads succeed with a blank ad. */
public class AdView extends View {

    public AdView(Context context) {
        super(context);
    }

    /** The blank ad takes no height. */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(MeasureSpec.getSize(widthMeasureSpec), 0);
    }

    public void setAdUnitId(String adUnitId) {
    }

    public void setAdSize(AdSize adSize) {
    }

    public void loadAd(AdRequest request) {
    }
}
