/*
 * Stand-in for the share SDK's WBShareResponse (com.netease.ntsharesdk.platform), the base of the
 * Weibo share callback activity: a plain Activity, as the outside app's callback is not rebuilt
 * here.
 */
package com.netease.ntsharesdk.platform;

import android.app.Activity;

public class WBShareResponse extends Activity {
}
