/*
 * Runs the audio picker against a content provider registered in place of the media store and
 * returns fixed rows. RxJava schedulers are made synchronous before each test and reset after, so
 * the query and list update finish during start. start passes a duration window of 2500 to 4000
 * ms. The tests check which rows the activity keeps, how it shows them, that it closes the cursor,
 * that confirming a pick returns it as the result, and that the warning shows when nothing
 * matches.
 */
package com.brarefen.common.baseUi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.brarefen.common.R;
import com.brarefen.common.entitys.AudioItemBaseEntity;

import io.reactivex.rxjava3.android.plugins.RxAndroidPlugins;
import io.reactivex.rxjava3.plugins.RxJavaPlugins;
import io.reactivex.rxjava3.schedulers.Schedulers;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class AudioListBaseActivityTest {
    /**
     * The cursor columns the activity reads: id, path, duration in ms, artist, title and size.
     */
    private static final String[] COLUMNS = {"_id", "_data", "duration", "artist", "title", "_size"};

    /**
     * The device's MediaStore: answers every query with the rows a test puts here.
     */
    public static class MediaProvider extends ContentProvider {
        /**
         * Static, so a test fills the rows before the activity queries; setUp replaces it before
         * each test.
         */
        static MatrixCursor rows;

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sortOrder) {
            // The uri, projection, selection and sort order are ignored, so all filtering seen in
            // the tests is done by the activity.
            return rows;
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }

    @Before
    public void setUp() {
        // The trampoline scheduler runs io and main-thread work on the calling thread, so the load
        // completes inside start().
        RxJavaPlugins.setIoSchedulerHandler(scheduler -> Schedulers.trampoline());
        RxAndroidPlugins.setMainThreadSchedulerHandler(scheduler -> Schedulers.trampoline());
        MediaProvider.rows = new MatrixCursor(COLUMNS);
        // The "media" authority is the one media store URIs use, so the activity's queries reach
        // this provider.
        Robolectric.setupContentProvider(MediaProvider.class, "media");
    }

    @After
    public void resetRx() {
        // Resetting returns later tests to the default schedulers.
        RxJavaPlugins.reset();
        RxAndroidPlugins.reset();
    }

    private static AudioListBaseActivity start() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AudioListBaseActivity.class)
                .putExtra("mintime", 2500).putExtra("maxtime", 4000);
        AudioListBaseActivity activity = Robolectric.buildActivity(AudioListBaseActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    private static String text(View item, int id) {
        return ((TextView) item.findViewById(id)).getText().toString();
    }

    @Test
    public void listsTheFiveTypesWithinTheBoundsAndReturnsThePickedOne() {
        // In bounds with a lower-case mp3 extension: kept.
        MediaProvider.rows.addRow(new Object[]{1, "/sdcard/Music/a.mp3", 3000, "歌手", "a", 100});
        // In bounds, but the upper-case extension keeps it out of the list.
        MediaProvider.rows.addRow(new Object[]{2, "/sdcard/Music/b.MP3", 3000, "歌手", "b", 100});
        // 2499 ms is below the 2500 ms minimum: dropped.
        MediaProvider.rows.addRow(new Object[]{3, "/sdcard/Music/c.wav", 2499, "歌手", "c", 100});
        // Exactly at the maximum, so kept; its artist is null.
        MediaProvider.rows.addRow(new Object[]{4, "/sdcard/Music/d.ogg", 4000, null, "d", 100});
        // Not an audio extension: dropped.
        MediaProvider.rows.addRow(new Object[]{5, "/sdcard/Music/e.txt", 3000, "歌手", "e", 100});
        // 4001 ms is above the 4000 ms maximum: dropped.
        MediaProvider.rows.addRow(new Object[]{6, "/sdcard/Music/f.aac", 4001, "歌手", "f", 100});
        AudioListBaseActivity activity = start();

        RecyclerView recycler = activity.findViewById(R.id.recycler);
        // Only a.mp3 and d.ogg remain, in provider order.
        assertEquals(2, recycler.getAdapter().getItemCount());
        // With rows to show, the warning stays invisible.
        assertEquals(View.INVISIBLE, activity.findViewById(R.id.tv_warn).getVisibility());
        // The activity must close the cursor it read.
        assertTrue(MediaProvider.rows.isClosed());
        View first = recycler.getChildAt(0);
        assertEquals("a.mp3", text(first, R.id.tv_title));
        assertEquals("歌手", text(first, R.id.tv_artist));
        // 3000 ms is three whole seconds, shown as "00:03".
        assertEquals("00:03", text(first, R.id.tv_duration));
        // The second item is d.ogg, whose null artist is shown as an empty string.
        assertEquals("", text(recycler.getChildAt(1), R.id.tv_artist));

        first.performClick();
        // Confirming in the dialog finishes the activity with the picked entry as the result.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_dialog_confirm).performClick();
        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        AudioItemBaseEntity picked = (AudioItemBaseEntity) shadowOf(activity).getResultIntent().getSerializableExtra("audio");
        assertEquals("/sdcard/Music/a.mp3", picked.getUrl());
    }

    @Test
    public void noMatchingFileShowsTheWarning() {
        // 1000 ms is below the minimum, so nothing is listed and the warning shows.
        MediaProvider.rows.addRow(new Object[]{1, "/sdcard/Music/a.mp3", 1000, "歌手", "a", 100});
        AudioListBaseActivity activity = start();
        assertEquals(View.VISIBLE, activity.findViewById(R.id.tv_warn).getVisibility());
    }
}
