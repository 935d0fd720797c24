/*
 * Pairs an ad unit with the placement it was cached for; both are fixed at construction.
 */
package com.liberads.md;

public class CachedAd {
	private final AdUnit ad;
	private final String placement;
	
	public CachedAd(AdUnit ad,String placement){
		this.ad=ad;
		this.placement=placement;
	}
	public AdUnit getAd(){
		return ad;
	}
	public String getPlacement(){
		return placement;
	}
}
