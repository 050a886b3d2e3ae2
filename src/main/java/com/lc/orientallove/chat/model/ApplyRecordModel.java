/*
 * Holds one apply record, with fields filled by Gson matching JSON keys.
 */
package com.lc.orientallove.chat.model;

public class ApplyRecordModel {

	public String address;
	public String create_time;
	public String group_name;
	public String status;
	public String type;
	public String chat_group_id;

}
