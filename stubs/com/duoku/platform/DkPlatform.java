// Stand-in for the Duoku SDK: its sign-in, pay centre and account centre are not rebuilt. It keeps
// what the game hands it in public fields; loginUid is the account typed in (null: dialog closed).
package com.duoku.platform;

import android.app.Activity;

import java.util.UUID;

public class DkPlatform
{
	private static final DkPlatform sInstance = new DkPlatform();

	public static DkPlatform getInstance() { return sInstance; }

	public DkPlatformSettings settings;
	public int orientation = -1;
	public DkProCallbackListener.OnUserLogoutLister logoutListener;
	public int logoutCount;
	public int accountManagerCount;
	public String loginUid;
	public String loginUserName;
	private String mSessionId;
	public int payRate;
	public String payCoinName;
	public String payOrderId;
	public int payAmount;
	public String payDescription;

	public void init(Activity activity, DkPlatformSettings info) { settings = info; }

	public void dkSetScreenOrientation(int orient) { orientation = orient; }

	public void dkSetOnUserLogoutListener(DkProCallbackListener.OnUserLogoutLister listener) { logoutListener = listener; }

	public void dkLogin(Activity activity, DkProCallbackListener.OnLoginProcessListener listener)
	{
		if (loginUid == null) {
			listener.onLoginProcess(0);
			return;
		}
		if (mSessionId == null) {
			mSessionId = UUID.randomUUID().toString();
		}
		listener.onLoginProcess(1021);
	}

	public String dkGetSessionId() { return mSessionId; }
	public String dkGetLoginUid() { return loginUid; }
	public String dkGetLoginUserName() { return loginUserName; }

	public void dkWipeUserLoginInfo() { mSessionId = null; }

	public void dkLogout(Activity activity)
	{
		mSessionId = null;
		logoutCount++;
	}

	public void dkAccountManager(Activity activity) { accountManagerCount++; }

	public void dkUniPayForCoin(Activity activity, int rate, String coinName, String orderId, int amount,
			String description, DkProCallbackListener.OnExitChargeCenterListener listener)
	{
		payRate = rate;
		payCoinName = coinName;
		payOrderId = orderId;
		payAmount = amount;
		payDescription = description;
		listener.doOrderCheck(false, orderId);
	}
}
