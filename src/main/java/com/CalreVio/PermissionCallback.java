/*
 * Receives permission request results that BaseActivity forwards with its arguments unchanged.
 */
package com.CalreVio;

public interface PermissionCallback {
    void onPermissionResult(int requestCode, String[] permissions,
            int[] grantResults);
}
