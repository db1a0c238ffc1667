/*
 * Checks that a scan with ALL_FORMAT walks nested folders of shared storage and keeps only the
 * pdf, docx, doc and png files, leaving txt and mp3 out.
 */
package com.brarefen.basics;

import static org.junit.Assert.assertEquals;

import com.brarefen.basics.utils.DocumentUtils;

import org.junit.Test;

import java.io.File;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

public class AppTest extends DocumentTestBase {

    @Test
    public void scanFindsTheDocumentsInNestedFoldersAndLeavesOtherFilesOut() throws Exception {
        createDocuments();

        app.scanDocument(DocumentUtils.ALL_FORMAT);

        Set<String> names = new HashSet<>();
        // Read right after the scan because the base class runs RxJava in place.
        for (File file : app.documents.getValue()) {
            names.add(file.getName());
        }
        assertEquals(new HashSet<>(Arrays.asList("a.pdf", "b.docx", "c.doc", "d.png")), names);
    }
}
