package com.lc.orientallove.chat.model;

public class SignModel {
	public String chat_group_id;// 群Id
	public String type;// 类型
	/**
	 * Kept as a string. No time format is checked.
	 */
	public String sign_time;// 签到时间
	public String member_id;// 用户id
	public String sign_id;// 签到Id
}
