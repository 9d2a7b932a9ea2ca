/*
 * Lazy singleton holding the selected BuildApk; getBuildApk returns null until setBuildApk has
 * been called.
 */
package com.norrenia.core.global_config.app_config;

public class AppBuildManager {

    private static AppBuildManager instance;
    private BuildApk buildApk;

    public static AppBuildManager getInstance() {
        if (instance == null) {
            instance = new AppBuildManager();
        }
        return instance;
    }

    public BuildApk getBuildApk() {
        return buildApk;
    }

    public void setBuildApk(BuildApk buildApk) {
        this.buildApk = buildApk;
    }
}
