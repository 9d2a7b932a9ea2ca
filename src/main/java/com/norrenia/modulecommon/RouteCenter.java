/*
 * Static access points for the module routers; each call constructs and returns a new router
 * instance, so callers never share one.
 */
package com.norrenia.modulecommon;

import com.norrenia.modulecommon.router.LiveRoomRouter;
import com.norrenia.modulecommon.router.LiveShopRouter;
import com.norrenia.modulecommon.router.MessageCenterRouter;
import com.norrenia.modulecommon.router.ProcameraRouter;
import com.norrenia.modulecommon.router.ServiceAccountRouter;

public class RouteCenter {

    public static MessageCenterRouter messageCenterRouter() {
        return new MessageCenterRouter();
    }

    public static ProcameraRouter procameraRouter() {
        return new ProcameraRouter();
    }

    public static LiveRoomRouter liveRoomRouter() {
        return new LiveRoomRouter();
    }

    public static LiveShopRouter liveShopRouter() {
        return new LiveShopRouter();
    }

    public static ServiceAccountRouter serviceAccountRouter() {
        return new ServiceAccountRouter();
    }
}
