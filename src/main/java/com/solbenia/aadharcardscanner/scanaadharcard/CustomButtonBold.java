/*
 * Its three constructors only pass their arguments on to AppCompatButton, so it adds no behaviour
 * and can be used from XML layouts like a plain button.
 */
package com.solbenia.aadharcardscanner.scanaadharcard;

import android.content.Context;
import android.support.v7.widget.AppCompatButton;
import android.util.AttributeSet;

public class CustomButtonBold extends AppCompatButton {

    public CustomButtonBold(Context context) {
        super(context);
    }

    public CustomButtonBold(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CustomButtonBold(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }
}
