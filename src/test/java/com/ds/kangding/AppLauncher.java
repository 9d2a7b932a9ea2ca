/*
 * Runs the app under Robolectric from its first activity to a content detail page. Robolectric
 * only records each activity started, so next builds the recorded activity itself, and waitUntil
 * drives the main looper until asynchronous loads show up in the views. The run has no assertions,
 * so it fails only if a wait times out or a cast, index or lookup throws.
 */
package com.ds.kangding;

import static com.ds.kangding.AppTestSupport.views;
import static com.ds.kangding.AppTestSupport.waitUntil;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.HorizontalScrollView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.norrenia.cms.ui.adapter.list.RecommendAdapter;
import com.norrenia.core.widget.NoticeDialog;
import com.norrenia.home.ui.activity.splash.SplashActivity;
import com.norrenia.modulecommon.cms.model.ContentCmsEntry;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The app's start: launches SplashActivity as Android would, accepts the notice and prints each
 * screen it reaches against the CMS stand-in. Run: mvn -B test -Dtest=AppLauncher
 */
@RunWith(RobolectricTestRunner.class)
public class AppLauncher {

    @Test
    public void launch() throws Exception {
        FragmentActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // Expects the notice to be the first fragment on the splash's fragment manager; get(0)
        // throws if none has been added.
        NoticeDialog notice = (NoticeDialog) splash.getSupportFragmentManager().getFragments().get(0);
        System.out.println("[SplashActivity] notice: " + texts(notice.requireView()));
        notice.requireView().findViewById(R.id.launch_notice_yes).performClick();

        // After the click, next picks up the activity the splash recorded as started.
        Activity main = next(splash);
        // Checks both that a visible RecyclerView exists and that the first one has items, since
        // the feed fills after its data arrives. The view tree is walked again on every poll.
        waitUntil(() -> !views(main.getWindow().getDecorView(), RecyclerView.class).isEmpty()
                && views(main.getWindow().getDecorView(), RecyclerView.class).get(0).getAdapter().getItemCount() > 0);
        // The first visible HorizontalScrollView is taken to be the tab strip.
        System.out.println("  tabs: " + texts(views(main.getWindow().getDecorView(), HorizontalScrollView.class).get(0)));
        RecyclerView feed = views(main.getWindow().getDecorView(), RecyclerView.class).get(0);
        RecommendAdapter adapter = (RecommendAdapter) feed.getAdapter();
        for (ContentCmsEntry entry : adapter.getData()) {
            System.out.println("  feed: [" + entry.getType() + "] " + entry.getTitle());
        }

        // findViewHolderForAdapterPosition returns null if row 0 has not been laid out, so this
        // relies on layout having run during the waits.
        feed.findViewHolderForAdapterPosition(0).itemView.performClick();
        // The click may start the detail activity only after asynchronous work, so the test polls
        // until a start intent has been recorded.
        waitUntil(() -> shadowOf(main).peekNextStartedActivity() != null);
        Activity detail = next(main);
        // Waits for at least three header texts, since the title is read from index 1 and the
        // header fills asynchronously.
        waitUntil(() -> texts(detail.findViewById(R.id.content_header)).size() > 2);
        System.out.println("  title: " + texts(detail.findViewById(R.id.content_header)).get(1));
    }

    private static Activity next(Activity from) {
        // getNextStartedActivity removes the intent it returns, so each call moves to the next
        // start. setup takes the new activity through onCreate to onResume.
        Intent intent = shadowOf(from).getNextStartedActivity();
        Activity activity = (Activity) Robolectric.buildActivity(classOf(intent), intent).setup().get();
        System.out.println("[" + activity.getClass().getSimpleName() + "]");
        return activity;
    }

    @SuppressWarnings("unchecked")
    private static Class<? extends Activity> classOf(Intent intent) {
        try {
            return (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /**
     * Collects the text of every shown TextView in the same depth-first order as views, so list
     * indexes follow the order of the layout.
     */
    private static java.util.List<String> texts(android.view.View root) {
        java.util.List<String> texts = new java.util.ArrayList<>();
        for (TextView view : views(root, TextView.class)) {
            texts.add(view.getText().toString());
        }
        return texts;
    }
}
