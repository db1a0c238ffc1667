/*
 * Lists every document the application's scan has found. The fragment observes the shared
 * documents LiveData with its view lifecycle owner, so updates stop when its view is destroyed.
 * Each new result replaces the adapter's contents without filtering.
 */
package com.brarefen.basics.ui.main.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.brarefen.basics.App;
import com.brarefen.basics.R;
import com.brarefen.basics.adapter.FileAdapter;
import com.brarefen.basics.databinding.FragmentTabThreeBinding;
import com.brarefen.common.base.BaseFragment;
import com.brarefen.common.base.BasePresenter;

/**
 * 文件库：扫描到的全部文档
 */
public class TabThreeFragment extends BaseFragment<FragmentTabThreeBinding, BasePresenter> {

    public static TabThreeFragment newInstance() {
        TabThreeFragment fragment = new TabThreeFragment();
        Bundle bundle = new Bundle();
        // The bundle stays empty; the fragment reads no arguments.
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int onSetLayoutId() {
        return R.layout.fragment_tab_three;
    }

    @Override
    public void initView() {
        FileAdapter adapter = new FileAdapter(mContext);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        binding.recyclerView.setAdapter(adapter);
        ((App) mContext.getApplication()).documents.observe(getViewLifecycleOwner(), files -> {
            adapter.addAllAndClear(files);
            // The empty hint shows only while the scan result has no files.
            binding.tvEmpty.setVisibility(files.isEmpty() ? View.VISIBLE : View.GONE);
        });
    }

    @Override
    public void bindEvent() {
    }

    @Override
    public void onClickCallback(View view) {
    }
}
