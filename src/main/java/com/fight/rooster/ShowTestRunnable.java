/*
 * Shows the given text as a long toast in the given activity when run, so that showing a message
 * can be handed around as a Runnable.
 */
package com.fight.rooster;

import android.app.Activity;
import android.widget.Toast;

public class ShowTestRunnable implements Runnable {
	private final Activity activity;
	private final String text;
	
	public ShowTestRunnable(Activity activity,String text){
		this.activity=activity;
		this.text=text;
	}
	public void run(){
		Toast.makeText(activity,text,Toast.LENGTH_LONG).show();
	}
}
