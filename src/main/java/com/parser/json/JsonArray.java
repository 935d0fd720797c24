package com.parser.json;

import org.json.JSONArray;
import org.json.JSONException;

public class JsonArray {
	private final JSONArray array;
	
	JsonArray(JSONArray array){
		this.array=array;
	}
	public int length(){
		return array.length();
	}
	public JsonObject getObject(int index) throws JsonException{
		try{return new JsonObject(array.getJSONObject(index));}catch(JSONException e){throw new JsonException(e);}
	}
}
