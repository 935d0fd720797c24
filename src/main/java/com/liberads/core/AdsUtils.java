/*
 * Saves one JSON ad configuration string in a private preferences file and reads named arrays back
 * from it. It also offers integer preferences and debug logging. The start overloads decide
 * whether the saved configuration is replaced, kept or removed, and getConfigArray reads whatever
 * the most recent start left behind.
 */
package com.liberads.core;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.util.Log;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class AdsUtils {
	private static final String CONFIG="config";
	
	/**
	 * Returns its argument unchanged, so each key constant is used exactly as written.
	 */
	public static String decode(String key){
		return key;
	}
	public static void start(Context context){
		start(context,"");
	}
	/**
	 * An empty string leaves any previously saved config in place; only a non-empty string
	 * overwrites it.
	 */
	public static void start(Context context,String json){
		if(!json.isEmpty())prefs(context).edit().putString(CONFIG,json).apply();
	}
	/**
	 * When the named package is installed, the saved config is removed, so later getConfigArray
	 * calls return null. Otherwise this behaves like the two-argument start.
	 */
	public static void start(Context context,String fullVersionPackage,String emptyStringOrJson){
		try{
			context.getPackageManager().getPackageInfo(fullVersionPackage,0);
			prefs(context).edit().remove(CONFIG).apply();
		}catch(PackageManager.NameNotFoundException e){
			start(context,emptyStringOrJson);
		}
	}
	public static JSONArray getConfigArray(String name,Context context){
		String json=prefs(context).getString(CONFIG,null);
		if(json==null)return null;
		// Returns null when nothing is saved, when the text is not valid JSON, or when name is
		// missing or is not an array.
		try{return new JSONObject(json).getJSONArray(name);}catch(JSONException e){return null;}
	}
	public static int getPrefInt(Context context,String key,int fallback){
		return prefs(context).getInt(key,fallback);
	}
	public static void putPrefInt(Context context,String key,int value){
		prefs(context).edit().putInt(key,value).apply();
	}
	public static void log(String message){
		Log.d("liberads",message);
	}
	/**
	 * Every method shares this one file, so the config and the integer preferences sit side by
	 * side.
	 */
	private static SharedPreferences prefs(Context context){
		return context.getSharedPreferences("liberads",Context.MODE_PRIVATE);
	}
}
