/*
 * Base activity that sets the layout, takes the presenter from the subclass, attaches itself as
 * the presenter's view and then calls initView; onDestroy detaches the presenter before the
 * activity is torn down.
 */
package com.norrenia.core.base.mvp.activity;

import android.os.Bundle;

import com.norrenia.core.base.activity.BaseActivity;
import com.norrenia.core.base.mvp.presenter.BasePresenter;

@SuppressWarnings("unchecked")
public abstract class BaseMvpActivity<P extends BasePresenter> extends BaseActivity {
    protected P presenter;

    protected abstract int getLayoutId();

    protected abstract P getPresenter();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout is set before initView runs, so the views from getLayoutId exist when
        // initView looks them up.
        setContentView(getLayoutId());
        presenter = getPresenter();
        presenter.attachView(this);
        initView();
    }

    protected void initView() {
    }

    public void showLoading() {
    }

    public void showNormalView() {
    }

    public void showErrorView() {
    }

    @Override
    protected void onDestroy() {
        presenter.detachView();
        super.onDestroy();
    }
}
