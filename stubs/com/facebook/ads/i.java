package com.facebook.ads;

import android.content.Context;
import android.view.View;

/** Stand-in for the Facebook ad network (none is reachable here): a banner, an empty view. */
public class i extends View implements b_2 {
    private f listener;

    public i(Context context, String placementId, h size) {
        super(context);
    }

    /** The blank ad takes no height. */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(MeasureSpec.getSize(widthMeasureSpec), 0);
    }

    public void setAdListener(f listener) {
        this.listener = listener;
    }

    public void a() {
        d.reportTo(listener, this);
    }
}
