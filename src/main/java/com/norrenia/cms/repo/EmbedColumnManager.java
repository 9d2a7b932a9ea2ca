/*
 * Loads the full column list from the server and hands it to the shared column list manager.
 */
package com.norrenia.cms.repo;

import com.norrenia.cms.api.CmsApi;
import com.norrenia.core.common_components.cms.ColumnBasicListManager;

public class EmbedColumnManager {

    private static EmbedColumnManager instance;

    public static EmbedColumnManager getInstance() {
        if (instance == null) {
            instance = new EmbedColumnManager();
        }
        return instance;
    }

    // Blocks the calling thread while the columns load
    public void initColumn() {
        // A network or decode error surfaces here as an exception, and the stored columns stay
        // unchanged.
        ColumnBasicListManager.getInstance().setColumns(CmsApi.getInstance().getColumns().blockingFirst());
    }
}
