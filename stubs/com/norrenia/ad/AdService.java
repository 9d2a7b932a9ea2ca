// Stand-in for the ad module (not in this project): the cached home ad is the AdsEntry JSON under the default SharedPreferences key "home_ad".
package com.norrenia.ad;

import android.preference.PreferenceManager;

import com.google.gson.Gson;
import com.norrenia.core.CoreApp;
import com.norrenia.modulecommon.ad.IAdService;
import com.norrenia.modulecommon.ad.model.AdsEntry;

import io.reactivex.Maybe;
import io.reactivex.functions.Consumer;

public class AdService implements IAdService {

    @Override
    public void getHomeAdCache(Consumer<AdsEntry> onAd, Consumer<Throwable> onError) {
        String json = PreferenceManager.getDefaultSharedPreferences(CoreApp.getAppInstance()).getString("home_ad", null);
        Maybe.fromCallable(() -> new Gson().fromJson(json, AdsEntry.class))
                .subscribe(onAd, onError, () -> onAd.accept(null));
    }
}
