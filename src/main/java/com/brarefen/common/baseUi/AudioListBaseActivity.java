/*
 * Lets the user pick one local audio file and returns it to the caller as the activity result.
 * initView reads the duration bounds from the intent, builds the list and adapter, then calls
 * showList. showList scans the MediaStore audio table on the io scheduler and delivers the
 * filtered entities on the main thread. The list field is shared: the adapter is built over it,
 * and showList appends to it before passing it to the adapter. A tap asks for confirmation, then
 * the chosen entity goes back under the "audio" extra with RESULT_OK.
 */
package com.brarefen.common.baseUi;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.brarefen.common.R;
import com.brarefen.common.base.BasePresenter;
import com.brarefen.common.base.BaseRecylerAdapter;
import com.brarefen.common.base.WrapperBaseActivity;
import com.brarefen.common.baseUi.baseAdapter.AudioBaseAdapder;
import com.brarefen.common.databinding.ActivityBaseAudioListBinding;
import com.brarefen.common.entitys.AudioItemBaseEntity;
import com.brarefen.common.utils.VTBStringBaseUtils;
import com.brarefen.common.widget.dialog.ConfirmDialog;
import com.brarefen.common.widget.dialog.DialogUtil;
import com.brarefen.common.widget.view.ItemDecorationPading;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * 描述: 音频列表
 */
public class AudioListBaseActivity extends WrapperBaseActivity<ActivityBaseAudioListBinding, BasePresenter> {
    /**
     * Backing list for the adapter; it is created in initView and filled on the main thread in
     * showList's success callback.
     */
    private List<AudioItemBaseEntity> list;
    private AudioBaseAdapder adapter;
    /**
     * Inclusive duration bounds in milliseconds. The defaults are 2 s and 1 hour, and initView
     * replaces them with the mintime and maxtime intent extras.
     */
    private long minTime =  2000;
    private long maxTime =  60 * 60 * 1000;

    /**
     * 展示列表
     */
    private void showList() {
        // Both the success and the error consumer hide this dialog, so it does not stay up after
        // the scan ends either way.
        showLoadingDialog();
        Observable.create(new ObservableOnSubscribe<List<AudioItemBaseEntity>>() {
            @SuppressLint("Range")
            @Override
            public void subscribe(ObservableEmitter<List<AudioItemBaseEntity>> emitter) throws Exception {
                List<AudioItemBaseEntity> localList = new ArrayList<AudioItemBaseEntity>();
                // A null projection returns every column. Rows are sorted by TITLE_KEY. The cursor
                // is closed when the scan ends, also when it throws.
                try (Cursor cursor = mContext.getContentResolver().query(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, null, null, null, MediaStore.Audio.Media.TITLE_KEY)) {
                    // A null or empty cursor skips the loop, so an empty list is emitted and the
                    // tvWarn empty-state text is shown.
                    if (cursor != null && cursor.getCount() > 0) {
                        if (cursor.moveToFirst()) {
                            while (!cursor.isAfterLast()) {
                                long duration = cursor.getLong(cursor.getColumnIndex("duration"));
                                String path = cursor.getString(cursor.getColumnIndex("_data"));
                                // A row without a file path is skipped, not the rest of the scan.
                                if (path == null) {
                                    cursor.moveToNext();
                                    continue;
                                }
                                // The type comes from the file extension and the match is case
                                // sensitive. Any other extension keeps "0" and the filter below
                                // drops the row; for example "a.mp3" gives "mp3", but "a.MP3"
                                // stays "0".
                                String currentType = "0";
                                if (path.endsWith(".mp3")) {
                                    currentType = "mp3";
                                } else if (path.endsWith(".wav")){
                                    currentType = "wav";
                                }else if (path.endsWith(".m4a")){
                                    currentType = "m4a";
                                }else if (path.endsWith(".ogg")){
                                    currentType = "ogg";
                                } else if (path.endsWith(".aac")){
                                    currentType = "aac";
                                }

                                // A zero MediaStore duration is measured from the file itself
                                // before the range check.
                                if (duration == 0) {
                                    duration = VTBStringBaseUtils.getLocalVideoDuration(path);
                                }
                                // A row is kept only with a known type and minTime <= duration <=
                                // maxTime. With the defaults, 1500 ms is dropped, while 2000 ms
                                // and 3600000 ms are kept.
                                if (!currentType.equals("0") && duration >= minTime && duration <= (maxTime)) {
                                    /*******************音频ID*******************/
                                    long id = cursor.getLong(cursor.getColumnIndex("_id"));
                                    String artist = cursor.getString(cursor.getColumnIndex("artist"));
                                    /*****************音频的名称*******************/
                                    String title = cursor.getString(cursor.getColumnIndex("title"));
                                    long size = cursor.getLong(cursor.getColumnIndex("_size"));
                                    File file = new File(path);
                                    // The shown title is the file name with its extension, not the
                                    // MediaStore title column read above.
                                    String name = file.getName();
                                    AudioItemBaseEntity entity = new AudioItemBaseEntity();
                                    entity.setLastModified(file.lastModified());
                                    entity.setId(id);
                                    entity.setUrl(path);
                                    entity.setTitle(VTBStringBaseUtils.toUtf8(name));
                                    // The entity stores the duration as formatted text, not as
                                    // milliseconds.
                                    entity.setDuration(VTBStringBaseUtils.formatTime2(duration));
                                    if (artist == null) {
                                        entity.setArtist("");
                                    } else {
                                        entity.setArtist(VTBStringBaseUtils.toUtf8(artist));
                                    }
                                    entity.setSize(size);
                                    entity.setType(currentType);

                                    localList.add(entity);
                                }
                                cursor.moveToNext();
                            }
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

                emitter.onNext(localList);
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<List<AudioItemBaseEntity>>() {
                    @Override
                    public void accept(List<AudioItemBaseEntity> localList) throws Throwable {
                        hideLoadingDialog();
                        // The rows are appended to the shared list, and then that same list
                        // instance is handed to the adapter.
                        list.addAll(localList);
                        adapter.addAllAndClear(list);
                        // The warning is toggled to INVISIBLE rather than GONE, so it keeps its
                        // layout space.
                        if (list.size() == 0){
                            binding.tvWarn.setVisibility(View.VISIBLE);
                        } else {
                            binding.tvWarn.setVisibility(View.INVISIBLE);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Throwable {
                        hideLoadingDialog();
                    }
                });
    }

    @Override
    public void bindEvent() {
        adapter.setOnItemClickLitener(new BaseRecylerAdapter.OnItemClickLitener() {
            @Override
            public void onItemClick(View itemView, int pos, Object data) {
               // The cast holds because the adapter is built over the list of AudioItemBaseEntity
               // that showList fills.
               AudioItemBaseEntity entity = ((AudioItemBaseEntity) data);
                DialogUtil.showConfirmRreceiptDialog(mContext, "", "是否选择" + entity.getTitle(), new ConfirmDialog.OnDialogClickListener() {
                    @Override
                    public void cancel() {

                    }

                    @Override
                    public void confirm() {
                        // Confirming returns the entity under "audio" with RESULT_OK and closes
                        // the screen. Cancelling leaves the list open for another choice.
                        Intent intent = new Intent();
                        intent.putExtra("audio",entity);
                        setResult(RESULT_OK,intent);
                        finish();
                    }
                });

            }
        });
    }

    @Override
    public void initView() {
        // The bounds are read as int extras. Without them the defaults of 2000 ms and 3600000 ms
        // apply.
        minTime = getIntent().getIntExtra("mintime",2000);
        maxTime = getIntent().getIntExtra("maxtime",60 * 60 * 1000);
        initToolBar("请选择音频");
        list = new ArrayList<>();
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        binding.recycler.setLayoutManager(linearLayoutManager);
        binding.recycler.addItemDecoration(new ItemDecorationPading(10));
        // The adapter wraps the same list instance that showList later appends to.
        adapter = new AudioBaseAdapder(mContext, list, R.layout.item_base_audio);
        binding.recycler.setAdapter(adapter);
        // The scan starts last because its result callback uses both list and adapter, which must
        // exist by then.
        showList();
    }

    @Override
    public void onClickCallback(View v) {

    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_base_audio_list);
    }
}
