/*
 * Shows a notice dialog at launch and does nothing more until the user answers it. Agreeing starts
 * the location lookup and asks the ad service for its cached home ad. Once that answers, the
 * activity opens the guide pages (first run on some builds), a welcome screen when an ad entry
 * exists, or the main tab screen, and then finishes itself. Declining only shows a toast.
 */
package com.norrenia.home.ui.activity.splash;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;

import com.baidu.location.BDLocation;
import com.baidu.mapapi.CoordType;
import com.baidu.mapapi.SDKInitializer;
import com.norrenia.core.CoreApp;
import com.norrenia.core.base.activity.BaseActivity;
import com.norrenia.core.common_components.location.LocationManager;
import com.norrenia.core.common_components.location.OnLocationListener;
import com.norrenia.core.global_config.app_config.AppBuildManager;
import com.norrenia.core.utils.StringUtil;
import com.norrenia.core.utils.ToastUtils;
import com.norrenia.core.widget.NoticeDialog;
import com.norrenia.home.R;
import com.norrenia.home.ui.activity.MainTabActivity;
import com.norrenia.modulecommon.ad.IAdService;
import com.norrenia.modulecommon.usercenter.model.AddressModel;
import com.norrenia.modulehub.ModuleContext;

public class SplashActivity extends BaseActivity {

    /**
     * Values are read under this exact key string, so changing it would stop earlier saved values
     * from being found.
     */
    private static final String isGuideUsed = "isGuideUserd";
    private SharedPreferences preferences;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        NoticeDialog noticeDialog = NoticeDialog.getInstance();
        // Location setup, ad lookup and navigation all wait for this click.
        noticeDialog.setYesClick( () ->{
            initLocationManager();
            // Success callback; adsEntry may be null, which sends the user straight to the main
            // tabs.
            ModuleContext.getInstance().getServiceInstanceByType(IAdService.class).getHomeAdCache(adsEntry -> {
                // checkShowGuide starts GuideActivity itself when it returns true, so the usual
                // next screen is skipped only then.
                if (!checkShowGuide()) {
                    if (adsEntry != null) {
                        startActivity(new Intent(this, WelcomeAct.class));
                    } else {
                        startActivity(new Intent(this, MainTabActivity.class));
                    }
                }
                finish();
            }, throwable -> {
                // On an ad lookup error the welcome screen is never shown.
                if (!checkShowGuide()) {
                    startActivity(new Intent(this, MainTabActivity.class));
                }
                finish();
            });
        });
        // Declining neither navigates nor finishes the activity.
        noticeDialog.setNoClick(()->{
            ToastUtils.toastMsgFunction(this,"你要先同意才能继续使用"+StringUtil.getAppName(this));
        });
        noticeDialog.show(getSupportFragmentManager(), "");
    }
    /**
     * True when nothing is stored under the key or the stored value is 0; any nonzero value means
     * the guide was used. Nothing in this class writes the value.
     */
    public boolean isFirst() {
        preferences = PreferenceManager.getDefaultSharedPreferences(CoreApp.getAppInstance());
        int isGuideline = preferences.getInt(isGuideUsed, 0);
        if (isGuideline == 0) {
            return true;
        }else {
            return false;
        }
    }

    private boolean checkShowGuide() {
        if (!isFirst()){
            return false;
        }
        // Only QIANNAN and LIANGDU builds show the guide; every other build returns false even on
        // first run.
        switch (AppBuildManager.getInstance().getBuildApk()) {

            case QIANNAN:
            case LIANGDU:
                int imgArr[] = {R.drawable.guide_img1, R.drawable.guide_img2, R.drawable.guide_img3, R.drawable.guide_img4};
                Intent intent = new Intent(this, GuideActivity.class);
                // The guide receives hasAds false and four drawable ids in order.
                intent.putExtra("hasAds",false);
                intent.putExtra("imgArr", imgArr);
                startActivity(intent);
                return true;
            default:
                return false;
        }
    }


    private void initLocationManager(){
        // The SDK and its BD09LL coordinate type are set before LocationManager is initialised and
        // asked to locate.
        SDKInitializer.initialize(CoreApp.getAppInstance().getApplicationContext());
        SDKInitializer.setCoordType(CoordType.BD09LL);
        LocationManager.getInstance().init(CoreApp.getAppInstance().getApplicationContext());
        LocationManager.getInstance().openLocal(CoreApp.getAppInstance().getApplicationContext());
        LocationManager.getInstance().locate(new OnLocationListener() {
            @Override
            public void onLocateSuccess(BDLocation location) {
                String address = location.getAddrStr();
                double latitude = location.getLatitude();//纬度
                double longitude = location.getLongitude();//经度
                // The shared address model is created on the first success; later successes
                // overwrite its three fields.
                if (CoreApp.getInstance().addressModel == null) {
                    CoreApp.getInstance().addressModel = new AddressModel();
                }
                CoreApp.getInstance().addressModel.setAddress(address);
                CoreApp.getInstance().addressModel.setLatitude(latitude);
                CoreApp.getInstance().addressModel.setLongitude(longitude);
            }
            // Failures are ignored, so addressModel keeps its previous value, or stays null if no
            // location was ever found.
            @Override
            public void onLocateFail(int errorCode) {

            }
        });
    }
}
