/*
 * Stand-in for the channel SDK's BaseWXEntryActivity (com.bsgamesdk.android.activity), the base
 * of the WeChat pay callback activities: a plain Activity, as the outside app's callback is not
 * rebuilt here.
 */
package com.bsgamesdk.android.activity;

import android.app.Activity;

public class BaseWXEntryActivity extends Activity {
}
