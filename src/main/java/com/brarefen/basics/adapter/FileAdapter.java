/*
 * Each row's binding comes from the row view, gets the File and the icon resource DocumentUtils
 * picks for its format, and is applied at once.
 */
package com.brarefen.basics.adapter;

import android.content.Context;

import androidx.databinding.DataBindingUtil;

import com.brarefen.basics.R;
import com.brarefen.basics.databinding.ItemFileBinding;
import com.brarefen.basics.utils.DocumentUtils;
import com.brarefen.common.base.BaseRecylerAdapter;

import java.io.File;
import java.util.ArrayList;

/**
 * 文档列表适配器（item_file：格式图标、名称、大小、日期）
 */
public class FileAdapter extends BaseRecylerAdapter<File> {

    public FileAdapter(Context context) {
        super(context, new ArrayList<>(), R.layout.item_file);
    }

    @Override
    public void convert(MyViewHolder holder, File item, int position) {
        ItemFileBinding binding = DataBindingUtil.bind(holder.itemView);
        binding.setFile(item);
        binding.setFileIconRes(DocumentUtils.getFileIconRes(item));
        // Applying now instead of on the next frame keeps a recycled row from briefly showing the
        // previous file.
        binding.executePendingBindings();
    }
}
