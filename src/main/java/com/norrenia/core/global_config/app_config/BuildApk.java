/*
 * Lists the build variants that AppBuildManager can store.
 */
package com.norrenia.core.global_config.app_config;

public enum BuildApk {
    QIANNAN, LIANGDU, KANGDING, MINGSHAN, YUCHENG, LUXIAN, YINGJING, LUZHOU, YAAN, LINYI, CHAYU, BAVIEW, LIANGSHAN
}
