/*
 * Stand-in for XXPermissions (com.hjq.permissions), which is not served here: the members this
 * app calls. It asks Android for real: MANAGE_EXTERNAL_STORAGE through
 * Environment.isExternalStorageManager() and the all-files-access settings page (below API 30
 * through the two storage permissions), other runtime permissions through the platform's
 * request; the answers go to the callback through the interceptor.
 */
package com.hjq.permissions;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.Settings;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public final class XXPermissions {
    private static final String MANAGE_EXTERNAL_STORAGE = "android.permission.MANAGE_EXTERNAL_STORAGE";
    private static final String[] LEGACY_STORAGE = {"android.permission.READ_EXTERNAL_STORAGE",
            "android.permission.WRITE_EXTERNAL_STORAGE"};

    private final FragmentActivity activity;
    private final FragmentManager fragmentManager;
    private final List<String> permissions = new ArrayList<>();
    private IPermissionInterceptor interceptor = new IPermissionInterceptor() {
    };

    private XXPermissions(FragmentActivity activity, FragmentManager fragmentManager) {
        this.activity = activity;
        this.fragmentManager = fragmentManager;
    }

    public static XXPermissions with(Context context) {
        // The context must itself be a FragmentActivity, or this cast throws; the real library
        // looks for the activity behind context wrappers.
        FragmentActivity activity = (FragmentActivity) context;
        return new XXPermissions(activity, activity.getSupportFragmentManager());
    }

    public static XXPermissions with(Fragment fragment) {
        return new XXPermissions(fragment.requireActivity(), fragment.getChildFragmentManager());
    }

    public XXPermissions permission(String... permissions) {
        this.permissions.addAll(Arrays.asList(permissions));
        return this;
    }

    /**
     * null keeps the default, which hands the answers on to the callback.
     */
    public XXPermissions interceptor(IPermissionInterceptor interceptor) {
        if (interceptor != null) {
            this.interceptor = interceptor;
        }
        return this;
    }

    /**
     * Asks for what is not granted yet (the all-files page first), then reports the denied
     * permissions and then the granted ones.
     */
    public void request(OnPermissionCallback callback) {
        Intent page = null;
        List<String> ask = new ArrayList<>();
        for (String permission : permissions) {
            if (isGranted(activity, permission)) {
                continue;
            }
            if (!MANAGE_EXTERNAL_STORAGE.equals(permission)) {
                ask.add(permission);
            } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                page = settingsIntent(activity, Collections.singletonList(permission));
            } else {
                ask.addAll(Arrays.asList(LEGACY_STORAGE));
            }
        }
        PermissionFragment.start(fragmentManager, page, ask.toArray(new String[0]), () -> {
            List<String> granted = new ArrayList<>();
            List<String> denied = new ArrayList<>();
            for (String permission : permissions) {
                (isGranted(activity, permission) ? granted : denied).add(permission);
            }
            if (!denied.isEmpty()) {
                interceptor.deniedPermissionRequest(activity, permissions, denied,
                        isPermanentDenied(activity, denied.toArray(new String[0])), callback);
            }
            if (!granted.isEmpty()) {
                interceptor.grantedPermissionRequest(activity, permissions, granted, denied.isEmpty(), callback);
            }
        });
    }

    public static boolean isGranted(Context context, String... permissions) {
        for (String permission : permissions) {
            if (MANAGE_EXTERNAL_STORAGE.equals(permission)) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R ? !Environment.isExternalStorageManager()
                        : !isGranted(context, LEGACY_STORAGE)) {
                    return false;
                }
            } else if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    /**
     * True when a runtime permission is denied and the system no longer shows its request; the
     * all-files access is granted on its settings page and is never denied for good.
     */
    public static boolean isPermanentDenied(Activity activity, String... permissions) {
        for (String permission : permissions) {
            if (!MANAGE_EXTERNAL_STORAGE.equals(permission) && !isGranted(activity, permission)
                    && !ActivityCompat.shouldShowRequestPermissionRationale(activity, permission)) {
                return true;
            }
        }
        return false;
    }

    public static void startPermissionActivity(Context context, String... permissions) {
        startPermissionActivity(context, Arrays.asList(permissions));
    }

    public static void startPermissionActivity(Context context, List<String> permissions) {
        Intent intent = settingsIntent(context, permissions);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    public static void startPermissionActivity(Activity activity, String[] permissions, OnPermissionPageCallback callback) {
        startPage(activity, ((FragmentActivity) activity).getSupportFragmentManager(), permissions, callback);
    }

    public static void startPermissionActivity(Fragment fragment, String... permissions) {
        startPermissionActivity(fragment, Arrays.asList(permissions));
    }

    public static void startPermissionActivity(Fragment fragment, List<String> permissions) {
        fragment.startActivity(settingsIntent(fragment.requireContext(), permissions));
    }

    public static void startPermissionActivity(Fragment fragment, String[] permissions, OnPermissionPageCallback callback) {
        startPage(fragment.requireActivity(), fragment.getChildFragmentManager(), permissions, callback);
    }

    private static void startPage(Activity activity, FragmentManager fragmentManager, String[] permissions,
            OnPermissionPageCallback callback) {
        PermissionFragment.start(fragmentManager, settingsIntent(activity, Arrays.asList(permissions)), new String[0], () -> {
            if (isGranted(activity, permissions)) {
                callback.onGranted();
            } else {
                callback.onDenied();
            }
        });
    }

    /**
     * The all-files-access page when that permission is asked for (API 30+), else the app's
     * details page, where its runtime permissions are switched.
     */
    private static Intent settingsIntent(Context context, List<String> permissions) {
        // Every permission except all-files access gets the app's details page here, where the
        // real library opens the page that belongs to each special permission.
        Uri uri = Uri.parse("package:" + context.getPackageName());
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R && permissions.contains(MANAGE_EXTERNAL_STORAGE)) {
            return new Intent(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION, uri);
        }
        return new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, uri);
    }
}
