/*
 * White frame with a centered spinner; because it is clickable, it consumes taps instead of
 * letting them reach views underneath.
 */
package com.norrenia.core.widget;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

public class LoadingView extends FrameLayout {

    public LoadingView(Context context) {
        super(context);
        setBackgroundColor(Color.WHITE);
        setClickable(true);
        addView(new ProgressBar(context), new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
    }
}
