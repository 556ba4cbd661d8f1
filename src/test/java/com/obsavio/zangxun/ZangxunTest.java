/*
 * Robolectric tests that drive the question-and-answer screens as a user would: each test starts
 * from a tap on the home page, follows every activity it launches with Flow.next, and checks what
 * the screens, toasts and dialogs show. Some tests also read the server's question list
 * afterwards. The private helpers at the end are the shared user steps: open the question screen,
 * open a question, open the ask form for a category, and take a photo. Media is a minimal
 * media-store provider whose static cursor supplies photo paths; only the album test fills it and
 * registers it, before the form is opened.
 */
package com.obsavio.zangxun;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import com.obsavio.AppTestRunner;
import com.obsavio.Flow;
import com.obsavio.Screens;
import com.obsavio.app.R;
import com.obsavio.base.AppConstants;
import com.obsavio.ui.zangxun.ZangXunAct;
import com.obsavio.ui.zangxun.ZangXunSelectAct;
import com.obsavio.ui.zangxun.ZangxunDetailAct;
import com.obsavio.ui.zangxun.ZangxunFabuAct;
import com.obsavio.ui.zangxun.ZangxunHomeView;
import com.obsavio.ui.zangxun.ZangxunMyCanyuView;
import com.obsavio.ui.zangxun.ZangxunMyFabuView;
import com.obsavio.ui.zangxun.ZangxunZixunView;
import com.obsavio.ui.zangxun.img.AmbulmMainActivity;
import com.obsavio.ui.zangxun.img.ImageBrowseActivity;
import com.obsavio.ui.zangxun.img.ImageListActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;

import java.io.File;
import java.util.concurrent.Callable;

@RunWith(AppTestRunner.class)
public class ZangxunTest {

	/** The device's media store, holding the photos the test puts on external storage. */
	public static class Media extends ContentProvider {
		/**
		 * One column, the file path; the album test adds the only row, and query reads the rows
		 * back from here.
		 */
		static final MatrixCursor photos = new MatrixCursor(new String[] { MediaStore.Images.Media.DATA });

		public boolean onCreate() {
			return true;
		}

		/**
		 * Selection, arguments and order are ignored, so every query gets all stored paths in a
		 * new cursor that the caller may move or close without touching photos. Each row is filled
		 * from column 0 alone, so the projection must have exactly one column, or
		 * MatrixCursor.addRow rejects the row for its length.
		 */
		public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
			MatrixCursor copy = new MatrixCursor(projection);
			// Starts again from the first row each time, so the result does not depend on earlier
			// queries.
			for (photos.moveToFirst(); !photos.isAfterLast(); photos.moveToNext()) {
				copy.addRow(new Object[] { photos.getString(0) });
			}
			return copy;
		}

		public String getType(Uri uri) {
			return null;
		}

		/**
		 * Insert, delete and update change nothing and report no row or zero rows.
		 */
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
	@GraphicsMode(GraphicsMode.Mode.NATIVE) // a title is measured in the font's real widths
	public void homeSectionListsQuestionsAndOpensOne() {
		ZangxunHomeView section = Screens.homeSection(ZangxunHomeView.class, "社保卡丢了怎么补办？");
		ListView rows = section.listView.getRefreshableView();
		assertFalse(rows.canScrollVertically(1)); // every row and the 进入问答 footer after them show whole
		TextView longTitle = Screens.waitFor(section, "老旧小区加装电梯");
		assertEquals(1, longTitle.getLineCount());
		assertTrue(longTitle.getLayout().getEllipsisCount(0) > 0);
		Screens.clickRow(rows, "社保卡丢了怎么补办？");
		// The tap must open the detail activity, which shows the answer text and the question's
		// category, 政策咨询.
		ZangxunDetailAct detail = Flow.next(ZangxunDetailAct.class);
		Screens.untilShows(detail, "带身份证到社保服务大厅挂失后即可补办。");
		assertTrue(Screens.shows(detail, "政策咨询"));
		// The footer opens the full question screen and passes its heading in the title extra.
		Screens.waitFor(section, "进入问答").performClick();
		assertEquals("问答", Flow.next(ZangXunAct.class).getIntent().getStringExtra("title"));
	}

	@Test
	public void questionScreenShowsAllMineAnsweredAndMineAsked() {
		// Going by the checks below, this account asked 周末哪里可以带孩子游玩？ and answered 社保卡丢了怎么补办？.
		Flow.signIn("13800000001", "123456");
		ZangXunAct screen = openQuestions();
		Screens.waitForRow(questions(screen), "周末哪里可以带孩子游玩？");
		// text2 switches to the questions this user answered, so a question the user only asked
		// must not appear there.
		screen.findViewById(R.id.text2).performClick();
		View answered = Screens.find(screen.getWindow().getDecorView(), ZangxunMyCanyuView.class);
		Screens.untilShows(answered, "社保卡丢了怎么补办？");
		assertFalse(Screens.texts(answered).contains("周末哪里可以带孩子游玩？"));
		// text3 switches to the questions this user asked, which must leave out the one the user
		// only answered.
		screen.findViewById(R.id.text3).performClick();
		View asked = Screens.find(screen.getWindow().getDecorView(), ZangxunMyFabuView.class);
		Screens.untilShows(asked, "周末哪里可以带孩子游玩？");
		assertFalse(Screens.texts(asked).contains("社保卡丢了怎么补办？"));
	}

	@Test
	public void deletingAQuestionIAsked() throws Exception {
		Flow.signIn("13800000001", "123456");
		ZangXunAct screen = openQuestions();
		screen.findViewById(R.id.text3).performClick();
		final View asked = Screens.find(screen.getWindow().getDecorView(), ZangxunMyFabuView.class);
		Screens.untilShows(asked, "小区停车位怎么申请？");
		View row = Screens.rowWith(Screens.find(asked, ListView.class), "小区停车位怎么申请？");
		// The delete tap asks for confirmation first; nothing should be removed until the dialog
		// is accepted.
		row.findViewById(R.id.tv_delete).performClick();
		Screens.confirm();
		Screens.idle();
		// The row may leave the list only after the reply arrives, so the test polls instead of
		// checking once.
		Flow.until("the row to go", new Callable<Boolean>() {
			public Boolean call() {
				return !Screens.texts(asked).contains("小区停车位怎么申请？");
			}
		});
		// The server's own list is checked too, so a row that was only hidden on screen would
		// fail.
		assertFalse(Screens.server("/api/question/list", "{}").contains("小区停车位怎么申请？"));
	}

	@Test
	public void answeringAQuestion() {
		// A second account gives the answer, so the name shown with it, checked below as 李四,
		// belongs to this user.
		Flow.signIn("13800000002", "654321");
		ZangXunAct screen = openQuestions();
		ZangxunDetailAct detail = openQuestion(screen, "周末哪里可以带孩子游玩？");
		Screens.untilShows(detail, "生活服务");
		Screens.type(detail, R.id.et_comment, "可以去植物园看看");
		detail.findViewById(R.id.tv_submit).performClick();
		Screens.waitForToast("回答成功");
		assertTrue(Screens.shows(detail, "可以去植物园看看"));
		// A new detail activity built from the same intent must show the answer, which proves it
		// was stored and not only added to the open screen.
		ZangxunDetailAct again = Robolectric.buildActivity(ZangxunDetailAct.class, detail.getIntent()).setup().get();
		Screens.untilShows(again, "可以去植物园看看");
		assertTrue(Screens.shows(again, "李四"));
	}

	@Test
	public void answerBoxWantsTextAndThenALogin() {
		// No sign-in here. An empty answer is refused with a toast first, and only text that
		// passes that check reaches the login check, which shows a dialog instead.
		ZangXunAct screen = openQuestions();
		ZangxunDetailAct detail = openQuestion(screen, "社保卡丢了怎么补办？");
		detail.findViewById(R.id.tv_submit).performClick();
		assertEquals("暂无评论", Screens.toast());
		Screens.type(detail, R.id.et_comment, "同问");
		detail.findViewById(R.id.tv_submit).performClick();
		assertEquals("您还没有登录，请先登录", Screens.dialogMessage());
	}

	@Test
	public void askingAQuestionWithAPhotoFromTheAlbum() throws Exception {
		// The file sits in a Camera folder, so the album lists it under the name Camera.
		File photo = new File(Environment.getExternalStorageDirectory(), "DCIM/Camera/IMG_0001.jpg");
		Screens.photo(photo);
		Media.photos.addRow(new Object[] { photo.getAbsolutePath() });
		// MediaStore's authority is media, so this registration sends the app's image queries to
		// Media; the row must be added before the album queries.
		Robolectric.setupContentProvider(Media.class, "media");
		ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
		Flow.signIn("13800000001", "123456");
		ZangxunFabuAct form = openForm("生活服务");
		AdapterView<?> grid = (AdapterView<?>) form.findViewById(R.id.noScrollgridview);
		// With no photos yet, tile 0 is the add tile; tapping it opens the popup with the photo
		// choices.
		grid.performItemClick(grid.getChildAt(0), 0, 0);
		shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView()
				.findViewById(R.id.btn_pick_photo).performClick();
		// Robolectric does not deliver activity results by itself, so each request is captured
		// here and later answered with the child's own result through receiveResult.
		ShadowActivity.IntentForResult albumAsked = shadowOf(form).getNextStartedActivityForResult();
		final AmbulmMainActivity album = Flow.next(AmbulmMainActivity.class);
		Screens.untilShows(album, "Camera");
		Screens.clickRow((AdapterView<?>) album.findViewById(R.id.images_gv), "Camera");
		ShadowActivity.IntentForResult listAsked = shadowOf(album).getNextStartedActivityForResult();
		ImageListActivity list = Flow.next(ImageListActivity.class);
		((ViewGroup) list.findViewById(R.id.images_gv)).getChildAt(0).findViewById(R.id.list_item_cb_click_area).performClick();
		list.findViewById(R.id.tv_title_right).performClick();
		assertTrue(list.isFinishing());
		// Results go back innermost first: list to album, which then finishes, then album to form.
		shadowOf(album).receiveResult(listAsked.intent, shadowOf(list).getResultCode(), shadowOf(list).getResultIntent());
		assertTrue(album.isFinishing());
		shadowOf(form).receiveResult(albumAsked.intent, shadowOf(album).getResultCode(), shadowOf(album).getResultIntent());
		Screens.idle();
		// Two tiles: the picked photo plus the add tile.
		assertEquals(2, grid.getAdapter().getCount());
		Screens.type(form, R.id.et_zangxun_title, "老城区哪里能修旧相机？");
		Screens.type(form, R.id.et_zangxun_content, "家里有台老相机想修好。");
		form.findViewById(R.id.tv_title_right).performClick();
		Screens.untilFinishing(form);
		assertEquals("发布成功", Screens.toast());
		String held = Screens.server("/api/question/list", "{\"category_id\":\"2\",\"pagesize\":50}");
		// The new title must be followed, inside the same object (no opening brace between them),
		// by a topics list whose first url points into an uploads folder, so the photo was
		// uploaded and attached.
		assertTrue(held.matches("(?s).*\"title\":\"老城区哪里能修旧相机？\"[^{]*\"topics\":\\[\\{\"url\":\"http://[^\"]+/uploads/.*"));
	}

	@Test
	public void browsingPickedPhotosAndDeletingThem() throws Exception {
		Flow.signIn("13800000001", "123456");
		final ZangxunFabuAct form = openForm("政策咨询");
		takePhoto(form);
		takePhoto(form);
		AdapterView<?> grid = (AdapterView<?>) form.findViewById(R.id.noScrollgridview);
		// With two photos the add tile comes last, so position 1 is the second photo.
		grid.performItemClick(grid.getChildAt(1), 1, 0);
		ImageBrowseActivity browse = Flow.next(ImageBrowseActivity.class);
		// The title reads position/total.
		assertEquals("2/2", Screens.text(browse, R.id.title_tv));
		browse.findViewById(R.id.tv_title_right).performClick();
		Screens.confirm();
		Screens.idle();
		// After the second of two is deleted, one photo remains and it is shown as 1/1.
		assertEquals("1/1", Screens.text(browse, R.id.title_tv));
		browse.findViewById(R.id.tv_title_right).performClick();
		Screens.confirm();
		Screens.idle();
		// Deleting the last photo closes the browser and leaves the form with only the add tile,
		// hence a count of 1.
		assertTrue(browse.isFinishing());
		assertEquals(1, grid.getAdapter().getCount());
	}

	@Test
	public void aFailedUploadEndsThePublishingAndSaysSo() throws Exception {
		Flow.signIn("13800000001", "123456");
		final ZangxunFabuAct form = openForm("政策咨询");
		takePhoto(form);
		// The photo's file is removed after it is picked, so the upload cannot read it and fails.
		deleteAll(new File(AppConstants.IMG_DIR));
		Screens.type(form, R.id.et_zangxun_title, "上传会失败的问题");
		Screens.type(form, R.id.et_zangxun_content, "图片已经不在了。");
		form.findViewById(R.id.tv_title_right).performClick();
		Screens.waitForToast("上传失败");
		// The progress dialog may close later than the toast shows, so the test polls for it.
		Flow.until("the progress to close", new Callable<Boolean>() {
			public Boolean call() {
				return !ShadowDialog.getLatestDialog().isShowing();
			}
		});
		// A failed upload must leave the form open, so what the user typed is kept.
		assertFalse(form.isFinishing());
	}

	// ---- the user's hands ----

	/** The home page's 进入问答, as a user enters the question screen. */
	private static ZangXunAct openQuestions() {
		Screens.tap(Screens.homeTab(), "进入问答");
		return Flow.next(ZangXunAct.class);
	}

	private static ListView questions(ZangXunAct screen) {
		// Finds the ZangxunZixunView in the window first, then the ListView inside it.
		return Screens.find(Screens.find(screen.getWindow().getDecorView(), ZangxunZixunView.class), ListView.class);
	}

	/** Taps the question in the list of all questions, once it is there, and follows to its detail. */
	private static ZangxunDetailAct openQuestion(ZangXunAct screen, String title) {
		Screens.clickRow(questions(screen), title);
		return Flow.next(ZangxunDetailAct.class);
	}

	/** The question screen's ask button and the category, as a signed-in user opens the form. */
	private static ZangxunFabuAct openForm(String category) {
		openQuestions().findViewById(R.id.tv_fatie).performClick();
		ZangXunSelectAct categories = Flow.next(ZangXunSelectAct.class);
		Screens.clickRow((AdapterView<?>) categories.findViewById(R.id.gridview), category);
		return Flow.next(ZangxunFabuAct.class);
	}

	/** The add tile, the camera choice, and the camera's picture in temp.jpg. */
	private static void takePhoto(ZangxunFabuAct form) throws Exception {
		AdapterView<?> grid = (AdapterView<?>) form.findViewById(R.id.noScrollgridview);
		// The add tile is always the last item, so its position is count − 1; the clicked view is
		// passed as null.
		grid.performItemClick(null, grid.getCount() - 1, 0);
		Screens.takePhoto(form, R.id.btn_take_photo, grid);
	}

	private static void deleteAll(File file) {
		// Depth first: File.delete does not remove a non-empty directory, so its contents go
		// first. Failed deletes are not reported.
		if (file.isDirectory()) {
			for (File f : file.listFiles()) {
				deleteAll(f);
			}
		}
		file.delete();
	}
}
