/*
 * The list is held by reference, not copied, so callers change it and then notify this adapter.
 * Positions 0 to size-1 are files and position size is the add tile; getItemViewType picks the
 * view type per position, onCreateViewHolder the layout for that type, and onBindViewHolder tells
 * the kinds apart by their binding class.
 */
package com.brarefen.basics.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.brarefen.basics.R;
import com.brarefen.basics.databinding.ItemPdf2mergeImgBinding;
import com.brarefen.basics.databinding.ItemPdf2mergePdfBinding;
import com.brarefen.basics.entitys.MergeFileEntity;
import com.brarefen.basics.utils.DocumentUtils;

import java.util.List;

/**
 * 合并列表适配器：PDF 用 item_pdf2merge_pdf，图片用 item_pdf2merge_img，最后一项是添加文件（item_click_add）
 */
public class MergeFileAdapter extends RecyclerView.Adapter<MergeFileAdapter.BindingHolder> {
    private static final int TYPE_PDF = 0;
    private static final int TYPE_IMG = 1;
    private static final int TYPE_ADD = 2;
    private final List<MergeFileEntity> mDatas;
    private final View.OnClickListener onClickAdd;

    public MergeFileAdapter(List<MergeFileEntity> datas, View.OnClickListener onClickAdd) {
        this.mDatas = datas;
        this.onClickAdd = onClickAdd;
    }

    @Override
    public int getItemViewType(int position) {
        // With three files, positions 0 to 2 are files and 3 is the add tile, out of four items;
        // an empty list shows just the add tile.
        if (position == mDatas.size()) {
            return TYPE_ADD;
        }
        // Any file that fails the PDF check gets the image layout, whatever its format.
        return DocumentUtils.isFormat(mDatas.get(position).getFile(), DocumentUtils.PDF_FORMAT) ? TYPE_PDF : TYPE_IMG;
    }

    @NonNull
    @Override
    public BindingHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        int layoutId = viewType == TYPE_PDF ? R.layout.item_pdf2merge_pdf
                : viewType == TYPE_IMG ? R.layout.item_pdf2merge_img : R.layout.item_click_add;
        return new BindingHolder(DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), layoutId, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull BindingHolder holder, int position) {
        if (holder.binding instanceof ItemPdf2mergePdfBinding) {
            ((ItemPdf2mergePdfBinding) holder.binding).setPdfMergeFileEntity(mDatas.get(position));
        } else if (holder.binding instanceof ItemPdf2mergeImgBinding) {
            ((ItemPdf2mergeImgBinding) holder.binding).setImgMergeFileEntity(mDatas.get(position));
        } else {
            // The add tile binds no data; only its click listener is set, on every bind.
            holder.itemView.setOnClickListener(onClickAdd);
        }
        // Flushes the binding now so a recycled holder doesn't show the old entry for a frame.
        holder.binding.executePendingBindings();
    }

    @Override
    public int getItemCount() {
        return mDatas.size() + 1;
    }

    static class BindingHolder extends RecyclerView.ViewHolder {
        final ViewDataBinding binding;

        BindingHolder(ViewDataBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
