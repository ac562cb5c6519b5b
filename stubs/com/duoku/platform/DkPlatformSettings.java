// Stand-in for the Duoku SDK's settings: keeps what the game sets.
package com.duoku.platform;

public class DkPlatformSettings
{
	public enum GameCategory { ONLINE_Game }

	public static final int SCREEN_ORIENTATION_LANDSCAPE = 0;

	public GameCategory mGameCategory;
	public String mAppid;
	public String mAppkey;
	public String mApp_secret;

	public void setGameCategory(GameCategory category) { mGameCategory = category; }
	public void setmAppid(String appid) { mAppid = appid; }
	public void setmAppkey(String appkey) { mAppkey = appkey; }
	public void setmApp_secret(String secret) { mApp_secret = secret; }
}
