/*
 * Gives each detail block shared helpers to append text rows, toggle visibility and share an
 * entry. Subclasses build their fixed views in the constructor and fill or hide them in
 * setContentEntry from ICmsContentView.
 */
package com.norrenia.cms.widget.cmsdetails;

import android.content.Context;
import android.content.Intent;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.norrenia.core.utils.Util;
import com.norrenia.modulecommon.cms.model.ContentCmsInfoEntry;

/**
 * The detail blocks' common base: a vertical LinearLayout with side padding, built in code.
 */
public abstract class CmsBlockView extends LinearLayout implements ICmsContentView {

    public CmsBlockView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        // 12 dp on the sides and half of that, 6 dp, at top and bottom.
        int padding = Util.dp2px(context, 12);
        setPadding(padding, padding / 2, padding, padding / 2);
    }

    /**
     * Appends a TextView sized in sp, the unit setTextSize uses by default, at the end of the
     * layout and returns it so callers can style it or attach a click listener.
     */
    protected TextView addText(CharSequence text, int sp) {
        TextView textView = new TextView(getContext());
        textView.setText(text);
        textView.setTextSize(sp);
        addView(textView);
        return textView;
    }

    /**
     * Uses GONE rather than INVISIBLE, so a hidden block takes no space in the page.
     */
    protected void show(boolean visible) {
        setVisibility(visible ? VISIBLE : GONE);
    }

    /**
     * Sends the title as subject and the title plus share URL, joined by one space, as plain text
     * through a system chooser; the context must be able to start activities.
     */
    protected static void share(Context context, ContentCmsInfoEntry entry) {
        Intent intent = new Intent(Intent.ACTION_SEND).setType("text/plain")
                .putExtra(Intent.EXTRA_SUBJECT, entry.getTitle())
                .putExtra(Intent.EXTRA_TEXT, entry.getTitle() + " " + entry.getShare_url());
        context.startActivity(Intent.createChooser(intent, "分享"));
    }
}
