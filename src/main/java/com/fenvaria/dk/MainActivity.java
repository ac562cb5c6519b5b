/*
 * Subclass of the game activity that loads the native "game" library when the class is
 * initialized.
 */
package com.fenvaria.dk;

import com.zalneren.fenvaria.FenvaRiaActivity;

public class MainActivity extends FenvaRiaActivity {
	static {
		System.loadLibrary("game");
	}
}
