/*
 * Receives one location outcome: either the fix or the failing location type code.
 */
package com.norrenia.core.common_components.location;

import com.baidu.location.BDLocation;

public interface OnLocationListener {
    void onLocateSuccess(BDLocation location);

    void onLocateFail(int errorCode);
}
