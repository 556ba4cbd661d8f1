/*
 * Robolectric tests for the rest of the user centre: system messages and announcements, favourites
 * with opening and deleting, the login gate on the user's own lists, the title colour, the picture
 * and cache settings, and the update check in about. Lists are read through their adapters once
 * Users.untilListFilled reports them filled, and a row is found by scanning for a known seeded
 * title. The open helper serves both message lists, which share the channel_lv id and the
 * TxtImgXiaoxiActivity detail screen. Touch events and looper time are driven by hand where the
 * long press is tested.
 */
package com.obsavio.user;

import static com.obsavio.Screens.click;
import static com.obsavio.Screens.text;
import static com.obsavio.user.Users.openFromCentre;
import static com.obsavio.user.Users.untilListFilled;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ListView;
import android.widget.ToggleButton;

import com.obsavio.AppTestRunner;
import com.obsavio.Flow;
import com.obsavio.Screens;
import com.obsavio.adapter.AnnounceAdapter;
import com.obsavio.adapter.ContentListAdapter;
import com.obsavio.adapter.MessageAdapter;
import com.obsavio.app.R;
import com.obsavio.base.AppConfig;
import com.obsavio.http.FavAddTask;
import com.obsavio.ui.TxtImgActivity;
import com.obsavio.ui.TxtImgXiaoxiActivity;
import com.obsavio.ui.user.LoginAct;
import com.obsavio.ui.user.TaiNeiXiaoXiActivity;
import com.obsavio.ui.user.UserAboutActivity;
import com.obsavio.ui.user.UserFavActivity;
import com.obsavio.ui.user.XiTongSheZhiActivity;
import com.obsavio.ui.user.XiTongXiaoXiActivity;
import com.obsavio.utils.UserHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.concurrent.Callable;

/** The user centre's lists (messages, announcements, favourites), settings and about. */
@RunWith(AppTestRunner.class)
public class CentreTest {

	/** Taps the row at that position and waits for the message screen to show its title. */
	static void open(Activity list, int position, String title) {
		((ListView) list.findViewById(R.id.channel_lv)).performItemClick(null, position, position);
		// The title is waited for rather than read at once, so the check holds however the detail
		// screen fills it in.
		Screens.untilText(Flow.next(TxtImgXiaoxiActivity.class), R.id.title_tv, title);
	}

	@Test
	public void systemMessagesListTheUsersOwnAndOpenThem() {
		Flow.signIn("13800000001", "123456");
		Activity list = openFromCentre(R.id.layout_xiaoxi_fix, XiTongXiaoXiActivity.class);
		MessageAdapter messages = (MessageAdapter) untilListFilled(list);
		// The scan expects the seeded message to be present; the index it finds is the row that
		// open taps.
		int i = 0;
		while (!"兑换成功通知".equals(messages.getMessage(i).getSubject())) {
			i++;
		}
		open(list, i, "兑换成功通知");
	}

	@Test
	public void announcementsOpenTheirText() {
		// Announcements open with no sign-in, unlike the system messages above.
		Activity list = openFromCentre(R.id.layout_gonggao_fix, TaiNeiXiaoXiActivity.class);
		AnnounceAdapter announces = (AnnounceAdapter) untilListFilled(list);
		int i = 0;
		while (!"积分商城上新".equals(announces.getAnnounce(i).getTitle())) {
			i++;
		}
		open(list, i, "积分商城上新");
	}

	@Test
	public void favouritesListOpenAndDelete() {
		Users.signInNewUser();
		Users.Reply added = new Users.Reply();
		// The favourite is added with FavAddTask and the signed-in user's token, so the new user's
		// list has this one entry; the title checked is the seeded content's.
		new FavAddTask(added, RuntimeEnvironment.getApplication()).execute("10", "101", UserHelper.getOpAuthToken());
		added.await("favourite added", 1);
		click(Users.userTab(), R.id.layout_fav_fix);
		Activity favs = Flow.next(UserFavActivity.class);
		final ContentListAdapter contents = (ContentListAdapter) untilListFilled(favs);
		assertEquals("新城区地铁线路今日开通", contents.getContent(0).getTitle());
		ListView list = (ListView) favs.findViewById(R.id.channel_lv);
		// A plain tap starts TxtImgActivity for the favourite.
		list.performItemClick(null, 0, 0);
		assertEquals(TxtImgActivity.class.getName(), shadowOf(favs).getNextStartedActivity().getComponent().getClassName());

		// a long press asks; the lifted finger opens nothing
		View row = list.getChildAt(0);
		// The touches land at the centre of the first row, in the list's coordinates.
		float x = row.getWidth() / 2f, y = row.getTop() + row.getHeight() / 2f;
		long t = SystemClock.uptimeMillis();
		Screens.touch(list, t, MotionEvent.ACTION_DOWN, x, y);
		// The looper is moved on a full second while the finger is down, so the long press fires
		// before the up event.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
		Screens.touch(list, t + 1000, MotionEvent.ACTION_UP, x, y);
		Screens.idle();
		assertEquals("是否删除此条记录?", Screens.dialogMessage());
		// No activity was started, so lifting the finger after the long press did not count as a
		// tap.
		assertNull(shadowOf(favs).getNextStartedActivity());
		Screens.confirm();
		Flow.until("the favourite deleted", new Callable<Boolean>() {
			public Boolean call() {
				return contents.getCount() == 0;
			}
		});
		assertEquals("删除成功", Screens.toast());
	}

	@Test
	public void theUsersOwnListsAskForALoginFirst() {
		Activity centre = Users.userTab();
		// Each of these rows must send a signed-out user to LoginAct with the same toast.
		for (int row : new int[] { R.id.layout_fav_fix, R.id.layout_xiaoxi_fix }) {
			click(centre, row);
			Flow.next(LoginAct.class);
			assertEquals("请先登录", Screens.toast());
		}
	}

	@Test
	public void theTitleBarStaysRedAfterTheHomePageFadedItsSearchBar() {
		Activity centre = Users.userTab();
		// The title bar is found by its text, and its background must be the title colour
		// resource.
		View title = Screens.find(centre.getWindow().getDecorView(), "我的");
		assertEquals(centre.getResources().getColor(R.color.title_color), ((ColorDrawable) title.getBackground()).getColor());
	}

	@Test
	public void picturesOnWifiOnlyAndClearingTheCache() throws Exception {
		final File cached = new File(RuntimeEnvironment.getApplication().getCacheDir(), "picture.cache");
		FileOutputStream out = new FileOutputStream(cached);
		// A 4096-byte file in the cache directory makes sure the shown cache size is not zero.
		out.write(new byte[4096]);
		out.close();
		final Activity settings = openFromCentre(R.id.layout_setting_fix, XiTongSheZhiActivity.class);
		Flow.until("the cache size", new Callable<Boolean>() {
			public Boolean call() {
				return text(settings, R.id.xuancun_count).length() > 0;
			}
		});
		assertFalse("0.0B".equals(text(settings, R.id.xuancun_count)));

		ToggleButton toggle = (ToggleButton) settings.findViewById(R.id.xitong_toggle);
		boolean wifiOnly = AppConfig.isPicWifiOnly();
		// The toggle is checked when the wifi-only flag is off, and one click flips the stored
		// flag.
		assertEquals(!wifiOnly, toggle.isChecked());
		toggle.performClick();
		assertEquals(!wifiOnly, AppConfig.isPicWifiOnly());

		click(settings, R.id.qingchu_huancun);
		Screens.confirm();
		// Clearing is confirmed in a dialog and deletes the file, after which the size label reads
		// 0.0B.
		Flow.until("the cache cleared", new Callable<Boolean>() {
			public Boolean call() {
				return !cached.exists();
			}
		});
		assertEquals("0.0B", text(settings, R.id.xuancun_count));
	}

	@Test
	public void aboutChecksTheVersion() {
		UserAboutActivity about = openFromCentre(R.id.layout_about_fix, UserAboutActivity.class);
		click(about, R.id.layout_update_fix);
		Screens.waitForToast("您已是最新版本！");

		// an older installed version is offered the server's
		shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
				.getInternalMutablePackageInfo(about.getPackageName()).versionCode = 3;
		click(about, R.id.layout_update_fix);
		Screens.untilDialog(android.R.id.message);
		assertEquals("电视台客户端", Screens.dialogMessage());
	}
}
