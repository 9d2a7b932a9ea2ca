// Stand-in for the statistics SDK (not served here): keeps the SDKInit values and logs each event.
package com.example.sdk.statisticssdk;

import android.text.TextUtils;
import android.util.Log;

public class StatisticsMainInit {
    private static final String TAG = "StatisticsMainInit";

    public static String areaId, deviceId, version, ip;

    public static void SDKInit(String areaId, String deviceId, String version, String ip) {
        StatisticsMainInit.areaId = areaId;
        StatisticsMainInit.deviceId = deviceId;
        StatisticsMainInit.version = version;
        StatisticsMainInit.ip = ip;
        log("SDKInit", areaId, deviceId, version, ip);
    }

    public static void appStart() {
        log("appStart");
    }

    public static void appLogin(String userId) {
        log("appLogin", userId);
    }

    public static void newsInfoVisit(String objectId, String contentId, String uuid, int status) {
        log("newsInfoVisit", objectId, contentId, uuid, status);
    }

    public static void newsInfoCollect(String objectId, String contentId, String uuid, int type) {
        log("newsInfoCollect", objectId, contentId, uuid, type);
    }

    public static void searchLog(String objectId, String keyword) {
        log("searchLog", objectId, keyword);
    }

    public static void newsVideoPlay(String objectId, String contentId, String uuid, int playTime, int result) {
        log("newsVideoPlay", objectId, contentId, uuid, playTime, result);
    }

    public static void tvPlay(String objectId, String contentId, String uuid, int playTime) {
        log("tvPlay", objectId, contentId, uuid, playTime);
    }

    public static void livePlay(String objectId, String contentId, String uuid, int playTime) {
        log("livePlay", objectId, contentId, uuid, playTime);
    }

    public static void commentaryLog(String objectId, String contentId, String uuid, String content) {
        log("commentaryLog", objectId, contentId, uuid, content);
    }

    public static void shareLog(String objectId, String contentId, String uuid, int way) {
        log("shareLog", objectId, contentId, uuid, way);
    }

    public static void thumbsUpLog(String objectId, String contentId, String uuid, int status) {
        log("thumbsUpLog", objectId, contentId, uuid, status);
    }

    private static void log(String event, Object... args) {
        Log.i(TAG, event + " " + TextUtils.join(",", args));
    }
}
