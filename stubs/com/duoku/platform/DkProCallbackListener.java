// Stand-in for the Duoku SDK's callback interfaces that the game implements.
package com.duoku.platform;

public class DkProCallbackListener
{
	public interface OnUserLogoutLister { void onUserLogout(); }

	public interface OnLoginProcessListener { void onLoginProcess(int nCode); }

	public interface OnExitChargeCenterListener { void doOrderCheck(boolean paySuccess, String orderID); }
}
