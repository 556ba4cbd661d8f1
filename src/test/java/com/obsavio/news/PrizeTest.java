/*
 * Runs the prize exchange flows against `ObsavioServer`: opening a prize, signing in, choosing a
 * count and an address, verifying a mobile number, and the server-side point balance. `prize` and
 * `prizeFromTheNews` reach a prize page in two ways, and `confirm` drives the order dialog to the
 * result page. The tests rely on the signed-in user being static, so `newStart` clears it before
 * each test. Balances are read before and after an exchange, so the assertions hold whatever
 * earlier tests spent.
 */
package com.obsavio.news;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.obsavio.AppTestRunner;
import com.obsavio.Flow;
import com.obsavio.Screens;
import com.obsavio.app.R;
import com.obsavio.server.ObsavioServer;
import com.obsavio.ui.ExchangeResultActivity;
import com.obsavio.ui.NXDHLPActivity;
import com.obsavio.ui.NXLPXQActivity;
import com.obsavio.ui.news.NewsActivity;
import com.obsavio.ui.user.LoginAct;
import com.obsavio.ui.user.UserAddressActivity;
import com.obsavio.ui.user.UserModifyMobileActivity;
import com.obsavio.utils.UserHelper;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.util.concurrent.Callable;

@RunWith(AppTestRunner.class)
public class PrizeTest {

	/** Each test is a new start of the app, which keeps the user of its last sign-in in this static. */
	@Before
	public void newStart() {
		// Without this, a user signed in by an earlier test would skip the login step that the
		// guest test expects.
		UserHelper.currentUser = null;
	}

	/** A prize's page as the jump "storedesc" opens it. */
	static NXLPXQActivity prize(String id, String title) {
		// Only `commodityId` is set, the same extra that the "storedesc" jump puts on its intent.
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), NXLPXQActivity.class).putExtra("commodityId", id);
		NXLPXQActivity page = Robolectric.buildActivity(NXLPXQActivity.class, intent).setup().get();
		// Waiting for the name ensures the prize details have arrived from the server before the
		// caller taps anything.
		Screens.waitFor(page.findViewById(R.id.commodity_name), title);
		return page;
	}

	/** Starts the app and taps the news channel's item on 本地 that leads to prize 2 (a jump "storedesc"). */
	static NXLPXQActivity prizeFromTheNews() {
		// `openMenu` is defined in `ListsTest`; the news screen is then picked up as the next
		// started activity.
		ListsTest.openMenu("新闻");
		NewsActivity news = Flow.next(NewsActivity.class);
		Screens.waitFor(news, "本地").performClick();
		Screens.tap(news, "积分兑换电影票");
		NXLPXQActivity page = Flow.next(NXLPXQActivity.class);
		Screens.waitFor(page.findViewById(R.id.commodity_name), "电影票");
		return page;
	}

	/** Confirms the order in the dialog and returns the result page. */
	static ExchangeResultActivity confirm(NXDHLPActivity exchange) {
		// Submit only opens the order dialog; the exchange goes through when its OK button is
		// pressed.
		exchange.findViewById(R.id.submit).performClick();
		Dialog order = ShadowDialog.getLatestDialog();
		order.findViewById(R.id.button_ok).performClick();
		return Flow.next(ExchangeResultActivity.class);
	}

	@Test
	public void aGuestSignsInAndExchangesPointsForAPrizeDeliveredByPhone() {
		// A guest's tap on exchange goes to the login screen instead of the exchange screen.
		prize("2", "电影票").findViewById(R.id.now_exchange).performClick();
		Flow.next(LoginAct.class);

		Flow.signIn("13800000003", "123456");
		// The balance of the account behind this phone number is read after sign-in and before the
		// exchange, so the final check is relative.
		int before = ObsavioServer.points("wangwu");
		prize("2", "电影票").findViewById(R.id.now_exchange).performClick();
		NXDHLPActivity exchange = Flow.next(NXDHLPActivity.class);
		// The exchange screen is prefilled with the signed-in user's phone.
		assertEquals("13800000003", Screens.text(exchange, R.id.reg_phone));
		exchange.findViewById(R.id.button_add).performClick();
		// The count starts at 1 and the add button raises it to 2, so the total of 200 means this
		// prize costs 100 points each; typing 3 then gives 300.
		assertEquals("200", Screens.text(exchange, R.id.textView_total_price));
		((EditText) exchange.findViewById(R.id.editor_count)).setText("3");
		assertEquals("300", Screens.text(exchange, R.id.textView_total_price));
		ExchangeResultActivity result = confirm(exchange);
		assertEquals("兑换数量：3", Screens.text(result, R.id.dhs));
		assertEquals("总价：300橙子", Screens.text(result, R.id.zj));
		// The server deducts exactly the shown total.
		assertEquals(before - 300, ObsavioServer.points("wangwu"));
	}

	@Test
	public void aPrizeSentByCourierGoesToTheChosenAddress() {
		Flow.signIn("13800000001", "123456");
		prize("1", "保温杯").findViewById(R.id.now_exchange).performClick();
		Intent opened = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
		// The exchange screen is built by hand from the intent the tap started, so the test keeps
		// its controller and can later deliver the address screen's reply with `newIntent`.
		ActivityController<NXDHLPActivity> controller = Robolectric.buildActivity(NXDHLPActivity.class, opened).setup();
		NXDHLPActivity exchange = controller.get();
		exchange.findViewById(R.id.has_address).performClick();
		UserAddressActivity addresses = Flow.next(UserAddressActivity.class);
		ListView list = (ListView) addresses.findViewById(R.id.addr_list);
		Screens.clickRow(list, "红星路1号");
		// the host hands the chosen address back to the exchange screen on top
		controller.newIntent(shadowOf(addresses).getNextStartedActivity());
		Screens.waitFor(exchange.findViewById(R.id.user_address), "红星路1号");
		ExchangeResultActivity result = confirm(exchange);
		assertEquals("收货地址：红星路1号", Screens.text(result, R.id.tv_adress));
	}

	@Test
	public void anExchangeBeyondTheUsersPointsOrOfNoItemIsRefused() {
		Flow.signIn("13800000002", "654321");
		int before = ObsavioServer.points("lisi");
		prize("2", "电影票").findViewById(R.id.now_exchange).performClick();
		NXDHLPActivity exchange = Flow.next(NXDHLPActivity.class);
		((EditText) exchange.findViewById(R.id.editor_count)).setText(String.valueOf(before / 100 + 1));
		exchange.findViewById(R.id.submit).performClick();
		ShadowDialog.getLatestDialog().findViewById(R.id.button_ok).performClick();
		Screens.waitForToast("积分不足");
		((EditText) exchange.findViewById(R.id.editor_count)).setText("1");
		// The minus button takes the count from 1 down to 0, which the next assertion shows is
		// allowed on screen; the refusal comes only on confirm.
		exchange.findViewById(R.id.button_minus).performClick();
		assertEquals("0", Screens.text(exchange, R.id.editor_count));
		exchange.findViewById(R.id.submit).performClick();
		ShadowDialog.getLatestDialog().findViewById(R.id.button_ok).performClick();
		Screens.waitForToast("兑换数量不能少于1");
		// Neither refused order changed the balance.
		assertEquals(before, ObsavioServer.points("lisi"));
	}

	@Test
	public void aUserWithAnUnverifiedMobileVerifiesItAndThenExchanges() {
		// This account signs in by name and has no verified mobile, so exchanging is blocked by a
		// popup.
		Flow.signIn("zhaoliu", "123456");
		NXLPXQActivity page = prizeFromTheNews();
		page.findViewById(R.id.now_exchange).performClick();
		View prompt = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
		assertEquals("亲,需要认证才能兑换奖品", ((TextView) prompt.findViewById(R.id.content)).getText().toString());
		prompt.findViewById(R.id.botton_ok).performClick();
		UserModifyMobileActivity verify = Flow.next(UserModifyMobileActivity.class);
		final String mobile = "13900000004";
		Screens.type(verify, R.id.et_moblie, mobile);
		Screens.click(verify, R.id.btn_yanzheng);
		// The SMS code is sent asynchronously, so the test waits until the server holds a code for
		// that number before typing it.
		Flow.until("the SMS code", new Callable<Boolean>() {
			public Boolean call() {
				return ObsavioServer.codeFor(mobile) != null;
			}
		});
		Screens.type(verify, R.id.et_yanzheng, ObsavioServer.codeFor(mobile));
		Screens.type(verify, R.id.et_password, "123456");
		Screens.click(verify, R.id.check_submit_tv);
		// Submitting the verification leads to the login screen, where the user signs in again
		// with the new mobile.
		Flow.next(LoginAct.class);
		Flow.signIn(mobile, "123456");
		// The same prize page, still open, now goes on to the exchange screen.
		page.findViewById(R.id.now_exchange).performClick();
		assertEquals("兑换数量：1", Screens.text(confirm(Flow.next(NXDHLPActivity.class)), R.id.dhs));
	}

	/** The number the prize page shows as exchanged. */
	private static int exchanged(NXLPXQActivity page) {
		// The text has the form "12人兑换"; removing the suffix leaves 12.
		String count = Screens.text(page, R.id.exchange_num);
		// The text is passed as the message so a failed match shows what the page displayed.
		assertTrue(count, count.matches("\\d+人兑换"));
		return Integer.parseInt(count.replace("人兑换", ""));
	}

	@Test
	public void thePrizePageCountsTheExchangesAndShowsItsEndAsADate() {
		Flow.signIn("13800000003", "123456");
		NXLPXQActivity page = prizeFromTheNews();
		int before = exchanged(page);
		String end = Screens.text(page, R.id.last_time);
		// The end time must be a formatted date and minute, not a raw timestamp.
		assertTrue(end, end.matches("兑换截至时间：\\d{4}-\\d{2}-\\d{2} \\d{2}:\\d{2}"));
		page.findViewById(R.id.now_exchange).performClick();
		NXDHLPActivity exchange = Flow.next(NXDHLPActivity.class);
		((EditText) exchange.findViewById(R.id.editor_count)).setText("2");
		confirm(exchange);
		// A freshly opened prize page reads the count from the server again, which grows by the 2
		// just exchanged.
		assertEquals(before + 2, exchanged(prizeFromTheNews()));
	}
}
