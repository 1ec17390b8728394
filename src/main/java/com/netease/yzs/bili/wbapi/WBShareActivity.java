/*
 * Empty subclass, so all of its behavior is inherited from WBShareResponse.
 */
package com.netease.yzs.bili.wbapi;

import com.netease.ntsharesdk.platform.WBShareResponse;

public class WBShareActivity extends WBShareResponse {
}
