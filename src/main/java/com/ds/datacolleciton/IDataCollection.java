/*
 * Declares an event-reporting contract: an init call that takes an Android Context, a start event,
 * a login by user id, and one method per user action. Most actions identify content by a custom
 * object id, a content id and a uuid string, and add a module, status or share value from the
 * Constants enums where one applies. The playback methods also carry an int play time.
 */
package com.ds.datacolleciton;

import android.content.Context;

import com.ds.datacolleciton.constant.Constants;

public interface IDataCollection {
    void init(Context context);

    void startApp();

    void login(long userId);

    void newsInfoVisit(Constants.MODULE module, long customObjectId, long contentId, String uuid, Constants.STATUS isSuccess);

    void collect(Constants.MODULE module, long customObjectId, long contentId, String uuid, Constants.STATUS isSuccess);

    /**
     * The only action keyed by a free-text keyword instead of a content id and uuid.
     */
    void search(long customObjectId, String keyword);

    void newsVideoPlay(long customObjectId, long contentId, String uuid, int playTime, Constants.STATUS result);

    void tvPlay(long customObjectId, long contentId, String uuid, int playTime);

    void livePlay(long customObjectId, long contentId, String uuid, int playTime);

    void comment(Constants.MODULE module, long customObjectId, long contentId, String uuid, String content);

    void share(Constants.MODULE module, long customObjectId, long contentId, String uuid, Constants.SHARE shareWay);

    void thumbsUp(Constants.MODULE module, long customObjectId, long contentId, String uuid, Constants.STATUS isSuccess);
}
