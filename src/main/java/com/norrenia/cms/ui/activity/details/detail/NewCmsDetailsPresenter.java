/*
 * Loads one content item for the details view and reports read time back to the server.
 */
package com.norrenia.cms.ui.activity.details.detail;

import com.ds.http.interceptor.Transformer;
import com.norrenia.cms.api.CmsApi;
import com.norrenia.core.base.mvp.presenter.BasePresenter;

import io.reactivex.schedulers.Schedulers;
import timber.log.Timber;

public class NewCmsDetailsPresenter extends BasePresenter<NewCmsDetailsContract.View> {

    public void getDetailData(boolean isVideo, long id) {
        // The view must be attached, since this call does not check it; the main-thread callbacks
        // recheck it, for example after the screen has closed.
        view.showLoading();
        CmsApi.getInstance().getContentDetail(id).compose(Transformer.switchSchedulers()).subscribe(data -> {
            if (view != null) {
                view.setDetailView(data);
                view.showNormalView();
            }
        }, e -> {
            if (view != null) {
                view.showErrorView();
            }
        });
    }

    // Not tied to the view: the read time is sent from onDestroy.
    public void getContentsRead(long id, long seconds, int type) {
        // Stays on IO with no switch to the main thread, because the view is never touched here;
        // errors are only logged.
        CmsApi.getInstance().contentsRead(id, seconds, type).subscribeOn(Schedulers.io()).subscribe(o -> {
        }, Timber::e);
    }
}
