/*
 * Delivers the cached home ad, or an error, through two RxJava consumers.
 */
package com.norrenia.modulecommon.ad;

import com.norrenia.modulecommon.ad.model.AdsEntry;

import io.reactivex.functions.Consumer;

public interface IAdService {
    void getHomeAdCache(Consumer<AdsEntry> onAd, Consumer<Throwable> onError);
}
