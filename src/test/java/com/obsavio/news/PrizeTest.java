package com.obsavio.news;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.widget.EditText;
import android.widget.ListView;

import com.obsavio.AppTestRunner;
import com.obsavio.Flow;
import com.obsavio.Screens;
import com.obsavio.app.R;
import com.obsavio.server.ObsavioServer;
import com.obsavio.ui.ExchangeResultActivity;
import com.obsavio.ui.NXDHLPActivity;
import com.obsavio.ui.NXLPXQActivity;
import com.obsavio.ui.user.LoginAct;
import com.obsavio.ui.user.UserAddressActivity;
import com.obsavio.utils.UserHelper;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

@RunWith(AppTestRunner.class)
public class PrizeTest {

	/** Each test is a new start of the app, which keeps the user of its last sign-in in this static. */
	@Before
	public void newStart() {
		UserHelper.currentUser = null;
	}

	/** A prize's page as the jump "storedesc" opens it. */
	static NXLPXQActivity prize(String id, String title) {
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), NXLPXQActivity.class).putExtra("commodityId", id);
		NXLPXQActivity page = Robolectric.buildActivity(NXLPXQActivity.class, intent).setup().get();
		Screens.waitFor(page.findViewById(R.id.commodity_name), title);
		return page;
	}

	/** Confirms the order in the dialog and returns the result page. */
	static ExchangeResultActivity confirm(NXDHLPActivity exchange) {
		exchange.findViewById(R.id.submit).performClick();
		Dialog order = ShadowDialog.getLatestDialog();
		order.findViewById(R.id.button_ok).performClick();
		return Flow.next(ExchangeResultActivity.class);
	}

	@Test
	public void aGuestSignsInAndExchangesPointsForAPrizeDeliveredByPhone() {
		prize("2", "电影票").findViewById(R.id.now_exchange).performClick();
		Flow.next(LoginAct.class);

		Flow.signIn("13800000003", "123456");
		int before = ObsavioServer.points("wangwu");
		prize("2", "电影票").findViewById(R.id.now_exchange).performClick();
		NXDHLPActivity exchange = Flow.next(NXDHLPActivity.class);
		assertEquals("13800000003", Screens.text(exchange, R.id.reg_phone));
		exchange.findViewById(R.id.button_add).performClick();
		assertEquals("200", Screens.text(exchange, R.id.textView_total_price));
		((EditText) exchange.findViewById(R.id.editor_count)).setText("3");
		assertEquals("300", Screens.text(exchange, R.id.textView_total_price));
		ExchangeResultActivity result = confirm(exchange);
		assertEquals("兑换数量：3", Screens.text(result, R.id.dhs));
		assertEquals("总价：300橙子", Screens.text(result, R.id.zj));
		assertEquals(before - 300, ObsavioServer.points("wangwu"));
	}

	@Test
	public void aPrizeSentByCourierGoesToTheChosenAddress() {
		Flow.signIn("13800000001", "123456");
		prize("1", "保温杯").findViewById(R.id.now_exchange).performClick();
		Intent opened = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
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
	public void anExchangeBeyondTheUsersPointsIsRefused() {
		Flow.signIn("13800000002", "654321");
		int before = ObsavioServer.points("lisi");
		prize("2", "电影票").findViewById(R.id.now_exchange).performClick();
		NXDHLPActivity exchange = Flow.next(NXDHLPActivity.class);
		((EditText) exchange.findViewById(R.id.editor_count)).setText(String.valueOf(before / 100 + 1));
		exchange.findViewById(R.id.submit).performClick();
		ShadowDialog.getLatestDialog().findViewById(R.id.button_ok).performClick();
		Screens.waitForToast("积分不足");
		assertEquals(before, ObsavioServer.points("lisi"));
	}
}
