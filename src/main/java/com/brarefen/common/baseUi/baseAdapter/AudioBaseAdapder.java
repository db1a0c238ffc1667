/*
 * Fills each row of an audio list with an AudioItemBaseEntity's title, artist and duration.
 */
package com.brarefen.common.baseUi.baseAdapter;

import android.content.Context;

import com.brarefen.common.R;
import com.brarefen.common.base.BaseRecylerAdapter;
import com.brarefen.common.entitys.AudioItemBaseEntity;

import java.util.List;

/**
 * 描述: 音频列表适配器（名称、歌手、时长）
 */
public class AudioBaseAdapder extends BaseRecylerAdapter<AudioItemBaseEntity> {

    public AudioBaseAdapder(Context context, List<AudioItemBaseEntity> datas, int layoutId) {
        super(context, datas, layoutId);
    }

    @Override
    public void convert(MyViewHolder holder, AudioItemBaseEntity item, int position) {
        // The row layout passed to the constructor must contain TextViews with ids tv_title,
        // tv_artist and tv_duration. The duration is shown as the stored text, without formatting.
        holder.setText(R.id.tv_title, item.getTitle());
        holder.setText(R.id.tv_artist, item.getArtist());
        holder.setText(R.id.tv_duration, item.getDuration());
    }
}
