/*
 * Robolectric tests for the home feed of MainTabActivity and for RecommendAdapter. open picks a
 * build flavor through AppBuildManager and sets up the activity, then waits until some
 * RecyclerView in the window has items and keeps it in rv. v and plays look up items by adapter
 * position through that list, so they need the position laid out. types drives the adapter without
 * any RecyclerView, components checks how CmsComponentsRepo gathers ids and merges results, and
 * linyiAutoplay follows the activity's one video player through scroll, pause and resume.
 */
package com.ds.kangding;

import static com.ds.kangding.AppTestSupport.*;
import static com.norrenia.cms.repo.CmsComponentsRepo.*;
import static com.norrenia.core.global_config.app_config.BuildApk.*;
import static java.util.Arrays.asList;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.media.AudioManager;
import android.widget.*;
import androidx.recyclerview.widget.RecyclerView;
import com.google.gson.Gson;
import com.norrenia.cms.api.CmsApi;
import com.norrenia.cms.ui.adapter.list.RecommendAdapter;
import com.norrenia.core.global_config.app_config.*;
import com.norrenia.home.ui.activity.MainTabActivity;
import com.norrenia.modulecommon.cms.model.ContentCmsEntry;
import org.junit.*;
import org.robolectric.*;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.*;

/** Home feed, its components, view types and inline autoplay. */
@org.junit.runner.RunWith(RobolectricTestRunner.class)
public class FeedTest {
  ActivityController<MainTabActivity> c;
  MainTabActivity a;
  RecyclerView rv;
  void open(BuildApk b) throws Exception {
    AppBuildManager.getInstance().setBuildApk(b);
    a = (c = Robolectric.buildActivity(MainTabActivity.class).setup()).get();
    // The lambda assigns rv on each candidate, and anyMatch stops at the first with items, so rv
    // ends on that one.
    waitUntil(() -> views(a.getWindow().getDecorView(), RecyclerView.class).stream().anyMatch(r -> (rv = r).getAdapter().getItemCount() > 0));
  }
  android.view.View v(int i, int id) {
    // findViewByPosition gives null for an item that is not laid out, and this then throws.
    return rv.getLayoutManager().findViewByPosition(i).findViewById(id);
  }
  boolean plays(int i) {
    var f = v(i, R.id.frame_video_container);
    // True only when the activity's single player sits in item i's video frame and that frame is
    // on screen.
    return a.getVideoPlayer().getParent() == f && f.isShown();
  }
  @Test
  @org.robolectric.annotation.Config(qualifiers = "h2000dp")
  public void homeFeed() throws Exception {
    // The h2000dp qualifier gives a tall screen, so positions 0 to 3 are all laid out for v.
    open(KANGDING);
    String[] s = {"01:35", "03:30", "3图", "全市春耕生产有序推进、视频：山城夜景"};
    for (int i = 0; i < 4; i++) assertEquals(s[i], "" + ((TextView) v(i, R.id.feed_info)).getText());
    assertTrue(v(3, R.id.feed_image).isShown() && !plays(1));
    v(1, R.id.feed_play).performClick();
    assertTrue(plays(1));
    // Playback ends on its own, after which the player must have left item 1.
    waitUntil(() -> !plays(1));
    rv.getChildAt(1).performClick();
    // rv.getChildAt(1) is position 1 only because nothing has scrolled.
    assertEquals(102, shadowOf(a).getNextStartedActivity().getLongExtra("cms_detail_id", 0));
  }
  @Test
  public void viewTypes() {
    types(KANGDING, true, 14, 14, 2);
    types(LIANGSHAN, false, 14, 14, 15);
    types(LIANGSHAN, true, 1, 0, 15);
  }
  void types(BuildApk b, boolean home, int... x) {
    AppBuildManager.getInstance().setBuildApk(b);
    var ad = new RecommendAdapter();
    ad.setHome(home);
    // Gson parses leniently here, so unquoted keys and single quotes work. The 11 split types plus
    // 6 literal entries make 17 items.
    ad.setNewData(asList(new Gson().fromJson("[{type:'" + String.join("'},{type:'",
      "hot_special dynamic show banner slider hot_video hot_pai_ke sticky notice publish_matrix sticky_roll".split(" "))
      + "'},{type:'special',list_item_mode:2},{type:'interaction',fields:{type:'special'},list_item_mode:1},{type:'interaction',list_item_mode:3},"
      + "{type:'',list_item_mode:4},{type:'',list_item_mode:5},{type:'',stickColumn:true}]", ContentCmsEntry[].class)));
    // x[0] and x[1] are the expected types of items 11 and 12 (special and interaction entries),
    // and x[2] that of item 16 (stickColumn). For LIANGSHAN on home, for example, item 11 must get
    // type 1.
    int[] k = {8, 7, 5, 4, 6, 10, 11, 12, 9, 13, 16, x[0], x[1], 3, 4, 2, x[2]};
    for (int i = 0; i < 17; i++) {
      // The adapter is never attached to a RecyclerView; each holder gets a fresh FrameLayout
      // parent.
      var h = ad.createViewHolder(new FrameLayout(RuntimeEnvironment.getApplication()), ad.getItemViewType(i));
      ad.bindViewHolder(h, i);
      assertEquals(k[i], h.getItemViewType());
      // The play button must be visible only for type 1, or for type 5 under LIANGSHAN, as item 2
      // ('show') is.
      assertEquals(k[i] == 1 || k[i] == 5 && b == LIANGSHAN, h.getView(R.id.feed_play).getVisibility() == 0);
    }
  }
  @Test
  public void components() {
    // getColumnContents returns a mutable list, and three hand-made entries are appended to it.
    var e = CmsApi.getInstance().getColumnContents(2).blockingFirst();
    e.addAll(asList(new Gson().fromJson("[{type:'pictureset',fields:{title:1}},{type:'interaction',fields:{type:'special',banner_id:7001,interaction_id:8001}},"
      + "{type:'interaction',fields:{banner_id:7001}}]", ContentCmsEntry[].class)));
    var p = makeComponentPostData(e);
    // Repeats are kept: 7001 is listed twice and 8001 twice.
    assertEquals("[[6001], [5001, 5002], [7001, 7001], [8001, 8001]]",
      asList(p.getPicturesets(), p.getVideos(), p.getPictures(), p.getSpecials()).toString());
    setComponentDataToContent(CmsApi.getInstance().getComponents(p).blockingFirst(), e);
    // The merged results are written into the list in place, so entry 8 must carry the special's
    // image and two child entries.
    assertEquals("http://127.0.0.1:8321/media/banner.png 2", e.get(8).getSpecialPicUrl() + " " + e.get(8).getContentCmsEntries().size());
  }
  @Test
  public void linyiAutoplay() throws Exception {
    // Clearing the static instance keeps volume state from earlier tests out of this one.
    org.robolectric.util.ReflectionHelpers.setStaticField(com.norrenia.videoijkplayer.media.VideoVoiceManager.class, "instance", null);
    // Every media source reports 1000 ms of duration and 0 ms preparation.
    ShadowMediaPlayer.setMediaInfoProvider(d -> new ShadowMediaPlayer.MediaInfo(1000, 0));
    open(LINYI);
    var am = a.getApplication().getSystemService(AudioManager.class);
    var vv = a.getVideoPlayer().getmVideoView();
    // Autoplay starts on item 1 with the music stream muted.
    waitUntil(() -> vv.isPlaying() && plays(1) && am.isStreamMute(AudioManager.STREAM_MUSIC));
    rv.scrollBy(0, 300);
    // Scrolling 300 px stops play, unmutes and takes the player out of item 1.
    assertFalse(vv.isPlaying() || am.isStreamMute(AudioManager.STREAM_MUSIC) || plays(1));
    rv.scrollBy(0, 600);
    ((RecommendAdapter) rv.getAdapter()).checkAutoPlay();
    // After 900 px in total, a checkAutoPlay call moves play to item 4.
    waitUntil(() -> vv.isPlaying() && plays(4));
    c.pause();
    // Pausing the activity stops and unmutes the player.
    assertFalse(vv.isPlaying() || am.isStreamMute(AudioManager.STREAM_MUSIC) || plays(4));
    c.resume();
    ((RecommendAdapter) rv.getAdapter()).checkAutoPlay();
    waitUntil(() -> vv.isPlaying() && plays(4));
    rv.scrollBy(0, -900);
    assertFalse(vv.isPlaying() || am.isStreamMute(AudioManager.STREAM_MUSIC));
    rv.scrollBy(0, 900);
    ((RecommendAdapter) rv.getAdapter()).checkAutoPlay();
    waitUntil(() -> vv.isPlaying() && plays(4));
    // Running all delayed UI tasks lets the 1000 ms clip finish, after which item 4 must no longer
    // hold the player.
    ShadowLooper.runUiThreadTasksIncludingDelayedTasks();
    assertFalse(plays(4));
    var f = com.norrenia.cms.ui.fragment.recommend.RecommendFragment.newInstance(99, false);
    a.getSupportFragmentManager().beginTransaction().replace(android.R.id.content, f).commitNow();
    var ad = (RecommendAdapter) ((RecyclerView) f.requireView()).getAdapter();
    var d = ad.getData();
    // The data list must first be replaced by a new object, then become empty for column 99.
    waitUntil(() -> ad.getData() != d);
    waitUntil(() -> ad.getItemCount() == 0);
  }
}
