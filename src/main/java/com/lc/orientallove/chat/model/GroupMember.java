/*
 * Group member; select starts false and changes only when set or present in the JSON.
 */
package com.lc.orientallove.chat.model;

public class GroupMember {
	public String user_id;//        用户Id
	public String position;//       职位
	public String nickname;//       昵称
	public String avatar;//         头像
	public boolean select;
}
