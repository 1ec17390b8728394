/*
 * Empty subclass, so all of its behavior is inherited from YXEntry.
 */
package com.netease.yzs.bili.yxapi;

import com.netease.ntsharesdk.platform.YXEntry;

public class YXEntryActivity extends YXEntry {
}
