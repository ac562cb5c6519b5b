// Stand-in for the cocos2d-x engine's Java base activity: its GL view, renderer and native start
// are not rebuilt here. onCreate(Bundle) is Activity's own.
package org.cocos2dx.lib;

import android.app.Activity;

public class Cocos2dxActivity extends Activity
{
}
