/*
 * Reports a message route error by showing one fixed toast on the given context; it starts no
 * screen.
 */
package com.norrenia.modulecommon.router;

import android.content.Context;

import com.norrenia.core.utils.ToastUtils;

public class MessageCenterRouter {

    public void routeMessageError(Context context) {
        ToastUtils.toastMsgFunction(context, "内容不存在或已删除");
    }
}
