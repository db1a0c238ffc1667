/*
 * Hosts the app's three main tabs: a tab bar linked to a ViewPager whose pages come from the
 * fragments array, in the same order as the title and icon arrays. onCreate sets the layout and,
 * if storage management access is already granted, starts a document scan. initView links the bar
 * to the pager and gives the pager its adapter. Two back presses within two seconds exit the app.
 */
package com.brarefen.basics.ui.main;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.jpeng.jptabbar.anno.NorIcons;
import com.jpeng.jptabbar.anno.SeleIcons;
import com.jpeng.jptabbar.anno.Titles;
import com.killua.ui.adapter.ViewPagerAdapter;
import com.brarefen.basecore.VTBEventMgr;
import com.brarefen.basics.App;
import com.brarefen.basics.R;
import com.brarefen.basics.databinding.ActivityMainBinding;
import com.brarefen.basics.ui.main.fragment.TabFourFragment;
import com.brarefen.basics.ui.main.fragment.TabOneFragment;
import com.brarefen.basics.ui.main.fragment.TabThreeFragment;
import com.brarefen.basics.utils.DocumentUtils;
import com.brarefen.basics.word_reader.WordReadHelper;
import com.brarefen.common.base.BaseActivity;
import com.brarefen.common.base.BasePresenter;
import com.brarefen.common.utils.XXPermissionManager;

public class MainActivity extends BaseActivity<ActivityMainBinding, BasePresenter> {

    private static final String TAG = MainActivity.class.getName();
    /**
     * Time in milliseconds of the last back press that showed the exit hint. It is 0 until the
     * first press, so the first press always shows the hint.
     */
    private long firstTime = 0;
    @Titles
    private String[] mTitles = {"首页", "文件库", "我的"};
    @SeleIcons
    private int[] mSeleIcons = {R.mipmap.aa_home_selected, R.mipmap.aa_document_selected, R.mipmap.aa_my_selected};
    @NorIcons
    private int[] mNormalIcons = {R.mipmap.aa_home_default, R.mipmap.aa_documents_default, R.mipmap.aa_my_default};
    /**
     * Entry i here pairs with mTitles[i] and both icon arrays at i, so reordering one array
     * without the others mismatches tab labels and pages.
     */
    private Fragment[] fragments = {TabOneFragment.newInstance(),
            TabThreeFragment.newInstance(), TabFourFragment.newInstance()};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_main);
        checkPermissions();
    }

    @Override
    public void initView() {
        binding.jpTabBar.setContainer(binding.viewPage);
        binding.viewPage.setAdapter(new ViewPagerAdapter(getSupportFragmentManager(), fragments));
        binding.viewPage.setOffscreenPageLimit(4);
        VTBEventMgr.getInstance().statEventFirst(this);
    }

    @Override
    public void onBackPressed() {
        long secondTime = System.currentTimeMillis();
        // Example: a press at 10000 ms shows the hint and stores 10000. A press at 11500 ms is
        // 1500 ms later and exits, while one at 12500 ms is 2500 ms later and only shows the hint
        // again.
        if (secondTime - firstTime > 2000) {
            ToastUtils.showShort(R.string.exitapp);
            firstTime = secondTime;// 更新firstTime
        } else {
            AppUtils.exitApp();
        }
    }

    @Override
    public void bindEvent() {

    }

    @Override
    public void onClickCallback(View view) {

    }


    public void checkPermissions() {
        // This only checks the permission and never requests it. Without it no scan starts here,
        // and the home tab requests it when a function is tapped.
        if (XXPermissionManager.isGranted(mContext, "android.permission.MANAGE_EXTERNAL_STORAGE")) {
            WordReadHelper.initFinish();
            ((App) getApplication()).scanDocument(DocumentUtils.ALL_FORMAT);
        }
    }


}
