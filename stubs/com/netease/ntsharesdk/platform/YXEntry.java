/*
 * Stand-in for the share SDK's YXEntry (com.netease.ntsharesdk.platform), the base of the
 * Yixin share callback activity: a plain Activity, as the outside app's callback is not rebuilt
 * here.
 */
package com.netease.ntsharesdk.platform;

import android.app.Activity;

public class YXEntry extends Activity {
}
