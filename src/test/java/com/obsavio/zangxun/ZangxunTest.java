package com.obsavio.zangxun;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;

import com.obsavio.AppTestRunner;
import com.obsavio.Flow;
import com.obsavio.app.R;
import com.obsavio.base.AppConstants;
import com.obsavio.loading.SplashActivity;
import com.obsavio.ui.MainActivity;
import com.obsavio.ui.zangxun.ZangXunAct;
import com.obsavio.ui.zangxun.ZangXunSelectAct;
import com.obsavio.ui.zangxun.ZangxunDetailAct;
import com.obsavio.ui.zangxun.ZangxunFabuAct;
import com.obsavio.ui.zangxun.ZangxunMyCanyuView;
import com.obsavio.ui.zangxun.ZangxunMyFabuView;
import com.obsavio.ui.zangxun.ZangxunZixunView;
import com.obsavio.ui.zangxun.img.AmbulmMainActivity;
import com.obsavio.ui.zangxun.img.ImageBrowseActivity;
import com.obsavio.ui.zangxun.img.ImageListActivity;
import com.obsavio.yueba.Ui;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;

import java.io.File;
import java.util.concurrent.Callable;

@RunWith(AppTestRunner.class)
public class ZangxunTest {

	/** The device's media store, holding the photos the test puts on external storage. */
	public static class Media extends ContentProvider {
		static final MatrixCursor photos = new MatrixCursor(new String[] { MediaStore.Images.Media.DATA });

		public boolean onCreate() {
			return true;
		}

		public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
			MatrixCursor copy = new MatrixCursor(projection);
			for (photos.moveToFirst(); !photos.isAfterLast(); photos.moveToNext()) {
				copy.addRow(new Object[] { photos.getString(0) });
			}
			return copy;
		}

		public String getType(Uri uri) {
			return null;
		}

		public Uri insert(Uri uri, ContentValues values) {
			return null;
		}

		public int delete(Uri uri, String selection, String[] args) {
			return 0;
		}

		public int update(Uri uri, ContentValues values, String selection, String[] args) {
			return 0;
		}
	}

	@Test
	public void homeSectionListsQuestionsAndOpensOne() {
		Robolectric.buildActivity(SplashActivity.class).setup();
		MainActivity main = Flow.next(MainActivity.class);
		final View home = main.getLocalActivityManager().getCurrentActivity().getWindow().getDecorView();
		Flow.until("the home question section", new Callable<Boolean>() {
			public Boolean call() {
				ZangxunZixunView section = Ui.find(home, ZangxunZixunView.class);
				return section != null && Ui.texts(section).contains("社保卡丢了怎么补办？");
			}
		});
		Ui.clickRow(Ui.find(home, ZangxunZixunView.class).listView.getRefreshableView(), "社保卡丢了怎么补办？");
		ZangxunDetailAct detail = Flow.next(ZangxunDetailAct.class);
		Ui.waitFor(detail, "带身份证到社保服务大厅挂失后即可补办。");
		assertTrue(Ui.shows(detail, "政策咨询"));
		Ui.find(home, ZangxunZixunView.class).findViewById(R.id.tv_enter_yueba).performClick();
		assertEquals("问答", Flow.next(ZangXunAct.class).getIntent().getStringExtra("title"));
	}

	@Test
	public void questionScreenShowsAllMineAnsweredAndMineAsked() {
		Flow.signIn("13800000001", "123456");
		ZangXunAct screen = openQuestions();
		Ui.waitForRow(questions(screen), "周末哪里可以带孩子游玩？");
		screen.findViewById(R.id.text2).performClick();
		View answered = Ui.find(screen.getWindow().getDecorView(), ZangxunMyCanyuView.class);
		waitIn(answered, "社保卡丢了怎么补办？");
		assertFalse(Ui.texts(answered).contains("周末哪里可以带孩子游玩？"));
		screen.findViewById(R.id.text3).performClick();
		View asked = Ui.find(screen.getWindow().getDecorView(), ZangxunMyFabuView.class);
		waitIn(asked, "周末哪里可以带孩子游玩？");
		assertFalse(Ui.texts(asked).contains("社保卡丢了怎么补办？"));
	}

	@Test
	public void deletingAQuestionIAsked() throws Exception {
		Flow.signIn("13800000001", "123456");
		ZangXunAct screen = openQuestions();
		screen.findViewById(R.id.text3).performClick();
		final View asked = Ui.find(screen.getWindow().getDecorView(), ZangxunMyFabuView.class);
		waitIn(asked, "小区停车位怎么申请？");
		View row = Ui.rowWith(Ui.find(asked, ListView.class), "小区停车位怎么申请？");
		row.findViewById(R.id.tv_delete).performClick();
		clickDialog(DialogInterface.BUTTON_POSITIVE);
		Flow.until("the row to go", new Callable<Boolean>() {
			public Boolean call() {
				return !Ui.texts(asked).contains("小区停车位怎么申请？");
			}
		});
		assertFalse(Ui.post("/api/question/list", "{}").contains("小区停车位怎么申请？"));
	}

	@Test
	public void answeringAQuestion() {
		Flow.signIn("13800000002", "654321");
		ZangXunAct screen = openQuestions();
		Ui.waitForRow(questions(screen), "周末哪里可以带孩子游玩？");
		Ui.clickRow(questions(screen), "周末哪里可以带孩子游玩？");
		ZangxunDetailAct detail = Flow.next(ZangxunDetailAct.class);
		Ui.waitFor(detail, "生活服务");
		Ui.type(detail, R.id.et_comment, "可以去植物园看看");
		detail.findViewById(R.id.tv_submit).performClick();
		Ui.waitForToast("回答成功");
		assertTrue(Ui.shows(detail, "可以去植物园看看"));
		ZangxunDetailAct again = Robolectric.buildActivity(ZangxunDetailAct.class, detail.getIntent()).setup().get();
		Ui.waitFor(again, "可以去植物园看看");
		assertTrue(Ui.shows(again, "李四"));
	}

	@Test
	public void answerBoxWantsTextAndThenALogin() {
		ZangXunAct screen = openQuestions();
		Ui.waitForRow(questions(screen), "社保卡丢了怎么补办？");
		Ui.clickRow(questions(screen), "社保卡丢了怎么补办？");
		ZangxunDetailAct detail = Flow.next(ZangxunDetailAct.class);
		detail.findViewById(R.id.tv_submit).performClick();
		assertEquals("暂无评论", Ui.toast());
		Ui.type(detail, R.id.et_comment, "同问");
		detail.findViewById(R.id.tv_submit).performClick();
		assertEquals("您还没有登录，请先登录", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
	}

	@Test
	public void askingAQuestionWithAPhotoFromTheAlbum() throws Exception {
		File photo = new File(Environment.getExternalStorageDirectory(), "DCIM/Camera/IMG_0001.jpg");
		Ui.photo(photo);
		Media.photos.addRow(new Object[] { photo.getAbsolutePath() });
		Robolectric.setupContentProvider(Media.class, "media");
		ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
		Flow.signIn("13800000001", "123456");
		ZangXunAct screen = openQuestions();
		screen.findViewById(R.id.tv_fatie).performClick();
		ZangXunSelectAct categories = Flow.next(ZangXunSelectAct.class);
		Ui.waitFor(categories, "生活服务");
		Ui.clickRow((AdapterView<?>) categories.findViewById(R.id.gridview), "生活服务");
		final ZangxunFabuAct form = Flow.next(ZangxunFabuAct.class);
		AdapterView<?> grid = (AdapterView<?>) form.findViewById(R.id.noScrollgridview);
		grid.performItemClick(grid.getChildAt(0), 0, 0);
		shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView()
				.findViewById(R.id.btn_pick_photo).performClick();
		ShadowActivity.IntentForResult albumAsked = shadowOf(form).getNextStartedActivityForResult();
		final AmbulmMainActivity album = Flow.next(AmbulmMainActivity.class);
		Ui.waitFor(album, "Camera");
		Ui.clickRow((AdapterView<?>) album.findViewById(R.id.images_gv), "Camera");
		ShadowActivity.IntentForResult listAsked = shadowOf(album).getNextStartedActivityForResult();
		ImageListActivity list = Flow.next(ImageListActivity.class);
		((ViewGroup) list.findViewById(R.id.images_gv)).getChildAt(0).findViewById(R.id.list_item_cb_click_area).performClick();
		list.findViewById(R.id.tv_title_right).performClick();
		assertTrue(list.isFinishing());
		shadowOf(album).receiveResult(listAsked.intent, shadowOf(list).getResultCode(), shadowOf(list).getResultIntent());
		assertTrue(album.isFinishing());
		shadowOf(form).receiveResult(albumAsked.intent, shadowOf(album).getResultCode(), shadowOf(album).getResultIntent());
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(2, grid.getAdapter().getCount());
		Ui.type(form, R.id.et_zangxun_title, "老城区哪里能修旧相机？");
		Ui.type(form, R.id.et_zangxun_content, "家里有台老相机想修好。");
		form.findViewById(R.id.tv_title_right).performClick();
		Flow.until("the form to close", new Callable<Boolean>() {
			public Boolean call() {
				return form.isFinishing();
			}
		});
		assertEquals("发布成功", Ui.toast());
		String held = Ui.post("/api/question/list", "{\"category_id\":\"2\",\"pagesize\":50}");
		assertTrue(held.matches("(?s).*\"title\":\"老城区哪里能修旧相机？\"[^{]*\"topics\":\\[\\{\"url\":\"http://[^\"]+/uploads/.*"));
	}

	@Test
	public void browsingPickedPhotosAndDeletingThem() throws Exception {
		Flow.signIn("13800000001", "123456");
		final ZangxunFabuAct form = openForm();
		takePhoto(form);
		takePhoto(form);
		AdapterView<?> grid = (AdapterView<?>) form.findViewById(R.id.noScrollgridview);
		grid.performItemClick(grid.getChildAt(1), 1, 0);
		final ImageBrowseActivity browse = Flow.next(ImageBrowseActivity.class);
		assertEquals("2/2", title(browse));
		browse.findViewById(R.id.tv_title_right).performClick();
		clickDialog(DialogInterface.BUTTON_POSITIVE);
		assertEquals("1/1", title(browse));
		browse.findViewById(R.id.tv_title_right).performClick();
		clickDialog(DialogInterface.BUTTON_POSITIVE);
		assertTrue(browse.isFinishing());
		assertEquals(1, grid.getAdapter().getCount());
	}

	@Test
	public void aFailedUploadEndsThePublishingAndSaysSo() throws Exception {
		Flow.signIn("13800000001", "123456");
		final ZangxunFabuAct form = openForm();
		takePhoto(form);
		deleteAll(new File(AppConstants.IMG_DIR));
		Ui.type(form, R.id.et_zangxun_title, "上传会失败的问题");
		Ui.type(form, R.id.et_zangxun_content, "图片已经不在了。");
		form.findViewById(R.id.tv_title_right).performClick();
		Ui.waitForToast("上传失败");
		Flow.until("the progress to close", new Callable<Boolean>() {
			public Boolean call() {
				return !ShadowDialog.getLatestDialog().isShowing();
			}
		});
		assertFalse(form.isFinishing());
	}

	// ---- the user's hands ----

	private static ZangXunAct openQuestions() {
		return Robolectric.buildActivity(ZangXunAct.class,
				new Intent(RuntimeEnvironment.getApplication(), ZangXunAct.class).putExtra("title", "问答")).setup().get();
	}

	private static ListView questions(ZangXunAct screen) {
		return Ui.find(screen.getWindow().getDecorView(), ZangxunZixunView.class).listView.getRefreshableView();
	}

	private static ZangxunFabuAct openForm() {
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), ZangxunFabuAct.class);
		intent.putExtra("id", "1");
		intent.putExtra("title", "政策咨询");
		return Robolectric.buildActivity(ZangxunFabuAct.class, intent).setup().get();
	}

	/** The add tile, the camera choice, and the camera's picture in temp.jpg. */
	private static void takePhoto(final ZangxunFabuAct form) throws Exception {
		final AdapterView<?> grid = (AdapterView<?>) form.findViewById(R.id.noScrollgridview);
		final int before = grid.getCount();
		grid.performItemClick(null, before - 1, 0);
		shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView()
				.findViewById(R.id.btn_take_photo).performClick();
		ShadowActivity.IntentForResult camera = shadowOf(form).getNextStartedActivityForResult();
		assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.intent.getAction());
		Ui.photo(new File(Environment.getExternalStorageDirectory(), "temp.jpg"));
		shadowOf(form).receiveResult(camera.intent, Activity.RESULT_OK, null);
		Flow.until("the photo in the grid", new Callable<Boolean>() {
			public Boolean call() {
				return grid.getCount() == before + 1;
			}
		});
	}

	private static void clickDialog(int which) {
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		dialog.getButton(which).performClick();
		shadowOf(Looper.getMainLooper()).idle();
	}

	private static String title(Activity activity) {
		return ((android.widget.TextView) activity.findViewById(R.id.title_tv)).getText().toString();
	}

	private static void waitIn(final View view, final String text) {
		Flow.until("\"" + text + "\"", new Callable<Boolean>() {
			public Boolean call() {
				return Ui.texts(view).contains(text);
			}
		});
	}

	private static void deleteAll(File file) {
		if (file.isDirectory()) {
			for (File f : file.listFiles()) {
				deleteAll(f);
			}
		}
		file.delete();
	}
}
