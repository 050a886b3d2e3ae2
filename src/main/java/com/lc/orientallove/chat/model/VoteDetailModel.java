/*
 * Vote details and their option list. sum and limit are int, each option's count is a float, and
 * select starts false until set.
 */
package com.lc.orientallove.chat.model;

import java.util.List;

public class VoteDetailModel {
	public String remarks;// 备注
	public String is_public;// 是否公开
	public String title;// 标题
	public String vote_id;// 投票Id
	public int sum;
	public int limit;
	public String member_id;// 用户Id
	public List<VoteOption> option;

	public static class VoteOption{
		public String title;// 投票选项
		public float count;
		public String vote_option_id;// 投票选项Id
		public boolean select;
	}

}
