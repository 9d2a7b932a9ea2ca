/*
 * Robolectric tests that open NewCmsDetailsActivity through its startAct entry point and check its
 * layout, paging, retry, player, back handling and read reports. open fills the fields a and g,
 * and every helper reads them, so open must run first. In readReport each open call overwrites a
 * and g, which leaves the last activity opened. text flattens the container into one slash-joined
 * string so that whole layouts can be matched with a regex. tap either clicks TextViews by their
 * text or, given null, presses back.
 */
package com.ds.kangding;

import static com.ds.kangding.AppTestSupport.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.view.*;
import android.webkit.WebView;
import android.widget.TextView;
import com.norrenia.cms.R;
import com.norrenia.cms.ui.activity.details.detail.NewCmsDetailsActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import java.net.URL;
import java.util.*;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.*;
import org.robolectric.shadows.util.DataSource;

/** The detail screen, opened by startAct, on the CMS stand-in. */
@RunWith(RobolectricTestRunner.class)
public class DetailTest {
    NewCmsDetailsActivity a;
    ViewGroup g;

    ActivityController open(boolean v, long id, String until) throws Exception {
        var p = RuntimeEnvironment.getApplication();
        NewCmsDetailsActivity.startAct(p, v, id);
        // getNextStartedActivity takes the intent that startAct started from the application
        // context, so the activity is built exactly as startAct launched it.
        var c = Robolectric.buildActivity(NewCmsDetailsActivity.class, shadowOf(p).getNextStartedActivity()).create();
        a = c.get();
        g = a.findViewById(R.id.container);
        // The container's last child is taken right after create, before any loading finishes, and
        // 0 is View.VISIBLE.
        View l = last(1);
        assertEquals(0, l.getVisibility());
        c.start().resume().visible();
        // The same view must end up invisible or gone (4 or 8, both above 0). An empty until
        // matches at once, so then the call only waits for that view to hide.
        waitUntil(() -> l.getVisibility() > 0 && text().contains(until));
        return c;
    }

    View last(int i) { return g.getChildAt(g.getChildCount() - i); }
    ShadowWebView web() { return shadowOf(views(g, WebView.class).get(0)); }

    /**
     * TextViews add their text. Any other view directly under content_body adds its class name
     * with each "Cms" or "CmsContent" removed, so a CmsContentInfo would give "Info/". All other
     * views add nothing.
     */
    String text() {
        String s = "";
        for (View v : views(g, View.class))
            s += v instanceof TextView ? ((TextView) v).getText() + "/" : v.getParent() == a.findViewById(R.id.content_body) ? v.getClass().getSimpleName().replaceAll("Cms(Content)?", "") + "/" : "";
        return s;
    }

    boolean tap(String s) {
        for (TextView t : views(g, TextView.class)) if ((t.getText() + "").equals(s)) t.performClick();
        // String.equals(null) is false, so null clicks nothing and sends back down (action 0) then
        // back up (action 1). The result reports whether the activity is finishing.
        for (int i = 0; s == null && i < 2; i++) a.dispatchKeyEvent(new KeyEvent(i, KeyEvent.KEYCODE_BACK));
        return a.isFinishing();
    }

    @Test
    public void load() throws Exception {
        open(false, 101, "读者10");
        // \1 requires the title to appear again right before the source line, and {2} requires
        // exactly two attachment lines.
        assertTrue(text().matches("返回/(全市春耕生产有序推进/)听/AdTop/Info/\\1融媒体中心 · 2024-04-01 08:30/DetailVideo/全屏/Web/Attachment/(附件：\\S+/){2}AdCenter/Recommend/相关推荐/视频：山城夜景/AdBottom/CommentView/评论/读者01/.*评论 13/分享/"));
        SmartRefreshLayout r = a.findViewById(R.id.refresh_layout);
        assertTrue(r.autoLoadMore());
        waitUntil(() -> text().contains("读者13"));
        // 14 pieces split on 读者 means 13 commenters. After that, autoLoadMore returning false
        // means no further load was started.
        assertTrue(text().split("读者").length == 14 && !r.autoLoadMore());
        var w = web();
        tap("听");
        // The loaded HTML is fed back wrapped in quotes, as a JSON string result of the page's
        // script.
        w.getLastEvaluatedJavascriptCallback().onReceiveValue("\"" + w.getLastLoadDataWithBaseURL().data + "\"");
        var s = shadowOf(ShadowTextToSpeech.getLastTextToSpeechInstance());
        // 0 is TextToSpeech.SUCCESS; the spoken text must still end in the raw </p> markup.
        s.getOnInitListener().onInit(0);
        assertTrue(s.getLastSpokenText().endsWith("田间指导。</p>"));
    }

    @Test
    public void errorRetry() throws Exception {
        open(false, 999, "");
        // After the failed load of id 999, a retry tap must show l and hide e at once. The failed
        // reload then brings e back and hides l.
        View l = last(2), e = last(1);
        tap("加载失败，点击重试");
        assertTrue(l.isShown() && !e.isShown());
        waitUntil(e::isShown);
        assertFalse(l.isShown());
    }

    @Test
    public void playerAndBack() throws Exception {
        var played = new ArrayList<>();
        // Every data source the player asks about is recorded; both branches return null.
        ShadowMediaPlayer.setMediaInfoProvider(d -> played.add(d) ? null : null);
        open(true, 102, "暂无评论");
        tap("▶ 下集");
        assertEquals(DataSource.toDataSource("http://127.0.0.1:8321/media/v5002b.mp4"), played.get(1));
        View f = last(2);
        tap("全屏");
        a.dispatchKeyEvent(new KeyEvent(0, KeyEvent.KEYCODE_VOLUME_UP));
        assertTrue(f.isShown() && text().endsWith("/全屏/"));
        // In full screen, back must not finish the activity but leave full screen and restore the
        // inline layout.
        assertFalse(tap(null) || f.isShown() || !text().matches(".*/DetailVideo/全屏/Info/.*/Web/CommentView/.*"));
        web().pushEntryToHistory("a");
        web().pushEntryToHistory("b");
        // With two history entries, the first back is taken by the page history and the second
        // finishes the activity.
        assertFalse(tap(null));
        assertTrue(tap(null));
    }

    @Test
    public void readReport() throws Exception {
        // A random id from 9000 up to 9000 + 2^30 - 1 keeps each run's reports apart on the shared
        // server.
        long n = 9000 + new Random().nextInt(1 << 30);
        ActivityController x = open(false, n, ""), y = open(false, 101, ""), z = open(true, 102, "");
        // Each screen stays open for over a second before it is destroyed.
        Thread.sleep(1100);
        x.destroy();
        // The token is written after x is destroyed and before y and z are; mode 0 is
        // MODE_PRIVATE.
        a.getSharedPreferences(a.getPackageName() + "_preferences", 0).edit().putString("token", "t" + n).commit();
        y.destroy();
        z.destroy();
        String r = "", t = "token:t" + n + ",id:10";
        // The loop polls up to 99 times, 50 ms apart, until t appears twice. It strips quotes,
        // spaces and any seconds field whose value is 1 to 99, so a report with 0 or 100+ seconds
        // keeps that field and fails the match below.
        for (int i = 0; i < 99 && r.split(t).length < 3; i++, Thread.sleep(50)) r = new String(new URL("http://127.0.0.1:8321/reads").openStream().readAllBytes()).replaceAll("seconds\": \"[1-9]\\d?\", |[\" ]", "");
        // t ends in "id:10", so the added "1}" and "2}" expect ids 101 and 102 with type 1 and
        // type 2. No report may carry id n.
        assertTrue(r.contains("{type:1," + t + "1}") && r.contains("{type:2," + t + "2}") && !r.contains(":" + n + "}"));
    }
}
