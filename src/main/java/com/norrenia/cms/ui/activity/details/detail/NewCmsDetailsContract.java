/*
 * View side of the details contract: bind the loaded content, and switch among the loading, normal
 * and error states.
 */
package com.norrenia.cms.ui.activity.details.detail;

import com.norrenia.modulecommon.cms.model.ContentCmsInfoEntry;

public interface NewCmsDetailsContract {

    interface View {
        void setDetailView(ContentCmsInfoEntry data);

        void showLoading();

        void showNormalView();

        void showErrorView();
    }
}
