/*
 * Handles push packets delivered by the message receiver: for action packets it labels each action
 * with a translated type name, raises a notification for the last action of type 4000001, and
 * acknowledges every action and message packet by sending a receipt with its pkgId.
 */
package com.lordatec.flybus.customer.push;

import com.lordatec.common.log.RTLog;
import com.lordatec.common.push.RTPushBasicHandleService;
import com.lordatec.common.push.RTPushBasicService;
import com.lordatec.common.push.model.RTPushAction;
import com.lordatec.common.push.response.ActionResponse;
import com.lordatec.common.push.response.GlobalResponse;
import com.lordatec.common.push.response.MessageResponse;
import com.lordatec.flybus.customer.model.MessageInfo;

import java.util.List;

public class RTPushHandleService extends RTPushBasicHandleService {

	private RTLog log = new RTLog("push");

	@Override
	public void onCreate() {
		super.onCreate();
	}

	@Override
	protected void onAction(ActionResponse resp) {
		log.i("RTPush", "接收到动作 --- pkgId = " + resp.getPkgId());
		List<RTPushAction> list = resp.getPushActionList();
		if (list != null && list.size() > 0) {
			// keeps the last action of the notified type
			RTPushAction current = null;
			for (RTPushAction action : list) {
				log.i("RTPush", "接收到动作  " + action);
				action.setTypeName(MessageInfo.translationTypeName(action.getType()));
				switch (action.getType()) {
				case 4000001:
					current = action;
					break;
				default:
					break;
				}
			}
			// At most one notification per packet, even when several matching actions arrive.
			if (current != null) {
				PushActionNotifier.notifyAction(RTPushHandleService.this,
						current);
			}
		}
		// Sent even when the list is null or empty or nothing matched, so the packet is
		// acknowledged in every case.
		RTPushBasicService.sendReceipt(RTPushHandleService.this, resp.getPkgId());
	}

	@Override
	protected void onMessage(MessageResponse resp) {
		log.i("RTPush", "接收到公告 --- pkgId = " + resp.getPkgId());

		RTPushBasicService.sendReceipt(RTPushHandleService.this, resp.getPkgId());
	}

	@Override
	protected void onResult(GlobalResponse resp) {

	}

}
