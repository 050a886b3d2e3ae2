/*
 * Meeting message fields, all strings, with time also kept as text.
 */
package com.lc.orientallove.chat.model;

public class MeetingMessageModel {
	public String meeting_id;
	public String type;
	public String owner_id;
	public String name;
	public String time;
}
