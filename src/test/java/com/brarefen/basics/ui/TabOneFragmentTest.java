/*
 * Checks how the home tab's function tiles depend on all-files access. A tile click may open the
 * settings page for that access; leaveAllFilesPage returns from it without granting, and
 * nextScreen skips such settings intents to report the app screen opened, if any. PDF to Word
 * opens the document list either way but scans storage only when access is on, while image to PDF
 * and merge open the merge screen only when granted.
 */
package com.brarefen.basics.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.provider.Settings;
import android.widget.TextView;

import com.brarefen.basics.R;
import com.brarefen.basics.ui.document.DocumentListActivity;
import com.brarefen.basics.ui.document.PDF2MergeActivity;
import com.brarefen.basics.ui.main.MainActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowActivity;

public class TabOneFragmentTest extends AppShellTestBase {

    /** Leaves the all-files-access page that a request opened without granting. */
    private static void leaveAllFilesPage(MainActivity activity) {
        idle();
        // The access request is started for a result, so it is read from the for-result queue.
        ShadowActivity.IntentForResult page = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION, page.intent.getAction());
        // A canceled result stands for the user returning without granting; the app-op stays
        // errored.
        shadowOf(activity).receiveResult(page.intent, Activity.RESULT_CANCELED, null);
        idle();
    }

    private static String nextScreen(MainActivity activity) {
        Intent next = shadowOf(activity).getNextStartedActivity();
        // Settings pages opened for a permission are not the app's screens.
        while (next != null && next.getComponent() == null) {
            next = shadowOf(activity).getNextStartedActivity();
        }
        return next == null ? null : next.getComponent().getClassName();
    }

    @Test
    public void pdfToWordOpensTheDocumentListWhetherAccessIsGrantedOrNot() throws Exception {
        createFile("Download/report.pdf");
        MainActivity activity = startMain();
        assertEquals("PDF转换", ((TextView) activity.findViewById(R.id.tv_app_name)).getText().toString());

        activity.findViewById(R.id.include_pdf2word).performClick();
        // Denied access still opens the list, but nothing was scanned, so the documents stay
        // empty.
        leaveAllFilesPage(activity);
        assertEquals(DocumentListActivity.class.getName(), nextScreen(activity));
        assertTrue(app.documents.getValue().isEmpty());

        setAllFilesAccess(true);
        activity.findViewById(R.id.include_pdf2word).performClick();
        idle();
        assertEquals(DocumentListActivity.class.getName(), nextScreen(activity));
        // With access granted the click scans, and the single PDF created above is found.
        assertEquals(1, app.documents.getValue().size());
    }

    @Test
    public void mergeAndImageToPdfOpenOnlyWhenGranted() {
        MainActivity activity = startMain();
        activity.findViewById(R.id.include_jpg2pdf).performClick();
        leaveAllFilesPage(activity);
        // After the denial, image to PDF opens no screen at all.
        assertNull(nextScreen(activity));

        // Inside the 48-hour window after the denial nothing is asked and nothing opens.
        activity.findViewById(R.id.include_wordmerge).performClick();
        idle();
        assertNull(shadowOf(activity).getNextStartedActivityForResult());
        assertNull(nextScreen(activity));

        setAllFilesAccess(true);
        activity.findViewById(R.id.include_jpg2pdf).performClick();
        idle();
        // Both tiles lead to the same merge screen once access is granted.
        assertEquals(PDF2MergeActivity.class.getName(), nextScreen(activity));
        activity.findViewById(R.id.include_wordmerge).performClick();
        idle();
        assertEquals(PDF2MergeActivity.class.getName(), nextScreen(activity));
    }
}
