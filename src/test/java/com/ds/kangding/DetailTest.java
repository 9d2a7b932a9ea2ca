package com.ds.kangding;

import static com.ds.kangding.AppTestSupport.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;
import static org.robolectric.shadows.util.DataSource.toDataSource;

import android.app.*;
import android.preference.PreferenceManager;
import android.view.*;
import android.widget.TextView;
import com.norrenia.cms.R;
import com.norrenia.cms.ui.activity.details.detail.NewCmsDetailsActivity;
import com.norrenia.cms.widget.cmsdetails.CmsContentWeb;
import com.norrenia.core.widget.LoadingView;
import com.norrenia.core.widget.adwareVIew.VideoAdwarePlayView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import java.net.URL;
import java.util.*;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.*;

/** The detail screen, opened by startAct, against the CMS stand-in. */
@RunWith(RobolectricTestRunner.class)
public class DetailTest {
    Activity a;

    ActivityController<?> open(boolean video, long id) throws Exception {
        Application p = RuntimeEnvironment.getApplication();
        NewCmsDetailsActivity.startAct(p, video, id);
        ActivityController<?> c = Robolectric.buildActivity(NewCmsDetailsActivity.class, shadowOf(p).getNextStartedActivity()).create();
        a = c.get();
        View l = last(1);
        assertTrue(l instanceof LoadingView && l.getVisibility() == 0);
        c.start().resume().visible();
        waitUntil(() -> l.getVisibility() > 0);
        return c;
    }

    View last(int i) {
        ViewGroup g = a.findViewById(R.id.container);
        return g.getChildAt(g.getChildCount() - i);
    }

    String text() {
        String s = "";
        for (TextView t : views(a.findViewById(R.id.container), TextView.class)) s += t.getText() + "|";
        return s;
    }

    String blocks() {
        String s = "";
        ViewGroup b = a.findViewById(R.id.content_body);
        for (View v : views(b, View.class)) s += v.getParent() == b ? v.getClass().getSimpleName().replaceAll("Cms(Content)?", "") + " " : "";
        return s;
    }

    boolean tap(String label) {
        for (TextView t : views(a.findViewById(R.id.container), TextView.class)) if ((t.getText() + "").equals(label)) t.performClick();
        if (label == null) for (int i = 0; i < 2; i++) a.dispatchKeyEvent(new KeyEvent(i, KeyEvent.KEYCODE_BACK));
        return a.isFinishing();
    }

    ShadowWebView web() {
        return shadowOf(views(a.findViewById(R.id.content_body), CmsContentWeb.class).get(0));
    }

    static String reads() throws Exception {
        return new String(new URL("http://127.0.0.1:8321/reads").openStream().readAllBytes(), "UTF-8");
    }

    @Test
    public void load() throws Exception {
        ActivityController<?> c = open(false, 101);
        waitUntil(() -> text().contains("读者10"));
        assertEquals("AdTop Info DetailVideo Web Attachment AdCenter Recommend AdBottom CommentView ", blocks());
        assertTrue(text().startsWith("返回|全市春耕生产有序推进|听|全市春耕生产有序推进|融媒体中心 · 2024-04-01 08:30|全屏|附件：春耕指南.pdf|附件：补贴名单.xls|相关推荐|视频：山城夜景|评论|读者01|") && text().endsWith("评论 13|分享|"));
        ShadowWebView w = web();
        assertTrue(w.getLastLoadDataWithBaseURL().data.endsWith("农技人员深入田间指导。</p>"));
        tap("听");
        assertEquals("document.body.innerText", w.getLastEvaluatedJavascript());
        w.getLastEvaluatedJavascriptCallback().onReceiveValue("\"连日来\\n农技\"");
        ShadowTextToSpeech tts = shadowOf(ShadowTextToSpeech.getLastTextToSpeechInstance());
        tts.getOnInitListener().onInit(0);
        assertEquals("连日来\n农技", tts.getLastSpokenText());
        c.destroy();
        assertTrue(tts.isShutdown());
    }

    @Test
    public void errorRetry() throws Exception {
        open(false, 999);
        View l = last(2), e = last(1);
        assertTrue(text().endsWith("|加载失败，点击重试|"));
        e.performClick();
        assertTrue(l.isShown() && !e.isShown());
        waitUntil(e::isShown);
        assertFalse(l.isShown());
    }

    @Test
    public void commentPaging() throws Exception {
        open(false, 101);
        SmartRefreshLayout r = a.findViewById(R.id.refresh_layout);
        waitUntil(() -> text().contains("读者10"));
        assertTrue(r.autoLoadMore());
        waitUntil(() -> text().contains("读者13"));
        assertEquals(14, text().split("读者").length);
        assertFalse(r.autoLoadMore());
    }

    @Test
    public void playerAndBack() throws Exception {
        List<Object> played = new ArrayList<>();
        ShadowMediaPlayer.setMediaInfoProvider(d -> played.add(d) ? new ShadowMediaPlayer.MediaInfo() : null);
        open(true, 102);
        waitUntil(() -> text().contains("暂无评论"));
        assertEquals("DetailVideo Info SegmentListView Web CommentView ", blocks());
        tap("▶ 下集");
        String v = "http://127.0.0.1:8321/media/v5002";
        assertEquals(Arrays.asList(toDataSource(v + "a.mp4"), toDataSource(v + "b.mp4")), played);
        ViewGroup full = a.findViewById(R.id.cmsDetailBigVideoFl);
        tap("全屏");
        assertTrue(full.isShown() && full.getChildAt(0) instanceof VideoAdwarePlayView);
        assertFalse(tap(null) || full.isShown());
        assertEquals(1, views(a.findViewById(R.id.content_body), VideoAdwarePlayView.class).size());
        ShadowWebView w = web();
        w.pushEntryToHistory("a");
        w.pushEntryToHistory("b");
        assertFalse(tap(null));
        assertEquals(1, w.getGoBackInvocations());
        assertTrue(tap(null));
    }

    @Test
    public void readReport() throws Exception {
        String t = UUID.randomUUID() + "", none = 1000000 + new Random().nextInt(1000000) + "";
        ActivityController<?> x = open(false, Long.parseLong(none)), y = open(false, 101), z = open(true, 102);
        Thread.sleep(1100);
        x.destroy();
        PreferenceManager.getDefaultSharedPreferences(a).edit().putString("token", t).commit();
        y.destroy();
        z.destroy();
        for (int i = 0; i < 99 && reads().split(t).length < 3; i++) Thread.sleep(50);
        String r = reads(), p = "(?s).*\"seconds\": \"[1-9]\\d?\", \"type\": \"%d\", \"token\": \"" + t + "\", \"id\": \"%d\".*";
        assertTrue(r.matches(String.format(p, 1, 101)) && r.matches(String.format(p, 2, 102)));
        assertFalse(r.contains("\"" + none + "\""));
    }
}
