/*
 * Part of the XXPermissions stand-in (com.hjq.permissions, not served): a headless fragment that
 * opens a settings page for its result and/or asks the platform for runtime permissions, then
 * removes itself and runs the given completion.
 */
package com.hjq.permissions;

import android.content.Intent;
import android.os.Bundle;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

public final class PermissionFragment extends Fragment {
    private final ActivityResultLauncher<Intent> pageLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(), result -> ask());
    private final ActivityResultLauncher<String[]> askLauncher = registerForActivityResult(
            new ActivityResultContracts.RequestMultiplePermissions(), result -> finish());
    private Intent page;
    private String[] permissions;
    private Runnable onFinish;

    static void start(FragmentManager fragmentManager, Intent page, String[] permissions, Runnable onFinish) {
        if (page == null && permissions.length == 0) {
            onFinish.run();
            return;
        }
        PermissionFragment fragment = new PermissionFragment();
        fragment.page = page;
        fragment.permissions = permissions;
        fragment.onFinish = onFinish;
        fragmentManager.beginTransaction().add(fragment, null).commitAllowingStateLoss();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (onFinish == null) {
            // restored by the system after a restart: the request that added it is gone
            getParentFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
        } else if (page != null) {
            pageLauncher.launch(page);
        } else {
            ask();
        }
    }

    private void ask() {
        if (permissions.length > 0) {
            askLauncher.launch(permissions);
        } else {
            finish();
        }
    }

    private void finish() {
        getParentFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
        onFinish.run();
    }
}
