/*
 * Robolectric tests for the points features: the user's points and their records, paging through
 * the records, the points shop and a commodity's detail, and exchanging points for a commodity.
 * RICH is a seeded user with points to spend, while fresh users from Users cover the refused
 * cases. pointsOnTheServer reloads the profile to read the balance before and after an exchange.
 * chooseAddress answers the exchange screen's address request by running the address list itself,
 * with AddressTest's lookup helpers.
 */
package com.obsavio.user;

import static com.obsavio.Screens.click;
import static com.obsavio.Screens.text;
import static com.obsavio.user.Users.openFromCentre;
import static com.obsavio.user.Users.untilListFilled;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ListAdapter;
import android.widget.ListView;

import com.obsavio.AppTestRunner;
import com.obsavio.Flow;
import com.obsavio.Screens;
import com.obsavio.adapter.AwardAdapter;
import com.obsavio.adapter.CommodityAdapter;
import com.obsavio.adapter.JiFenJiluAdapter;
import com.obsavio.app.R;
import com.obsavio.base.AppConfig;
import com.obsavio.http.ApiClient;
import com.obsavio.http.ShareJiFenTask;
import com.obsavio.ui.user.UserAddressActivity;
import com.obsavio.ui.user.UserJiFenActivity;
import com.obsavio.ui.user.UserJiFenDuiHuanActivity;
import com.obsavio.ui.user.UserJiFenJiluActivity;
import com.obsavio.ui.user.UserJiFenSCActivity;
import com.obsavio.ui.user.UserJiFenSCCommodityActivity;
import com.obsavio.ui.user.UserJiangPinActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;

import java.util.concurrent.Callable;

@RunWith(AppTestRunner.class)
public class PointsTest {

	/** The seeded user whose points only these tests spend. */
	static final String RICH = "13800000003";

	/** The user's points as the server has them now, read through the app's profile call. */
	static int pointsOnTheServer() {
		Users.Reply profile = new Users.Reply();
		ApiClient.getInstance().fetchProfile(profile);
		profile.await("the profile", 1);
		// The balance is read back from AppConfig after the reply, so the profile call must have
		// stored the user; the first entry of getMymoney holds the value that is parsed as an int.
		return Integer.parseInt(AppConfig.getUserInfo().getMymoney().get(0).getFum_gold());
	}

	/** Taps the row that shows the title and waits for the commodity detail it opens. */
	static UserJiFenSCCommodityActivity openCommodity(Activity list, int position, final String title) {
		((ListView) list.findViewById(R.id.channel_lv)).performItemClick(null, position, position);
		// The detail screen is returned only once its name shows the title, so callers can read
		// its other fields.
		final UserJiFenSCCommodityActivity detail = Flow.next(UserJiFenSCCommodityActivity.class);
		Screens.untilText(detail, R.id.commodity_name, title);
		return detail;
	}

	/** Opens the shop from the user centre and the detail of the named commodity. */
	static UserJiFenSCCommodityActivity commodity(String title) {
		Activity shop = openFromCentre(R.id.layout_sc_fix, UserJiFenSCActivity.class);
		CommodityAdapter goods = (CommodityAdapter) untilListFilled(shop);
		int i = 0;
		// The scan compares the fa_title field directly and expects the title to be in the shop.
		while (!title.equals(goods.getCommodity(i).fa_title)) {
			i++;
		}
		return openCommodity(shop, i, title);
	}

	/** On the exchange screen, picks the named address in the address list it opens. */
	static void chooseAddress(UserJiFenDuiHuanActivity screen, String name) {
		click(screen, R.id.address);
		// The exchange screen starts the address list for a result; the test builds that list from
		// the same intent, taps a row, and feeds the list's result code and intent back to the
		// exchange screen.
		Intent choose = shadowOf(screen).getNextStartedActivityForResult().intent;
		UserAddressActivity addresses = Robolectric.buildActivity(UserAddressActivity.class, choose).setup().get();
		ListView list = (ListView) addresses.findViewById(R.id.addr_list);
		AddressTest.listed(list, name);
		list.performItemClick(null, AddressTest.positionOf(list, name), 0);
		shadowOf(screen).receiveResult(choose, shadowOf(addresses).getResultCode(), shadowOf(addresses).getResultIntent());
	}

	@Test
	public void myPointsAndThePointsRecords() {
		Flow.signIn(RICH, "123456");
		// The expected label is built from the stored balance, so it holds for whatever amount
		// RICH has left.
		String points = "我的积分：" + AppConfig.getUserInfo().getMymoney().get(0).getFum_gold();
		Activity jifen = openFromCentre(R.id.layout_jifen_fix, UserJiFenActivity.class);
		assertEquals(points, text(jifen, R.id.jifen_count));
		click(jifen, R.id.layout_jilu_fix);
		Activity records = Flow.next(UserJiFenJiluActivity.class);
		assertEquals(points, text(records, R.id.jifen_count));
		JiFenJiluAdapter adapter = (JiFenJiluAdapter) untilListFilled(records);
		// The last record, the oldest, is the registration bonus.
		assertEquals("注册奖励", adapter.getRecord(adapter.getCount() - 1).getAction_name());
	}

	@Test
	public void pointsRecordsLoadTheNextPageOnAPullUp() {
		Users.signInNewUser();
		Users.Reply shared = new Users.Reply();
		// Eleven shares, keyed paging-0 to paging-10, give more records than the first page of 10
		// asserted below.
		for (int i = 0; i < 11; i++) {
			new ShareJiFenTask(shared).execute("paging-" + i);
		}
		shared.await("eleven shares", 11);
		Activity records = Screens.start(UserJiFenJiluActivity.class);
		final ListAdapter adapter = untilListFilled(records);
		assertEquals(10, adapter.getCount());
		// scrolled to the end, a finger drags the list up
		((View) records.findViewById(R.id.channel_lv).getParent()).scrollTo(0, 100000);
		View refresh = records.findViewById(R.id.scroll_v);
		long t = SystemClock.uptimeMillis();
		// The finger goes down at y 600, moves to 400 and then 200, and lifts at 200, an upward
		// drag of 400 pixels with each event 50 ms after the one before.
		float[] ys = { 600, 400, 200, 200 };
		int[] actions = { MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_UP };
		for (int i = 0; i < 4; i++) {
			refresh.dispatchTouchEvent(MotionEvent.obtain(t, t + 50 * i, actions[i], 100, ys[i], 0));
		}
		Flow.until("the second page", new Callable<Boolean>() {
			public Boolean call() {
				return adapter.getCount() == 11;
			}
		});
	}

	@Test
	public void theShopListsItsGoodsAndShowsACommodity() {
		UserJiFenSCCommodityActivity detail = commodity("保温杯");
		assertEquals("不锈钢保温杯，容量500毫升。", text(detail, R.id.commodity_detail));
		assertTrue(detail.findViewById(R.id.now_exchange).isEnabled());
		click(detail, R.id.now_exchange);
		// The exchange button is enabled even when signed out, and tapping it asks for a login in
		// a dialog.
		assertEquals("您还没有登录，请先登录", Screens.dialogMessage());
	}

	@Test
	public void exchangePointsForACommodityAndFindItInMyPrizes() {
		Flow.signIn(RICH, "123456");
		// Two addresses give the exchange screen a choice, so picking the second one makes a
		// visible change.
		AddressTest.addAddress("收件人甲");
		AddressTest.addAddress("收件人乙");
		int before = pointsOnTheServer();
		commodity("电影票").findViewById(R.id.now_exchange).performClick();
		final UserJiFenDuiHuanActivity screen = Flow.next(UserJiFenDuiHuanActivity.class);
		// The screen fills in an address by itself, and the wait covers that load.
		Flow.until("an address", new Callable<Boolean>() {
			public Boolean call() {
				return text(screen, R.id.shouhuo_name).length() > 0;
			}
		});
		click(screen, R.id.add);
		// After one tap on add, count_text reads as unit_text with 100 replaced by 200, that is
		// two of an item costing 100 points.
		assertEquals(text(screen, R.id.unit_text).replace("100", "200"), text(screen, R.id.count_text));
		chooseAddress(screen, "收件人乙");
		assertEquals("收件人乙", text(screen, R.id.shouhuo_name));

		click(screen, R.id.submit_tv);
		Screens.untilFinishing(screen);
		assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
		// The server's balance drops by 200, the two units at 100 each.
		assertEquals(before - 200, pointsOnTheServer());
		// my prizes show it first, and open its commodity
		Activity prizes = openFromCentre(R.id.layout_wdjp_fix, UserJiangPinActivity.class);
		// The newest prize comes first in the list.
		assertEquals("电影票", ((AwardAdapter) untilListFilled(prizes)).getAward(0).fa_title);
		openCommodity(prizes, 0, "电影票");
	}

	@Test
	public void anExchangeNeedsAnAddressAndEnoughPoints() {
		Users.signInNewUser();
		commodity("电影票").findViewById(R.id.now_exchange).performClick();
		UserJiFenDuiHuanActivity screen = Flow.next(UserJiFenDuiHuanActivity.class);
		// Screens.idle lets the screen's pending work run, so the missing-address refusal is
		// checked only after it.
		Screens.idle();
		click(screen, R.id.submit_tv);
		assertEquals("请选择收货地址", Screens.toast());
		AddressTest.addAddress("收件人丙");
		chooseAddress(screen, "收件人丙");
		click(screen, R.id.submit_tv);
		// A new user lacks the points for the item, so the exchange is refused and the screen
		// stays open.
		Screens.waitForToast("积分不足");
		assertFalse(screen.isFinishing());
	}

}
