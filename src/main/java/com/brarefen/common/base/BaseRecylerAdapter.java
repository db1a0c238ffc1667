/*
 * Base RecyclerView adapter that inflates every row from one layout id and leaves filling the row
 * to the subclass through convert. It holds its own copy of the data, so later changes to the
 * caller's list are not seen until addAllAndClear is called. A row click reports the row's current
 * position and its item to an optional listener.
 */
package com.brarefen.common.base;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * 描述: 单一布局的列表适配器基类。数据复制到自己的列表里，所以调用方可以把自己的列表交给 addAllAndClear。
 */
public abstract class BaseRecylerAdapter<T> extends RecyclerView.Adapter<BaseRecylerAdapter.MyViewHolder> {
    protected Context mContext;
    protected List<T> mDatas;
    private final int layoutId;
    private OnItemClickLitener onItemClickLitener;

    public BaseRecylerAdapter(Context context, List<T> datas, int layoutId) {
        this.mContext = context;
        // This copies the list, so the caller can keep changing its own list and can later pass
        // that same list to addAllAndClear.
        this.mDatas = new ArrayList<>(datas);
        this.layoutId = layoutId;
    }

    public abstract void convert(MyViewHolder holder, T item, int position);

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Passing false for attachToRoot lets RecyclerView add the row view itself.
        return new MyViewHolder(LayoutInflater.from(mContext).inflate(layoutId, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        convert(holder, mDatas.get(position), position);
        // The position is read at click time rather than from the bound position, so a click after
        // items have moved still reports the right index.
        holder.itemView.setOnClickListener(v -> {
            int pos = holder.getAdapterPosition();
            // NO_POSITION means the row is being removed or its adapter update is still pending,
            // so there is no valid item to report.
            if (onItemClickLitener != null && pos != RecyclerView.NO_POSITION) {
                onItemClickLitener.onItemClick(v, pos, mDatas.get(pos));
            }
        });
    }

    @Override
    public int getItemCount() {
        return mDatas.size();
    }

    /**
     * 清空原数据后加入 datas
     */
    public void addAllAndClear(List<T> datas) {
        mDatas.clear();
        mDatas.addAll(datas);
        // Redraws every row, because the whole content may have changed.
        notifyDataSetChanged();
    }

    public void setOnItemClickLitener(OnItemClickLitener onItemClickLitener) {
        this.onItemClickLitener = onItemClickLitener;
    }

    public interface OnItemClickLitener {
        /**
         * data is typed as Object, so the listener must cast it back to T.
         */
        void onItemClick(View itemView, int pos, Object data);
    }

    public static class MyViewHolder extends RecyclerView.ViewHolder {
        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
        }

        /**
         * The view under viewId must be a TextView, or the cast throws ClassCastException; it is
         * looked up again on each call.
         */
        public void setText(int viewId, CharSequence text) {
            ((TextView) itemView.findViewById(viewId)).setText(text);
        }
    }
}
