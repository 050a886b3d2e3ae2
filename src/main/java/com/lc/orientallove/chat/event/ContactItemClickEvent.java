/*
 * Carries an organization click: the item's pid_id and organization_id plus a list, kept as the
 * same reference the caller passed.
 */
package com.lc.orientallove.chat.event;

import com.lc.orientallove.chat.model.OrganizationModel;

import java.util.List;

/**
 * 组织架构条目点击事件
 */
public class ContactItemClickEvent {
	public List<OrganizationModel> list;
	public String pid_id, organization_id;

	public ContactItemClickEvent(String pid_id, String organization_id, List<OrganizationModel> list) {
		this.list = list;
		this.pid_id = pid_id;
		this.organization_id = organization_id;
	}
}
