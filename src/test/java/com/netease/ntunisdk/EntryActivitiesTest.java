/*
 * Checks the app's manifest as outside apps see it. Each named entry activity must resolve by
 * explicit component in package com.netease.yzs.bili, be exported and start under Robolectric as
 * the class the manifest names. The app must declare the ngpush permission itself and request
 * exactly that one permission.
 */
package com.netease.ntunisdk;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;

import com.netease.yzs.bili.Manifest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The entry activities that outside apps start, and the push permission. */
@RunWith(RobolectricTestRunner.class)
public class EntryActivitiesTest {
    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void outsideAppsReachEachEntryActivityByName() throws Exception {
        String[] names = {"com.netease.yzs.bili.wxapi.WXEntryActivity", "com.netease.yzs.bili.wxapi.WXPayEntryActivity",
                "com.netease.ntunisdk.wxapi.WXPayEntryActivity", "com.netease.yzs.bili.wbapi.WBShareActivity",
                "com.netease.yzs.bili.yxapi.YXEntryActivity"};
        for (String name : names) {
            // An explicit component, so resolution finds the class only if the manifest declares
            // it under this exact name.
            Intent intent = new Intent().setComponent(new ComponentName("com.netease.yzs.bili", name));
            // Null when the manifest has no such activity; assertNotNull then fails with the name
            // as its message.
            ActivityInfo info = intent.resolveActivityInfo(context.getPackageManager(), 0);
            assertNotNull(name, info);
            // Without exported, apps other than this one could not start the activity.
            assertTrue(name, info.exported);
            // asSubclass throws ClassCastException when the declared class is not an Activity.
            Class<? extends Activity> type = Class.forName(info.name).asSubclass(Activity.class);
            Activity started = Robolectric.buildActivity(type, intent).setup().get();
            // Proves that the started activity keeps the requested name rather than one the class
            // was resolved to.
            assertEquals(name, started.getComponentName().getClassName());
        }
    }

    @Test
    public void appDeclaresAndUsesThePushPermission() throws Exception {
        PackageManager pm = context.getPackageManager();
        // The permission must be declared by this package, not only used.
        assertEquals("com.netease.yzs.bili", pm.getPermissionInfo(Manifest.permission.ngpush, 0).packageName);
        String[] used = pm.getPackageInfo(context.getPackageName(), PackageManager.GET_PERMISSIONS).requestedPermissions;
        // An exact array: any other requested permission added to the manifest makes this fail.
        assertArrayEquals(new String[] {Manifest.permission.ngpush}, used);
    }
}
