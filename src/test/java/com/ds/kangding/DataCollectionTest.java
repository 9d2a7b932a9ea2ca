/*
 * Checks the registered IDataCollection through the messages it logs under the StatisticsMainInit
 * tag. The first test waits for the startup logs, sets an ANDROID_ID, grants phone and network
 * permissions, and calls init again, expecting the id to replace null. The second makes every call
 * for every MODULE, STATUS and SHARE value and compares the whole logged sequence in call order.
 */
package com.ds.kangding;

import static android.Manifest.permission.*;
import static android.provider.Settings.Secure.*;
import static com.ds.kangding.AppTestSupport.waitUntil;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import com.ds.datacolleciton.IDataCollection;
import com.ds.datacolleciton.constant.Constants.*;
import com.norrenia.modulehub.ModuleContext;
import java.util.stream.Collectors;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

/** The data collection starts with the app and forwards each event with its codes. */
@RunWith(RobolectricTestRunner.class)
public class DataCollectionTest {
  private final IDataCollection d = ModuleContext.getInstance().getServiceInstanceByType(IDataCollection.class);

  @Test
  public void initSendsSdkValues() throws Exception {
    // Startup logged before any id was set, so the second field reads null.
    waitUntil(() -> logs().contains("|SDKInit 513301,null,2.1-21,|") && logs().contains("|appStart |"));
    Application a = RuntimeEnvironment.getApplication();
    putString(a.getContentResolver(), ANDROID_ID, "ab12");
    shadowOf(a).grantPermissions(READ_PHONE_STATE, ACCESS_WIFI_STATE, ACCESS_NETWORK_STATE);
    d.init(a);
    waitUntil(() -> logs().contains("|SDKInit 513301,ab12,2.1-21,|"));
  }

  @Test
  public void mapsEachCallToItsCodes() {
    for (MODULE m : MODULE.values()) {
      for (STATUS s : STATUS.values()) {
        d.newsInfoVisit(m, 1, 2, "", s);
        d.collect(m, 1, 2, "", s);
        d.thumbsUp(m, 1, 2, "", s);
      }
      for (SHARE w : SHARE.values()) d.share(m, 1, 2, "", w);
      d.comment(m, 1, 2, "", "c");
    }
    d.newsVideoPlay(1, 2, "", 9, STATUS.TRUE);
    d.newsVideoPlay(1, 2, "", 9, STATUS.FALSE);
    d.tvPlay(1, 2, "", 9);
    d.livePlay(1, 2, "", 9);
    d.search(1, "k");
    d.login(0);
    // Startup entries are cut out and the shared "1,2,," prefix from the first three arguments is
    // removed, so only the codes and the remaining arguments are compared.
    assertEquals("|newsInfoVisit 0|newsInfoCollect 0|thumbsUpLog 1|newsInfoVisit 1|thumbsUpLog 2|shareLog 0|shareLog 1"
        + "|shareLog 2|shareLog 3|commentaryLog c|newsInfoCollect 2|newsInfoCollect 2|newsInfoCollect 3"
        + "|newsVideoPlay 9,1|newsVideoPlay 9,0|tvPlay 9|livePlay 9|searchLog 1,k|appLogin |",
        logs().replaceAll("\\|(SDKInit|appStart)[^|]*", "").replace("1,2,,", ""));
  }

  private static String logs() {
    // Wraps the joined messages in | at both ends, so any single entry can be matched as
    // |message|.
    return ShadowLog.getLogsForTag("StatisticsMainInit").stream().map(i -> i.msg).collect(Collectors.joining("|", "|", "|"));
  }
}
