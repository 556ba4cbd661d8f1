/*
 * Tests the invitation feature end to end against the test server. It covers the entry from the
 * home section, the list's filters and orderings, detail, the sign-up form and its checks, and the
 * organiser's approval. It also covers publishing through time pickers and the camera, the sign-in
 * prompts, the organised and applied lists, cancelling from a swipe menu, comments, a merchant's
 * paged list and the picture viewer. The private helpers at the end act for the user's hands.
 * open() builds a screen with the id extra its callers put, pick() chooses from a filter popup,
 * fillTimes() sets the four time fields through their picker dialogs, and touch() sends raw motion
 * events for swipes and pulls.
 */
package com.obsavio.yueba;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.SystemClock;
import android.support.v4.view.ViewPager;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.DatePicker;
import android.widget.Gallery;
import android.widget.ListView;
import android.widget.TimePicker;

import com.obsavio.AppTestRunner;
import com.obsavio.Flow;
import com.obsavio.Screens;
import com.obsavio.app.R;
import com.obsavio.ui.CommentSendActivity;
import com.obsavio.ui.PicsWatchYueBaGalleryActivity;
import com.obsavio.ui.TxtImgShopAct;
import com.obsavio.ui.news.NewsCategoryActivity;
import com.obsavio.ui.yueba.YaoyueShopListAct;
import com.obsavio.ui.yueba.YueBaActivity;
import com.obsavio.ui.yueba.YueBaBaoMingActivity;
import com.obsavio.ui.yueba.YueBaBaoMingShenHeActivity;
import com.obsavio.ui.yueba.YueBaCanYuActivity;
import com.obsavio.ui.yueba.YueBaCommentActivity;
import com.obsavio.ui.yueba.YueBaDetailActivity;
import com.obsavio.ui.yueba.YueBaFaBuActivity;
import com.obsavio.ui.yueba.YueBaFaBuTypeActivity;
import com.obsavio.view.HomeYuebaView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNetworkInfo;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.concurrent.Callable;

@RunWith(AppTestRunner.class)
public class YuebaTest {

	@Test
	public void homeSectionLeadsToTheInvitationList() {
		// The home invitation section is found by one of its titles, and its enter button opens
		// the full list.
		Screens.homeSection(HomeYuebaView.class, "周末城郊徒步").findViewById(R.id.tv_enter_yueba).performClick();
		YueBaActivity list = Flow.next(YueBaActivity.class);
		Screens.untilShows(list, "环湖骑行");
		assertTrue(Screens.shows(list, "读书会：城市与记忆"));
	}

	@Test
	public void listFiltersByTypeStatusAndOrder() {
		final YueBaActivity list = openList();
		// The type filter is waited for before any pick, since pick clicks it and then reads the
		// latest popup.
		Flow.until("the type filter", new Callable<Boolean>() {
			public Boolean call() {
				return list.findViewById(R.id.layout1).isShown();
			}
		});
		// Entry 2 of the type filter narrows the list to one type, so only the matching invitation
		// stays shown.
		pick(list, R.id.layout1, 2); // 读书分享
		Screens.untilShows(list, "读书会：城市与记忆");
		assertFalse(Screens.shows(list, "周末城郊徒步"));
		pick(list, R.id.layout1, 0); // 全部
		Screens.untilShows(list, "周末城郊徒步");
		// Entry 2 of the status filter keeps only invitations in that status, which drops the
		// reading invitation.
		pick(list, R.id.layout0, 2); // 报名中
		Screens.untilShows(list, "周末城郊徒步");
		assertFalse(Screens.shows(list, "读书会：城市与记忆"));
		// Screens.texts gives the list's texts in display order, so comparing indexes compares
		// positions in the list.
		List<String> newest = Screens.texts(list.findViewById(R.id.channel_lv));
		assertTrue(newest.indexOf("环湖骑行") < newest.indexOf("周末城郊徒步"));
		// Choosing the second ordering must flip the two invitations' order seen just above.
		pick(list, R.id.layout2, 1); // 最多报名
		Screens.untilShows(list, "周末城郊徒步");
		List<String> mostApplied = Screens.texts(list.findViewById(R.id.channel_lv));
		assertTrue(mostApplied.indexOf("周末城郊徒步") < mostApplied.indexOf("环湖骑行"));
	}

	@Test
	public void detailShowsTheInvitationAndItsComments() {
		YueBaActivity list = openList();
		Screens.clickRow((ListView) list.findViewById(R.id.channel_lv), "周末城郊徒步");
		YueBaDetailActivity detail = Flow.next(YueBaDetailActivity.class);
		Screens.untilShows(detail, "期待这次徒步！");
		assertTrue(Screens.shows(detail, "城北河滨公园"));
		// The status field and the sign-up button both carry their expected labels for an open
		// invitation.
		assertEquals("报名中", Screens.text(detail, R.id.detail_status));
		assertEquals("我要报名", Screens.text(detail, R.id.btn_baoming));
	}

	@Test
	public void signingUpSendsTheFormAndTheDetailShowsIt() {
		Flow.signIn("13800000001", "123456");
		// The controller is kept so the detail can be paused and resumed later, which is when it
		// shows the new sign-up.
		ActivityController<YueBaDetailActivity> detail = open(YueBaDetailActivity.class, "3");
		Screens.untilShows(detail.get(), "我要报名");
		detail.get().findViewById(R.id.btn_baoming).performClick();
		YueBaBaoMingActivity form = Flow.next(YueBaBaoMingActivity.class);
		Screens.type(form, R.id.et_canjia, "1");
		Screens.type(form, R.id.et_lianxi, "张三");
		Screens.type(form, R.id.et_mobile, "13800000001");
		// The title bar's right button submits the form, and a successful sign-up closes it.
		form.findViewById(R.id.tv_title_right).performClick();
		Screens.untilFinishing(form);
		assertEquals("报名成功", Screens.toast());
		// Pausing and resuming the detail refreshes it; its button must then read as signed up and
		// be disabled.
		detail.pause().resume();
		Screens.untilShows(detail.get(), "已报名");
		assertFalse(detail.get().findViewById(R.id.btn_baoming).isEnabled());
	}

	@Test
	public void signUpFormRefusesMissingAndWrongFieldsAndASecondSignUp() {
		Flow.signIn("13800000002", "654321");
		YueBaBaoMingActivity form = open(YueBaBaoMingActivity.class, "1").get();
		// An empty form is refused first for the count field, before the other fields are checked.
		form.findViewById(R.id.tv_title_right).performClick();
		assertEquals("请输入参加人数", Screens.toast());
		Screens.type(form, R.id.et_canjia, "2");
		Screens.type(form, R.id.et_lianxi, "李四");
		// A seven-digit number fails the phone check.
		Screens.type(form, R.id.et_mobile, "1380000");
		form.findViewById(R.id.tv_title_right).performClick();
		assertEquals("请输入正确的联系电话", Screens.toast());
		Screens.type(form, R.id.et_mobile, "13800000002");
		form.findViewById(R.id.tv_title_right).performClick();
		// With every field valid, the server refuses this account's repeated sign-up with a toast,
		// and the form stays open.
		Screens.waitForToast("您已报名");
		assertFalse(form.isFinishing());
	}

	@Test
	public void organiserApprovesAnApplication() {
		Flow.signIn("13800000001", "123456");
		// Account 1 organises invitation 1, so its detail offers the review button.
		YueBaDetailActivity detail = open(YueBaDetailActivity.class, "1").get();
		Screens.untilShows(detail, "审核");
		detail.findViewById(R.id.btn_shenhe).performClick();
		final YueBaBaoMingShenHeActivity audit = Flow.next(YueBaBaoMingShenHeActivity.class);
		Screens.untilShows(audit, "13800000002");
		// The applicant's row is found by name, and the approve control inside that row is
		// clicked.
		final View row = Screens.rowWith((ViewGroup) audit.findViewById(R.id.channel_lv), "李四");
		row.findViewById(R.id.tongyi_text).performClick();
		Screens.waitForToast("审核成功");
		Flow.until("the approved row", new Callable<Boolean>() {
			public Boolean call() {
				// The row is looked up again on each poll, since the list's rows may be replaced
				// after the reload; once approved, its approve control is gone.
				View now = Screens.rowWith((ViewGroup) audit.findViewById(R.id.channel_lv), "李四");
				return now != null && now.findViewById(R.id.tongyi_text).getVisibility() == View.GONE;
			}
		});
	}

	@Test
	public void publishingAnInvitationWithAPhotoFromTheCamera() throws Exception {
		Flow.signIn("13800000001", "123456");
		YueBaActivity list = openList();
		list.findViewById(R.id.faqi).performClick();
		YueBaFaBuTypeActivity types = Flow.next(YueBaFaBuTypeActivity.class);
		Screens.untilShows(types, "美食聚会");
		Screens.clickRow((AdapterView<?>) types.findViewById(R.id.channel_lv), "美食聚会");
		YueBaFaBuActivity form = Flow.next(YueBaFaBuActivity.class);
		// Hours from now for the four times: sign-up start 1, sign-up end 24, event start 48,
		// event end 72, so every order check passes.
		fillTimes(form, 1, 24, 48, 72);
		Screens.type(form, R.id.et_title, "江边夜跑");
		Screens.type(form, R.id.et_address, "滨江路");
		Screens.type(form, R.id.et_miaoshu, "夜跑五公里");
		form.findViewById(R.id.add_attach).performClick();
		Screens.takePhoto(form, R.id.photo_btn, (AdapterView<?>) form.findViewById(R.id.noScrollgridview));
		form.findViewById(R.id.tv_title_right).performClick();
		// Success closes the form and then the type chooser behind it.
		Screens.untilFinishing(form);
		Screens.untilFinishing(types);
		assertEquals("发布邀约成功", Screens.toast());
		// Reads back the server's list for type 3 with a page of 50, so the new invitation is
		// within it.
		String held = Screens.server("/api/activity/list", "{\"cid\":3,\"curNum\":0,\"pageNum\":50}");
		// (?s) lets the dot cross line breaks. The title must be followed by an images array
		// holding exactly one address under an uploads path, which is the camera photo after
		// upload.
		assertTrue(held.matches("(?s).*\"title\":\"江边夜跑\".*\"images\":\\[\"http://[^\"]+/uploads/[^\"]+\"\\].*"));
	}

	@Test
	public void publishFormChecksTimesBeforeFields() {
		Flow.signIn("13800000001", "123456");
		YueBaFaBuActivity form = open(YueBaFaBuActivity.class, "1").get();
		// The first complaint on an empty form is the missing sign-up start time, so times are
		// checked before the title.
		form.findViewById(R.id.tv_title_right).performClick();
		assertEquals("请选择报名开始时间", Screens.toast());
		// A start two hours back is before the posting time.
		fillTimes(form, -2, 24, 48, 72);
		form.findViewById(R.id.tv_title_right).performClick();
		assertEquals("报名开始时间不能早于发帖时间", Screens.toast());
		// A sign-up start at 30 hours falls after its end at 24.
		fillTimes(form, 30, 24, 48, 72);
		form.findViewById(R.id.tv_title_right).performClick();
		assertEquals("报名结束时间不能早于报名开始时间", Screens.toast());
		// An event start at 12 hours falls before the sign-up end at 24.
		fillTimes(form, 1, 24, 12, 72);
		form.findViewById(R.id.tv_title_right).performClick();
		assertEquals("活动开始时间不能早于报名结束时间", Screens.toast());
		// With valid times, the first missing field is now the title.
		fillTimes(form, 1, 24, 48, 72);
		form.findViewById(R.id.tv_title_right).performClick();
		assertEquals("请输入邀约标题", Screens.toast());
	}

	@Test
	public void publishingAndSigningUpNeedALogin() {
		YueBaActivity list = openList();
		list.findViewById(R.id.faqi).performClick();
		// Signed out, the publish button raises a login dialog instead of a screen; it is
		// dismissed so the next dialog read is a new one.
		assertEquals("您还没有登录，请先登录", Screens.dialogMessage());
		ShadowAlertDialog.getLatestAlertDialog().dismiss();
		YueBaDetailActivity detail = open(YueBaDetailActivity.class, "3").get();
		Screens.untilShows(detail, "我要报名");
		detail.findViewById(R.id.btn_baoming).performClick();
		assertTrue(ShadowAlertDialog.getLatestAlertDialog().isShowing());
		// The sign-up button shows its dialog and starts no activity.
		assertEquals(null, shadowOf(detail).getNextStartedActivity());
	}

	@Test
	public void myOrganisedAndMyAppliedLists() {
		Flow.signIn("13800000002", "654321");
		YueBaActivity list = openList();
		// The organised and applied lists open from the same list page into the same activity
		// class, and differ only in which entry is tapped.
		list.findViewById(R.id.myfaqi).performClick();
		YueBaCanYuActivity mine = Flow.next(YueBaCanYuActivity.class);
		Screens.untilShows(mine, "环湖骑行");
		assertTrue(Screens.shows(mine, "我发起的"));
		assertFalse(Screens.shows(mine, "周末城郊徒步"));
		list.findViewById(R.id.canyu).performClick();
		YueBaCanYuActivity applied = Flow.next(YueBaCanYuActivity.class);
		Screens.untilShows(applied, "周末城郊徒步");
		assertFalse(Screens.shows(applied, "环湖骑行"));
	}

	@Test
	public void organiserCancelsAnInvitationFromItsSwipeMenu() {
		Flow.signIn("13800000002", "654321");
		// isFaQi true opens the organised list directly, without the list page.
		final YueBaCanYuActivity mine = Robolectric.buildActivity(YueBaCanYuActivity.class,
				new Intent(RuntimeEnvironment.getApplication(), YueBaCanYuActivity.class).putExtra("isFaQi", true)).setup().get();
		Screens.untilShows(mine, "老街美食探店");
		ListView rows = (ListView) mine.findViewById(R.id.channel_lv);
		ViewGroup row = (ViewGroup) Screens.rowWith(rows, "老街美食探店");
		// The vertical middle of the row keeps the whole drag on it.
		float y = row.getTop() + row.getHeight() / 2f;
		// A leftward drag from x 300 to 50 across the row opens its swipe menu, which shows as a
		// positive horizontal scroll of the row.
		touch(rows, MotionEvent.ACTION_DOWN, 300, y);
		touch(rows, MotionEvent.ACTION_MOVE, 250, y);
		touch(rows, MotionEvent.ACTION_MOVE, 50, y);
		touch(rows, MotionEvent.ACTION_UP, 50, y);
		assertTrue(row.getScrollX() > 0);
		// Child 1 of the swiped row is the revealed cancel action.
		row.getChildAt(1).performClick();
		Screens.waitForToast("取消邀约成功");
		Flow.until("the cancelled status", new Callable<Boolean>() {
			public Boolean call() {
				View now = Screens.rowWith((ViewGroup) mine.findViewById(R.id.channel_lv), "老街美食探店");
				return now != null && Screens.texts(now).contains("已取消");
			}
		});
	}

	@Test
	public void commentingOnAnInvitationAndReadingAllComments() {
		Flow.signIn("13800000001", "123456");
		YueBaDetailActivity detail = open(YueBaDetailActivity.class, "3").get();
		Screens.untilShows(detail, "环湖骑行");
		detail.findViewById(R.id.btn_comment).performClick();
		// Peeked, not taken, so the started activity stays queued for Flow.next, and its request
		// intent is kept to route the result back.
		ShadowActivity.IntentForResult asked = shadowOf(detail).peekNextStartedActivityForResult();
		final CommentSendActivity send = Flow.next(CommentSendActivity.class);
		Screens.type(send, R.id.content, "带上头盔一起骑");
		send.findViewById(R.id.tv_title_right).performClick();
		assertTrue(send.isFinishing());
		// Hands the send screen's result to the detail, which runs its onActivityResult as the
		// real return would.
		shadowOf(detail).receiveResult(asked.intent, shadowOf(send).getResultCode(), shadowOf(send).getResultIntent());
		Screens.waitForToast("评论成功");
		detail.findViewById(R.id.tv_title_right).performClick();
		// The comments screen is read from the application's started activities and built from
		// that recorded intent.
		Intent opened = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
		assertEquals(YueBaCommentActivity.class.getName(), opened.getComponent().getClassName());
		ActivityController<YueBaCommentActivity> comments = Robolectric.buildActivity(YueBaCommentActivity.class, opened).setup();
		Screens.untilShows(comments.get(), "带上头盔一起骑");
		// Pause and resume reload the comments; once the loading dialog closes, the new comment
		// must appear once, not twice.
		comments.pause().resume();
		Flow.until("the reload", new Callable<Boolean>() {
			public Boolean call() {
				return !ShadowDialog.getLatestDialog().isShowing();
			}
		});
		assertEquals(1, count(Screens.texts(comments.get().getWindow().getDecorView()), "带上头盔一起骑"));
	}

	@Test
	public void businessInvitationListPagesWithoutRepeating() {
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), YaoyueShopListAct.class);
		// The merchant id and category extras choose which invitations the list holds.
		intent.putExtra("id", "9");
		intent.putExtra("catId", "1");
		final YaoyueShopListAct shop = Robolectric.buildActivity(YaoyueShopListAct.class, intent).setup().get();
		Screens.untilShows(shop, "环湖骑行");
		assertFalse(Screens.shows(shop, "周末城郊徒步"));
		View ptr = shop.findViewById(R.id.pullToRefreshListView);
		float x = ptr.getWidth() / 2f;
		// An upward pull from y 300 to 0 at the list's horizontal middle asks for the next page.
		touch(ptr, MotionEvent.ACTION_DOWN, x, 300);
		touch(ptr, MotionEvent.ACTION_MOVE, x, 250);
		touch(ptr, MotionEvent.ACTION_MOVE, x, 0);
		touch(ptr, MotionEvent.ACTION_UP, x, 0);
		// The next page is in once the loading footer text is gone.
		Flow.until("the next page", new Callable<Boolean>() {
			public Boolean call() {
				return !Screens.texts(shop.findViewById(R.id.pullToRefreshListView)).contains("正在加载...");
			}
		});
		// Counted over the whole window, so a row repeated by the next page would count twice.
		assertEquals(1, count(Screens.texts(shop.getWindow().getDecorView()), "环湖骑行"));
		// The inner list is android.R.id.list, and its row must open the detail of invitation 3.
		Screens.clickRow((ListView) shop.findViewById(android.R.id.list), "环湖骑行");
		assertEquals("3", Flow.next(YueBaDetailActivity.class).getIntent().getStringExtra("id"));
	}

	@Test
	public void detailShowsItsAllCommentsEntry() {
		YueBaDetailActivity detail = openDetail("周末城郊徒步");
		Screens.untilShows(detail, "期待这次徒步！");
		Screens.tap(detail, "评论");
		Screens.untilShows(Flow.next(YueBaCommentActivity.class), "期待这次徒步！");
	}

	@Test
	public void theTappedPictureOpensInTheViewer() {
		// On Wi-Fi the detail shows its pictures.
		shadowOf((ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE))
				.setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
						ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
		YueBaDetailActivity detail = openDetail("周末城郊徒步");
		Screens.untilShows(detail, "城北河滨公园");
		Gallery pictures = (Gallery) detail.findViewById(R.id.top_gallery);
		// Selection and click both use position 1. The viewer must open at pager index 1, whose
		// page label is 1-based and reads 2.
		pictures.setSelection(1);
		pictures.performItemClick(pictures.getSelectedView(), 1, 1);
		PicsWatchYueBaGalleryActivity viewer = Flow.next(PicsWatchYueBaGalleryActivity.class);
		// Idling lets the pager settle on the passed position before it is read.
		Screens.idle();
		assertEquals(1, ((ViewPager) viewer.findViewById(R.id.viewPager)).getCurrentItem());
		assertEquals("2", Screens.text(viewer, R.id.pageNumTv));
	}

	@Test
	public void offWiFiTheDetailShowsItsPicturesWhileTheSettingAllowsThat() {
		// the test's network is mobile data, and pictures off Wi-Fi are allowed until the user says otherwise
		YueBaDetailActivity detail = openDetail("周末城郊徒步");
		Screens.untilShows(detail, "城北河滨公园");
		// The auto gallery must be visible with no Wi-Fi network set.
		assertEquals(View.VISIBLE, detail.findViewById(R.id.auto_gallery).getVisibility());
	}

	@Test
	public void theReviewScreenShowsTheDayOfEachSignUp() {
		Flow.signIn("13800000001", "123456");
		Screens.tap(openDetail("周末城郊徒步"), "审核");
		YueBaBaoMingShenHeActivity audit = Flow.next(YueBaBaoMingShenHeActivity.class);
		// The expected date is 86400000 ms, or 24 hours, before now, formatted in the machine's
		// time zone; at noon of any day it gives the day before.
		Screens.untilShows(audit, new SimpleDateFormat("yyyy-MM-dd").format(new Date(System.currentTimeMillis() - 86400000L)));
	}

	@Test
	public void anInvitationPublishedAtAMerchantAsksASignInAndIsListedUnderIt() {
		// The merchant category is chosen by its label in the home tab's grid.
		Screens.clickRow((AdapterView<?>) Screens.homeTab().findViewById(R.id.gridview), "藏购");
		Screens.tap(Flow.next(NewsCategoryActivity.class), "骑行俱乐部");
		TxtImgShopAct shop = Flow.next(TxtImgShopAct.class);
		Screens.untilShows(shop, "东湖南门");
		Screens.tap(shop, "我要发起");
		// A first tap while signed out asks for a login; after signing in, the same tap opens the
		// type chooser.
		assertEquals("您还没有登录，请先登录", Screens.dialogMessage());
		Flow.signIn("13800000001", "123456");
		Screens.tap(shop, "我要发起");
		YueBaFaBuTypeActivity types = Flow.next(YueBaFaBuTypeActivity.class);
		Screens.clickRow((AdapterView<?>) types.findViewById(R.id.channel_lv), "户外运动");
		YueBaFaBuActivity form = Flow.next(YueBaFaBuActivity.class);
		// The address field arrives filled with the merchant's address, so only the title and
		// description are typed.
		assertEquals("东湖南门", Screens.text(form, R.id.et_address));
		fillTimes(form, 1, 24, 48, 72);
		Screens.type(form, R.id.et_title, "俱乐部夜骑");
		Screens.type(form, R.id.et_miaoshu, "沿湖夜骑十公里");
		form.findViewById(R.id.tv_title_right).performClick();
		Screens.untilFinishing(form);
		// The merchant's related list must then show the newly published invitation.
		Screens.tap(shop, "相关邀约");
		Screens.untilShows(Flow.next(YaoyueShopListAct.class), "俱乐部夜骑");
	}

	// ---- the user's hands ----

	/** From the start: the invitation in the home page's invitation section, and its detail. */
	private static YueBaDetailActivity openDetail(String title) {
		// The invitation is tapped by its title on the home tab, which opens its detail.
		Screens.tap(Screens.homeTab(), title);
		return Flow.next(YueBaDetailActivity.class);
	}

	private static YueBaActivity openList() {
		YueBaActivity list = Robolectric.buildActivity(YueBaActivity.class,
				new Intent(RuntimeEnvironment.getApplication(), YueBaActivity.class)).setup().get();
		// Waits for a known title, so callers get a list that has loaded.
		Screens.untilShows(list, "周末城郊徒步");
		return list;
	}

	/** A screen of the invitation (or of the type) of that id, with the extra the app's callers put. */
	private static <T extends Activity> ActivityController<T> open(Class<T> type, String id) {
		// setup() takes the screen through create, start and resume; the controller is returned so
		// callers can pause and resume it.
		return Robolectric.buildActivity(type, new Intent(RuntimeEnvironment.getApplication(), type).putExtra("id", id)).setup();
	}

	/** Opens a filter of the split view and picks the entry at index. */
	private static void pick(Activity activity, int trigger, int index) {
		activity.findViewById(trigger).performClick();
		// The filter's choices are the ListView inside the latest popup window.
		ListView entries = Screens.find(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView(), ListView.class);
		// With a null view and id 0, the item click gives the listener only the position to act
		// on.
		entries.performItemClick(null, index, 0);
		// Idling runs the filtered reload posted to the main looper.
		Screens.idle();
	}

	/** Sets the four time fields through their pickers, each hours from now. */
	private static void fillTimes(Activity form, int... hours) {
		// The field order matches the order of hours: sign-up start, sign-up end, event start,
		// event end; fewer than four hours would overrun the array.
		int[] fields = { R.id.et_baoming_time_one, R.id.et_baoming_time_two, R.id.et_huodong_time_one, R.id.et_huodong_time_two };
		for (int i = 0; i < fields.length; i++) {
			// A fresh calendar per field; adding hours can roll over into the next day or month,
			// and the pickers get the rolled date.
			Calendar at = Calendar.getInstance();
			at.add(Calendar.HOUR_OF_DAY, hours[i]);
			form.findViewById(fields[i]).performClick();
			AlertDialog picker = ShadowAlertDialog.getLatestAlertDialog();
			((DatePicker) picker.findViewById(R.id.datepicker)).updateDate(at.get(Calendar.YEAR), at.get(Calendar.MONTH), at.get(Calendar.DAY_OF_MONTH));
			((TimePicker) picker.findViewById(R.id.timepicker)).setCurrentHour(at.get(Calendar.HOUR_OF_DAY));
			((TimePicker) picker.findViewById(R.id.timepicker)).setCurrentMinute(at.get(Calendar.MINUTE));
			// Confirms the picker dialog, then idles so the field is filled before the next picker
			// opens.
			Screens.confirm();
			Screens.idle();
		}
	}

	private static void touch(View view, int action, float x, float y) {
		// Stamps each event with the current uptime, so a sequence of calls reads as one gesture
		// in time order.
		Screens.touch(view, SystemClock.uptimeMillis(), action, x, y);
	}

	private static int count(List<String> texts, String text) {
		int n = 0;
		for (String t : texts) {
			// Counts exact matches only, so longer texts that contain the title are not counted.
			n += t.equals(text) ? 1 : 0;
		}
		return n;
	}

}
