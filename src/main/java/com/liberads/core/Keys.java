/*
 * Short key names that callers pass through AdsUtils.decode before use.
 */
package com.liberads.core;

public class Keys {
	public static final String ADS_CONFIG="q7Xa",COUNT_PREFIX="z2Lm",PLACEMENT="k9Pe",START_FROM="w4Rt",
			SHOW_AFTER_EACH="h6Bn",NETWORK="j3Vc",UNIT_ID="u8Ds";
}
