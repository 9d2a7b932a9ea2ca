/*
 * Shows a horizontal top bar: a back label that finishes the hosting Activity, the entry title on
 * one ellipsized line, and a listen label that reads the page text aloud. Tapping listen asks the
 * HeadListener for the body text with speak as the callback, so a listener must be set first.
 * TextToSpeech is created on first use and shut down in onDestroy once this view is registered as
 * a lifecycle observer.
 */
package com.norrenia.cms.widget.cmsdetails;

import android.app.Activity;
import android.content.Context;
import android.speech.tts.TextToSpeech;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.webkit.ValueCallback;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import com.norrenia.modulecommon.cms.model.ContentCmsInfoEntry;

public class CmsContentHeader extends CmsBlockView implements DefaultLifecycleObserver {
    private final TextView titleView;
    private HeadListener headListener;
    private TextToSpeech textToSpeech;

    public CmsContentHeader(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        // Assumes the view's context is an Activity.
        addText("返回", 16).setOnClickListener(v -> ((Activity) getContext()).finish());
        titleView = addText("", 16);
        titleView.setSingleLine();
        titleView.setEllipsize(TextUtils.TruncateAt.END);
        // Zero width with weight 1 makes the title take the room between the two labels and
        // ellipsize at its end.
        titleView.setLayoutParams(new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        addText("听", 16).setOnClickListener(v -> headListener.getWebBodyContent(this::speak));
    }

    public void setHeadListener(HeadListener headListener) {
        this.headListener = headListener;
    }

    @Override
    public void setContentEntry(ContentCmsInfoEntry entry) {
        titleView.setText(entry.getTitle());
    }

    private void speak(String text) {
        if (textToSpeech == null) {
            // The first request speaks from the init callback, and only if the engine reports
            // SUCCESS; later requests speak at once, and QUEUE_FLUSH drops anything still being
            // read.
            textToSpeech = new TextToSpeech(getContext(), status -> {
                if (status == TextToSpeech.SUCCESS) {
                    textToSpeech.speak(text, TextToSpeech.QUEUE_FLUSH, null, "detail");
                }
            });
        } else {
            textToSpeech.speak(text, TextToSpeech.QUEUE_FLUSH, null, "detail");
        }
    }

    @Override
    public void onDestroy(@NonNull LifecycleOwner owner) {
        if (textToSpeech != null) {
            textToSpeech.shutdown();
        }
    }

    public interface HeadListener {
        void getWebBodyContent(ValueCallback<String> valueCallback);
    }
}
