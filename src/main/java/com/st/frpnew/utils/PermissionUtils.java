/*
 * Wraps runtime permission checks and requests for activities and fragments. It also includes a
 * helper that reads the grant results delivered back after a request.
 */
package com.st.frpnew.utils;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;

import androidx.core.app.ActivityCompat;
import androidx.fragment.app.Fragment;

import com.st.frpnew.config.AppConstant;

public class PermissionUtils {
    private static boolean checkPermission(Context context, String permission) {
        int permissionCheck = ActivityCompat.checkSelfPermission(context, permission);
        // True only when the permission is granted right now; any other result returns false.
        return PackageManager.PERMISSION_GRANTED == permissionCheck;
    }

    public static void requestPermission(Activity activity, int requestCode, String... permissions) {
        ActivityCompat.requestPermissions(activity, permissions, requestCode);
    }

    public static void requestPermission(Fragment fragment, int requestCode, String... permissions) {
        // Requesting through the fragment routes the result to that fragment's
        // onRequestPermissionsResult rather than to its activity's.
        fragment.requestPermissions(permissions, requestCode);
    }

    public static boolean verifyPermissions(int[] grantResults) {
        // An empty results array counts as not granted, so a request that returned no results
        // never reads as success.
        if (grantResults.length < 1) {
            return false;
        }

        // Verify that each required permission has been granted, otherwise return false.
        for (int result : grantResults) {
            if (result != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    public static boolean checkExternalStoragePermission(Context context) {
        return checkPermission(context, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    public static boolean checkCameraPermission(Context context) {
        return checkPermission(context, Manifest.permission.CAMERA);
    }

    public static void requestCameraANDExternalStoragePermission(Fragment fragment) {
        // Both permissions go in one request under AppConstant.CAMERA_EXTERNAL_STORAGE_PC. The
        // result callback can match that code and pass grantResults to verifyPermissions.
        requestPermission(fragment, AppConstant.CAMERA_EXTERNAL_STORAGE_PC, Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }
}
