/*
 * Robolectric tests of XXPermissionManager.requestPersmissionsWithoutRepeat, with each callback's
 * granted flag appended to results in call order. A denial stores a timestamp in SharedPreferences
 * under the permission name. While that mark is less than 48 hours old, silent requests report
 * false without asking. setUp adds an external dir, builds an activity and sets all-files access
 * to errored through AppOpsManager. request runs the call and drains the main looper, and
 * leaveAllFilesPage answers the settings page with RESULT_CANCELED. The cases are the all-files
 * page, the isShow dialog, an expired mark, and a denied runtime permission whose isSkip dialog
 * opens the app details page.
 */
package com.brarefen.common.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AppOpsManager;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.provider.Settings;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.brarefen.common.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class XXPermissionManagerTest {
    private static final String MANAGE = "android.permission.MANAGE_EXTERNAL_STORAGE";
    private static final String CAMERA = "android.permission.CAMERA";
    private AppCompatActivity activity;
    /**
     * This list is shared by every request in one test, so assertions check the whole sequence so
     * far, for example [false, false, false, true].
     */
    private final List<Boolean> results = new ArrayList<>();

    @Before
    public void setUp() {
        ShadowEnvironment.addExternalDir("sdcard");
        activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        // Each test starts with all-files access refused, so MANAGE requests go to the settings
        // page.
        setAllFilesAccess(false);
    }

    private void setAllFilesAccess(boolean allowed) {
        // Sets the app op that governs MANAGE_EXTERNAL_STORAGE for this app's uid and package;
        // MODE_ERRORED counts as not granted, MODE_ALLOWED as granted.
        shadowOf(activity.getSystemService(AppOpsManager.class)).setMode("android:manage_external_storage",
                activity.getApplicationInfo().uid, activity.getPackageName(),
                allowed ? AppOpsManager.MODE_ALLOWED : AppOpsManager.MODE_ERRORED);
    }

    private void request(boolean isShow, boolean isSkip, String permission) {
        XXPermissionManager.requestPersmissionsWithoutRepeat(activity, isShow, isSkip, results::add, permission);
        // Draining the looper runs posted work, so callbacks have reached results before the
        // caller asserts.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The all-files-access page that the request opened, left without granting. */
    private void leaveAllFilesPage() {
        // If no page was started for a result, page is null and the next line throws, which fails
        // the test.
        ShadowActivity.IntentForResult page = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION, page.intent.getAction());
        // The cancel is delivered to the activity as the page's result; this is what produces the
        // false callback and the stored mark.
        shadowOf(activity).receiveResult(page.intent, Activity.RESULT_CANCELED, null);
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static String dialogText(int id) {
        return ((TextView) ShadowDialog.getLatestDialog().findViewById(id)).getText().toString();
    }

    @Test
    public void denialKeepsA48HourWindowThatAGrantClears() {
        // First denial: the settings page opens, is left without granting, reports false, and
        // starts the 48-hour window.
        request(false, false, MANAGE);
        leaveAllFilesPage();
        assertEquals(Arrays.asList(false), results);
        assertTrue(XXPermissionManager.checkPermissionIsDenied48Hours(activity, MANAGE));

        // Inside the window, a silent request opens no page and reports false at once.
        request(false, false, MANAGE);
        assertNull(shadowOf(activity).getNextStartedActivityForResult());
        assertEquals(Arrays.asList(false, false), results);

        // With isShow, a dialog names all-files access instead. Confirm opens the settings page
        // without a callback, so results stays at two.
        request(true, false, MANAGE);
        assertTrue(dialogText(R.id.tv_dialog_message).startsWith("所有文件访问"));
        shadowOf(activity).clearNextStartedActivities();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_dialog_confirm).performClick();
        assertEquals(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION,
                shadowOf(activity).getNextStartedActivity().getAction());
        assertEquals(2, results.size());
        // Cancel on the same dialog reports false.
        request(true, false, MANAGE);
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_dialog_cancel).performClick();
        assertEquals(Arrays.asList(false, false, false), results);

        // Once access is granted, the request reports true and the stored mark no longer counts as
        // a denial.
        setAllFilesAccess(true);
        request(false, false, MANAGE);
        assertEquals(Arrays.asList(false, false, false, true), results);
        assertFalse(XXPermissionManager.checkPermissionIsDenied48Hours(activity, MANAGE));
    }

    @Test
    public void anExpiredWindowAsksAgainAndRenewsIt() {
        // A mark from long ago is past 48 hours, so it blocks nothing; the request asks again, and
        // the new denial stores a fresh mark.
        SharedPreferencesUtil.putString(activity, MANAGE, "2000-01-01 00:00:00");
        assertFalse(XXPermissionManager.checkPermissionIsDenied48Hours(activity, MANAGE));
        request(false, false, MANAGE);
        leaveAllFilesPage();
        assertEquals(Arrays.asList(false), results);
        assertTrue(XXPermissionManager.checkPermissionIsDenied48Hours(activity, MANAGE));
    }

    @Test
    public void skipNamesTheDeniedRuntimePermissionAndOffersItsSettingsPage() {
        // CAMERA is made to read as denied, so the manager issues a runtime request for it.
        shadowOf(activity.getApplication()).denyPermissions(CAMERA);
        request(false, true, CAMERA);
        ShadowActivity.PermissionsRequest asked = shadowOf(activity).getLastRequestedPermission();
        assertEquals(Arrays.asList(CAMERA), Arrays.asList(asked.requestedPermissions));
        // Answers that request as the system would, with a denial, reusing the recorded request
        // code.
        activity.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions,
                new int[]{PackageManager.PERMISSION_DENIED});
        shadowOf(Looper.getMainLooper()).idle();

        // With isSkip, the denial reports false, stores the mark, and shows a dialog naming the
        // camera. Confirm opens this app's details settings through a package: URI.
        assertEquals(Arrays.asList(false), results);
        assertTrue(XXPermissionManager.checkPermissionIsDenied48Hours(activity, CAMERA));
        assertTrue(dialogText(R.id.tv_dialog_message).contains("相机"));
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_dialog_confirm).performClick();
        Intent page = shadowOf(activity).getNextStartedActivity();
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, page.getAction());
        assertEquals("package:" + activity.getPackageName(), page.getDataString());
    }
}
