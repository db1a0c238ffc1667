/*
 * Builds real PDF and PNG files in shared storage, opens the merge screen, adds files through its
 * add tile and picker dialog, and checks the result of the merge button. The merged file must be
 * the only one in the output folder and must hold every PDF page and the image, in the order
 * added. With nothing added the screen shows a toast and writes no folder. An unreadable PDF shows
 * the failure toast.
 */
package com.brarefen.basics.ui.document;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.os.Looper;

import androidx.recyclerview.widget.RecyclerView;

import com.brarefen.basics.DocumentTestBase;
import com.brarefen.basics.R;
import com.brarefen.basics.word_reader.WordReadHelper;
import com.tom_roush.pdfbox.pdmodel.PDDocument;
import com.tom_roush.pdfbox.pdmodel.PDPage;
import com.tom_roush.pdfbox.pdmodel.common.PDRectangle;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.awt.image.BufferedImage;
import java.io.File;
import java.util.Arrays;

import javax.imageio.ImageIO;

public class PDF2MergeActivityTest extends DocumentTestBase {

    /**
     * One blank page is added per size given, so the page sizes later prove where each source
     * went.
     */
    private File createPdf(String path, PDRectangle... pages) throws Exception {
        File file = createFile(path);
        try (PDDocument document = new PDDocument()) {
            for (PDRectangle size : pages) {
                document.addPage(new PDPage(size));
            }
            document.save(file);
        }
        return file;
    }

    private PDF2MergeActivity open() {
        // as TabOneFragment readies the engine before it opens the screen
        WordReadHelper.initFinish();
        return Robolectric.buildActivity(PDF2MergeActivity.class).setup().get();
    }

    /** Taps the add tile and picks the named file in its dialog. */
    private static void add(PDF2MergeActivity activity, String name) {
        RecyclerView recyclerView = activity.findViewById(R.id.recyclerView);
        shadowOf(Looper.getMainLooper()).idle();
        // Idling first lets the recycler lay out its children; the last child is the add tile.
        recyclerView.getChildAt(recyclerView.getChildCount() - 1).performClick();
        AlertDialog picker = ShadowAlertDialog.getLatestAlertDialog();
        ShadowAlertDialog shadow = shadowOf(picker);
        // The picker item is found by file name, so each name must be unique across the created
        // files.
        shadow.clickOnItem(Arrays.asList(shadow.getItems()).indexOf(name));
    }

    private File outputFolder() {
        // Merged files go into a folder with the app's name under storage.
        return new File(storage, "PDF转换");
    }

    @Test
    public void mergesThePdfPagesAndTheImageInListOrderIntoOnePdf() throws Exception {
        createPdf("Documents/two.pdf", PDRectangle.A4, PDRectangle.A4);
        // This one sits at the storage root, unlike the other two files, and must still appear in
        // the picker.
        createPdf("one.pdf", PDRectangle.LETTER);
        ImageIO.write(new BufferedImage(20, 10, BufferedImage.TYPE_INT_RGB), "png", createFile("Pictures/photo.png"));
        PDF2MergeActivity activity = open();
        add(activity, "two.pdf");
        add(activity, "photo.png");
        add(activity, "one.pdf");

        activity.findViewById(R.id.tv_merge).performClick();

        File[] merged = outputFolder().listFiles();
        assertEquals(1, merged.length);
        assertEquals("已保存到" + merged[0].getPath(), ShadowToast.getTextOfLatestToast());
        try (PDDocument document = PDDocument.load(merged[0])) {
            // 2 + 1 + 1 = 4 pages: pages 0 and 1 are A4 from two.pdf, page 2 is the image, and
            // page 3 is Letter from one.pdf.
            assertEquals(4, document.getNumberOfPages());
            assertEquals(PDRectangle.A4.getWidth(), document.getPage(1).getMediaBox().getWidth(), 0.1);
            // The image page is 20 wide, the width in pixels of the 20 × 10 picture.
            assertEquals(20, document.getPage(2).getMediaBox().getWidth(), 0.1);
            assertEquals(PDRectangle.LETTER.getWidth(), document.getPage(3).getMediaBox().getWidth(), 0.1);
        }
    }

    @Test
    public void withNothingChosenItWritesNothingAndSaysSo() {
        PDF2MergeActivity activity = open();

        activity.findViewById(R.id.tv_merge).performClick();

        assertEquals("请先添加文件", ShadowToast.getTextOfLatestToast());
        // An empty merge must not even create the output folder.
        assertFalse(outputFolder().exists());
    }

    @Test
    public void anUnreadablePdfTellsTheUserTheMergeFailed() throws Exception {
        // No PDF content is written here, so loading this file fails.
        createFile("broken.pdf");
        PDF2MergeActivity activity = open();
        add(activity, "broken.pdf");

        activity.findViewById(R.id.tv_merge).performClick();

        assertEquals("合并失败", ShadowToast.getTextOfLatestToast());
    }
}
