package com.lc.orientallove.chat.model;

public class OpenMeetingModel {
	public String meeting_id;// 会议Id
	public String type;// 类型
	public String member_id;// 用户id
	public String title;// 会议主题
	/**
	 * Times are strings as sent. No format is enforced here.
	 */
	public String start_time;// 开始时间
	public String end_time;// 结束时间
	public String create_time;// 创建时间
	public String chat_group_id;// 群Id
}
