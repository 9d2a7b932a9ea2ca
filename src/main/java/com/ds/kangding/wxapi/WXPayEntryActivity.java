/*
 * Reuses BaseWXPayActivity's payment handling unchanged and adds no members.
 */
package com.ds.kangding.wxapi;

import com.norrenia.payinntegration.activity.BaseWXPayActivity;

public class WXPayEntryActivity extends BaseWXPayActivity {

}
