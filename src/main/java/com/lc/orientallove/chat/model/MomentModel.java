/*
 * One page of moments: current_page, last_page, per_page and total describe the paging, and data
 * holds the posts on that page. Each Data post nests its likes in fabulous_list and its comments
 * in moments_comment, and each comment nests its replies in moments_reply. The types are mixed:
 * fabulous_number is text while is_fabulous, width and height are int, so a non-numeric JSON value
 * in those int fields makes Gson throw.
 */
package com.lc.orientallove.chat.model;

import java.util.List;

public class MomentModel {

	public int current_page;
	public List<Data> data;
	public int last_page;
	public int per_page;
	public int total;

	public static class Data {

		public String avatar;
		public String content;
		public String create_time;
		public List<Fabulous> fabulous_list;
		public String fabulous_number;
		public int height;
		public int is_fabulous;
		public List<Moment> moments_comment;
		public String moments_id;
		public List<String> multiple_file;
		public String nickname;
		public String sex;
		public int width;

	}

	public static class Fabulous {

		public String avatar;
		public String member_id;
		public String nickname;

	}

	public static class Moment {

		public String avatar;
		public String content;
		public String create_time;
		public String member_id;
		public String moments_comment_id;
		public List<MomentReply> moments_reply;
		public String moments_id;
		public String nickname;

		public static class MomentReply {
			public String content;
			public String member_id;
			public String moments_comment_id;
			public String moments_reply_id;
			public String avatar;
			public String comment_reply_id;
			public String nickname;
			public String reply_member_id;
			public String reply_member_nickname;
			public String reply_member_avatar;
			public String create_time;
		}
	}
}
