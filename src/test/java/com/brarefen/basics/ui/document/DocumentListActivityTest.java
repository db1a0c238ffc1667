/*
 * Opens the document list the way the app does, through its static starter with a click id, and
 * checks that the title names the chosen function and that only that function's formats from the
 * scanned documents are listed. Click id 1 lists just the PDF, click id 7 lists both Word files,
 * and the back button finishes the screen.
 */
package com.brarefen.basics.ui.document;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import com.brarefen.basics.DocumentTestBase;
import com.brarefen.basics.R;
import com.brarefen.basics.utils.DocumentUtils;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;

public class DocumentListActivityTest extends DocumentTestBase {

    private DocumentListActivity open(int clickId) {
        // A plain caller activity lets the starter's intent be captured and replayed into the real
        // screen, extras included.
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        DocumentListActivity.goDocumentListActivity(caller, clickId);
        Intent intent = shadowOf(caller).getNextStartedActivity();
        return Robolectric.buildActivity(DocumentListActivity.class, intent).setup().get();
    }

    @Test
    public void titlesItWithTheFunctionAndListsItsFormatsOnly() throws Exception {
        createDocuments();
        // Scanning every format first fills the shared document set that each list then filters.
        app.scanDocument(DocumentUtils.ALL_FORMAT);

        DocumentListActivity pdf2word = open(1);
        assertEquals("PDF转Word", ((TextView) pdf2word.findViewById(R.id.tv_title)).getText().toString());
        // Click id 1 is PDF to Word, so only the one PDF appears.
        assertEquals(Collections.singletonList("a.pdf"), listedNames(pdf2word.findViewById(R.id.recyclerView)));

        DocumentListActivity word2pdf = open(7);
        assertEquals("Word转PDF", ((TextView) word2pdf.findViewById(R.id.tv_title)).getText().toString());
        // Compared as sets, since the order of the two Word files is not fixed.
        assertEquals(new HashSet<>(Arrays.asList("b.docx", "c.doc")),
                new HashSet<>(listedNames(word2pdf.findViewById(R.id.recyclerView))));

        word2pdf.findViewById(R.id.tv_back).performClick();
        assertTrue(word2pdf.isFinishing());
    }
}
