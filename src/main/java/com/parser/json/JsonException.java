package com.parser.json;

public class JsonException extends Exception {
	public JsonException(Throwable cause){
		super(cause);
	}
}
