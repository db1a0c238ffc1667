/*
 * Shows the scanned documents that fit one home-grid function. The function's click id, passed in
 * the start intent, picks both the title and the accepted extensions. initView observes the
 * application's documents LiveData, so each new scan result is filtered again and replaces the
 * adapter's contents while this activity is active. The back view closes the screen.
 */
package com.brarefen.basics.ui.document;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.brarefen.basics.App;
import com.brarefen.basics.R;
import com.brarefen.basics.adapter.FileAdapter;
import com.brarefen.basics.databinding.ActivityDocumentListBinding;
import com.brarefen.basics.utils.DocumentUtils;
import com.brarefen.common.base.BaseActivity;
import com.brarefen.common.base.BasePresenter;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * 描述: 首页功能的文档列表：标题为功能名，列出该功能可用格式的已扫描文档
 */
public class DocumentListActivity extends BaseActivity<ActivityDocumentListBinding, BasePresenter> {
    private static final String EXTRA_CLICK_ID = "clickId";

    public static void goDocumentListActivity(Context context, int clickId) {
        Intent intent = new Intent(context, DocumentListActivity.class);
        intent.putExtra(EXTRA_CLICK_ID, clickId);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_document_list);
    }

    @Override
    public void initView() {
        // A missing extra falls back to id 1. Ids count from 1, so the title sits at index clickId
        // - 1: id 7 reads function_names[6]. Ids must stay within 1 and the array's length.
        int clickId = getIntent().getIntExtra(EXTRA_CLICK_ID, 1);
        // Id 7 yields Word extensions, 10 or 15 images, and any unlisted id PDF.
        String[] formats = DocumentUtils.getFunctionFormat(clickId);
        binding.includeTitle.setTitleStr(getResources().getStringArray(R.array.function_names)[clickId - 1]);
        FileAdapter adapter = new FileAdapter(mContext);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        binding.recyclerView.setAdapter(adapter);
        ((App) getApplication()).documents.observe(this, files -> {
            // A fresh list per emission, so files gone from a later scan also leave the screen.
            List<File> list = new ArrayList<>();
            for (File file : files) {
                if (DocumentUtils.isFormat(file, formats)) {
                    list.add(file);
                }
            }
            adapter.addAllAndClear(list);
            // The empty hint shows only when no scanned file has a matching extension.
            binding.tvEmpty.setVisibility(list.isEmpty() ? View.VISIBLE : View.GONE);
        });
    }

    @Override
    public void bindEvent() {
        // The activity itself listens for clicks; onClickCallback routes them by view id.
        binding.includeTitle.tvBack.setOnClickListener(this);
    }

    @Override
    public void onClickCallback(View v) {
        if (v.getId() == R.id.tv_back) {
            finish();
        }
    }
}
