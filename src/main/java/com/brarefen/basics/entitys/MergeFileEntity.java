package com.brarefen.basics.entitys;

import java.io.File;

/**
 * One entry of the merge list: a PDF or an image to put into the merged PDF.
 */
public class MergeFileEntity {
    private final File file;

    public MergeFileEntity(File file) {
        this.file = file;
    }

    public File getFile() {
        return file;
    }
}
