/*
 * Holds the attached view between attachView and detachView; view is null before the first attach
 * and after detach.
 */
package com.norrenia.core.base.mvp.presenter;

public class BasePresenter<V> {
    protected V view;

    public void attachView(V view) {
        this.view = view;
    }

    public void detachView() {
        view = null;
    }
}
