/*
 * Reply envelope for every request here: code, message, typed result.
 */
package com.lc.orientallove.chat.model;

public class BaseModel<T> {
	public int code;
	public String message;
	public T result;
}
