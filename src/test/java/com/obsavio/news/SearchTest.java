/*
 * Drives the search screens: typing a keyword, sorting results, opening a result, keeping and
 * clearing the search history, refusing an empty keyword, and restricting results to shops.
 * `search` is the shared step that fills the title field, taps the right-hand header button and
 * returns the result screen that was started. Result lists are pull-to-refresh views, so rows are
 * clicked through their inner list.
 */
package com.obsavio.news;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ListView;

import com.obsavio.AppTestRunner;
import com.obsavio.Flow;
import com.obsavio.Screens;
import com.obsavio.app.R;
import com.obsavio.ui.SearchResultActivity;
import com.obsavio.ui.SearchValueActivity;
import com.obsavio.ui.TxtImgActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;


@RunWith(AppTestRunner.class)
public class SearchTest {

	/** Types the word into the search screen and taps 搜索. */
	static SearchResultActivity search(SearchValueActivity screen, String word) {
		((EditText) screen.findViewById(R.id.headTitle)).setText(word);
		// The right-hand header button starts the search with the text in the title field.
		screen.findViewById(R.id.headRight).performClick();
		return Flow.next(SearchResultActivity.class);
	}

	@Test
	public void aSearchFromTheHomeBarShowsResultsSortsThemAndIsRemembered() {
		Screens.homeTab().findViewById(R.id.bianming_search_edit).performClick();
		SearchValueActivity screen = Flow.next(SearchValueActivity.class);
		final SearchResultActivity results = search(screen, "快讯");
		final View list = results.findViewById(R.id.pullToRefreshListView);
		// In the default order the first item appears and the twelfth does not; after 最热 it is the
		// other way round, which shows the sort changed the order.
		Screens.waitFor(list, "快讯第1条");
		assertNull(Screens.find(list, "快讯第12条"));
		// 最热: the most read first
		results.findViewById(R.id.rd_rq).performClick();
		Screens.waitFor(list, "快讯第12条");
		assertNull(Screens.find(list, "快讯第1条"));
		// The row is clicked on the refreshable view inside the pull-to-refresh wrapper, which is
		// the actual `AdapterView`.
		Screens.clickRow((AdapterView<?>) ((com.handmark.pulltorefresh.library.PullToRefreshListView) list).getRefreshableView(), "快讯第12条");
		assertEquals("142", Flow.next(TxtImgActivity.class).getIntent().getStringExtra("conID"));

		// A new search screen shows the earlier keyword in its history, so the history outlives
		// the screen that added it.
		screen = Robolectric.buildActivity(SearchValueActivity.class).setup().get();
		ListView history = (ListView) screen.findViewById(R.id.sHotHisListView);
		Screens.waitFor(history, "快讯");
		screen.findViewById(R.id.clear_btn).performClick();
		assertNull(Screens.find(history, "快讯"));
	}

	@Test
	public void anEmptySearchIsRefused() {
		SearchValueActivity screen = Robolectric.buildActivity(SearchValueActivity.class).setup().get();
		// Nothing was typed, so the search is refused with a toast and no result screen is
		// started.
		screen.findViewById(R.id.headRight).performClick();
		assertEquals("关键字不能为空", ShadowToast.getTextOfLatestToast());
		assertNull(shadowOf(screen).getNextStartedActivity());
	}

	@Test
	public void aShopSearchFindsShopsOnly() {
		SearchValueActivity screen = Robolectric.buildActivity(SearchValueActivity.class).setup().get();
		// The category button opens a popup list; choosing 商家 limits the search to shops.
		screen.findViewById(R.id.btn_category).performClick();
		View popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
		Screens.clickRow((AdapterView<?>) popup.findViewById(R.id.listView), "商家");
		final View list = search(screen, "高原").findViewById(R.id.pullToRefreshListView);
		Screens.waitFor(list, "羊毛围巾");
		// A non-shop result with the same word is absent.
		assertNull(Screens.find(list, "纪录片《高原之春》"));
	}
}
