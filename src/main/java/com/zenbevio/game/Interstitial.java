/*
 * Decides per placement whether to load or show an interstitial ad, using the matching entry in
 * the stored ads config array and a per-placement call counter kept in preferences. loadAds and
 * loadAndShowAds raise that counter before asking shouldShow, while showAds only reads it, so a
 * showAds after loadAds sees the same count. loadAds keeps its unit in cachedAds for showAds to
 * display later, whereas loadAndShowAds builds a fresh unit each time.
 */
package com.zenbevio.game;

import android.app.Activity;
import android.content.Context;

import com.liberads.core.AdsUtils;
import com.liberads.core.Keys;
import com.liberads.core.JsonUtils;
import com.liberads.md.AdUnit;
import com.liberads.md.CachedAd;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;

public class Interstitial {
	
/**
 * Shared by all methods; only loadAds adds to it, and because loadAds returns on the first
 * matching entry, each placement has at most one entry.
 */
static ArrayList<CachedAd> cachedAds;
/**
 * Handed to each new AdUnit and re-attached to a reused cached unit on every loadAds, so a later
 * change reaches cached units only on their next load.
 */
private static OnAdsListener adsListener;
	
	static{
		cachedAds = new ArrayList<CachedAd>();
	}
	
public static void setAdsListener(OnAdsListener listener){
	adsListener=listener;
}
	
// true on the startFrom-th call, then on every show_after_each-th call after it
private static boolean shouldShow(String placement,int startFrom,int show_after_each,Context context){
		
		// A placement missing from the config leaves both values at 0, so it never shows; e.g.
		// startFrom 3 and show_after_each 2 give true at counts 3, 5, 7.
		if(startFrom==0||show_after_each==0)return false;
		
		int count=AdsUtils.getPrefInt(context,AdsUtils.decode(Keys.COUNT_PREFIX)+placement, 0);
		AdsUtils.log(placement+"__"+count+"__"+startFrom+"__"+show_after_each);
		if(count < startFrom){return false;}
		else{
			if(count==startFrom)return true;
			else{
				if((count-startFrom)%show_after_each==0){
					return true;
				}
				else return false;
			}
		}
			

}
  public static void showAds(String placementName,Activity activity){
	JSONArray array = AdsUtils.getConfigArray(AdsUtils.decode(Keys.ADS_CONFIG), activity);
	// If several config entries match the placement, the last one wins; a match missing either key
	// falls back to 1, meaning show on every call.
	int show_after_each=0;//default
	int startFrom=0;//default
	if (array!=null) {
		for (int index = 0; index < array.length(); index++) {
			try {
				JSONObject ad = array.getJSONObject(index);
				String pname = JsonUtils.optString(
						ad, AdsUtils.decode(Keys.PLACEMENT), "");
				if (pname.equalsIgnoreCase(placementName)){
					startFrom=JsonUtils.optInt(ad,AdsUtils.decode(Keys.START_FROM),1);
					show_after_each=JsonUtils.optInt(ad,AdsUtils.decode(Keys.SHOW_AFTER_EACH),1);
				}

			} catch (JSONException e) {

				e.printStackTrace();
			}
		}
		
		// showAds does not advance the counter, so it decides on the count left by the last
		// loadAds, and every cached unit for this placement is shown.
		if(shouldShow(placementName, startFrom, show_after_each, activity)){
			
		for(int index=0;index<cachedAds.size();index++ ){
			CachedAd cachedAd=cachedAds.get(index);
			if(cachedAd.getPlacement().equalsIgnoreCase(placementName)){
				cachedAd.getAd().show(activity, cachedAd.getAd().getUnitId(), cachedAd.getAd().getNetwork());
			}
			
		}

		}

		
	}

}
  
  public static void loadAndShowAds(String placementName,Activity activity){
		JSONArray array = AdsUtils.getConfigArray(AdsUtils.decode(Keys.ADS_CONFIG), activity);
		int show_after_each=0;
		int startFrom=0;
		JSONObject adConfig=null;
		
		if (array!=null) {
			for (int index = 0; index < array.length(); index++) {
				try {
					JSONObject ad = array.getJSONObject(index);
					String pname = JsonUtils.optString(
							ad, AdsUtils.decode(Keys.PLACEMENT), "");
					if (pname.equalsIgnoreCase(placementName)){
						startFrom=JsonUtils.optInt(ad,AdsUtils.decode(Keys.START_FROM),1);
						show_after_each=JsonUtils.optInt(ad,AdsUtils.decode(Keys.SHOW_AFTER_EACH),1);
						adConfig=ad;//to use just for this placement
					}

				} catch (JSONException e) {

					e.printStackTrace();
				}
			}
			
			// The counter is raised before the check, so the first call tests count 1; with a null
			// config array nothing is counted.
			int count=AdsUtils.getPrefInt(activity,AdsUtils.decode(Keys.COUNT_PREFIX)+placementName, 0);
			count++;
			AdsUtils.putPrefInt(activity,AdsUtils.decode(Keys.COUNT_PREFIX)+placementName, count);
			
			if(shouldShow(placementName, startFrom, show_after_each, activity)){
			// A fresh unit is built on each call and never added to cachedAds, so showAds cannot
			// see it.
			AdUnit ad=new AdUnit(adConfig, adsListener);
			ad.setPlacement(placementName);
			ad.show(activity, ad.getUnitId(),ad.getNetwork());
			}

			
		}

	
	
}

public static void loadAds(String placementName, Activity activity) {
	JSONArray array = AdsUtils.getConfigArray(AdsUtils.decode(Keys.ADS_CONFIG), activity);
	int show_after_each = 0;
	int startFrom = 0;
	JSONObject adConfig=null;
	if (array != null) {
		for (int index = 0; index < array.length(); index++) {
			try {
				JSONObject ad = array.getJSONObject(index);
				String pname = JsonUtils
						.optString(ad, AdsUtils.decode(Keys.PLACEMENT), "");
				if (pname.equalsIgnoreCase(placementName)) {
					startFrom = JsonUtils.optInt(ad, AdsUtils.decode(Keys.START_FROM), 1);
					show_after_each = JsonUtils.optInt(ad, AdsUtils.decode(Keys.SHOW_AFTER_EACH), 1);
					adConfig=ad;
				}

			} catch (JSONException e) {

				e.printStackTrace();
			}
		}

		int count = AdsUtils.getPrefInt(activity, AdsUtils.decode(Keys.COUNT_PREFIX)
				+ placementName, 0);
		count++;
		AdsUtils.putPrefInt(activity, AdsUtils.decode(Keys.COUNT_PREFIX)
				+ placementName, count);

		if (shouldShow(placementName, startFrom, show_after_each,
				activity)) {

			
			// A matching placement is needed for shouldShow to pass, so adConfig is non-null from here
			// on.
			AdUnit currentUnit = null;
			// Reuses the cached unit, refreshing its config and listener before loading again,
			// instead of adding a second entry for the placement.
			for (int index = 0; index < cachedAds.size(); index++) {
			 CachedAd cachedObj = cachedAds.get(index);
				if (cachedObj.getPlacement().equalsIgnoreCase(placementName)) {
					//we already have some cached ads
					currentUnit = cachedObj.getAd();
					currentUnit.setConfig(adConfig);
					currentUnit.setListener(adsListener);
					currentUnit.load(activity);
					return;

				}


			}
			
			currentUnit=new AdUnit(adConfig, adsListener);
			currentUnit.setPlacement(placementName);
			currentUnit.load(activity);
			CachedAd cachedAd=new CachedAd(currentUnit,placementName);
			cachedAds.add(cachedAd);

		}

	}
}
}
