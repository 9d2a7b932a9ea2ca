/*
 * Tests AliPopupPushActivity, WXPayEntryActivity, the FileProvider under the
 * com.ds.kangding.takephotoprovider authority, and Params. next pops the next intent the
 * application started and checks its target class before returning it.
 */
package com.ds.kangding;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.*;
import android.content.Intent;
import android.os.Bundle;
import androidx.core.content.FileProvider;
import com.ds.kangding.aliapi.AliPopupPushActivity;
import com.ds.kangding.wxapi.WXPayEntryActivity;
import com.example.sdk.http.bean.Params;
import com.norrenia.cms.ui.activity.details.detail.NewCmsDetailsActivity;
import com.norrenia.home.ui.activity.splash.SplashActivity;
import com.tencent.mm.opensdk.channel.MMessageActV2;
import com.tencent.mm.opensdk.modelpay.PayResp;
import java.io.*;
import java.util.Map;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.ShadowToast;

/** Push popup, WeChat pay result, photo provider and Params. */
@RunWith(RobolectricTestRunner.class)
public class PushPayPhotoTest {
    Application app = RuntimeEnvironment.getApplication();

    Intent next(Class<?> c) {
        var i = shadowOf(app).getNextStartedActivity();
        assertEquals(c.getName(), i.getComponent().getClassName());
        return i;
    }

    @Test
    public void pushPopup() throws Exception {
        var p = new Intent().putExtra("id", 101L);
        var c = Robolectric.buildActivity(AliPopupPushActivity.class, p).setup();
        // With no other activity created yet, the popup forwards id 101 to SplashActivity and
        // finishes.
        assertEquals(101, next(SplashActivity.class).getLongExtra("id", 0));
        assertTrue(c.get().isFinishing());
        c.destroy();
        // Once a plain activity has been created, the same popup finishes and, after a delay,
        // opens the detail screen with id 101.
        Robolectric.buildActivity(Activity.class).create();
        assertTrue(Robolectric.buildActivity(AliPopupPushActivity.class, p).setup().get().isFinishing());
        AppTestSupport.waitUntil(() -> shadowOf(app).peekNextStartedActivity() != null);
        assertEquals(101, next(NewCmsDetailsActivity.class).getLongExtra("cms_detail_id", 0));
    }

    @Test
    public void payResult() {
        String[] m = {"支付成功", "支付失败", "支付已取消"};
        for (int e = 0; e < 3; e++) {
            var r = new PayResp();
            // e runs 0, 1, 2, so errCode takes 0, -1 and -2, paired with the success, failure and
            // cancel toasts.
            r.errCode = -e;
            var a = new MMessageActV2.Args();
            r.toBundle(a.bundle = new Bundle());
            // The bundle also carries this token key before it is sent to the pay entry activity.
            a.bundle.putString("wx_token_key", "com.tencent.mm.openapi.token");
            a.targetPkgName = app.getPackageName();
            a.targetClassName = WXPayEntryActivity.class.getName();
            MMessageActV2.send(app, a);
            // The entry activity must finish after handling each result.
            assertTrue(Robolectric.buildActivity(WXPayEntryActivity.class, next(WXPayEntryActivity.class)).setup().get().isFinishing());
            assertEquals(m[e], ShadowToast.getTextOfLatestToast());
        }
    }

    @Test
    public void photoProvider() throws Exception {
        byte[] b = {1, 2, 3};
        // Files in the external Pictures dir and in the cache dir must both be reachable through
        // the authority, and their bytes must read back unchanged.
        for (File d : new File[] {app.getExternalFilesDir("Pictures"), app.getCacheDir()}) {
            var f = new File(d, "p");
            new FileOutputStream(f).write(b);
            var u = FileProvider.getUriForFile(app, "com.ds.kangding.takephotoprovider", f);
            assertArrayEquals(b, app.getContentResolver().openInputStream(u).readAllBytes());
        }
    }

    @Test
    public void paramsRules() {
        // A null map gives an empty map.
        assertEquals(Map.of(), new Params(null).getParams());
        // A later value for a key replaces the earlier one: a goes from 1 to 2 while b stays 1.
        var p = new Params().addParams("a", 1).addParams("b", 1).addParamsAll(Map.of("a", (Object) 2));
        assertEquals(Map.of("a", 2, "b", 1), p.getParams());
    }
}
