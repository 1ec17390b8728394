/*
 * Exposes a custom permission name as a compile-time string constant.
 */
package com.netease.yzs.bili;

public final class Manifest {
    public static final class permission {
        public static final String ngpush="com.netease.yzs.bili.permission.ngpush";
    }
}
