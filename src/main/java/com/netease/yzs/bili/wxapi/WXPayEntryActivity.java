/*
 * Empty subclass, so all of its behavior is inherited from BaseWXEntryActivity.
 */
package com.netease.yzs.bili.wxapi;

import com.bsgamesdk.android.activity.BaseWXEntryActivity;

public class WXPayEntryActivity extends BaseWXEntryActivity {
}
