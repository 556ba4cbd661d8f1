/*
 * Tests how a reply in the comment list shows the comments it answers as nested floors. comments
 * opens the list with the extras the app's navigation passes and waits for rows. row polls the
 * container for a row whose floor_content equals the text. reply goes through the row's reply
 * button and the popup's field and send button, then waits for the new row. Each test signs in
 * first and reopens the list after replying, so the floors are read from a freshly built screen.
 */
package com.obsavio.floorview;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.obsavio.AppTestRunner;
import com.obsavio.Flow;
import com.obsavio.app.R;
import com.obsavio.floorview.view.FloorView;
import com.obsavio.ui.CommentListActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.util.concurrent.Callable;

@RunWith(AppTestRunner.class)
public class FloorViewTest {

	private final Application app = RuntimeEnvironment.getApplication();

	/** The comment list as NavigationUtil.openCommentList opens it. */
	private ViewGroup comments(String catId, String conId) {
		Intent intent = new Intent(app, CommentListActivity.class).putExtra("catID", catId).putExtra("conID", conId)
				.putExtra("isTopic0", false).putExtra("conTitle", "").putExtra("titleStr", "评论");
		// Only the row container is kept; the activity is not needed once its rows are there.
		final ViewGroup container = (ViewGroup) Robolectric.buildActivity(CommentListActivity.class, intent).setup().get()
				.findViewById(R.id.container);
		Flow.until("the comments", new Callable<Boolean>() {
			public Boolean call() {
				return container.getChildCount() > 0;
			}
		});
		return container;
	}

	private static View row(final ViewGroup container, final String text) {
		final View[] found = new View[1];
		Flow.until("the comment " + text, new Callable<Boolean>() {
			public Boolean call() {
				for (int i = 0; i < container.getChildCount(); i++) {
					View row = container.getChildAt(i);
					// Matches the whole content text and keeps scanning, so when several rows
					// match, the last one in the container is returned.
					if (text.equals(((TextView) row.findViewById(R.id.floor_content)).getText().toString())) {
						found[0] = row;
					}
				}
				return found[0] != null;
			}
		});
		return found[0];
	}

	private static String text(View floor, int id) {
		return ((TextView) floor.findViewById(id)).getText().toString();
	}

	/** Replies through the row's reply button and waits for the list to show it. */
	private void reply(ViewGroup list, String to, String text) {
		row(list, to).findViewById(R.id.reply).performClick();
		// The reply field lives in a popup window outside the activity's views, so it is reached
		// through the latest popup the application recorded.
		View popup = shadowOf(app).getLatestPopupWindow().getContentView();
		((EditText) popup.findViewById(R.id.et_comment)).setText(text);
		popup.findViewById(R.id.send).performClick();
		// Waiting for the new row makes each reply finish before the next begins, which the chain
		// in the second test depends on.
		row(list, text);
	}

	@Test
	public void aReplyShowsTheCommentItAnswersAsAFloorAboveIt() {
		Flow.signIn("13800000001", "123456");
		reply(comments("13", "140"), "快讯内容很及时。", "同意，很及时");

		// Seen in a fresh list, the reply's sub_floors holds a single floor: the answered comment,
		// with its author and text.
		FloorView floors = (FloorView) row(comments("13", "140"), "同意，很及时").findViewById(R.id.sub_floors);
		assertEquals(View.VISIBLE, floors.getVisibility());
		assertEquals(1, floors.getChildCount());
		assertEquals("李四", text(floors.getChildAt(0), R.id.sub_floor_username));
		assertEquals("快讯内容很及时。", text(floors.getChildAt(0), R.id.sub_floor_content));
	}

	@Test
	public void aLongChainShowsItsFirstAndLastTwoFloorsUntilExpanded() {
		Flow.signIn("13800000001", "123456");
		String to = "快讯内容很及时。";
		// Each reply answers the one before it, so the fifth reply ends a chain of five earlier
		// comments: the original and replies one to four.
		for (int i = 1; i <= 5; i++) {
			reply(comments("13", "140"), to, "补充第" + i + "条");
			to = "补充第" + i + "条";
		}
		FloorView floors = (FloorView) row(comments("13", "140"), "补充第5条").findViewById(R.id.sub_floors);
		// Collapsed, the five earlier comments show as four children: the first, a row with the
		// hide marker standing for the middle, then the last two.
		assertEquals(4, floors.getChildCount());
		assertEquals("快讯内容很及时。", text(floors.getChildAt(0), R.id.sub_floor_content));
		assertEquals(View.VISIBLE, floors.getChildAt(1).findViewById(R.id.hide_sub_floor_content).getVisibility());
		assertEquals("补充第4条", text(floors.getChildAt(3), R.id.sub_floor_content));
		// Tapping the marker row expands it to all five, so index 2 is the second reply (original,
		// first reply, second reply).
		floors.getChildAt(1).performClick();
		assertEquals(5, floors.getChildCount());
		assertEquals("补充第2条", text(floors.getChildAt(2), R.id.sub_floor_content));
	}
}
