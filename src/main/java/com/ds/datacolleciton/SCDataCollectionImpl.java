/*
 * Forwards app analytics events to StatisticsMainInit, turning long ids into strings and the
 * Constants enums into the integer codes that library takes. init must run first: it asks for
 * phone and network-state permissions, then gathers area id, device id, version and public IP
 * through SdkInitHelper on an IO thread and passes them to SDKInit. Several event methods silently
 * drop events whose module is not CMS, and collect drops unsuccessful ones.
 */
package com.ds.datacolleciton;

import android.Manifest;
import android.content.Context;

import com.ds.datacolleciton.constant.Constants;
import com.example.sdk.statisticssdk.StatisticsMainInit;
import com.gun0912.tedpermission.PermissionListener;
import com.gun0912.tedpermission.TedPermission;

import io.reactivex.Observable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;

public class SCDataCollectionImpl implements IDataCollection {
    @Override
    public void init(final Context context) {
        // Both listener branches call initSDK, so SDK setup goes ahead even when the user denies
        // some or all of the permissions.
        TedPermission.with(context)
                .setPermissions(
                        Manifest.permission.READ_PHONE_STATE,
                        Manifest.permission.ACCESS_WIFI_STATE,
                        Manifest.permission.ACCESS_NETWORK_STATE)
                .setPermissionListener(new PermissionListener() {
                    @Override
                    public void onPermissionGranted() {
                        initSDK(context);
                    }

                    @Override
                    public void onPermissionDenied(ArrayList<String> deniedPermissions) {
                        initSDK(context);
                    }
                })
                .check();

    }

    private void initSDK(Context context) {
        // observeOn(Schedulers.io()) runs accept on an IO thread, which keeps the blocking HTTP
        // lookup inside getIP off the caller's thread.
        Observable.just(context).observeOn(Schedulers.io()).subscribe(new Consumer<Context>() {
            @Override
            public void accept(Context context) throws Exception {
                SdkInitHelper helper = new SdkInitHelper(context);
                StatisticsMainInit.SDKInit(helper.getAreaId(), helper.getDeviceId(), helper.getVersion(), helper.getIP());
            }
        });
    }

    @Override
    public void startApp() {
        StatisticsMainInit.appStart();
    }

    @Override
    public void login(long userId) {
        StatisticsMainInit.appLogin(longToString(userId));
    }

    @Override
    public void newsInfoVisit(Constants.MODULE module, long customObjectId, long contentId, String uuid, Constants.STATUS isSuccess) {
        if (module == Constants.MODULE.CMS) {
            // STATUS.TRUE is sent as 0 and any other status as 1.
            StatisticsMainInit.newsInfoVisit(longToString(customObjectId), longToString(contentId), uuid, isSuccess == Constants.STATUS.TRUE ? 0 : 1);
        }
    }

    @Override
    public void collect(Constants.MODULE module, long customObjectId, long contentId, String uuid, Constants.STATUS isSuccess) {
        // Only successful collects are reported; CMS maps to type 0, LIVE and TVCHANNEL to 2, and
        // every other module to 3, so a LIVE collect sends collectionType 2.
        if (isSuccess == Constants.STATUS.TRUE) {
            int collectionType = 0;
            if (module == Constants.MODULE.CMS) {
                collectionType = 0;
            } else if (module == Constants.MODULE.LIVE || module == Constants.MODULE.TVCHANNEL) {
                collectionType = 2;
            } else {
                collectionType = 3;
            }

            StatisticsMainInit.newsInfoCollect(longToString(customObjectId), longToString(contentId), uuid, collectionType);
        }

    }

    @Override
    public void search(long customObjectId, String keyword) {
        StatisticsMainInit.searchLog(longToString(customObjectId), keyword);
    }

    @Override
    public void newsVideoPlay(long customObjectId, long contentId, String uuid, int playTime, Constants.STATUS result) {
        // The flag here runs opposite to newsInfoVisit: TRUE becomes 1, anything else 0.
        StatisticsMainInit.newsVideoPlay(longToString(customObjectId), longToString(contentId), uuid, playTime, result == Constants.STATUS.TRUE ? 1 : 0);
    }

    @Override
    public void tvPlay(long customObjectId, long contentId, String uuid, int playTime) {
        StatisticsMainInit.tvPlay(longToString(customObjectId), longToString(contentId), uuid, playTime);
    }

    @Override
    public void livePlay(long customObjectId, long contentId, String uuid, int playTime) {
        StatisticsMainInit.livePlay(longToString(customObjectId), longToString(contentId), uuid, playTime);
    }

    @Override
    public void comment(Constants.MODULE module, long customObjectId, long contentId, String uuid, String content) {
        if (module == Constants.MODULE.CMS) {
            StatisticsMainInit.commentaryLog(longToString(customObjectId), longToString(contentId), uuid, content);
        }
    }

    @Override
    public void share(Constants.MODULE module, long customObjectId, long contentId, String uuid, Constants.SHARE shareWay) {
        if (module == Constants.MODULE.CMS) {
            // Default 3 covers every SHARE value other than wechat, weibo and QQ, which map to 0,
            // 1 and 2.
            int share = 3;
            switch (shareWay) {
                case wechat: {
                    share = 0;
                    break;
                }
                case weibo: {
                    share = 1;
                    break;
                }
                case QQ: {
                    share = 2;
                    break;
                }
            }

            StatisticsMainInit.shareLog(longToString(customObjectId), longToString(contentId), uuid, share);
        }
    }

    @Override
    public void thumbsUp(Constants.MODULE module, long customObjectId, long contentId, String uuid, Constants.STATUS isSuccess) {
        if (module == Constants.MODULE.CMS) {
            // Success is sent as 1 and any other status as 2.
            StatisticsMainInit.thumbsUpLog(longToString(customObjectId), longToString(contentId), uuid, isSuccess == Constants.STATUS.TRUE ? 1 : 2);
        }
    }


    /**
     * id 为 0 时返回空字符串
     */
    private String longToString(long id) {
        // Every event method formats its ids through here, so 42 is sent as "42" while 0 cannot be
        // told apart from a missing id.
        return id == 0 ? "" : String.valueOf(id);
    }

}
