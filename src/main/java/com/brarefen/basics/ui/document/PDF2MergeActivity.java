/*
 * Builds a list of PDFs and images picked from the application's scanned documents and merges
 * them, in list order, into one new PDF. initView starts a rescan of every supported format, and
 * the adapter's add callback opens a picker over the current scan results that appends the chosen
 * file. merge copies the list and runs mergeFiles on an io thread. There each PDF contributes all
 * its pages and each image a page of its own size. The result or failure is reported by toast on
 * the main thread, after the loading dialog is hidden.
 */
package com.brarefen.basics.ui.document;

import android.app.AlertDialog;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.brarefen.basics.App;
import com.brarefen.basics.R;
import com.brarefen.basics.adapter.MergeFileAdapter;
import com.brarefen.basics.databinding.ActivityPdf2MergeBinding;
import com.brarefen.basics.entitys.MergeFileEntity;
import com.brarefen.basics.utils.DocumentUtils;
import com.brarefen.common.base.BasePresenter;
import com.brarefen.common.base.WrapperBaseActivity;
import com.brarefen.common.utils.ToastUtils;
import com.tom_roush.pdfbox.pdmodel.PDDocument;
import com.tom_roush.pdfbox.pdmodel.PDPage;
import com.tom_roush.pdfbox.pdmodel.PDPageContentStream;
import com.tom_roush.pdfbox.pdmodel.common.PDRectangle;
import com.tom_roush.pdfbox.pdmodel.graphics.image.PDImageXObject;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.schedulers.Schedulers;

/**
 * 描述: 图片转PDF / PDF合并：把列表中的 PDF（逐页）和图片（每张一页）按顺序合成一个 PDF，
 * 保存在共享存储中以应用名命名的文件夹里
 */
public class PDF2MergeActivity extends WrapperBaseActivity<ActivityPdf2MergeBinding, BasePresenter> {
    /**
     * The rows in merge order. The adapter was given this same list, so every change must be
     * followed by a notify call.
     */
    private final List<MergeFileEntity> list = new ArrayList<>();
    private MergeFileAdapter adapter;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_pdf2_merge);
    }

    @Override
    public void initView() {
        // the name of function 12, PDF合并
        binding.includeTitle.setTitleStr(getResources().getStringArray(R.array.function_names)[11]);
        // The callback ignores the clicked view and always opens the picker.
        adapter = new MergeFileAdapter(list, v -> showPicker());
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        binding.recyclerView.setAdapter(adapter);
        // The picker offers the scanned files; the caller may have just been granted access.
        ((App) getApplication()).scanDocument(DocumentUtils.ALL_FORMAT);
    }

    @Override
    public void bindEvent() {
        binding.includeTitle.tvBack.setOnClickListener(this);
        binding.tvMerge.setOnClickListener(this);
    }

    @Override
    public void onClickCallback(View v) {
        if (v.getId() == R.id.tv_back) {
            finish();
        } else if (v.getId() == R.id.tv_merge) {
            merge();
        }
    }

    /**
     * 从已扫描的 PDF 和图片中选一个加到列表末尾
     */
    private void showPicker() {
        List<File> files = new ArrayList<>();
        List<String> names = new ArrayList<>();
        for (File file : ((App) getApplication()).documents.getValue()) {
            // Only PDFs and images are offered, though the scan also finds Office files. files and
            // names share indices, so the tapped position maps back to its file.
            if (DocumentUtils.isFormat(file, DocumentUtils.PDF_FORMAT) || DocumentUtils.isFormat(file, DocumentUtils.IMAGE_FORMAT)) {
                files.add(file);
                names.add(file.getName());
            }
        }
        new AlertDialog.Builder(mContext)
                .setTitle(R.string.merge_pick_file)
                .setItems(names.toArray(new String[0]), (dialog, which) -> {
                    // The same file can be picked again; each pick becomes a separate entry and is
                    // merged again.
                    list.add(new MergeFileEntity(files.get(which)));
                    adapter.notifyDataSetChanged();
                })
                .show();
    }

    private void merge() {
        // With nothing picked, the user gets a toast and no file is written.
        if (list.isEmpty()) {
            ToastUtils.showShort(getString(R.string.merge_empty));
            return;
        }
        // The worker gets a copy, so picks made while it runs don't alter the list it iterates.
        List<MergeFileEntity> entities = new ArrayList<>(list);
        showLoadingDialog();
        // fromCallable routes any exception thrown by mergeFiles, such as an IOException, to the
        // error branch below.
        Observable.fromCallable(() -> mergeFiles(entities))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(file -> {
                    hideLoadingDialog();
                    ToastUtils.showShort(getString(R.string.merge_saved, file.getPath()));
                }, throwable -> {
                    hideLoadingDialog();
                    ToastUtils.showShort(getString(R.string.merge_failed));
                });
    }

    private File mergeFiles(List<MergeFileEntity> entities) throws IOException {
        // The folder is named after the app at the shared storage root. The result of mkdirs is
        // not checked, so a folder that can't be made surfaces later as an exception from save.
        File folder = new File(Environment.getExternalStorageDirectory(), getString(R.string.app_name));
        folder.mkdirs();
        // A millisecond timestamp in the name keeps successive merges from overwriting one
        // another.
        File out = new File(folder, "merge_" + System.currentTimeMillis() + ".pdf");
        // Each loaded PDF is recorded here, so the finally block closes it even when a later entry
        // fails.
        List<PDDocument> sources = new ArrayList<>();
        // try-with-resources closes merged before the finally block runs, on success or failure.
        try (PDDocument merged = new PDDocument()) {
            for (MergeFileEntity entity : entities) {
                File file = entity.getFile();
                if (DocumentUtils.isFormat(file, DocumentUtils.PDF_FORMAT)) {
                    PDDocument source = PDDocument.load(file);
                    sources.add(source);
                    for (PDPage page : source.getPages()) {
                        // Pages are appended in source order, so the output holds all of one PDF's
                        // pages before the next entry's.
                        merged.importPage(page);
                    }
                } else {
                    // Every non-PDF entry is treated as an image. The picker only ever adds PDFs
                    // and images.
                    PDImageXObject image = PDImageXObject.createFromFile(file.getPath(), merged);
                    // The image's pixel size becomes the page size in PDF units, so a 1200×800
                    // image gets a 1200×800 page. drawImage at 0,0 with no size given fills that
                    // page exactly.
                    PDPage page = new PDPage(new PDRectangle(image.getWidth(), image.getHeight()));
                    merged.addPage(page);
                    // Closing the stream finishes the page's content before the next entry is
                    // handled.
                    try (PDPageContentStream stream = new PDPageContentStream(merged, page)) {
                        stream.drawImage(image, 0, 0);
                    }
                }
            }
            // The source documents must stay open until their pages are saved.
            merged.save(out);
        } finally {
            for (PDDocument source : sources) {
                source.close();
            }
        }
        // The path of the returned file is what the success toast shows.
        return out;
    }
}
