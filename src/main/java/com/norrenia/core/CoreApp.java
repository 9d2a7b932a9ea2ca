/*
 * Acts as the application object. It stores itself as a static instance, tracks live activities in
 * creation order so getTopActivity can return the newest, and at start-up registers the CMS, ad
 * and data-collection services in ModuleContext before initialising them. getInstance and
 * getAppInstance return the same instance, which is null until onCreate runs.
 */
package com.norrenia.core;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import com.ds.datacolleciton.IDataCollection;
import com.ds.datacolleciton.SCDataCollectionImpl;
import com.norrenia.ad.AdService;
import com.norrenia.cms.module.service.CmsService;
import com.norrenia.core.global_config.app_config.AppBuildManager;
import com.norrenia.core.global_config.app_config.BuildApk;
import com.norrenia.modulecommon.ad.IAdService;
import com.norrenia.modulecommon.cms.ICmsService;
import com.norrenia.modulecommon.usercenter.model.AddressModel;
import com.norrenia.modulehub.ModuleContext;

import java.util.ArrayList;
import java.util.List;

public class CoreApp extends Application implements Application.ActivityLifecycleCallbacks {

    private static CoreApp instance;
    /**
     * Activities are appended when created and removed when destroyed, so the last element is the
     * most recently created one still alive, not necessarily the one in front.
     */
    private final List<Activity> activities = new ArrayList<>();
    public AddressModel addressModel;

    public static CoreApp getInstance() {
        return instance;
    }

    public static CoreApp getAppInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        registerActivityLifecycleCallbacks(this);
        // The build_apk string must name a BuildApk constant exactly, since valueOf throws
        // IllegalArgumentException otherwise.
        AppBuildManager.getInstance().setBuildApk(BuildApk.valueOf(getString(R.string.build_apk)));
        ICmsService cmsService = new CmsService();
        IDataCollection dataCollection = new SCDataCollectionImpl();
        // All three services are registered before the init calls below run.
        ModuleContext.getInstance().registerService(ICmsService.class, cmsService);
        ModuleContext.getInstance().registerService(IAdService.class, new AdService());
        ModuleContext.getInstance().registerService(IDataCollection.class, dataCollection);
        cmsService.init(this);
        dataCollection.init(this);
        // startApp follows init on the same collector instance.
        dataCollection.startApp();
    }

    public Activity getTopActivity() {
        // Returns null when no activity is alive.
        return activities.isEmpty() ? null : activities.get(activities.size() - 1);
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        activities.add(activity);
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        activities.remove(activity);
    }

    /**
     * Only creation and destruction matter for the activity list; the remaining callbacks do
     * nothing.
     */
    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }
}
