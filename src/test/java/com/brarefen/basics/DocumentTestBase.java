/*
 * Prepares each document test. RxJava's io and main-thread schedulers are swapped for trampoline
 * so work runs on the calling thread. Shared storage is added, and helpers make files in it and
 * read item names from a list. The hooks are reset after each test so they do not carry over to
 * others.
 */
package com.brarefen.basics;

import static org.robolectric.Shadows.shadowOf;

import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import io.reactivex.rxjava3.android.plugins.RxAndroidPlugins;
import io.reactivex.rxjava3.plugins.RxJavaPlugins;
import io.reactivex.rxjava3.schedulers.Schedulers;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowEnvironment;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * Shared storage with the test's files in it, and RxJava run in place.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class DocumentTestBase {
    protected File storage;
    protected App app;

    @Before
    public void setUpStorage() {
        // Trampoline runs tasks on the calling thread in order, so an io-to-main chain has
        // finished when the call returns.
        RxJavaPlugins.setIoSchedulerHandler(scheduler -> Schedulers.trampoline());
        RxAndroidPlugins.setMainThreadSchedulerHandler(scheduler -> Schedulers.trampoline());
        // Shared storage as a device has it (Environment.isExternalStorageManager reads its first dir).
        ShadowEnvironment.addExternalDir("sdcard");
        // Every file the helpers create goes under this root.
        storage = Environment.getExternalStorageDirectory();
        // The running application as the app's App class, which gives access to scanDocument and
        // documents.
        app = (App) RuntimeEnvironment.getApplication();
    }

    @After
    public void resetRx() {
        RxJavaPlugins.reset();
        RxAndroidPlugins.reset();
    }

    protected File createFile(String path) throws IOException {
        File file = new File(storage, path);
        // Missing parent folders are made first; a file that already exists is left untouched.
        file.getParentFile().mkdirs();
        file.createNewFile();
        return file;
    }

    /** Documents in nested folders, and files of other formats beside them. */
    protected void createDocuments() throws IOException {
        createFile("a.pdf");
        createFile("Documents/b.docx");
        createFile("Documents/Old/c.doc");
        createFile("Pictures/2024/d.png");
        createFile("notes.txt");
        createFile("Music/e.mp3");
    }

    /**
     * Idles the main looper so pending layout runs. It then reads tv_name from each child present,
     * which is only the laid-out items, not the whole adapter.
     */
    protected static List<String> listedNames(RecyclerView recyclerView) {
        shadowOf(Looper.getMainLooper()).idle();
        List<String> names = new ArrayList<>();
        for (int i = 0; i < recyclerView.getChildCount(); i++) {
            View name = recyclerView.getChildAt(i).findViewById(R.id.tv_name);
            names.add(((TextView) name).getText().toString());
        }
        return names;
    }
}
