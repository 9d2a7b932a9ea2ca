/*
 * Shows one web page in a WebView built in code, with JavaScript on, loading the URL stored in the
 * fragment arguments under WEB_URL, and passes each finished page load to an overridable hook.
 */
package com.norrenia.core.base.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.fragment.app.Fragment;

public class BaseAndroidWebFragment extends Fragment {

    /**
     * Callers must put the URL under this key before the view is created; requireArguments throws
     * IllegalStateException when the fragment has no arguments bundle.
     */
    public static final String WEB_URL = "BaseAndroidWebFragment_web_url";

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        WebView webView = new WebView(requireContext());
        webView.getSettings().setJavaScriptEnabled(true);
        // A WebViewClient keeps followed links inside this WebView
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                BaseAndroidWebFragment.this.onPageFinished(view);
            }
        });
        webView.loadUrl(requireArguments().getString(WEB_URL));
        return webView;
    }

    protected void onPageFinished(WebView view) {
    }
}
