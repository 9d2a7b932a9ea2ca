/*
 * Tests the launch path from SplashActivity through its notice fragment to GuideActivity,
 * WelcomeAct and MainTabActivity. notice clears the stored address, picks a flavor, sets up a new
 * splash in s and returns its first fragment's view. yes agrees on that view and requires s to
 * finish, so it acts on the splash from the latest notice call. next pops the next intent started
 * from the application, checks its target class and sets that activity up.
 */
package com.ds.kangding;

import static java.util.concurrent.TimeUnit.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.location.*;
import android.view.*;
import android.widget.*;
import com.norrenia.core.CoreApp;
import com.norrenia.core.global_config.api_config.AppApiManager;
import com.norrenia.core.global_config.app_config.*;
import com.norrenia.home.ui.activity.MainTabActivity;
import com.norrenia.home.ui.activity.splash.*;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.*;

/** Launch flow. */
@RunWith(RobolectricTestRunner.class)
public class LaunchFlowTest {
    CoreApp app = CoreApp.getInstance();
    SplashActivity s;

    View notice(BuildApk b) {
        // Clearing the address first keeps one test's location out of the next.
        AppApiManager.getInstance().setAddressInfo(null);
        AppBuildManager.getInstance().setBuildApk(b);
        s = Robolectric.buildActivity(SplashActivity.class).setup().get();
        return s.getSupportFragmentManager().getFragments().get(0).requireView();
    }

    void yes(View n) {
        n.findViewById(R.id.launch_notice_yes).performClick();
        assertTrue(s.isFinishing());
    }

    <T extends Activity> T next(Class<T> c) {
        var i = shadowOf(app).getNextStartedActivity();
        assertEquals(c.getName(), i.getComponent().getClassName());
        return Robolectric.buildActivity(c, i).setup().get();
    }

    @Test
    public void refusalThenMainTabs() throws Exception {
        var n = notice(BuildApk.KANGDING);
        n.findViewById(R.id.launch_notice_no).performClick();
        assertEquals("你要先同意才能继续使用康定新闻", ShadowToast.getTextOfLatestToast());
        // Refusing only shows the toast: the notice stays up and the splash keeps running.
        assertTrue(n.isShown() && !s.isFinishing());
        yes(n);
        var r = next(MainTabActivity.class).getWindow().getDecorView();
        // The main tabs count as loaded once some TextView reads 外链.
        AppTestSupport.waitUntil(() -> AppTestSupport.views(r, TextView.class).stream().anyMatch(v -> "外链".contentEquals(v.getText())));
    }

    @Test
    public void guideOnceThenAd() {
        // An ad of type 1 is stored before launch, which a later launch shows in WelcomeAct.
        app.getSharedPreferences("com.ds.kangding_preferences", 0).edit().putString("home_ad", "{\"ad\":{\"type\":1}}").commit();
        yes(notice(BuildApk.QIANNAN));
        var g = next(GuideActivity.class);
        for (int k = 1; k < 5; k++) {
            // Each of the four guide pages must show guide_img1 to guide_img4 in order, traced
            // back through the drawable's source resource.
            assertEquals("guide_img" + k, app.getResources().getResourceEntryName(shadowOf(g.<ImageView>findViewById(R.id.launch_guide_image).getDrawable()).getCreatedFromResId()));
            g.findViewById(R.id.launch_guide_next).performClick();
        }
        // The fourth next click ends the guide, which then opens the main tabs.
        assertTrue(g.isFinishing());
        next(MainTabActivity.class);
        // A second launch under the same flavor skips the guide and shows the welcome ad.
        yes(notice(BuildApk.QIANNAN));
        var w = next(WelcomeAct.class);
        assertEquals(1, w.<ViewGroup>findViewById(R.id.launch_welcome_ad).getChildCount());
        w.findViewById(R.id.launch_welcome_skip).performClick();
        next(MainTabActivity.class);
        w = Robolectric.buildActivity(WelcomeAct.class).setup().get();
        // After 2900 ms the welcome screen is still open, and 100 ms more (3000 in all) opens the
        // main tabs.
        ShadowLooper.idleMainLooper(2900, MILLISECONDS);
        assertFalse(w.isFinishing());
        ShadowLooper.idleMainLooper(100, MILLISECONDS);
        next(MainTabActivity.class);
    }

    @Test
    public void locationFix() throws Exception {
        var l = new Location("gps");
        l.setLatitude(30.5); l.setLongitude(101.5);
        // A last known gps fix of 30.5, 101.5 is the only position given.
        shadowOf(app.getSystemService(LocationManager.class)).setLastKnownLocation("gps", l);
        yes(notice(BuildApk.KANGDING));
        AppTestSupport.waitUntil(() -> app.addressModel != null);
        var a = app.addressModel;
        var m = AppApiManager.getInstance();
        // Both the app's address model and AppApiManager must carry the fix, e.g. longitude 101.5
        // in both.
        assertEquals("30.5 101.5 101.5", a.getLatitude() + " " + a.getLongitude() + " " + m.getAddressInfo().getLongitude());
        // Resetting the shared AppApiManager keeps this address out of other tests.
        m.setAddressInfo(null);
    }
}
