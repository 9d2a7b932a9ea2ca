/*
 * Web page fragment that runs a stored script in each page once that page finishes loading.
 */
package com.norrenia.cms.ui.fragment.link;

import android.text.TextUtils;
import android.webkit.WebView;

import com.norrenia.core.base.fragment.BaseAndroidWebFragment;
import com.norrenia.core.base.fragment.FragmentArgs;

public class LinkFragment extends BaseAndroidWebFragment {

    public static LinkFragment newInstance(String url, String js) {
        return FragmentArgs.with(new LinkFragment(), WEB_URL, url, "js", js);
    }

    @Override
    protected void onPageFinished(WebView view) {
        String js = requireArguments().getString("js");
        // A null or empty script is skipped, and the result callback is null, so any value the
        // script returns is dropped.
        if (!TextUtils.isEmpty(js)) {
            view.evaluateJavascript(js, null);
        }
    }
}
