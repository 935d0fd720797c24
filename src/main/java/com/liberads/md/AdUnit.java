/*
 * Wraps one ad unit's JSON config and an optional listener. load asks AdNetwork whether the
 * configured unit loads on the configured network, then reports the result to the listener under
 * the current placement. show spends that load: it loads on demand and clears the shared loaded
 * flag before displaying, so each successful load backs at most one display.
 */
package com.liberads.md;

import android.app.Activity;

import com.adnetwork.AdNetwork;
import com.liberads.core.AdsUtils;
import com.liberads.core.JsonUtils;
import com.liberads.core.Keys;
import com.zenbevio.game.OnAdsListener;

import org.json.JSONObject;

public class AdUnit {
	private JSONObject config;
	private OnAdsListener listener;
	private String placement;
	private boolean loaded;
	
	public AdUnit(JSONObject config,OnAdsListener listener){
		this.config=config;
		this.listener=listener;
	}
	public void setPlacement(String placement){
		this.placement=placement;
	}
	public void setConfig(JSONObject config){
		this.config=config;
	}
	public void setListener(OnAdsListener listener){
		this.listener=listener;
	}
	/**
	 * Returns an empty string when the config lacks the key.
	 */
	public String getUnitId(){
		return JsonUtils.optString(config,AdsUtils.decode(Keys.UNIT_ID),"");
	}
	public String getNetwork(){
		return JsonUtils.optString(config,AdsUtils.decode(Keys.NETWORK),"");
	}
	public void load(Activity activity){
		loaded=AdNetwork.load(activity,getNetwork(),getUnitId());
		if(listener==null)return;
		if(loaded)listener.onAdLoaded(placement);
		else listener.onAdFailed(placement);
	}
	/**
	 * The unitId and network passed here are what AdNetwork displays; the load check uses the
	 * config's values instead.
	 */
	public void show(Activity activity,String unitId,String network){
		if(!loaded)load(activity);
		if(!loaded)return;
		// Cleared before displaying, so the next show has to load again.
		loaded=false;
		// Fires onAdClosed when the displayed dialog is dismissed.
		AdNetwork.show(activity,network,unitId,dialog->{if(listener!=null)listener.onAdClosed(placement);});
	}
}
