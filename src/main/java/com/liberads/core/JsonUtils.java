package com.liberads.core;

import org.json.JSONException;
import org.json.JSONObject;

public class JsonUtils {
	public static String optString(JSONObject object,String name,String fallback){
		try{return object.getString(name);}catch(JSONException e){return fallback;}
	}
	public static int optInt(JSONObject object,String name,int fallback){
		try{return object.getInt(name);}catch(JSONException e){return fallback;}
	}
}
