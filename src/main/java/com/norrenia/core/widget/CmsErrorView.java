/*
 * Centered text on a white background showing a fixed text; setRetryClickListener makes the whole
 * view the retry target and replaces any earlier click listener.
 */
package com.norrenia.core.widget;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.TextView;

public class CmsErrorView extends TextView {

    public CmsErrorView(Context context) {
        super(context);
        setGravity(Gravity.CENTER);
        setBackgroundColor(Color.WHITE);
        setText("加载失败，点击重试");
    }

    public void setRetryClickListener(OnClickListener listener) {
        setOnClickListener(listener);
    }
}
