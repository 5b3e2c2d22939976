/*
 * Carries the message summaries returned by the brief-list request. Gson fills the outer list from
 * the msgs key and builds one SimpleMessage per entry, each holding an id, two integer codes, a
 * summary text and a timestamp.
 */
package com.lordatec.flybus.customer.net.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class GetPushMessageSimpleResult {
	
	/**
	 * Stays null when the response has no msgs key, so callers should check for null before
	 * iterating.
	 */
	@Expose
	@SerializedName("msgs")
	private List<SimpleMessage> simpleMessageList;

	public List<SimpleMessage> getSimpleMessageList() {
		return simpleMessageList;
	}

	public void setSimpleMessageList(List<SimpleMessage> simpleMessageList) {
		this.simpleMessageList = simpleMessageList;
	}

	/**
	 * Static so Gson can create it without an enclosing GetPushMessageSimpleResult instance.
	 */
	public static class SimpleMessage {
		
		@Expose
		private int id;

		@Expose
		private int isRich;

		@Expose
		private int msgSubTypeId;
		
		/**
		 * Holds the short text shown for the message; its key in the JSON is simple.
		 */
		@Expose
		private String simple;
		
		@Expose
		private long time;

		public int getId() {
			return id;
		}

		public int getIsRich() {
			return isRich;
		}

		public int getMsgSubTypeId() {
			return msgSubTypeId;
		}

		public String getSimple() {
			return simple;
		}

		public long getTime() {
			return time;
		}

		public void setId(int id) {
			this.id = id;
		}

		public void setIsRich(int isRich) {
			this.isRich = isRich;
		}

		public void setMsgSubTypeId(int msgSubTypeId) {
			this.msgSubTypeId = msgSubTypeId;
		}

		public void setSimple(String simple) {
			this.simple = simple;
		}

		public void setTime(long time) {
			this.time = time;
		}

	}

}
