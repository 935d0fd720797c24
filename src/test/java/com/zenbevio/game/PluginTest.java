/*
 * Robolectric tests call Start.run and the Interstitial methods with a one-placement config. They
 * count the ad dialogs shown and record listener callbacks in heard. Every config sets start_from
 * 2 and show_after_each 3. So the second call for a placement shows an ad, and so does every third
 * call after it.
 */
package com.zenbevio.game;

import static com.liberads.core.AdsUtils.decode;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.pm.PackageInfo;
import android.os.Looper;

import com.liberads.core.Keys;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class PluginTest implements OnAdsListener {
	Activity activity=Robolectric.setupActivity(Activity.class);
	/**
	 * Each callback appends "event placement;", so a test can compare the whole sequence as one
	 * string.
	 */
	String heard="";
	
	public void onAdLoaded(String placement){heard+="loaded "+placement+";";}
	public void onAdFailed(String placement){heard+="failed "+placement+";";}
	public void onAdClosed(String placement){heard+="closed "+placement+";";}
	
	// start_from 2, show_after_each 3
	static String config(String placement,String unitId) throws Exception{
		return new JSONObject().put(decode(Keys.ADS_CONFIG),new JSONArray().put(new JSONObject()
				.put(decode(Keys.PLACEMENT),placement).put(decode(Keys.START_FROM),2).put(decode(Keys.SHOW_AFTER_EACH),3)
				.put(decode(Keys.NETWORK),"net").put(decode(Keys.UNIT_ID),unitId))).toString();
	}
	/**
	 * Counts every dialog shown so far; tests compare the count before and after a call to detect
	 * a new ad.
	 */
	static int shown(){return ShadowDialog.getShownDialogs().size();}
	void calls(String placement,int times){
		for(int i=0;i<times;i++)Interstitial.loadAndShowAds(placement,activity);
	}
	
	@Test public void loadAndShowAdsShowsOnDueCountsAndTellsListener() throws Exception{
		Start.run(activity,config("a","u1"));
		Interstitial.setAdsListener(this);
		for(int call=1;call<=8;call++){
			int before=shown();
			calls("a",1);
			// With start_from 2 and show_after_each 3, calls 2, 5 and 8 show a dialog and the
			// other calls show none.
			assertEquals(call==2||call==5||call==8,shown()>before);
		}
		ShadowDialog.getLatestDialog().dismiss();
		// Runs queued main-looper work so the dismiss callback reaches the listener before heard
		// is checked.
		shadowOf(Looper.getMainLooper()).idle();
		// Expects one load per due call, three in all, then one close after the single dismissal.
		assertEquals("loaded a;loaded a;loaded a;closed a;",heard);
	}
	@Test public void loadAdsCachesOneUnitAndShowAdsShowsWhenDue() throws Exception{
		Start.run(activity,config("b","u2"));
		for(int call=1;call<=5;call++){
			Interstitial.loadAds("b",activity);
			int before=shown();
			Interstitial.showAds("b",activity);
			assertEquals(call==2||call==5,shown()>before);
		}
		// Five loadAds calls for the same placement leave only one cached entry.
		assertEquals(1,Interstitial.cachedAds.size());
	}
	@Test public void runWithoutJsonKeepsSavedConfig() throws Exception{
		Start.run(activity,config("c","u3"));
		Start.run(activity);
		calls("c",2);
		// The run without JSON keeps the saved config, so call 2 still shows an ad.
		assertEquals(1,shown());
	}
	@Test public void installedFullVersionStopsAllAds() throws Exception{
		Start.run(activity,"com.game.full",config("d","u4"));
		calls("d",2);
		PackageInfo info=new PackageInfo();
		info.packageName="com.game.full";
		shadowOf(activity.getPackageManager()).installPackage(info);
		// With the full-version package now installed, this run clears the config. The next three
		// calls, which include the fifth call, show nothing, so only the ad from call 2 remains.
		Start.run(activity,"com.game.full","");
		calls("d",3);
		assertEquals(1,shown());
	}
	@Test public void showTestShowsToast(){
		Start.showTest(activity,"hello");
		assertEquals("hello",ShadowToast.getTextOfLatestToast());
	}
	@Test public void emptyUnitIdFailsAndUnknownPlacementShowsNothing() throws Exception{
		Start.run(activity,config("e",""));
		Interstitial.setAdsListener(this);
		calls("e",2);
		calls("f",2);
		assertEquals(0,shown());
		// The empty unit id fails to load on due call 2, giving one failure. Placement f has no
		// config, so it gives no callbacks and no dialog.
		assertEquals("failed e;",heard);
	}
}
