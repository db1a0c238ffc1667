/*
 * Checks the about screen and the feedback screen from the shared UI module. About must show its
 * title, the app name from AppConfigInfo, the version, and a real logo, and close on back.
 * Feedback must refuse an empty message, count typed characters against a 200 limit, copy the
 * shown contact number to the clipboard, and finish after a successful submit.
 */
package com.brarefen.common.baseUi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.ClipboardManager;
import android.graphics.drawable.BitmapDrawable;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.brarefen.common.R;
import com.brarefen.common.utils.AppConfigInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class AboutAndFeedbackActivityTest {

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void aboutShowsAppNameVersionAndIconAndBackCloses() {
        // Set before the screen is built so that the name row reads this value.
        AppConfigInfo.APP_NAME = "PDF转换";
        AboutActivity activity = Robolectric.buildActivity(AboutActivity.class).setup().get();

        assertEquals("关于我们", text(activity, R.id.tv_title));
        assertEquals("PDF转换", text(activity, R.id.tv_name));
        assertEquals("1.0.0", text(activity, R.id.tv_version));
        BitmapDrawable logo = (BitmapDrawable) ((ImageView) activity.findViewById(R.id.iv_logo)).getDrawable();
        // A width above 1 shows a real bitmap was loaded into the logo view.
        assertTrue(logo.getBitmap().getWidth() > 1);
        activity.findViewById(R.id.iv_title_back).performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void feedbackCountsChecksCommitsAndCopiesQq() {
        FeedbackActivity activity = Robolectric.buildActivity(FeedbackActivity.class).setup().get();

        activity.findViewById(R.id.tv_commit).performClick();
        assertEquals("请输入反馈意见", ShadowToast.getTextOfLatestToast());
        // A rejected submit leaves the screen open.
        assertFalse(activity.isFinishing());

        ((EditText) activity.findViewById(R.id.et_content)).setText("很好用");
        // Three characters typed give "3/200".
        assertEquals("3/200", text(activity, R.id.tv_tip));

        activity.findViewById(R.id.layout_qq).performClick();
        ClipboardManager clipboard = activity.getSystemService(ClipboardManager.class);
        // The clipboard must hold exactly the text the contact row displays.
        assertEquals(text(activity, R.id.tv_qq), clipboard.getPrimaryClip().getItemAt(0).getText().toString());

        activity.findViewById(R.id.tv_commit).performClick();
        assertEquals("已提交", ShadowToast.getTextOfLatestToast());
        // A successful submit shows a toast and closes the screen.
        assertTrue(activity.isFinishing());
    }
}
