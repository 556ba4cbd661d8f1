/*
 * Robolectric tests for the user's shipping addresses: adding one through the area pickers,
 * editing and deleting one, and handing one back to the prize-exchange screen. pickArea walks the
 * three chained picker screens and comes back to the form. listed and positionOf find an address
 * by recipient name in the list adapter, polling until the server's list arrives. addAddress
 * creates an address through ApiClient directly so that tests can start from known data, and
 * PointsTest reuses these helpers.
 */
package com.obsavio.user;

import static com.obsavio.Screens.click;
import static com.obsavio.Screens.type;
import static com.obsavio.Screens.untilFinishing;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.ListView;

import com.obsavio.AppTestRunner;
import com.obsavio.Flow;
import com.obsavio.Screens;
import com.obsavio.adapter.AreaAdapter;
import com.obsavio.adapter.UserAddressAdapter;
import com.obsavio.app.R;
import com.obsavio.http.ApiClient;
import com.obsavio.model.UserAddress;
import com.obsavio.ui.NXDHLPActivity;
import com.obsavio.ui.user.UserAddAddressActivity;
import com.obsavio.ui.user.UserAddressActivity;
import com.obsavio.ui.user.UserAddressChooseOneActivity;
import com.obsavio.ui.user.UserAddressChooseThreeActivity;
import com.obsavio.ui.user.UserAddressChooseTwoActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.concurrent.Callable;

@RunWith(AppTestRunner.class)
public class AddressTest {

	/** Taps the form's area, picks province, city and county in the three picker steps, and is back on the form. */
	static void pickArea(ActivityController<UserAddAddressActivity> form, String... names) {
		click(form.get(), R.id.recipient_area);
		Class<?>[] steps = { UserAddressChooseOneActivity.class, UserAddressChooseTwoActivity.class,
				UserAddressChooseThreeActivity.class };
		// Each step is the next picker class; the loop waits for its list to fill, scans for the
		// name and taps that row, which moves on to the next step.
		for (int s = 0; s < 3; s++) {
			final ListView list = (ListView) Flow.next(steps[s].asSubclass(Activity.class)).findViewById(R.id.city_list);
			Flow.until("the areas", new Callable<Boolean>() {
				public Boolean call() {
					return list.getAdapter() != null && list.getAdapter().getCount() > 0;
				}
			});
			int i = 0;
			// The scan has no bound, so callers must pass exactly three names, each present in its
			// step's list.
			while (!names[s].equals(((AreaAdapter) list.getAdapter()).getArea(i).getArea_name())) {
				i++;
			}
			// performItemClick gets no view and passes the index as both position and id.
			list.performItemClick(null, i, i);
		}
		// After the pickers close, pausing and resuming the form runs its lifecycle callbacks
		// before the callers read recipient_area.
		form.pause().resume();
	}

	/** The address with that name, once the list shows it. */
	static UserAddress listed(final ListView list, final String name) {
		// The list is polled because it is filled from the server after the screen starts.
		Flow.until(name + " listed", new Callable<Boolean>() {
			public Boolean call() {
				return positionOf(list, name) >= 0;
			}
		});
		// The position is looked up again after the wait rather than kept from the poll.
		return ((UserAddressAdapter) list.getAdapter()).getAddress(positionOf(list, name));
	}

	static int positionOf(ListView list, String name) {
		UserAddressAdapter adapter = (UserAddressAdapter) list.getAdapter();
		// A null adapter, before the first load, counts as not found and gives -1.
		for (int i = 0; adapter != null && i < adapter.getCount(); i++) {
			if (name.equals(adapter.getAddress(i).getName())) {
				return i;
			}
		}
		return -1;
	}

	/** Adds an address through the app's own call. */
	static void addAddress(String name) {
		Users.Reply added = new Users.Reply();
		// Every address added here has the same area code, phone, street and postal code; only the
		// name differs, and the tests find the address by that name.
		ApiClient.getInstance().addAddress(added, "510104", name, "13900000000", "红星路2号", "610021", "0");
		// The test waits for one reply before going on.
		added.await("address added", 1);
	}

	@Test
	public void addAnAddressWithTheAreaPickers() {
		Users.signInNewUser();
		Activity centre = Users.userTab();
		click(centre, R.id.layout_dizhi_fix);
		// Screens.started gives a controller for the screen the click opened, so the test can
		// pause and resume it later.
		ActivityController<UserAddressActivity> list = Screens.started(centre, UserAddressActivity.class);
		click(list.get(), R.id.tijiao_add);
		ActivityController<UserAddAddressActivity> add = Screens.started(list.get(), UserAddAddressActivity.class);
		type(add.get(), R.id.recipient_name, "王五");
		type(add.get(), R.id.recipient_phone, "13912345678");
		type(add.get(), R.id.recipient_postal_code, "610031");
		type(add.get(), R.id.recipient_address, "人民中路3号");
		pickArea(add, "四川省", "成都市", "青羊区");
		// The form's area label follows each of the three names with a space, trailing one
		// included, while the saved address_base below has no trailing space.
		assertEquals("四川省 成都市 青羊区 ", Screens.text(add.get(), R.id.recipient_area));
		click(add.get(), R.id.add_submit_tv);
		untilFinishing(add.get());

		// Pausing and resuming the list makes it reload after the form closes, so the new address
		// can appear.
		list.pause().resume();
		UserAddress saved = listed((ListView) list.get().findViewById(R.id.addr_list), "王五");
		assertEquals("四川省 成都市 青羊区", saved.getAddress_base());
		assertEquals("人民中路3号", saved.getAddress());

		// the next new address starts with no area, and is refused without one
		click(list.get(), R.id.tijiao_add);
		UserAddAddressActivity next = Screens.started(list.get(), UserAddAddressActivity.class).get();
		// The new form must start with an empty area, carrying nothing over from the previous add,
		// and a submit without an area is refused.
		assertEquals("", Screens.text(next, R.id.recipient_area));
		type(next, R.id.recipient_name, "王五");
		type(next, R.id.recipient_phone, "13912345678");
		type(next, R.id.recipient_address, "人民中路3号");
		click(next, R.id.add_submit_tv);
		assertEquals("请选择地区", Screens.toast());
	}

	@Test
	public void editAnAddressAndItsAreaThenDeleteIt() {
		Users.signInNewUser();
		addAddress("赵六");
		// The list is built directly, without going through the centre, because the address
		// already exists on the server.
		ActivityController<UserAddressActivity> list = Robolectric.buildActivity(UserAddressActivity.class).setup();
		final ListView addresses = (ListView) list.get().findViewById(R.id.addr_list);
		listed(addresses, "赵六");
		// A short tap opens the address for editing, and the form comes filled with the stored
		// street.
		addresses.performItemClick(null, positionOf(addresses, "赵六"), 0);
		ActivityController<UserAddAddressActivity> edit = Screens.started(list.get(), UserAddAddressActivity.class);
		assertEquals("红星路2号", Screens.text(edit.get(), R.id.recipient_address));
		type(edit.get(), R.id.recipient_name, "赵六六");
		pickArea(edit, "西藏自治区", "拉萨市", "城关区");
		// The name typed before picking must survive the trip through the pickers.
		assertEquals("赵六六", Screens.text(edit.get(), R.id.recipient_name));
		click(edit.get(), R.id.add_submit_tv);
		untilFinishing(edit.get());

		list.pause().resume();
		assertEquals("西藏自治区 拉萨市 城关区", listed(addresses, "赵六六").getAddress_base());

		// The long-click listener is called directly to ask for deletion, and the dialog is then
		// confirmed.
		addresses.getOnItemLongClickListener().onItemLongClick(addresses, null, positionOf(addresses, "赵六六"), 0);
		Screens.confirm();
		Flow.until("the address deleted", new Callable<Boolean>() {
			public Boolean call() {
				return positionOf(addresses, "赵六六") < 0;
			}
		});
	}

	@Test
	public void anAddressPickedForThePrizeExchangeGoesBackToIt() {
		Users.signInNewUser();
		addAddress("周八");
		UserAddressActivity list = Robolectric.buildActivity(UserAddressActivity.class,
				new Intent(RuntimeEnvironment.getApplication(), UserAddressActivity.class)
						.putExtra("formeActivity", "NXDHLPActivity")).setup().get();
		ListView addresses = (ListView) list.findViewById(R.id.addr_list);
		listed(addresses, "周八");
		addresses.performItemClick(null, positionOf(addresses, "周八"), 0);
		Intent back = shadowOf(list).getNextStartedActivity();
		assertEquals(NXDHLPActivity.class.getName(), back.getComponent().getClassName());
		// The picked address goes back in a new start of NXDHLPActivity with SINGLE_TOP, under the
		// address extra, and the list then finishes itself.
		assertTrue((back.getFlags() & Intent.FLAG_ACTIVITY_SINGLE_TOP) != 0);
		assertEquals("周八", ((UserAddress) back.getSerializableExtra("address")).getName());
		assertTrue(list.isFinishing());
	}
}
