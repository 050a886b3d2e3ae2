/*
 * Vote message fields, all strings; option and limit are text here, unlike in VoteDetailModel.
 */
package com.lc.orientallove.chat.model;

public class VoteMessageModel {
		public String vote_id;// 投票Id

		public String title;

		public String chat_group_id;

		public String option;

		public String remarks;

		public String is_public;

		public String limit;
	}
