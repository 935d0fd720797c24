package com.liberads.core;

import com.parser.json.JsonException;
import com.parser.json.JsonObject;

public class JsonUtils {
	public static String optString(JsonObject object,String name,String fallback){
		try{return object.getString(name);}catch(JsonException e){return fallback;}
	}
	public static int optInt(JsonObject object,String name,int fallback){
		try{return object.getInt(name);}catch(JsonException e){return fallback;}
	}
}
