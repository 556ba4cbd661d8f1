package com.obsavio.news;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.obsavio.AppTestRunner;
import com.obsavio.Flow;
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
		Screen.waitFor(page.findViewById(R.id.commodity_name), title);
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
		assertEquals("13800000003", ((EditText) exchange.findViewById(R.id.reg_phone)).getText().toString());
		exchange.findViewById(R.id.button_add).performClick();
		assertEquals("200", ((TextView) exchange.findViewById(R.id.textView_total_price)).getText().toString());
		((EditText) exchange.findViewById(R.id.editor_count)).setText("3");
		assertEquals("300", ((TextView) exchange.findViewById(R.id.textView_total_price)).getText().toString());
		ExchangeResultActivity result = confirm(exchange);
		assertEquals("兑换数量：3", ((TextView) result.findViewById(R.id.dhs)).getText().toString());
		assertEquals("总价：300橙子", ((TextView) result.findViewById(R.id.zj)).getText().toString());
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
		Screen.clickRow(list, "红星路1号");
		// the host hands the chosen address back to the exchange screen on top
		controller.newIntent(shadowOf(addresses).getNextStartedActivity());
		Screen.waitFor(exchange.findViewById(R.id.user_address), "红星路1号");
		ExchangeResultActivity result = confirm(exchange);
		assertEquals("收货地址：红星路1号", ((TextView) result.findViewById(R.id.tv_adress)).getText().toString());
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
		DetailTest.waitForToast("积分不足");
		assertEquals(before, ObsavioServer.points("lisi"));
	}
}
