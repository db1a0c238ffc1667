package com.brarefen.basics.ui.launcher;

import android.os.Bundle;
import android.view.View;

import com.brarefen.basecore.VTBEventMgr;
import com.brarefen.basics.App;
import com.brarefen.basics.R;
import com.brarefen.basics.databinding.ActivityLauncherBinding;
import com.brarefen.basics.ui.main.MainActivity;
import com.brarefen.common.base.BaseActivity;
import com.brarefen.common.base.BasePresenter;

/**
 * The app's start: readies the ad manager, shows the splash ad when there is one, then opens
 * MainActivity.
 */
public class LauncherActivity extends BaseActivity<ActivityLauncherBinding, BasePresenter> {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_launcher);
    }

    @Override
    public void initView() {
        // A failed config request reports from its worker thread, so the splash starts on the
        // main thread either way.
        VTBEventMgr.getInstance().init(this, App.viterbi_app_channel, () -> runOnUiThread(() ->
                VTBEventMgr.getInstance().statEventSplash(this, binding.container, this::goMain)));
    }

    private void goMain() {
        skipAct(MainActivity.class);
        finish();
    }

    @Override
    public void bindEvent() {

    }

    @Override
    public void onClickCallback(View view) {

    }
}
