/*
 * Callbacks that report load success, load failure and close, each with its placement name.
 */
package com.zenbevio.game;

public interface OnAdsListener {
	void onAdLoaded(String placement);
	void onAdFailed(String placement);
	void onAdClosed(String placement);
}
