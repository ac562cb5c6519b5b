/*
 * Drives FenvaRiaActivity's static entry points against the recording Duoku stub and checks what
 * they leave in its public fields and under the log tag "game". Each test starts from a set-up
 * MainActivity and a signed-in stub account with no session.
 */
package com.zalneren.fenvaria;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import com.duoku.platform.DkPlatform;
import com.fenvaria.dk.MainActivity;

import java.util.List;
import java.util.UUID;
import java.util.stream.Collectors;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class FenvaRiaActivityTest
{
	private final DkPlatform sdk = DkPlatform.getInstance();
	private ActivityController<MainActivity> controller;

	@Before
	public void launch()
	{
		// The stub keeps its fields between tests, so the account is reset and the session wiped
		// here; the first login then makes a new session id.
		sdk.loginUid = "123";
		sdk.loginUserName = "alice";
		sdk.dkWipeUserLoginInfo();
		controller = Robolectric.buildActivity(MainActivity.class).setup();
	}

	private static List<String> gameLog()
	{
		return ShadowLog.getLogsForTag("game").stream().map(item -> item.msg).collect(Collectors.toList());
	}

	@Test
	public void loginReportsAccountAndSession()
	{
		FenvaRiaActivity.ShowLoginDialog(0, 0, 3);
		String session = sdk.dkGetSessionId();
		assertEquals(3, AuthConfig.AUTH_PLATFORM_TARGET);
		// The failure line (-1) is logged before the success line, which carries uid#name, the
		// session id and the platform word.
		assertEquals(List.of("LoginAuth -1 null null duoku", "LoginAuth 1 123#alice " + session + " duoku"), gameLog());

		FenvaRiaActivity.ShowLoginDialog(0, 0, 3);
		assertEquals(session, sdk.dkGetSessionId());
		// A second argument of 0 reuses the stub's session, while 1 ends with a new one, so that
		// path clears the session before signing in again.
		FenvaRiaActivity.ShowLoginDialog(0, 1, 3);
		assertNotEquals(session, sdk.dkGetSessionId());
	}

	@Test
	public void closedLoginDialogReportsFailureAlone()
	{
		sdk.loginUid = null;
		FenvaRiaActivity.ShowLoginDialog(0, 0, 1);
		assertEquals(List.of("LoginAuth -1 null null duoku"), gameLog());
	}

	@Test
	public void sdkLogoutReportsToGame()
	{
		sdk.logoutListener.onUserLogout();
		assertEquals(List.of("LogoutAuth"), gameLog());
	}

	@Test
	public void logoutGameAndDestroyLogOutWhileInitialised()
	{
		sdk.logoutCount = 0;
		// Two calls with 1 log out once (count 1) and two with 0 log out each time (3); destroying
		// afterwards adds nothing, but destroying a fresh activity logs out once (4).
		FenvaRiaActivity.LogoutGame(1);
		FenvaRiaActivity.LogoutGame(1);
		assertEquals(1, sdk.logoutCount);
		FenvaRiaActivity.LogoutGame(0);
		FenvaRiaActivity.LogoutGame(0);
		assertEquals(3, sdk.logoutCount);
		controller.destroy();
		assertEquals(3, sdk.logoutCount);

		Robolectric.buildActivity(MainActivity.class).setup().destroy();
		assertEquals(4, sdk.logoutCount);
	}

	@Test
	public void paymentOpensPayCentreWithOrder()
	{
		FenvaRiaActivity.ShowLoginDialog(0, 0, 3);
		FenvaRiaActivity.PaymentAuth("knight", "s1", 6, null, null, null);
		assertEquals(10, sdk.payRate);
		assertEquals("萌鬼街", sdk.payCoinName);
		assertEquals(6, sdk.payAmount);
		// The uid from login, the role and the server are joined by #; the order id must parse as
		// a UUID, or fromString throws.
		assertEquals("123#knight#s1", sdk.payDescription);
		UUID.fromString(sdk.payOrderId);
	}

	@Test
	public void userCentreOpensAccountManager()
	{
		sdk.accountManagerCount = 0;
		FenvaRiaActivity.ShowUserCenter();
		assertEquals(1, sdk.accountManagerCount);
	}
}
