/*
 * Shared helpers for the Robolectric tests. waitUntil alternates draining the main looper with
 * short sleeps, so results posted from background threads reach the UI. views does a depth-first,
 * pre-order walk that returns the matching views in layout order.
 */
package com.ds.kangding;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

/** Runs the main looper while the app's io threads talk to the CMS stand-in, and walks view trees. */
public final class AppTestSupport {

    /**
     * Tries up to 200 times with a 50 ms sleep between tries, roughly 10 seconds plus looper time,
     * and then fails with an AssertionError. Each check comes right after idling, so the first try
     * already sees work that was posted.
     */
    public static void waitUntil(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 200; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            if (done.getAsBoolean()) {
                return;
            }
            Thread.sleep(50);
        }
        throw new AssertionError("timed out");
    }

    public static <T extends View> List<T> views(View root, Class<T> type) {
        List<T> found = new ArrayList<>();
        // isShown also needs every ancestor to be visible and attached. Children of a hidden group
        // are still walked, but they fail this check too, so hidden tabs add nothing.
        if (type.isInstance(root) && root.isShown()) {
            found.add(type.cast(root));
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                found.addAll(views(((ViewGroup) root).getChildAt(i), type));
            }
        }
        return found;
    }
}
