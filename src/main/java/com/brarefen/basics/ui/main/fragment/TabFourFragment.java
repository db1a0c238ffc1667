/*
 * Shows the personal page: the cache size, a switch for the personal or union stat type, and rows
 * that open the feedback, privacy policy, about and user agreement screens. The switch's starting
 * state is read from VTBEventMgr, and each change is written back through it. The cache size is
 * computed again on every onStart and right after the cache is cleared, so the bound label follows
 * the current value. One click handler, bound through the data binding, dispatches on the view id.
 */
package com.brarefen.basics.ui.main.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.CompoundButton;

import com.blankj.utilcode.util.ClickUtils;
import com.killua.ui.utils.CacheDataManager;
import com.brarefen.basecore.EventStatConstant;
import com.brarefen.basecore.VTBEventMgr;
import com.brarefen.basics.App;
import com.brarefen.basics.R;
import com.brarefen.basics.databinding.FragmentTabFourBinding;
import com.brarefen.common.base.BaseFragment;
import com.brarefen.common.base.BasePresenter;
import com.brarefen.common.baseUi.AboutActivity;
import com.brarefen.common.baseUi.FeedbackActivity;
import com.brarefen.common.baseUi.UserPrivacyOrAgreementActivity;

public class TabFourFragment extends BaseFragment<FragmentTabFourBinding, BasePresenter> {

    public static TabFourFragment newInstance() {
        TabFourFragment fragment = new TabFourFragment();
        Bundle bundle = new Bundle();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int onSetLayoutId() {
        return R.layout.fragment_tab_four;
    }


    @Override
    public void initView() {
        // For this one channel value the llGxh row is hidden, but the switch below is still set
        // up.
        if (App.viterbi_app_channel.equals("huawei")) {
            binding.llGxh.setVisibility(View.GONE);
        }
        // 这里区分 个人 联盟类型
        boolean isUnion = VTBEventMgr.getInstance().statEventPersonalType(getActivity());
        // The stored value is applied before the listener is attached, so the initial setChecked
        // does not write the same value back.
        binding.stGxh.setChecked(isUnion);
        binding.stGxh.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // 这里记录 个人 联盟类型
                VTBEventMgr.getInstance().statEventPersonalType(getActivity(), isChecked);
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reports this tab as shown each time it resumes, including on return from the screens it
        // opens.
        VTBEventMgr.getInstance().statEventTab(getActivity(), EventStatConstant.PAGE_TAB3);
    }

    @Override
    public void bindEvent() {
        binding.setOnClickListener(this::onClickCallback);
    }

    @Override
    public void onStart() {
        super.onStart();
        initCacheSize();
    }

    private void initCacheSize() {
        // This fallback is shown if reading the size throws. The exception is only logged, so the
        // label always gets a value.
        String cacheSizeStr = "0.0M";
        try {
            cacheSizeStr = CacheDataManager.getTotalCacheSize(requireContext());
        } catch (Exception e) {
            e.printStackTrace();
        }
        binding.setTotalCacheSize(cacheSizeStr);
    }

    @Override
    public void onClickCallback(View view) {
        ClickUtils.applyPressedViewAlpha(view);
        switch (view.getId()) {
            case R.id.layout_1:
                // The cache is cleared first and then measured again, so the label shows the
                // emptied cache and not the old size.
                CacheDataManager.clearAllCache(requireContext());
                initCacheSize();
                break;
            case R.id.layout_2:
                skipAct(FeedbackActivity.class);
                break;
            case R.id.layout_3:
                Bundle bundle = new Bundle();
                // The privacy screen gets a Bundle that includes the channel and App.APP_PRIVACY.
                // The agreement case below passes extras directly and adds isPer, but no channel
                // or privacy value. Ids without a case do nothing.
                bundle.putString("type", UserPrivacyOrAgreementActivity.PRIVACY.privacy.name());
                bundle.putString("replayCompanyName", "示例网络工作室");//公司名称
                bundle.putString("replayAppName", "PDF格式转换全能王");//app名称
                bundle.putString("channelType", App.viterbi_app_channel);//渠道
                bundle.putString("app_privacy", App.APP_PRIVACY);//隐私政策
                skipAct(UserPrivacyOrAgreementActivity.class, bundle);
                break;
            case R.id.layout_4:
                skipAct(AboutActivity.class);
                break;
            case R.id.layout_5:
                Intent intent = new Intent(getContext(), UserPrivacyOrAgreementActivity.class);
                intent.putExtra("type", UserPrivacyOrAgreementActivity.PRIVACY.agreement.name());
                intent.putExtra("replayCompanyName", "示例网络工作室");//公司名称
                intent.putExtra("replayAppName", "PDF格式转换全能王");//app名称
                intent.putExtra("isPer", true);
                startActivity(intent);
                break;
        }
    }

}
