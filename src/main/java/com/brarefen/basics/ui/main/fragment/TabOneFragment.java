/*
 * Home tab showing function entries whose view tags hold numeric ids. A tap parses the tag and
 * then takes one of two paths. Most ids request storage management access and then open the
 * document list for that id. Ids 10 and 12 request access through XXPermissionManager and open the
 * merge screen only after access is granted and a VTBEventMgr common event finishes. Each grant
 * calls WordReadHelper.initFinish, and the list path also scans documents of all formats.
 */
package com.brarefen.basics.ui.main.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.ClickUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;
import com.brarefen.basecore.EventStatConstant;
import com.brarefen.basecore.VTBEventMgr;
import com.brarefen.basics.App;
import com.brarefen.basics.R;
import com.brarefen.basics.databinding.FragmentTabOneBinding;
import com.brarefen.basics.ui.document.DocumentListActivity;
import com.brarefen.basics.ui.document.PDF2MergeActivity;
import com.brarefen.basics.utils.DocumentUtils;
import com.brarefen.basics.word_reader.WordReadHelper;
import com.brarefen.common.base.BaseFragment;
import com.brarefen.common.base.BasePresenter;
import com.brarefen.common.utils.XXPermissionManager;

import java.util.List;

public class TabOneFragment extends BaseFragment<FragmentTabOneBinding, BasePresenter> {

    private TabOneViewModel tabOneViewModel;
    private ViewModelProvider viewModelProvider;

    public static TabOneFragment newInstance() {
        TabOneFragment fragment = new TabOneFragment();
        Bundle bundle = new Bundle();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int onSetLayoutId() {
        return R.layout.fragment_tab_one;
    }

    @Override
    public void initView() {
        // The provider is created once per fragment instance and reused. Later initView calls,
        // such as after the view is rebuilt, get the same TabOneViewModel from this fragment's
        // store.
        if (ObjectUtils.isEmpty(viewModelProvider)) {
            viewModelProvider = new ViewModelProvider(this);
        }
        tabOneViewModel = viewModelProvider.get(TabOneViewModel.class);
        binding.setOnClickItemListener(this::onClickFunction);
        binding.setAppName(AppUtils.getAppName());
        // Hands container5 to VTBEventMgr for its express event; this tab only supplies the view.
        VTBEventMgr.getInstance().statEventExpress(getActivity(), binding.container5);
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onResume() {
        super.onResume();
        VTBEventMgr.getInstance().statEventTab(getActivity(), EventStatConstant.PAGE_TAB1);
    }

    @Override
    public void bindEvent() {
    }

    @Override
    public void onClickCallback(View view) {
    }


    public void onClickFunction(View view) {
        ClickUtils.applyPressedViewAlpha(view);
        // the view's tag holds the function id
        int clickId = Integer.parseInt(view.getTag().toString());
        // Ids not listed, such as 16 or 20, match no case and do nothing.
        switch (clickId) {
            case 1:
            case 2:
            case 3:
            case 4:
            case 5:
            case 6:
            case 7:
            case 8:
            case 9:
            case 11:
            case 13:
            case 14:
            case 15:
            case 17:
            case 18:
            case 19:
                // The document list opens with the same clickId whether access is granted or
                // denied. Only a grant runs initFinish and the all-format scan before it opens.
                XXPermissions.with(this).permission("android.permission.MANAGE_EXTERNAL_STORAGE").request(new OnPermissionCallback() {
                    @Override
                    public void onGranted(List<String> permissions, boolean all) {
                        WordReadHelper.initFinish();
                        ((App) mContext.getApplication()).scanDocument(DocumentUtils.ALL_FORMAT);
                        DocumentListActivity.goDocumentListActivity(mContext, clickId);
                    }

                    @Override
                    public void onDenied(List<String> permissions, boolean never) {
                        // Keeps the library's default handling of a denial before going on to the
                        // list.
                        OnPermissionCallback.super.onDenied(permissions, never);
                        DocumentListActivity.goDocumentListActivity(mContext, clickId);
                    }
                });
                break;
            case 10:
            case 12:
                // Unlike the branch above, a refusal does nothing. On a full grant, the merge
                // screen opens only from the completion callback of the common event.
                XXPermissionManager.requestPersmissionsWithoutRepeat(getActivity(), false, true, new XXPermissionManager.PermissionListener() {
                    @Override
                    public void requestResult(boolean allGranted) {
                        if (allGranted) {
                            WordReadHelper.initFinish();
                            VTBEventMgr.getInstance().statEventCommon(getActivity(), new VTBEventMgr.EventCallback() {
                                @Override
                                public void eventFinish() {
                                    skipAct(PDF2MergeActivity.class);
                                }
                            });
                        }
                    }
                }, "android.permission.MANAGE_EXTERNAL_STORAGE");
                break;
        }
    }


}
