/*
 * Runs the CMS service's initEmbedColumn on an IO thread. Then, on the main thread, it places the
 * home menu fragment, chosen by a code from string resources, in the main container; failures are
 * logged.
 */
package com.norrenia.home.ui.activity;

import android.os.Bundle;

import com.norrenia.core.base.activity.AbsVideoScreenSwitchActivity;
import com.norrenia.home.R;
import com.norrenia.modulecommon.cms.ICmsService;
import com.norrenia.modulehub.ModuleContext;

import io.reactivex.Completable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import timber.log.Timber;

public class MainTabActivity extends AbsVideoScreenSwitchActivity {

    private Disposable disposable;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.launch_activity_main_tab);
        ICmsService cmsService = ModuleContext.getInstance().getServiceInstanceByType(ICmsService.class);
        // The menu fragment is requested only after initEmbedColumn completes, so it is built
        // after that setup.
        disposable = Completable.fromAction(cmsService::initEmbedColumn)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(() -> getSupportFragmentManager().beginTransaction()
                        .replace(R.id.launch_main_container,
                                cmsService.getMenuFragmentByCode(getString(R.string.home_menu_code)))
                        .commit(), Timber::e);
    }

    @Override
    protected void onDestroy() {
        // Disposing keeps the pending callback from committing a fragment transaction after the
        // activity is destroyed.
        disposable.dispose();
        super.onDestroy();
    }
}
