package com.adnetwork;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;

// Stand-in for the ad networks' SDKs, an ad service that is not rebuilt here: a non-empty unit id
// loads, an empty one fails; an ad is a dialog naming network and unit id, and dismissing it closes the ad.
public class AdNetwork {
	public static boolean load(Activity activity,String network,String unitId){
		return !unitId.isEmpty();
	}
	public static void show(Activity activity,String network,String unitId,DialogInterface.OnDismissListener closed){
		activity.runOnUiThread(()->new AlertDialog.Builder(activity).setTitle(network).setMessage(unitId)
				.setOnDismissListener(closed).show());
	}
}
