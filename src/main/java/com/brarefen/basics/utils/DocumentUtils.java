package com.brarefen.basics.utils;

import com.brarefen.basics.R;

import java.io.File;
import java.util.Locale;

/**
 * The file formats the home grid's functions take, and the icon each format shows in the lists.
 */
public class DocumentUtils {
    public static final String[] PDF_FORMAT = {"pdf"};
    public static final String[] WORD_FORMAT = {"doc", "docx"};
    public static final String[] EXCEL_FORMAT = {"xls", "xlsx"};
    public static final String[] PPT_FORMAT = {"ppt", "pptx"};
    public static final String[] IMAGE_FORMAT = {"jpg", "jpeg", "png"};
    public static final String[] ALL_FORMAT = {"pdf", "doc", "docx", "xls", "xlsx", "ppt", "pptx", "jpg", "jpeg", "png"};

    /**
     * The formats a home-grid function takes, by its click id: Word to PDF takes Word files, Excel
     * to PDF Excel, PPT to PDF PowerPoint, image to PDF and OCR scan images, every other one PDF.
     */
    public static String[] getFunctionFormat(int clickId) {
        switch (clickId) {
            case 7:
                return WORD_FORMAT;
            case 8:
                return EXCEL_FORMAT;
            case 9:
                return PPT_FORMAT;
            case 10:
            case 15:
                return IMAGE_FORMAT;
            default:
                return PDF_FORMAT;
        }
    }

    /** The lower-case extension of a file name, "" when it has none. */
    public static String getExtension(String fileName) {
        int dot = fileName.lastIndexOf('.');
        return dot < 0 ? "" : fileName.substring(dot + 1).toLowerCase(Locale.ROOT);
    }

    public static boolean isFormat(File file, String[] formats) {
        String extension = getExtension(file.getName());
        for (String format : formats) {
            if (format.equals(extension)) {
                return true;
            }
        }
        return false;
    }

    public static int getFileIconRes(File file) {
        if (isFormat(file, WORD_FORMAT)) {
            return R.drawable.ic_format_word;
        } else if (isFormat(file, EXCEL_FORMAT)) {
            return R.drawable.ic_format_excel;
        } else if (isFormat(file, PPT_FORMAT)) {
            return R.drawable.ic_format_ppt;
        } else if (isFormat(file, IMAGE_FORMAT)) {
            return R.drawable.ic_format_image;
        }
        return R.drawable.ic_format_pdf;
    }
}
