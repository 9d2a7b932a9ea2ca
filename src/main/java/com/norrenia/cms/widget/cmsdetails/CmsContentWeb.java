/*
 * Renders an entry's HTML content in a WebView with JavaScript enabled, loaded against the app API
 * base URL so relative links resolve there. It reports each page start to an optional WebListener,
 * hands the body text to callers through getWebInnerText, and lets a back key step through its
 * history.
 */
package com.norrenia.cms.widget.cmsdetails;

import android.content.Context;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.webkit.ValueCallback;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.google.gson.Gson;
import com.norrenia.core.global_config.api_config.AppApiManager;
import com.norrenia.modulecommon.cms.model.ContentCmsInfoEntry;

public class CmsContentWeb extends WebView implements ICmsContentView {
    private WebListener webListener;

    public CmsContentWeb(Context context) {
        super(context);
        getSettings().setJavaScriptEnabled(true);
        setWebViewClient(new WebViewClient() {
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                // The listener is optional; without one, page starts go unreported.
                if (webListener != null) {
                    webListener.onPageStart(url);
                }
            }
        });
    }

    public void setWebListener(WebListener webListener) {
        this.webListener = webListener;
    }

    @Override
    public void setContentEntry(ContentCmsInfoEntry entry) {
        // Empty content hides the view, but the load below still runs.
        setVisibility(TextUtils.isEmpty(entry.getContent()) ? GONE : VISIBLE);
        loadDataWithBaseURL(AppApiManager.getInstance().getBaseUrl(), entry.getContent(), "text/html", "utf-8", null);
    }

    // The script's result arrives JSON-encoded; the callback gets the plain text.
    public void getWebInnerText(ValueCallback<String> callback) {
        evaluateJavascript("document.body.innerText", value -> callback.onReceiveValue(new Gson().fromJson(value, String.class)));
    }

    /**
     * Returns true when it used the back press to go back in history, false when the caller should
     * handle it.
     */
    public boolean onKeyDown() {
        if (canGoBack()) {
            goBack();
            return true;
        }
        return false;
    }

    public interface WebListener {
        void onPageStart(String url);
    }
}
