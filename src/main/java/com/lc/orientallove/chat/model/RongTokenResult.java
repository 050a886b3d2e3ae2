/*
 * Token reply with userId, token, and code kept as a string, unlike BaseModel's int.
 */
package com.lc.orientallove.chat.model;

public class RongTokenResult {
	public String userId;
	public String token;
	public String code;
}
