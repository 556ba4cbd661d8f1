/*
 * Robolectric tests that drive the app's account screens the way a user does: typing into views by
 * id, tapping them, then waiting on toasts, dialogs, finishing screens or the user stored in
 * AppConfig. The static helpers at the top hold the shared steps (asking for an SMS code, filling
 * a code-and-password form, starting from a signed-out login screen), and the tests chain them
 * with the Flow and Screens helpers. Some tests rely on seeded accounts such as 13800000001 and
 * 13800000002 with fixed passwords and nicknames. Others make a fresh mobile through Users, so
 * changing a password, mobile or binding leaves the seeded accounts as they were. AppConfig's
 * saved user is the state most assertions read.
 */
package com.obsavio.user;

import static com.obsavio.Screens.click;
import static com.obsavio.Screens.type;
import static com.obsavio.Screens.untilFinishing;
import static com.obsavio.Screens.untilText;
import static com.obsavio.Screens.waitForToast;
import static com.obsavio.user.Users.openFromCentre;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.View;

import com.obsavio.AppTestRunner;
import com.obsavio.Flow;
import com.obsavio.Screens;
import com.obsavio.app.R;
import com.obsavio.base.AppConfig;
import com.obsavio.http.ApiClient;
import com.obsavio.model.UserInfo;
import com.obsavio.model.template.SingleResult;
import com.obsavio.ui.MainActivity;
import com.obsavio.ui.user.ForgotActivity;
import com.obsavio.ui.user.LoginAct;
import com.obsavio.ui.user.RegActivity;
import com.obsavio.ui.user.UserAccountManagerActivity;
import com.obsavio.ui.user.UserBindMobileActivity;
import com.obsavio.ui.user.UserCenterAct;
import com.obsavio.ui.user.UserDetailsActivity;
import com.obsavio.ui.user.UserExpActivity;
import com.obsavio.ui.user.UserModifyMobileActivity;
import com.obsavio.ui.user.UserModifyPwdActivity;
import com.obsavio.ui.user.UserNameFix;
import com.obsavio.ui.user.UserRegProActivity;
import com.obsavio.ui.user.UserZhibuNameFix;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.util.concurrent.Callable;

/** Signing in, registering, the user centre and the user's profile. */
@RunWith(AppTestRunner.class)
public class AccountTest {

	/** Types the mobile into the form and asks for an SMS code. */
	static void askCode(Activity form, String mobile) {
		// The mobile is typed before the tap because the code request works on this field;
		// changeTheMobile and changeThePassword check the toast this request raises for a refused
		// number.
		type(form, R.id.et_moblie, mobile);
		click(form, R.id.btn_yanzheng);
	}

	/** Asks for an SMS code for the mobile, types it, and the password twice. */
	static void fillWithCode(Activity form, String mobile, String password) {
		// The code is requested first so that Users.codeFor has a code for this mobile; both
		// password fields get the same value, so the submit is not refused for a mismatch.
		askCode(form, mobile);
		type(form, R.id.et_yanzheng, Users.codeFor(mobile));
		type(form, R.id.et_password, password);
		type(form, R.id.et_confirm, password);
	}

	/** The user of the mobile, signed out, taps the view of the login screen and asks for a code on the screen it opens. */
	static <T extends Activity> T askCodeFromLogin(String mobile, int view, Class<T> screen) {
		// Clearing the saved user makes the login screen open signed out, even when the caller has
		// just signed in a new user only to get a registered mobile.
		AppConfig.saveUser(null);
		click(Screens.start(LoginAct.class), view);
		// The generic class lets callers get the typed screen back, for example ForgotActivity
		// from the forget-password link or UserBindMobileActivity from a third-party button.
		T form = Flow.next(screen);
		askCode(form, mobile);
		return form;
	}

	@Test
	public void logInWithAccountAndPassword() {
		// Signed out, the details row leads to LoginAct, which is the class openFromCentre is
		// asked for here; signed in, the same row opens UserDetailsActivity (see details()).
		LoginAct login = openFromCentre(R.id.layout_detail, LoginAct.class);
		type(login, R.id.login_account_et, "13800000001");
		type(login, R.id.login_pwd_et, "123456");
		click(login, R.id.login_submit_tv);
		// The stored user is only checked once the login screen has finished, not straight after
		// the tap; the nickname is the seeded account's.
		untilFinishing(login);
		assertEquals("张三", AppConfig.getUserInfo().getNickname());
	}

	@Test
	public void aRefusedLoginKeepsTheScreenAndStoresNoUser() {
		LoginAct login = Screens.start(LoginAct.class);
		// A ten-digit account is refused with a toast that is read at once, with no wait, unlike
		// the server's refusal below, which needs waitForToast.
		type(login, R.id.login_account_et, "1380000000");
		type(login, R.id.login_pwd_et, "123456");
		click(login, R.id.login_submit_tv);
		assertEquals("手机号码不正确", Screens.toast());
		type(login, R.id.login_account_et, "13800000001");
		type(login, R.id.login_pwd_et, "wrong-password");
		click(login, R.id.login_submit_tv);
		waitForToast("用户名或密码错误");
		// Together these checks hold the rule that a refused login neither closes the screen nor
		// stores a user.
		assertFalse(login.isFinishing());
		assertNull(AppConfig.getUserInfo());
	}

	@Test
	public void registerWithAnSmsCodeAfterReadingTheAgreement() {
		LoginAct login = Screens.start(LoginAct.class);
		click(login, R.id.registration);
		RegActivity reg = Flow.next(RegActivity.class);
		click(reg, R.id.law_text);
		// untilText waits for the whole agreement text, so the check does not depend on when the
		// screen fills it in.
		Screens.untilText(Flow.next(UserRegProActivity.class), R.id.xiangqing_detail_text,
				"用户服务协议\n一、用户在注册时应提供真实的手机号码。\n二、用户应妥善保管账号和密码。\n三、用户发布的内容应遵守法律法规。");
		String mobile = Users.newMobile();
		fillWithCode(reg, mobile, "secret1");
		// check_law is a toggle: this first click leaves the box unticked, so the submit is
		// refused with a toast, and the second click ticks it again.
		click(reg, R.id.check_law);
		click(reg, R.id.reg_submit_tv);
		assertEquals("必须要同意服务条款才能注册加入我们", Screens.toast());
		click(reg, R.id.check_law);
		click(reg, R.id.reg_submit_tv);
		untilFinishing(reg);
		// Signing in with the new mobile and password is the check that registration really
		// created the account.
		Flow.signIn(mobile, "secret1");
	}

	@Test
	public void registrationRefusesAKnownNumber() {
		RegActivity reg = Screens.start(RegActivity.class);
		askCode(reg, "13800000001");
		// The known number is refused as soon as the code is requested, and the answer comes as a
		// dialog rather than a toast.
		Screens.untilDialog(android.R.id.message);
		assertEquals("此手机号已经注册,是否直接登录?", Screens.dialogMessage());
	}

	@Test
	public void resetAForgottenPassword() {
		// A fresh user keeps the seeded accounts' passwords unchanged for the other tests.
		String mobile = Users.signInNewUser();
		ForgotActivity forgot = askCodeFromLogin(mobile, R.id.forget_pwd_tv, ForgotActivity.class);
		String code = Users.codeFor(mobile);
		type(forgot, R.id.et_password, "newpass1");
		type(forgot, R.id.et_confirm, "newpass1");
		// The wrong code can never equal the real one: when the real code is 000000 it sends
		// 111111, otherwise it sends 000000.
		type(forgot, R.id.et_yanzheng, "000000".equals(code) ? "111111" : "000000");
		click(forgot, R.id.for_submit_tv);
		waitForToast("验证码错误");
		// A wrong code must leave the form open, so the same fields can be sent again with the
		// right code.
		assertFalse(forgot.isFinishing());
		type(forgot, R.id.et_yanzheng, code);
		click(forgot, R.id.for_submit_tv);
		untilFinishing(forgot);
		Flow.signIn(mobile, "newpass1");
	}

	@Test
	public void theUserCentreShowsTheSignedInUser() {
		Flow.signIn("13800000002", "654321");
		MainActivity main = Screens.start(MainActivity.class);
		click(main, R.id.radio_button2);
		// The centre runs as a child of MainActivity's LocalActivityManager, so it is looked up
		// there after the second tab is tapped, not through Flow.next.
		Activity centre = main.getLocalActivityManager().getCurrentActivity();
		assertTrue(centre instanceof UserCenterAct);
		assertEquals("李四", Screens.text(centre, R.id.nick_name));
		// The logout view shows only with a signed-in user; the next test sees it GONE once the
		// login has been ended.
		assertEquals(View.VISIBLE, centre.findViewById(R.id.tv_logout).getVisibility());
	}

	@Test
	public void logOutEndsTheLoginAndTheOldLoginGetsTheLoggedInElsewhereDialog() {
		Users.signInNewUser();
		// The user is kept before logging out so that its ended login can be put back into
		// AppConfig below.
		UserInfo user = AppConfig.getUserInfo();
		openFromCentre(R.id.tv_logout, LoginAct.class);
		assertNull(AppConfig.getUserInfo());

		// Putting the stale user back makes the centre meet a login that the server no longer
		// accepts; on start it must show the dialog, clear the saved user and hide logout.
		AppConfig.saveUser(user);
		UserCenterAct centre = Screens.start(UserCenterAct.class);
		Screens.untilDialog(android.R.id.message);
		assertEquals("您的账号已在其他设备登录，请重新登录", Screens.dialogMessage());
		assertNull(AppConfig.getUserInfo());
		assertEquals(View.GONE, centre.findViewById(R.id.tv_logout).getVisibility());
		Screens.confirm();
		// Confirming the dialog must lead on to the login screen.
		Flow.next(LoginAct.class);
	}

	@Test
	public void aThirdPartySignInBindsANewMobile() {
		LoginAct login = Screens.start(LoginAct.class);
		click(login, R.id.other_weixin);
		// The first sign-in through this third-party button finds no mobile for the account, so it
		// goes to the bind screen.
		UserBindMobileActivity bind = Flow.next(UserBindMobileActivity.class);
		String mobile = Users.newMobile();
		fillWithCode(bind, mobile, "secret2");
		click(bind, R.id.reg_submit_tv);
		untilFinishing(bind);
		// receiveResult hands the bind screen's result code to LoginAct, as the test must do
		// itself under Robolectric; the login then finishes with RESULT_OK.
		shadowOf(login).receiveResult(new Intent(login, UserBindMobileActivity.class), shadowOf(bind).getResultCode(), null);
		assertEquals(Activity.RESULT_OK, shadowOf(login).getResultCode());
		assertEquals(mobile, AppConfig.getUserInfo().getMobile());

		// the next sign-in with the same account finds the binding
		AppConfig.saveUser(null);
		login = Screens.start(LoginAct.class);
		click(login, R.id.other_weixin);
		// This time the login finishes without any bind screen, because the account is already
		// bound to the mobile.
		untilFinishing(login);
		assertEquals(Activity.RESULT_OK, shadowOf(login).getResultCode());
		assertEquals(mobile, AppConfig.getUserInfo().getMobile());
	}

	@Test
	public void aThirdPartySignInBindsARegisteredMobileWithTheSmsCodeAlone() {
		String mobile = Users.signInNewUser();
		// The mobile belongs to a registered user, so the code request on the bind screen answers
		// with a choice dialog.
		UserBindMobileActivity bind = askCodeFromLogin(mobile, R.id.other_qq, UserBindMobileActivity.class);
		Screens.untilDialog(R.id.choose1);
		// choose1 takes the existing account, which hides the password fields, so only the SMS
		// code is needed to bind.
		ShadowDialog.getLatestDialog().findViewById(R.id.choose1).performClick();
		assertEquals(View.GONE, bind.findViewById(R.id.lay_password).getVisibility());
		// The code is asked for again after the choice, and Users.codeFor is read after this
		// request.
		click(bind, R.id.btn_yanzheng);
		type(bind, R.id.et_yanzheng, Users.codeFor(mobile));
		click(bind, R.id.reg_submit_tv);
		untilFinishing(bind);
		assertEquals(Activity.RESULT_OK, shadowOf(bind).getResultCode());
		assertEquals(mobile, AppConfig.getUserInfo().getMobile());
	}

	/** The signed-in user's details, opened from the user centre. */
	static UserDetailsActivity details() {
		// The same row that leads to LoginAct when signed out gives UserDetailsActivity here, so
		// callers must sign in first.
		return openFromCentre(R.id.layout_detail, UserDetailsActivity.class);
	}

	static void untilVisible(final Activity a, final int id) {
		// Flow.until polls the check until the view with that id is VISIBLE; the id must exist on
		// the screen, or findViewById returns null.
		Flow.until("view shown", new Callable<Boolean>() {
			public Boolean call() {
				return a.findViewById(id).getVisibility() == View.VISIBLE;
			}
		});
	}

	@Test
	public void changeTheNicknameAndThePartyName() {
		String mobile = Users.signInNewUser();
		// The centre is kept so the details screen can be opened from it again later in this test.
		Activity centre = Users.userTab();
		click(centre, R.id.layout_detail);
		UserDetailsActivity details = Flow.next(UserDetailsActivity.class);
		untilText(details, R.id.mobile_text, mobile);
		click(details, R.id.layout_nick_fix);
		UserNameFix fix = Flow.next(UserNameFix.class);
		// An empty nickname is refused on the client with a toast that is read at once.
		type(fix, R.id.et_username, "");
		click(fix, R.id.tv_submit);
		assertEquals("请先输入昵称", Screens.toast());
		type(fix, R.id.et_username, "新的昵称");
		click(fix, R.id.tv_submit);
		untilFinishing(fix);
		click(details, R.id.layout_zhibu_fix);
		UserZhibuNameFix party = Flow.next(UserZhibuNameFix.class);
		// A new user's party name starts empty, so a submit without typing is refused.
		click(party, R.id.tv_submit);
		assertEquals("请先输入支部名称", Screens.toast());
		type(party, R.id.et_username, "第二支部");
		click(party, R.id.tv_submit);
		untilFinishing(party);
		// the details screen reads the user back from the server
		UserInfo user = AppConfig.getUserInfo();
		// Blanking both names in the saved user before reopening the details shows that the values
		// checked next come from the server and not from AppConfig.
		user.setNickname("");
		user.setParty_name("");
		AppConfig.saveUser(user);
		click(centre, R.id.layout_detail);
		details = Flow.next(UserDetailsActivity.class);
		untilText(details, R.id.nick_text, "新的昵称");
		click(details, R.id.layout_zhibu_fix);
		assertEquals("第二支部", Screens.text(Flow.next(UserZhibuNameFix.class), R.id.et_username));
	}

	@Test
	public void changeTheMobile() {
		String mobile = Users.signInNewUser();
		click(details(), R.id.layout_mobile_fix);
		UserModifyMobileActivity fix = Flow.next(UserModifyMobileActivity.class);
		// The signed-in user's own mobile is refused as soon as a code is asked for it.
		askCode(fix, mobile);
		assertEquals("手机号码为当前登录所用手机,请重新输入", Screens.toast());
		String newMobile = Users.newMobile();
		askCode(fix, newMobile);
		type(fix, R.id.et_yanzheng, Users.codeFor(newMobile));
		// The code for the new mobile is right but the password is wrong, so only the password is
		// refused.
		type(fix, R.id.et_password, "not-my-password");
		click(fix, R.id.check_submit_tv);
		waitForToast("密码错误");
		type(fix, R.id.et_password, Users.PASSWORD);
		click(fix, R.id.check_submit_tv);
		// A successful change signs the user out and opens the login screen; the new mobile then
		// signs in with the unchanged password.
		Flow.next(LoginAct.class);
		assertNull(AppConfig.getUserInfo());
		Flow.signIn(newMobile, Users.PASSWORD);
	}

	@Test
	public void changeThePassword() {
		String mobile = Users.signInNewUser();
		click(details(), R.id.layout_pwd_fix);
		UserModifyPwdActivity fix = Flow.next(UserModifyPwdActivity.class);
		// The seeded second number is refused because this form accepts only the signed-in user's
		// mobile.
		askCode(fix, "13800000002");
		assertEquals("输入的手机号码与当前登录手机号不匹配", Screens.toast());
		fillWithCode(fix, mobile, "changed9");
		click(fix, R.id.fix_submit_tv);
		untilFinishing(fix);
		assertEquals("修改密码成功", Screens.toast());
		// it signed in again with the new password
		assertEquals(mobile, AppConfig.getUserInfo().getMobile());
	}

	@Test
	public void uploadAnAvatar() throws Exception {
		Users.signInNewUser();
		UserDetailsActivity details = details();
		click(details, R.id.layout_thumb_fix);
		// The avatar row starts a picker for a result, so the test answers it with a file URI
		// instead of a real gallery.
		Intent pick = shadowOf(details).getNextStartedActivityForResult().intent;
		assertEquals(Intent.ACTION_PICK, pick.getAction());
		File picture = new File(RuntimeEnvironment.getApplication().getCacheDir(), "me.png");
		FileOutputStream out = new FileOutputStream(picture);
		// The first bytes are those of a PNG header followed by a few filler bytes, enough to give
		// the upload a .png file.
		out.write(new byte[] { (byte) 0x89, 'P', 'N', 'G', 1, 2, 3 });
		out.close();
		shadowOf(details).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));
		waitForToast("上传成功");
		// the server now gives the uploaded picture as the user's avatar
		final SingleResult<?>[] profile = new SingleResult<?>[1];
		// The reply is delivered through the main looper, so the test polls for it instead of
		// reading it straight after the call.
		ApiClient.getInstance().fetchProfile(new Handler(Looper.getMainLooper()) {
			@Override
			public void handleMessage(Message msg) {
				profile[0] = (SingleResult<?>) msg.obj;
			}
		});
		Flow.until("the profile", new Callable<Boolean>() {
			public Boolean call() {
				return profile[0] != null;
			}
		});
		// fastjson fills either of UserInfo's two avatar fields from the reply's "avatar"
		UserInfo user = (UserInfo) profile[0].getData();
		// Joining both avatar fields with a space passes if either of them names a .png.
		assertTrue((user.getAvatar() + " " + user.get_avatar()).contains(".png"));
	}

	/** A new user's account screen, with Weibo bound by a tap. */
	private static UserAccountManagerActivity weiboBound() {
		Users.signInNewUser();
		click(details(), R.id.layout_account_fix);
		UserAccountManagerActivity accounts = Flow.next(UserAccountManagerActivity.class);
		// Waiting for the bind label first makes sure the accounts have loaded before the tap.
		untilVisible(accounts, R.id.weibo_text_bind);
		click(accounts, R.id.weibo_text_layout);
		// The cancel label showing in its place proves the bind took effect.
		untilVisible(accounts, R.id.weibo_text_cancel);
		return accounts;
	}

	@Test
	public void bindAndUnbindAThirdPartyAccount() {
		UserAccountManagerActivity accounts = weiboBound();
		// Tapping a bound account asks for confirmation before it unbinds.
		click(accounts, R.id.weibo_text_layout);
		Screens.confirm();
		untilVisible(accounts, R.id.weibo_text_bind);
		// Another account's row still shows its bind label, so the unbind touched only this
		// account.
		assertEquals(View.VISIBLE, accounts.findViewById(R.id.qq_text_bind).getVisibility());
	}

	@Test
	public void anUnbindThatFailsOnTheNetworkSaysSo() {
		UserAccountManagerActivity accounts = weiboBound();
		// the user centre is on localhost, which the proxy settings skip unless told otherwise
		String port = System.getProperty("http.proxyPort");
		System.setProperty("http.proxyPort", "9");
		System.setProperty("http.nonProxyHosts", "");
		try {
			click(accounts, R.id.weibo_text_layout);
			Screens.confirm();
			waitForToast("网络异常");
		} finally {
			System.setProperty("http.proxyPort", port);
			// nonProxyHosts is cleared rather than restored, so the default bypass list applies
			// again.
			System.clearProperty("http.nonProxyHosts");
		}
		// The failed unbind must leave the account shown as bound.
		assertEquals(View.VISIBLE, accounts.findViewById(R.id.weibo_text_cancel).getVisibility());
		// with the network back the account is let go, for the other tests' Weibo sign-ins
		click(accounts, R.id.weibo_text_layout);
		Screens.confirm();
		untilVisible(accounts, R.id.weibo_text_bind);
	}

	@Test
	public void theDetailsShowTheLevelAndLogOut() {
		Users.signInNewUser();
		UserDetailsActivity details = details();
		// A new user is shown at level LV1 with 0 experience.
		untilText(details, R.id.daren_level, "等级：LV1");
		click(details, R.id.layout_daren_fix);
		UserExpActivity exp = Flow.next(UserExpActivity.class);
		assertEquals("经验值：0", Screens.text(exp, R.id.value_text));
		click(exp, R.id.daren_how_fix);
		// The how-to row starts a screen whose webUrl extra ends in the help page's path.
		assertTrue(shadowOf(exp).getNextStartedActivity().getExtras().getString("webUrl").endsWith("/help/daren_how.html"));

		click(details, R.id.logout_submit_tv);
		Screens.confirm();
		// Screens.idle runs before the checks so the confirmed logout can complete.
		Screens.idle();
		assertTrue(details.isFinishing());
		assertNull(AppConfig.getUserInfo());
	}
}
