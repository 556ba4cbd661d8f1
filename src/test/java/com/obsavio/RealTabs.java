package com.obsavio;

import android.app.Activity;
import android.app.ActivityGroup;
import android.app.LocalActivityManager;
import android.app.TabActivity;
import android.content.Intent;
import android.view.Window;
import android.widget.TabHost;

import org.robolectric.Robolectric;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.util.HashMap;
import java.util.Map;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowViewGroup;

/**
 * Robolectric's own TabHost, TabSpec and TabActivity shadows keep the tabs in a list and start no tab
 * activity. These shadows replace them with nothing, so the framework's own code runs and the
 * tabs' activities start as they do on a device; the host's part, starting an activity inside the
 * group, is done by Robolectric's activity controller.
 */
public final class RealTabs {

	private RealTabs() {
	}

	@Implements(TabHost.class)
	public static class Host extends ShadowViewGroup {
	}

	@Implements(TabHost.TabSpec.class)
	public static class Spec {
	}

	@Implements(TabActivity.class)
	public static class Tabs extends ShadowActivity {
	}

	@Implements(ActivityGroup.class)
	public static class Group extends ShadowActivity {
	}

	@Implements(LocalActivityManager.class)
	public static class Manager {
		private final Map<String, Activity> started = new HashMap<String, Activity>();
		private Activity current;

		@Implementation
		protected Window startActivity(String id, Intent intent) throws ClassNotFoundException {
			current = started.get(id);
			if (current == null) {
				Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName())
						.asSubclass(Activity.class);
				current = Robolectric.buildActivity(type, intent).create().start().postCreate(null)
						.resume().get();
				started.put(id, current);
			}
			return current.getWindow();
		}

		@Implementation
		protected Activity getCurrentActivity() {
			return current;
		}

		@Implementation
		protected Activity getActivity(String id) {
			return started.get(id);
		}
	}
}
