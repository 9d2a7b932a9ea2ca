/*
 * Groups the enums that the data-collection interface takes as event arguments.
 */
package com.ds.datacolleciton.constant;

public class Constants {
    public enum MODULE { CMS, LIVE, TVCHANNEL, AUDIO }

    public enum STATUS { TRUE, FALSE }

    public enum SHARE { wechat, weibo, QQ, qzone }
}
