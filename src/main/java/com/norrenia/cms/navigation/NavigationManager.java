/*
 * Routes a navigation request by its type string: a column opens the tab pager, by class name plus
 * arguments, in the generic fragment activity, and anything else opens content details.
 */
package com.norrenia.cms.navigation;

import android.content.Context;

import com.norrenia.cms.ui.activity.details.detail.NewCmsDetailsActivity;
import com.norrenia.cms.ui.fragment.base.ColumnsPagerFragment;
import com.norrenia.core.base.activity.DefaultFragmentActivity;
import com.norrenia.modulecommon.navigation.INavigationData;

public class NavigationManager {

    public static void navigation(Context context, INavigationData data) {
        String type = data.getType();
        // Only the exact string column opens a pager; null or any other type opens details, with
        // the video flag set only for video.
        if ("column".equals(type)) {
            long columnId = ((Number) data.getFieldsMap().get("column_id")).longValue();
            ColumnsPagerFragment fragment = ColumnsPagerFragment.newInstance(columnId, ColumnsPagerFragment.ShowType.show_top);
            DefaultFragmentActivity.start(context, ColumnsPagerFragment.class.getName(), fragment.getArguments());
        } else {
            NewCmsDetailsActivity.startAct(context, "video".equals(type), data.getId());
        }
    }
}
