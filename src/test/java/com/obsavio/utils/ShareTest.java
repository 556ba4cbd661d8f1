/*
 * Covers two sharing flows against the test server. Sharing an article to WeChat must raise the
 * signed-in account's points by exactly 5, read through ObsavioServer before and after. A Weibo
 * login from the sign-in screen, for an account with no bound mobile, must lead to the bind-mobile
 * screen, with the login's key and user id left in ShareLoginListener's static fields.
 */
package com.obsavio.utils;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.obsavio.AppTestRunner;
import com.obsavio.Flow;
import com.obsavio.app.R;
import com.obsavio.server.ObsavioServer;
import com.obsavio.ui.TxtImgActivity;
import com.obsavio.ui.user.LoginAct;
import com.obsavio.ui.user.UserBindMobileActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.Callable;

@RunWith(AppTestRunner.class)
public class ShareTest {

	private final Application app = RuntimeEnvironment.getApplication();

	@Test
	public void sharingAnArticleToWeChatEarnsTheSharePoints() {
		Flow.signIn("13800000002", "654321");
		// The points are read first, so the test checks the increase rather than a fixed total
		// that other tests could change.
		final int before = ObsavioServer.points("lisi");
		// as NavigationUtil.openContent opens an article
		Intent intent = new Intent(app, TxtImgActivity.class).putExtra("catID", "13").putExtra("conID", "139")
				.putExtra("time", "").putExtra("mLabel", "快讯");
		final TxtImgActivity article = Robolectric.buildActivity(TxtImgActivity.class, intent).setup().get();
		// Waits for the article's head title to show the expected item, so the share button is
		// tapped only on a loaded article.
		Flow.until("the article", new Callable<Boolean>() {
			public Boolean call() {
				return "快讯第9条".equals(((TextView) article.findViewById(R.id.headTitle)).getText().toString());
			}
		});
		article.findViewById(R.id.img_share).performClick();
		// The share sheet is a popup window, and its content view holds the share targets.
		View sheet = shadowOf(app).getLatestPopupWindow().getContentView();
		sheet.findViewById(R.id.share_weixin).performClick();
		// Polled rather than asserted at once, because the points change only after the share
		// reaches the server.
		Flow.until("the share's points", new Callable<Boolean>() {
			public Boolean call() {
				return ObsavioServer.points("lisi") == before + 5;
			}
		});
		assertEquals("分享成功", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void signingInWithAnUnboundWeiboAccountAsksForTheMobileToBind() {
		LoginAct login = Robolectric.buildActivity(LoginAct.class).setup().get();
		login.findViewById(R.id.other_sina).performClick();
		Flow.next(UserBindMobileActivity.class);
		// These static fields are read only after the bind screen has opened, so they hold what
		// the login listener stored.
		assertEquals("weibo", ShareLoginListener.appKey);
		assertEquals("sinaweibo_user", ShareLoginListener.userId);
	}
}
