package com.parser.json;

import org.json.JSONException;
import org.json.JSONObject;

public class JsonObject {
	private final JSONObject object;
	
	JsonObject(JSONObject object){
		this.object=object;
	}
	public JsonObject(String json) throws JsonException{
		try{object=new JSONObject(json);}catch(JSONException e){throw new JsonException(e);}
	}
	public String getString(String name) throws JsonException{
		try{return object.getString(name);}catch(JSONException e){throw new JsonException(e);}
	}
	public int getInt(String name) throws JsonException{
		try{return object.getInt(name);}catch(JSONException e){throw new JsonException(e);}
	}
	public JsonArray getArray(String name) throws JsonException{
		try{return new JsonArray(object.getJSONArray(name));}catch(JSONException e){throw new JsonException(e);}
	}
}
