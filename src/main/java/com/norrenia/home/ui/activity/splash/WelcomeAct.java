/*
 * Splash screen that shows the cached home ad, or goes straight to the main tab when there is no
 * ad or loading fails. A skip button and a 3000 ms timer both lead to toMain, which opens
 * MainTabActivity and finishes.
 */
package com.norrenia.home.ui.activity.splash;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.norrenia.core.base.activity.AbsVideoScreenSwitchActivity;
import com.norrenia.core.widget.adwareVIew.VideoAdwarePlayView;
import com.norrenia.home.R;
import com.norrenia.home.ui.activity.MainTabActivity;
import com.norrenia.modulecommon.ad.IAdService;
import com.norrenia.modulecommon.ad.model.AdsEntry;
import com.norrenia.modulehub.ModuleContext;

public class WelcomeAct extends AbsVideoScreenSwitchActivity {

    private final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Kept as one Runnable so removeCallbacks matches the posted instance; a fresh method
     * reference would be a different object.
     */
    private final Runnable toMain = this::toMain;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.launch_activity_welcome);
        findViewById(R.id.launch_welcome_skip).setOnClickListener(v -> toMain());
        ModuleContext.getInstance().getServiceInstanceByType(IAdService.class)
                .getHomeAdCache(this::showAd, throwable -> toMain());
    }

    private void showAd(AdsEntry entry) {
        if (entry == null || entry.getAd() == null) {
            toMain();
            return;
        }
        AdsEntry.AdBean ad = entry.getAd();
        // Type 1 plays videoUrl in an added player; every other type loads imgUrl into the image
        // view with Glide.
        if (ad.getType() == 1) {
            VideoAdwarePlayView player = getVideoPlayer();
            ((ViewGroup) findViewById(R.id.launch_welcome_ad)).addView(player);
            player.start(ad.getVideoUrl());
        } else {
            Glide.with(this).load(ad.getImgUrl()).into((ImageView) findViewById(R.id.launch_welcome_image));
        }
        handler.postDelayed(toMain, 3000);
    }

    private void toMain() {
        // Cancels the timer so that, after a skip tap, the main screen is not launched again when
        // the timer fires.
        handler.removeCallbacks(toMain);
        startActivity(new Intent(this, MainTabActivity.class));
        finish();
    }

    @Override
    protected void onDestroy() {
        handler.removeCallbacks(toMain);
        super.onDestroy();
    }
}
