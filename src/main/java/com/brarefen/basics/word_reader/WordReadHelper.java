package com.brarefen.basics.word_reader;

import com.blankj.utilcode.util.Utils;
import com.tom_roush.pdfbox.android.PDFBoxResourceLoader;

/**
 * Readies the document engine (pdfbox-android's resource loader) before documents are read or
 * written; later calls do nothing.
 */
public class WordReadHelper {
    private static boolean isInit = false;

    public static synchronized void initFinish() {
        if (isInit) {
            return;
        }
        PDFBoxResourceLoader.init(Utils.getApp());
        isInit = true;
    }
}
