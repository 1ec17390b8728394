/*
 * Empty subclass, so all of its behavior is inherited from WXEntry.
 */
package com.netease.yzs.bili.wxapi;

import com.netease.ntsharesdk.platform.WXEntry;

public class WXEntryActivity extends WXEntry {
}
