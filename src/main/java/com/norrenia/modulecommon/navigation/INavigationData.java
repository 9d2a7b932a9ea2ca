/*
 * The minimum that navigation reads from an item: a type string, a numeric id and a map of extra
 * fields.
 */
package com.norrenia.modulecommon.navigation;

import java.util.Map;

public interface INavigationData {

    String getType();

    long getId();

    Map<String, Object> getFieldsMap();
}
