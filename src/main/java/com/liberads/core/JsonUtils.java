/*
 * Wraps JSONObject's opt getters, which return the fallback when the name is absent.
 */
package com.liberads.core;

import org.json.JSONObject;

public class JsonUtils {
	public static String optString(JSONObject object,String name,String fallback){
		return object.optString(name,fallback);
	}
	public static int optInt(JSONObject object,String name,int fallback){
		return object.optInt(name,fallback);
	}
}
