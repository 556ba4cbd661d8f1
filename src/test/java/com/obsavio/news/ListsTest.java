/*
 * Robolectric tests for the list screens: the home tab's slides, rows and menu grid, a channel's
 * paged list, the filtered category list, big and small topics, and the category list screen.
 * openMenu, also used by DetailTest, waits for home content and then clicks a grid entry by its
 * label. Paging goes through Pulling, where pull with false loads more rows and true starts the
 * list again. One test changes process-wide proxy properties to make a request fail and restores
 * them in a finally block so later tests reach the content server.
 */
package com.obsavio.news;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Gallery;
import android.widget.GridView;

import com.obsavio.AppTestRunner;
import com.obsavio.Flow;
import com.obsavio.Screens;
import com.obsavio.app.R;
import com.obsavio.model.ActionMenuStruct;
import com.obsavio.ui.CatConListActivity;
import com.obsavio.ui.TxtImgActivity;
import com.obsavio.ui.ZhuanTiActivity;
import com.obsavio.ui.ZhuanTiSmallActivity;
import com.obsavio.ui.news.NewsActivity;
import com.obsavio.ui.news.NewsCategoryActivity;
import com.obsavio.ui.video.VideoZBActivity;
import com.obsavio.utils.NavigationUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.List;
import java.util.concurrent.Callable;

/** The home tab, its menu's lists, the category lists and the topics. */
@RunWith(AppTestRunner.class)
public class ListsTest {

	/** Taps a home menu icon once the home tab shows its content. */
	public static void openMenu(String name) {
		Activity home = Screens.homeTab();
		// The grid is only searched once a known home title has appeared.
		Screens.waitFor(home, "新城区地铁线路今日开通");
		Screens.clickRow((GridView) home.findViewById(R.id.gridview), name);
	}

	@Test
	public void theHomeTabShowsItsSectionsThatOpenTheirContent() {
		Activity home = Screens.homeTab();
		Screens.waitFor(home, "新城区地铁线路今日开通");
		Gallery slides = (Gallery) home.findViewById(R.id.top_gallery);
		// The selected slide opens article 101 and the next row opens 102.
		slides.performItemClick(slides.getSelectedView(), slides.getSelectedItemPosition(), 0);
		assertEquals("101", Flow.next(TxtImgActivity.class).getIntent().getStringExtra("conID"));
		Screens.waitFor(home, "全市启动春季植树活动").performClick();
		assertEquals("102", Flow.next(TxtImgActivity.class).getIntent().getStringExtra("conID"));
		// listAround finds the list holding the channel text, so its row is clicked through the
		// AdapterView; it opens the live video screen with conID 211.
		Screens.clickRow(Screens.listAround(Screens.waitFor(home, "综合频道")), "综合频道");
		assertEquals("211", Flow.next(VideoZBActivity.class).getIntent().getStringExtra("conID"));
	}

	@Test
	public void aChannelPagesOnPullUpAndStartsAgainOnPullDown() {
		openMenu("新闻");
		NewsActivity news = Flow.next(NewsActivity.class);
		// Tapping "快讯" selects that tab of the pager.
		Screens.waitFor(news, "快讯").performClick();
		final View pager = news.findViewById(R.id.vpViewPager);
		Screens.waitFor(pager, "快讯第10条");
		// The first page ends at item 10.
		assertNull(Screens.find(pager, "快讯第11条"));
		// A pull-up (false) brings the next page, up to item 12.
		Pulling.pull(Pulling.pullView(Screens.find(pager, "快讯第10条")), false);
		Screens.waitFor(pager, "快讯第12条");
		Pulling.pull(Pulling.pullView(Screens.find(pager, "快讯第10条")), true);
		// After a pull-down (true) the second page must be gone and item 1 shown, both in one
		// check so a half-updated list does not pass.
		Flow.until("the first page alone", new Callable<Boolean>() {
			public Boolean call() {
				return Screens.find(pager, "快讯第12条") == null && Screens.find(pager, "快讯第1条") != null;
			}
		});
	}

	@Test
	public void aFailedPullUpAsksForTheSamePageAgain() {
		openMenu("新闻");
		NewsActivity news = Flow.next(NewsActivity.class);
		Screens.waitFor(news, "快讯").performClick();
		final View pager = news.findViewById(R.id.vpViewPager);
		final View rows = Pulling.pullView(Screens.waitFor(pager, "快讯第10条"));
		// the content server is on localhost, which the proxy settings skip unless told otherwise
		String port = System.getProperty("http.proxyPort");
		System.setProperty("http.proxyPort", "9");
		// With http.nonProxyHosts emptied, localhost requests use the proxy settings, here port 9,
		// so the pull-up is expected to fail.
		System.setProperty("http.nonProxyHosts", "");
		try {
			Pulling.pull(rows, false);
			// While the failed request runs the footer shows "正在加载...".
			assertNotNull(Screens.find(rows, "正在加载..."));
			Flow.until("the failed pull-up's end", new Callable<Boolean>() {
				public Boolean call() {
					return Screens.find(rows, "正在加载...") == null;
				}
			});
		} finally {
			System.setProperty("http.proxyPort", port);
			System.clearProperty("http.nonProxyHosts");
		}
		// No item 11 after the failure; the second pull-up with settings restored loads it, so the
		// failed page is asked for again, not skipped.
		assertNull(Screens.find(pager, "快讯第11条"));
		Pulling.pull(rows, false);
		Screens.waitFor(pager, "快讯第11条");
	}

	@Test
	public void theFilteredListFollowsTheChosenAreaAndOrder() {
		openMenu("藏购");
		NewsCategoryActivity list = Flow.next(NewsCategoryActivity.class);
		final View rows = list.findViewById(R.id.pulllistview);
		Screens.waitFor(rows, "手工茶具");
		final AdapterView<?> menu = (AdapterView<?>) list.findViewById(R.id.listview_hor);
		// The area popup only appears once areas have loaded, so the click is repeated until a
		// popup exists.
		Flow.until("the areas once loaded", new Callable<Boolean>() {
			public Boolean call() {
				Screens.clickRow(menu, "地区");
				return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow() != null;
			}
		});
		View popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
		Screens.clickRow((AdapterView<?>) popup.findViewById(R.id.pop_listview_left), "郊县");
		// Choosing "郊县" must show its item and drop the other, checked together.
		Flow.until("the list of 郊县 alone", new Callable<Boolean>() {
			public Boolean call() {
				return Screens.find(rows, "羊毛围巾") != null && Screens.find(rows, "手工茶具") == null;
			}
		});
		// The menu label now reads "郊县"; the earlier popup view is used again to choose "所有地区".
		Screens.clickRow(menu, "郊县");
		Screens.clickRow((AdapterView<?>) popup.findViewById(R.id.pop_listview_left), "所有地区");
		Screens.clickRow(menu, "排序");
		popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
		Screens.clickRow((AdapterView<?>) popup.findViewById(R.id.pop_listview_left), "最热");
		// With all areas ordered by "最热", both rows show and the scarf stands above the tea set.
		Flow.until("both, the most read first", new Callable<Boolean>() {
			public Boolean call() {
				List<String> texts = Screens.texts(rows);
				return texts.contains("手工茶具") && texts.indexOf("羊毛围巾") < texts.indexOf("手工茶具");
			}
		});
		// The menu label follows the chosen order.
		Screens.waitFor(menu, "最热");
	}

	@Test
	public void aBigTopicShowsItsSectionsAndMoreOpensTheSmallTopicThatPages() {
		ActionMenuStruct push = new ActionMenuStruct();
		push.setType("cat_big");
		push.setValueArray(new String[] { "1", "新闻" });
		// An action menu of type cat_big with id "1" and name "新闻" opens the big topic without a
		// previous page.
		NavigationUtil.openActionMenu(RuntimeEnvironment.getApplication(), push);
		ZhuanTiActivity topic = Flow.next(ZhuanTiActivity.class);
		Screens.waitFor(topic, "快讯第6条");
		// The big topic shows a section's rows only up to item 6.
		assertNull(Screens.find(topic.getWindow().getDecorView(), "快讯第7条"));
		((View) Screens.waitFor(topic, "更多").getParent()).performClick();
		ZhuanTiSmallActivity small = Flow.next(ZhuanTiSmallActivity.class);
		// a push gives no page name, so the big topic's own stands before the section's
		assertEquals("大专题_快讯", small.getIntent().getStringExtra("pageName"));
		Screens.waitFor(small, "快讯第10条");
		// The small topic's first page ends at item 10, and a pull-up brings item 12.
		assertNull(Screens.find(small.getWindow().getDecorView(), "快讯第11条"));
		Pulling.pull(Pulling.pullView(Screens.find(small.getWindow().getDecorView(), "快讯第10条")), false);
		Screens.waitFor(small, "快讯第12条");
	}

	@Test
	public void aCategoryListShowsItsChildrenAndOpensOne() {
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), CatConListActivity.class).putExtra("catID", "1")
				.putExtra("catName", "新闻").putExtra("mLabel", "列表");
		// The category list is built directly with catID "1" and its name.
		CatConListActivity list = Robolectric.buildActivity(CatConListActivity.class, intent).setup().get();
		Screens.waitFor(list, "今日要闻");
		((View) Screens.waitFor(list, "本地").getParent().getParent()).performClick();
		ZhuanTiSmallActivity small = Flow.next(ZhuanTiSmallActivity.class);
		Screens.waitFor(small, "社区图书馆延长开放时间");
	}

	@Test
	public void aCategoryListWithoutItsIdCloses() {
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), CatConListActivity.class).putExtra("mLabel", "列表");
		CatConListActivity list = Robolectric.buildActivity(CatConListActivity.class, intent).setup().get();
		// Without catID the screen finishes during setup and explains why in a toast.
		assertTrue(list.isFinishing());
		assertEquals("栏目ID为空，无法获取数据", ShadowToast.getTextOfLatestToast());
	}
}
