package com.obsavio.news;

import static org.junit.Assert.assertEquals;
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
import com.obsavio.app.R;
import com.obsavio.loading.SplashActivity;
import com.obsavio.model.ActionMenuStruct;
import com.obsavio.ui.CatConListActivity;
import com.obsavio.ui.MainActivity;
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

	static Activity homeTab() {
		Robolectric.buildActivity(SplashActivity.class).setup();
		MainActivity main = Flow.next(MainActivity.class);
		return main.getLocalActivityManager().getActivity(MainActivity.homeTag);
	}

	/** Taps a home menu icon once the home tab shows its content. */
	static void openMenu(String name) {
		Activity home = homeTab();
		Screen.waitFor(home, "新城区地铁线路今日开通");
		Screen.clickRow((GridView) home.findViewById(R.id.gridview), name);
	}

	@Test
	public void theHomeTabShowsItsSectionsThatOpenTheirContent() {
		Activity home = homeTab();
		Screen.waitFor(home, "新城区地铁线路今日开通");
		Gallery slides = (Gallery) home.findViewById(R.id.top_gallery);
		slides.performItemClick(slides.getSelectedView(), slides.getSelectedItemPosition(), 0);
		assertEquals("101", Flow.next(TxtImgActivity.class).getIntent().getStringExtra("conID"));
		Screen.waitFor(home, "全市启动春季植树活动").performClick();
		assertEquals("102", Flow.next(TxtImgActivity.class).getIntent().getStringExtra("conID"));
		Screen.clickRow(Screen.listAround(Screen.waitFor(home, "综合频道")), "综合频道");
		assertEquals("211", Flow.next(VideoZBActivity.class).getIntent().getStringExtra("conID"));
	}

	@Test
	public void aChannelPagesOnPullUpAndStartsAgainOnPullDown() {
		openMenu("新闻");
		NewsActivity news = Flow.next(NewsActivity.class);
		Screen.waitFor(news, "快讯").performClick();
		final View pager = news.findViewById(R.id.vpViewPager);
		Screen.waitFor(pager, "快讯第10条");
		assertNull(Screen.find(pager, "快讯第11条"));
		Screen.pull(Screen.pullView(Screen.find(pager, "快讯第10条")), false);
		Screen.waitFor(pager, "快讯第12条");
		Screen.pull(Screen.pullView(Screen.find(pager, "快讯第10条")), true);
		Flow.until("the first page alone", new Callable<Boolean>() {
			public Boolean call() {
				return Screen.find(pager, "快讯第12条") == null && Screen.find(pager, "快讯第1条") != null;
			}
		});
	}

	@Test
	public void theFilteredListFollowsTheChosenAreaAndOrder() {
		openMenu("藏购");
		NewsCategoryActivity list = Flow.next(NewsCategoryActivity.class);
		final View rows = list.findViewById(R.id.pulllistview);
		Screen.waitFor(rows, "手工茶具");
		final AdapterView<?> menu = (AdapterView<?>) list.findViewById(R.id.listview_hor);
		Flow.until("the areas once loaded", new Callable<Boolean>() {
			public Boolean call() {
				Screen.clickRow(menu, "地区");
				return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow() != null;
			}
		});
		View popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
		Screen.clickRow((AdapterView<?>) popup.findViewById(R.id.pop_listview_left), "郊县");
		Flow.until("the list of 郊县 alone", new Callable<Boolean>() {
			public Boolean call() {
				return Screen.find(rows, "羊毛围巾") != null && Screen.find(rows, "手工茶具") == null;
			}
		});
		Screen.clickRow(menu, "郊县");
		Screen.clickRow((AdapterView<?>) popup.findViewById(R.id.pop_listview_left), "所有地区");
		Screen.clickRow(menu, "排序");
		popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
		Screen.clickRow((AdapterView<?>) popup.findViewById(R.id.pop_listview_left), "最热");
		Flow.until("both, the most read first", new Callable<Boolean>() {
			public Boolean call() {
				List<String> texts = Screen.texts(rows);
				return texts.contains("手工茶具") && texts.indexOf("羊毛围巾") < texts.indexOf("手工茶具");
			}
		});
		Screen.waitFor(menu, "最热");
	}

	@Test
	public void aBigTopicShowsItsSectionsAndMoreOpensTheSmallTopicThatPages() {
		ActionMenuStruct push = new ActionMenuStruct();
		push.setType("cat_big");
		push.setValueArray(new String[] { "1", "新闻" });
		NavigationUtil.openActionMenu(RuntimeEnvironment.getApplication(), push);
		ZhuanTiActivity topic = Flow.next(ZhuanTiActivity.class);
		Screen.waitFor(topic, "快讯第6条");
		assertNull(Screen.find(topic.getWindow().getDecorView(), "快讯第7条"));
		((View) Screen.waitFor(topic, "更多").getParent()).performClick();
		ZhuanTiSmallActivity small = Flow.next(ZhuanTiSmallActivity.class);
		Screen.waitFor(small, "快讯第10条");
		assertNull(Screen.find(small.getWindow().getDecorView(), "快讯第11条"));
		Screen.pull(Screen.pullView(Screen.find(small.getWindow().getDecorView(), "快讯第10条")), false);
		Screen.waitFor(small, "快讯第12条");
	}

	@Test
	public void aCategoryListShowsItsChildrenAndOpensOne() {
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), CatConListActivity.class).putExtra("catID", "1")
				.putExtra("catName", "新闻").putExtra("mLabel", "列表");
		CatConListActivity list = Robolectric.buildActivity(CatConListActivity.class, intent).setup().get();
		Screen.waitFor(list, "今日要闻");
		((View) Screen.waitFor(list, "本地").getParent().getParent()).performClick();
		ZhuanTiSmallActivity small = Flow.next(ZhuanTiSmallActivity.class);
		Screen.waitFor(small, "社区图书馆延长开放时间");
	}

	@Test
	public void aCategoryListWithoutItsIdCloses() {
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), CatConListActivity.class).putExtra("mLabel", "列表");
		CatConListActivity list = Robolectric.buildActivity(CatConListActivity.class, intent).setup().get();
		assertTrue(list.isFinishing());
		assertEquals("栏目ID为空，无法获取数据", ShadowToast.getTextOfLatestToast());
	}
}
