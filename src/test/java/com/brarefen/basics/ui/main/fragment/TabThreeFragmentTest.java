/*
 * Hosts the file library fragment in a plain activity and checks it reacts to a document scan.
 * Before the scan the empty label shows; after scanning every format the list names all four
 * created files and the label is gone.
 */
package com.brarefen.basics.ui.main.fragment;

import static org.junit.Assert.assertEquals;

import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.brarefen.basics.DocumentTestBase;
import com.brarefen.basics.R;
import com.brarefen.basics.utils.DocumentUtils;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.Arrays;
import java.util.HashSet;

public class TabThreeFragmentTest extends DocumentTestBase {

    @Test
    public void listsTheScannedDocumentsByNameOnceTheScanFinishes() throws Exception {
        createDocuments();
        // A bare AppCompatActivity hosts the fragment alone, without the main screen around it.
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        activity.getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, TabThreeFragment.newInstance()).commitNow();
        View empty = activity.findViewById(R.id.tv_empty);
        assertEquals(View.VISIBLE, empty.getVisibility());

        // The fragment must pick up the scan result without being recreated.
        app.scanDocument(DocumentUtils.ALL_FORMAT);

        RecyclerView recyclerView = activity.findViewById(R.id.recyclerView);
        assertEquals(new HashSet<>(Arrays.asList("a.pdf", "b.docx", "c.doc", "d.png")),
                new HashSet<>(listedNames(recyclerView)));
        assertEquals(View.GONE, empty.getVisibility());
    }
}
