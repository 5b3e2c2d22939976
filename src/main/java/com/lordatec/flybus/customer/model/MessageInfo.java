/*
 * Maps push-message type codes to the Chinese names shown for them.
 */
package com.lordatec.flybus.customer.model;

import com.lordatec.common.push.model.RTPushMessage;

/**
 * 推送消息
 */
public class MessageInfo {

	/**
	 * 投诉建议的回复(动作类推送)
	 */
	private static final int TYPE_ADVICE_REPLY = 4000001;

	/**
	 * 获取消息类型的名称，未知类型为"消息"
	 */
	public static String translationTypeName(int type) {
		// Case labels need compile-time constants, so the RTPushMessage fields must be static
		// final; any other code gets the default name.
		switch (type) {
		case RTPushMessage.TYPE_SYSTEM_MAINTENANCE:
			return "系统维护";
		case RTPushMessage.TYPE_WEATHER_NOTICE:
			return "天气通知";
		case RTPushMessage.TYPE_UNEXPECTED_EVENT:
			return "突发事件";
		case RTPushMessage.TYPE_TRIP_SUGGEST:
			return "出行建议";
		case RTPushMessage.TYPE_ACTIVE_NOTICE:
			return "活动通知";
		case RTPushMessage.TYPE_FLY_BROADCAST:
			return "班车广播";
		case RTPushMessage.TYPE_OPERATE_NOTICE:
			return "运营通知";
		case TYPE_ADVICE_REPLY:
			return "意见反馈回复";
		default:
			return "消息";
		}
	}
}
