/*
 * Starts DefaultFragmentActivity to host the named fragment under a title. Each public overload
 * fills in what it lacks with defaults (null right text, icon 0, null bundle) and calls the
 * private six-argument routeAct, which builds the intent.
 */
package com.norrenia.core.global_config.router_config;

import android.content.Context;
import android.os.Bundle;

import com.norrenia.core.base.activity.DefaultFragmentActivity;

public class WhiteTopBarActRouter {

    public static void routeAct(Context context, String fragment, String title) {
        routeAct(context, fragment, title, null, 0, null);
    }

    public static void routeAct(Context context, String fragment, String title, String rightText) {
        routeAct(context, fragment, title, rightText, 0, null);
    }

    public static void routeAct(Context context, String fragment, String title, String rightText, Bundle bundle) {
        routeAct(context, fragment, title, rightText, 0, bundle);
    }

    /**
     * Wraps the id in a new bundle under key "id"; routeAct(ctx, f, "T", null, 42L) sends {id=42}
     * with null right text and icon 0.
     */
    public static void routeAct(Context context, String fragment, String title, String rightText, long id) {
        Bundle bundle = new Bundle();
        bundle.putLong("id", id);
        routeAct(context, fragment, title, rightText, 0, bundle);
    }

    public static void routeAct(Context context, String fragment, String title, int rightIconRes, Bundle bundle) {
        routeAct(context, fragment, title, null, rightIconRes, bundle);
    }

    private static void routeAct(Context context, String fragment, String title, String rightText, int rightIconRes, Bundle bundle) {
        context.startActivity(DefaultFragmentActivity.newIntent(context, fragment, bundle, title, rightText, rightIconRes));
    }
}
