package com.brarefen.basics;

import android.app.Application;
import android.os.Environment;

import androidx.lifecycle.MutableLiveData;

import com.blankj.utilcode.util.Utils;
import com.brarefen.basics.utils.DocumentUtils;
import com.brarefen.common.utils.AppConfigInfo;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.schedulers.Schedulers;

public class App extends Application {

    /**
     * The distribution channel (string app_channel); "huawei" hides the personal-ads row.
     */
    public static String viterbi_app_channel = "";
    /**
     * The privacy policy address (string app_privacy) handed to the privacy page.
     */
    public static String APP_PRIVACY = "";

    /**
     * The documents of the last finished scan; the document screens observe it.
     */
    public final MutableLiveData<List<File>> documents = new MutableLiveData<>(new ArrayList<>());

    @Override
    public void onCreate() {
        super.onCreate();
        // No manifest merger here: utilcodex's own start-up provider never runs, so it starts here.
        Utils.init(this);
        viterbi_app_channel = getString(R.string.app_channel);
        APP_PRIVACY = getString(R.string.app_privacy);
        AppConfigInfo.APP_NAME = getString(R.string.app_name);
        AppConfigInfo.APPLICATION_ID = getPackageName();
    }

    /**
     * Walks shared storage off the main thread for files of the given formats; each call scans
     * anew and replaces the result when it finishes.
     */
    public void scanDocument(String[] formats) {
        Observable.fromCallable(() -> {
                    List<File> found = new ArrayList<>();
                    scanFolder(Environment.getExternalStorageDirectory(), formats, found);
                    return found;
                }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(documents::setValue, Throwable::printStackTrace);
    }

    private static void scanFolder(File folder, String[] formats, List<File> found) {
        File[] children = folder.listFiles();
        if (children == null) {
            return;
        }
        for (File child : children) {
            if (child.isDirectory()) {
                scanFolder(child, formats, found);
            } else if (DocumentUtils.isFormat(child, formats)) {
                found.add(child);
            }
        }
    }
}
