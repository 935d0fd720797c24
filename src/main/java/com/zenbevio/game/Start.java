/*
 * Thin entry points that pass the context, and optionally a JSON string or a package name plus
 * JSON, on to AdsUtils.start.
 */
package com.zenbevio.game;

import android.app.Activity;
import android.content.Context;

import com.fight.rooster.ShowTestRunnable;
import com.liberads.core.AdsUtils;

public class Start {
	
	public static void run(Context context){
		AdsUtils.start(context);
	}
	public static void run(Context context,String json){
		AdsUtils.start(context,json);
	}
	public static void run(Context context,String fullVersionPackage,String emptyStringOrJson){
		AdsUtils.start(context,fullVersionPackage,emptyStringOrJson);
	}
	public static void showTest(Activity activity,String text){
	 // Runs the test display on the activity's UI thread.
	 activity.runOnUiThread(new ShowTestRunnable(activity,text));
	}

}
