/*
 * Hosts a Cocos2d-x game and connects it to the DkPlatform SDK. onCreate stores the instance in
 * sActivity, starts the SDK and registers a logout listener that calls the native LogoutAuth. The
 * public static methods forward to that stored instance, so they work only after onCreate has run.
 * Login results go back through the native LoginAuth, and mInitializeSDK decides whether onDestroy
 * or logoutGame still has to log out of the SDK.
 */
package com.zalneren.fenvaria;

import android.os.Bundle;
import android.view.WindowManager;

import com.duoku.platform.DkPlatform;
import com.duoku.platform.DkPlatformSettings;
import com.duoku.platform.DkProCallbackListener;

import java.util.UUID;

import org.cocos2dx.lib.Cocos2dxActivity;

public class FenvaRiaActivity extends Cocos2dxActivity
{
	/**
	 * Set in onCreate and dereferenced by every static wrapper, so a wrapper called before
	 * onCreate throws NullPointerException.
	 */
	public static FenvaRiaActivity sActivity = null;

	protected static String APP_ID = "YOUR_APP_ID";
	protected static String APP_KEY = "YOUR_APP_KEY";
	protected static String APP_SECRET = "YOUR_APP_SECRET";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
    	// Assigned first, so the static wrappers reach this instance from the start of onCreate.
    	sActivity = this;

        // 保持屏幕常亮
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON,
                WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        super.onCreate(savedInstanceState);

        DkPlatformSettings info = new DkPlatformSettings();

        info.setGameCategory(DkPlatformSettings.GameCategory.ONLINE_Game);	// 网游

        info.setmAppid(APP_ID);
        info.setmAppkey(APP_KEY);
        info.setmApp_secret(APP_SECRET);

        DkPlatform.getInstance().init(this, info);
        // Set only after init returns; onDestroy and logoutGame with a nonzero argument check and
        // clear it.
        mInitializeSDK = true;

        DkPlatform.getInstance().dkSetScreenOrientation(DkPlatformSettings.SCREEN_ORIENTATION_LANDSCAPE);

        //设定通知退出SDK登陆账号回调函数
        DkPlatform.getInstance().dkSetOnUserLogoutListener(new DkProCallbackListener.OnUserLogoutLister(){
            public void onUserLogout() {
            	//此账号已登出，请做退出处理
            	FenvaRiaActivity.LogoutAuth();
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mInitializeSDK) {
            mInitializeSDK = false;
            DkPlatform.getInstance().dkLogout(this);
        }
    }

    /**
     * Cleared before dkLogout, so a later onDestroy or logoutGame(nonzero) does not log out of the
     * SDK again.
     */
    private boolean mInitializeSDK = false;
    private String mAccessToken = null;
    private String mUid = null;

    private void showLoginDialog(int nBindAccount, int nClearToken)
    {
        // A nonzero value wipes the saved SDK login, so the dialog does not reuse the previous
        // account.
        if (nClearToken != 0) { //Switch account
            DkPlatform.getInstance().dkWipeUserLoginInfo();
        }

        DkPlatform.getInstance().dkLogin(this,new DkProCallbackListener.OnLoginProcessListener(){
            public void onLoginProcess(int nCode) {
            	// Each callback first reports status -1 with null name and token to the native
            	// side. Only code 1021 sends a second report with status 1. For example, uid 42
            	// and user name "bob" give the account "42#bob".
            	LoginAuth(-1, null, null, "duoku");

            	// 响应登录事件
				if( nCode == 1021 )
				{
				 //获取当前登录用户的sessionid
					String sToken = DkPlatform.getInstance().dkGetSessionId();
					String sUid = DkPlatform.getInstance().dkGetLoginUid();
				     // 获取当前登录用户的用户名
					String sUname = DkPlatform.getInstance().dkGetLoginUserName();
					// 以登陆账号uid+”#”+uname作为游戏的内部账号，与Sessionid一起返回
		            LoginAuth(1, sUid + "#" +  sUname, sToken, "duoku");
				}
            }
         });
    }

    private void updateToken(String sUid, String sToken)
    {
     	mUid = sUid;
     	mAccessToken = sToken;
    }

    private void logoutGame(int askForExit)
    {
    	// With zero, the SDK logout runs on every call. With a nonzero value, it runs only while
    	// mInitializeSDK is still set.
    	if (askForExit == 0) {
            DkPlatform.getInstance().dkLogout(this);
        }
        else {
            if (mInitializeSDK) {
                mInitializeSDK = false;
                DkPlatform.getInstance().dkLogout(this);
            }
        }
    }

    private void paymentAuth(String sRoleName, String sServerId, int nRMBYuan)
    {
    	//用户消费时调用，以下为进入计费中心的处理
        String sOrderId = UUID.randomUUID().toString();
        // Each call creates a new random UUID as the order id. For example, login uid 42, role
        // "Ann" and server "s1" give the description "42#Ann#s1".
        String sDescript = DkPlatform.getInstance().dkGetLoginUid()+"#"+sRoleName+"#"+sServerId;
        DkPlatform.getInstance().dkUniPayForCoin(this, 10, "萌鬼街", sOrderId,
        		nRMBYuan, sDescript, new DkProCallbackListener.OnExitChargeCenterListener(){
            public void doOrderCheck(boolean paySuccess, String orderID) {
            	//计费中心退出，可以在这里再次查询刚刚下的订单状态
            }
        });
    }

    private void showUserCenter()
    {
        //调用个人中心面板
    	DkPlatform.getInstance().dkAccountManager(this);
    }

	/**
	 * Implemented in the native library that is loaded by the static block below.
	 */
	public static native void LoginAuth(int status, String name, String sign, String platform);
	public static void ShowLoginDialog(int bindAccount, int clearToken, int authTarget) {
		// The auth target is stored in AuthConfig before the login dialog opens, so it is already
		// set when the login callbacks run.
		AuthConfig.AUTH_PLATFORM_TARGET = authTarget;
		sActivity.showLoginDialog(bindAccount, clearToken);
	}
	public static void LogoutGame(int askForExit) {
		sActivity.logoutGame(askForExit);
	}
	public static void PauseGame() {}
	public static void ShowCreateAccountDialog(int cancelable) {}
	public static void ShowUserCenter() {
		sActivity.showUserCenter();
	}

	public static void NotifyZone(String zoneid, String rolename) {}

	public static native void PaymentSucceeded(String cpOrderId, double monetaryAmount);
	public static void PaymentAuth(String sRole, String sServer, int nRMBYuan, String sOrderId,String sOrderInfo,String sSecurity) {
		sActivity.paymentAuth(sRole, sServer, nRMBYuan);
	}

	public static native void LogoutAuth();

	public static void ShowAppBBS() {}
	public static void ShowFeedback() {}

    public static void UpdateToken(String uid, String token) {
    	sActivity.updateToken(uid, token);
    }



	public static void CheckSdkUpdate() {}
	public static native void ReportSdkUpdate(int status, String url);


	public static native void ReturnGame();
	public static native void SdkExitGame();

	static {
		// Loads the native library that holds LoginAuth, LogoutAuth and the other native methods,
		// when this class is initialized.
		System.loadLibrary("game");
	}
}
