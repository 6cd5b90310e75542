/*
 * Opens the notices screen from the mine tab and checks which of its four tabs show an unread dot
 * for the seeded notices. It then switches tabs to check their contents and opens one notice,
 * checking the id passed on and the URL its WebView loads. row() finds a list entry by its visible
 * title rather than by position, so the click lands on the right row.
 */
package com.sj56.why.presentation.user.mine.notice;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;
import com.google.android.material.tabs.TabLayout;
import com.sj56.why.Journey;
import com.sj56.why.R;
import com.sj56.why.presentation.main.MainJobsTest;
import com.sj56.why.presentation.user.mine.notice.detail.NoticeDetailActivity;
import com.sj56.why.presentation.user.mine.notice.list.NoticeActivity;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The notices screen of the mine tab: four tabs with unread dots, and a notice's detail page. */
@RunWith(RobolectricTestRunner.class)
public class NoticeJobsTest {
    @Rule
    public Journey app = new Journey();

    @Test
    public void theNoticeTabsDotTheirUnreadNoticesAndANoticeOpensItsPage() {
        app.signIn("13800000001", "Driver@123");
        ((TabLayout) app.screen.findViewById(R.id.tly_tab)).getTabAt(2).select();
        app.settle(1500);
        app.click(R.id.btn_bulletin);
        app.show(app.nextScreen(2000));
        NoticeActivity notices = app.expect(NoticeActivity.class);
        // The first dot is polled for, so the other three are read only after unread state has
        // loaded.
        MainJobsTest.waitFor(() -> notices.findViewById(R.id.imageIcon1).getVisibility() == View.VISIBLE);
        assertEquals(View.VISIBLE, notices.findViewById(R.id.imageIcon2).getVisibility());
        assertEquals("the training notice was read: no dot", View.GONE, notices.findViewById(R.id.imageIcon3).getVisibility());
        assertEquals(View.VISIBLE, notices.findViewById(R.id.imageIcon4).getVisibility());

        // The third tab must list its own notice titles and category.
        app.click(R.id.layoutItem3);
        MainJobsTest.waitFor(() -> app.texts().contains("回单拍照规范培训"));
        assertTrue(app.texts(), app.texts().contains("培训宣传"));
        // Back on the first tab, the notice is found by title and its row clicked.
        app.click(R.id.layoutItem1);
        app.settle(1000);
        row(notices.getWindow().getDecorView(), "苏州线路招募 4.2 米冷藏车").performClick();
        Intent detail = app.nextScreen(2000);
        // The id travels as a string extra, and the loaded page URL below must carry it along with
        // the signed-in user's id.
        assertEquals("9102", detail.getStringExtra("noticeId"));
        app.show(detail);
        app.expect(NoticeDetailActivity.class);
        assertEquals("https://app.example/notice/9102.html?noticeId=9102&userId=1001",
                shadowOf((WebView) app.screen.findViewById(R.id.webView)).getLastLoadedUrl());
    }

    /** The clickable row of the shown list whose title is the text. */
    private static View row(View view, String title) {
        // A match is a shown view with id title whose text equals the title exactly; from there it
        // climbs parents to the first one with a click listener, so the row, not the text, gets
        // clicked.
        if (view.getId() == R.id.title && view.isShown() && title.contentEquals(((TextView) view).getText())) {
            View row = view;
            while (!row.hasOnClickListeners()) row = (View) row.getParent();
            return row;
        }
        // Children are searched depth-first in order and the first match wins; null means no shown
        // title matched in this subtree.
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = row(((ViewGroup) view).getChildAt(i), title);
                if (found != null) return found;
            }
        }
        return null;
    }
}
