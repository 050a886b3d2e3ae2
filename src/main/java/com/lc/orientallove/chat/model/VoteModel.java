/*
 * Holds just a vote_id, which stays null until Gson or a caller sets it.
 */
package com.lc.orientallove.chat.model;

public class VoteModel {
	public String vote_id;// 投票Id
}
