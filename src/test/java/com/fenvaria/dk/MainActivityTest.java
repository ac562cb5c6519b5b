/*
 * Checks, under Robolectric, that the package's launcher entry is MainActivity and that creating,
 * starting and resuming it sets the shared activity reference, keeps the screen on and gives the
 * Duoku singleton its settings, orientation and logout listener.
 */
package com.fenvaria.dk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;

import android.content.Intent;
import android.view.WindowManager;

import com.duoku.platform.DkPlatform;
import com.duoku.platform.DkPlatformSettings;
import com.zalneren.fenvaria.FenvaRiaActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest
{
	@Test
	public void launchStartsMainActivityAndInitialisesTheSdk()
	{
		// Resolved from the manifest; if no launcher activity were declared this would be null and
		// the next line would throw.
		Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
				.getLaunchIntentForPackage("com.fenvaria.dk");
		assertEquals(MainActivity.class.getName(), launch.getComponent().getClassName());

		MainActivity activity = Robolectric.buildActivity(MainActivity.class, launch).setup().get();
		assertSame(activity, FenvaRiaActivity.sActivity);
		assertNotEquals(0, activity.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

		// The singleton lives across tests, so these checks rely on MainActivity setting each
		// field again during setup.
		DkPlatform sdk = DkPlatform.getInstance();
		assertEquals(DkPlatformSettings.GameCategory.ONLINE_Game, sdk.settings.mGameCategory);
		assertEquals("YOUR_APP_ID", sdk.settings.mAppid);
		assertEquals("YOUR_APP_KEY", sdk.settings.mAppkey);
		assertEquals("YOUR_APP_SECRET", sdk.settings.mApp_secret);
		assertEquals(DkPlatformSettings.SCREEN_ORIENTATION_LANDSCAPE, sdk.orientation);
		assertNotNull(sdk.logoutListener);
	}
}
