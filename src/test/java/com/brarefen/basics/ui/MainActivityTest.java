/*
 * Drives the main screen's three-tab bar and pager, and its start-up scan of shared storage. The
 * first test clicks each tab, checks that the pager and the resumed fragment follow and that only
 * the chosen tab shows its selected icon, then moves the pager and checks the tab bar follows. It
 * finishes with the back-press exit rule, where a second press within two seconds calls
 * System.exit. The second test shows the start-up scan runs only when all-files access is on, and
 * that its results reach the file library list.
 */
package com.brarefen.basics.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.brarefen.basics.R;
import com.brarefen.basics.ui.main.MainActivity;
import com.brarefen.basics.ui.main.fragment.TabFourFragment;
import com.brarefen.basics.ui.main.fragment.TabOneFragment;
import com.brarefen.basics.ui.main.fragment.TabThreeFragment;

import org.junit.Test;
import org.robolectric.shadows.ShadowSystemClock;
import org.robolectric.shadows.ShadowToast;

import java.security.Permission;
import java.time.Duration;

public class MainActivityTest extends AppShellTestBase {

    @Test
    public void tabsFollowThePagesBothWaysAndBackTwiceExits() {
        MainActivity activity = startMain();
        ViewGroup tabBar = activity.findViewById(R.id.jpTabBar);
        ViewPager pager = activity.findViewById(R.id.viewPage);
        String[] titles = {"首页", "文件库", "我的"};
        int[] selectedIcons = {R.mipmap.aa_home_selected, R.mipmap.aa_document_selected, R.mipmap.aa_my_selected};
        int[] normalIcons = {R.mipmap.aa_home_default, R.mipmap.aa_documents_default, R.mipmap.aa_my_default};
        // Parallel to titles and the icon arrays: the pager's page at index tab must be this
        // fragment type.
        Class<?>[] pages = {TabOneFragment.class, TabThreeFragment.class, TabFourFragment.class};
        assertEquals(3, tabBar.getChildCount());
        for (int tab = 0; tab < 3; tab++) {
            tabBar.getChildAt(tab).performClick();
            idle();
            assertEquals(tab, pager.getCurrentItem());
            // The cast is unchecked because the pages array holds Class<?>.
            assertTrue(fragment(activity, (Class<? extends Fragment>) pages[tab]).isResumed());
            for (int i = 0; i < 3; i++) {
                ViewGroup item = (ViewGroup) tabBar.getChildAt(i);
                // In each tab item, child 0 is the icon and child 1 the title.
                assertEquals(titles[i], ((TextView) item.getChildAt(1)).getText().toString());
                // The resource id the icon drawable was created from tells which mipmap the tab
                // set.
                assertEquals(i == tab ? selectedIcons[i] : normalIcons[i],
                        shadowOf(((ImageView) item.getChildAt(0)).getDrawable()).getCreatedFromResId());
            }
        }
        // Moving the pager directly checks the opposite direction: the tab bar must follow the
        // page.
        pager.setCurrentItem(1);
        idle();
        assertTrue(tabBar.getChildAt(1).isSelected());
        assertFalse(tabBar.getChildAt(2).isSelected());

        // Advancing 3 s before the first press keeps any earlier time stamp outside the two-second
        // window.
        ShadowSystemClock.advanceBy(Duration.ofSeconds(3));
        activity.onBackPressed();
        idle();
        // utilcodex's toast shows its text in its own view.
        TextView toast = ShadowToast.getLatestToast().getView().findViewById(android.R.id.message);
        assertEquals(activity.getString(R.string.exitapp), toast.getText().toString());
        assertFalse(activity.isFinishing());
        // One second later, the second press falls inside the window and the activity calls
        // System.exit.
        ShadowSystemClock.advanceBy(Duration.ofSeconds(1));
        SecurityManager manager = System.getSecurityManager();
        // This manager allows every permission but throws on exit, so the exit becomes a catchable
        // exception instead of stopping the test JVM.
        System.setSecurityManager(new SecurityManager() {
            @Override
            public void checkPermission(Permission perm) {
            }

            @Override
            public void checkExit(int status) {
                throw new SecurityException("exit");
            }
        });
        try {
            activity.onBackPressed();
            fail("the second back within 2 s did not exit");
        } catch (SecurityException exit) {
            assertTrue(activity.isFinishing());
        } finally {
            // Restoring the previous manager keeps later tests from inheriting the exit trap.
            System.setSecurityManager(manager);
        }
    }

    @Test
    public void scansAtStartOnlyWithAllFilesAccess() throws Exception {
        createFile("Download/report.pdf");
        createFile("Documents/old/notes.docx");

        // Access is still off from the base setup, so this start must not scan.
        startMain();
        assertTrue(app.documents.getValue().isEmpty());

        setAllFilesAccess(true);
        MainActivity activity = startMain();
        // Both files are found, including the one in a nested folder.
        assertEquals(2, app.documents.getValue().size());
        RecyclerView list = fragment(activity, TabThreeFragment.class).getView().findViewById(R.id.recyclerView);
        assertEquals(2, list.getAdapter().getItemCount());
    }
}
