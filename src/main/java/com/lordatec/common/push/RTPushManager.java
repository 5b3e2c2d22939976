/*
 * Runs a long-lived push connection on its own handler thread as a state machine. currentState is
 * the stage reached and nextState is the one being worked toward, climbing from idle to connected,
 * then enterprise login, then personal login. Client callbacks, queued writes, state checks and
 * alarm-driven heartbeats all arrive as messages on PushHandler, so steps run one at a time.
 * onCheckConnection starts the step that fits the current pair. GlobalResponse status codes
 * advance or roll back the pair, and a dropped client restarts from idle after a RetryAlgorithm
 * delay.
 */
package com.lordatec.common.push;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Message;
import android.os.SystemClock;

import com.lordatec.common.exception.RTNetException;
import com.lordatec.common.exception.RTServiceException;
import com.lordatec.common.log.RTLog;
import com.lordatec.common.push.client.ClientState;
import com.lordatec.common.push.client.IPushClient;
import com.lordatec.common.push.request.HeartBeatRequest;
import com.lordatec.common.push.request.IPushRequest;
import com.lordatec.common.push.request.PersonalLogoutRequest;
import com.lordatec.common.push.response.GlobalResponse;
import com.lordatec.common.push.response.IPushResponse;
import com.lordatec.common.push.response.PushResponseFactory;

import java.net.InetSocketAddress;
import java.nio.ByteBuffer;

public class RTPushManager extends AbsRTPushManager {
	/**
	 * Starting capacity of netCache, 2048 bytes; also the minimum size of the cache rebuilt after
	 * a frame is consumed.
	 */
	private static final int DEFAULT_CACHE_SIZE = 2 * 1024;
	private static final String TAG = "RTPush";

	/**
	 * Stage values for currentState and nextState, in the order the login chain climbs them.
	 */
	private static final int STATE_IDEL = 0;
	private static final int STATE_CONNECTED = 1;
	private static final int STATE_ENTERPRISE_LOGIN = 2;
	private static final int STATE_PERSONAL_LOGIN = 3;

	/**
	 * Message codes for work this class queues on PushHandler, handled beside the client's own
	 * callback codes.
	 */
	private static final int WAT_WRITE_TO_SERVICE = -1;
	private static final int WAT_CHECK_MANAGER_STATE = -2;
	private static final int WAT_HEART_BEAT = -3;

	/**
	 * Heartbeat period: 3 * 60 * 1000 = 180000 ms, three minutes.
	 */
	private static final long HEART_TIME = 3 * 60 * 1000;

	/**
	 * Broadcast action of the heartbeat alarm; the intent is bound to this app's package and
	 * checked again in AlarmReceiver.
	 */
	private static final String ACTION_ALARM = "com.lordatec.push.WAT_HEART_BEAT";

	private RTLog log = new RTLog("push");

	private RTPushManagerDelegate mDelegate;

	private volatile int currentState = STATE_IDEL;
	private volatile int nextState = STATE_CONNECTED;

	/**
	 * True while a connect, login or logout awaits its outcome; onCheckConnection does nothing
	 * while it is set, so at most one such step is in flight. Cleared by any received message, any
	 * client state change, a missing address or an RTServiceException on write.
	 */
	private boolean doing = false;

	private IPushClient mPushClient;

	private Context mContext;

	private Looper mPushLooper;
	private PushHandler mPushHandler;

	private AlarmManager mAlarmManager = null;
	private PendingIntent mAlarmIntent = null;
	private AlarmReceiver mAlarmReceiver = null;

	// 缓存接收到的数据
	private ByteBuffer netCache = ByteBuffer.allocate(DEFAULT_CACHE_SIZE);

	/**
	 * Supplies growing back-off delays for reconnects and address lookups; reset once a connection
	 * is made or checking restarts.
	 */
	private RetryAlgorithm mRetryAlgorithm = new RetryAlgorithm();

	public RTPushManager(Context context, IPushClient pushClient,
			RTPushManagerDelegate socketEventDelegate) {
		mPushClient = pushClient;
		mDelegate = socketEventDelegate;
		mContext = context;
		// Handler work runs on this dedicated thread; the volatile stage fields are also read and
		// set by the public methods from callers' threads.
		HandlerThread ht = new HandlerThread("rt_push_thread");
		ht.start();
		mPushLooper = ht.getLooper();
		mPushHandler = new PushHandler(this, mPushLooper);

		// The client reports received data and state changes through this handler, which routes
		// them to onReceiveData and onPushClientChanged on the push thread.
		mPushClient.setCallbackHandler(mPushHandler);

		mAlarmManager = (AlarmManager) mContext
				.getSystemService(Context.ALARM_SERVICE);
		Intent it = new Intent(ACTION_ALARM);
		it.setPackage(mContext.getPackageName());
		// FLAG_UPDATE_CURRENT reuses one PendingIntent for request code 0, so startHeartBeat and
		// stopHeartBeat set and cancel the same alarm.
		mAlarmIntent = PendingIntent.getBroadcast(mContext, 0, it,
				PendingIntent.FLAG_UPDATE_CURRENT);
		mAlarmReceiver = new AlarmReceiver(mPushHandler);
		// Registered here and unregistered in release.
		mContext.registerReceiver(mAlarmReceiver, new IntentFilter(ACTION_ALARM));
	}

	/**
	 * 处理服务器下发的任务
	 */
	private void handleReceiverMessage(byte[] data) {
		// Any incoming message ends the wait for the pending request, even if it is not the reply
		// to it.
		doing = false;
		final IPushResponse response = PushResponseFactory.parse(data);
		log.i(TAG, "response=" + response);
		if (response != null) {
			if (response instanceof GlobalResponse) {
				GlobalResponse rs = (GlobalResponse) response;
				String statusCode = rs.getRs();
				// Codes 8 and 9 mean a session expired. Which session is dropped depends on the
				// stage reached, and the login chain starts again from enterprise login on the
				// open connection.
				if ("9".equals(statusCode)
						|| "8".equals(statusCode)) {
					log.i(TAG, "企业级或用户级别session过期！尝试重新登录");
					if (currentState == STATE_CONNECTED) {
						mDelegate.invalidateEnterpriseSession();
					} else if (currentState == STATE_ENTERPRISE_LOGIN) {
						mDelegate.invalidatePersonalSession();
					}
					currentState = STATE_CONNECTED;
					nextState = STATE_ENTERPRISE_LOGIN;
					// Drop queued checks so a single immediate check starts enterprise login
					// again.
					mPushHandler.removeMessages(WAT_CHECK_MANAGER_STATE);
					mPushHandler.sendEmptyMessage(WAT_CHECK_MANAGER_STATE);
				} else if ("1".equals(statusCode)) {
					// Status 1 is a success; which step it confirms is taken from the stage pair:
					// enterprise login moves on and checks at once for personal login, personal
					// login settles at the top stage, and personal logout steps back to the
					// enterprise stage.
					if (currentState == STATE_CONNECTED
							&& nextState == STATE_ENTERPRISE_LOGIN) {
						log.i(TAG, "企业级登录成功！");
						currentState = STATE_ENTERPRISE_LOGIN;
						nextState = STATE_PERSONAL_LOGIN;
						mPushHandler.removeMessages(WAT_CHECK_MANAGER_STATE);
						mPushHandler.sendEmptyMessage(WAT_CHECK_MANAGER_STATE);
					} else if (currentState == STATE_ENTERPRISE_LOGIN
							&& nextState == STATE_PERSONAL_LOGIN) {
						log.i(TAG, "用户级登录成功！");
						currentState = STATE_PERSONAL_LOGIN;
						nextState = STATE_PERSONAL_LOGIN;
					} else if (currentState == STATE_PERSONAL_LOGIN
							&& nextState == STATE_ENTERPRISE_LOGIN) {
						log.i(TAG, "用户级注销成功！");
						currentState = STATE_ENTERPRISE_LOGIN;
						nextState = STATE_PERSONAL_LOGIN;
					}
				} else if ("34".equals(statusCode)) {
					// Another terminal took the personal login: drop to the enterprise stage and
					// clear the personal session without scheduling a check, so a new personal
					// login waits for onPersonalLogin or a later check.
					log.i(TAG, "用户在其他终端用户级登录！");
					currentState = STATE_ENTERPRISE_LOGIN;
					nextState = STATE_PERSONAL_LOGIN;
					mDelegate.invalidatePersonalSession();
				} else {
					log.i(TAG, "rs = " + statusCode);
				}
			}
			// Every parsed response, whatever its type, reaches the listener in a later message on
			// this same looper, after the state changes above.
			new Handler(Looper.myLooper()).post(new Runnable() {
				@Override
				public void run() {
					if (mOnRTPushManagerListener != null) {
						mOnRTPushManagerListener.onReceiveMessage(response);
					}
				}
			});
		}
	}

	/**
	 * Frames are a 2-byte unsigned big-endian length followed by that many payload bytes. The
	 * buffer arrives in write mode; with fewer than 2 bytes nothing happens. For example, position
	 * 10 with a length field of 8 is one whole frame: its 8 bytes are parsed, leftover bytes move
	 * into a fresh cache of at least 2048 bytes, and the call repeats on it for further frames.
	 */
	private void handlerReceiveData(ByteBuffer buffer) {
		int position = buffer.position();
		int cap = buffer.limit();
		if (position >= 2) {
			buffer.flip();
			int length = buffer.getShort() & 0xFFFF;
			// The frame exceeds the buffer's limit: bytes held so far are copied into a new cache
			// of exactly length + 2 bytes, left in write mode for the rest of the frame.
			if (cap < length + 2) {

				buffer.limit(position);
				buffer.position(0);
				netCache = ByteBuffer.allocate(length + 2).put(buffer);
			} else if (position < length + 2) {
				buffer.limit(cap);
				buffer.position(position);
			} else {
				byte[] data = new byte[length];
				buffer.get(data);
				handleReceiverMessage(data);
				netCache = ByteBuffer.allocate(
						Math.max(buffer.remaining(), DEFAULT_CACHE_SIZE))
						.put(buffer);
				handlerReceiveData(netCache);
			}
		}
	}

	/**
	 * Performs the one step that fits the current stage pair unless a request is pending; reached
	 * from queued checks on the push thread.
	 */
	final synchronized void onCheckConnection() {
		log.i(TAG, "doing = " + doing);
		// 尝试连接服务器
		if (!doing) {
			if (currentState == STATE_IDEL && nextState == STATE_CONNECTED) {
				ClientState clientState = mPushClient.getClientState();
				// A client that is not Idel is left alone; its next state change arrives through
				// onPushClientChanged.
				if (ClientState.Idel != clientState) {

					log.i(TAG, "clientState ---" + clientState);
				} else {
					doing = true;
					InetSocketAddress address = mDelegate.getSocketAddress();
					if (address != null) {
						log.i(TAG, "获取服务器地址成功 " + address);
						mPushClient.connect(address);
					} else {
						// No address: back off with the next RetryAlgorithm delay, e.g. 15 s, 15
						// s, 30 s, 60 s for successive failures.
						long nextTime = mRetryAlgorithm.getTime();
						log.e(TAG, "获取服务器地址失败 " + nextTime / 1000 + " 秒后重试！");
						doing = false;
						sendCheckConnectionMessage(nextTime);
					}
				}
			} else if (currentState == STATE_CONNECTED
					&& nextState == STATE_ENTERPRISE_LOGIN) {
				doing = true;
				log.i(TAG, "开始企业级登录！");
				// write only queues the request; onWrite sends it in a later message on this
				// thread.
				write(mDelegate.createEnterpriseLoginRequest());
			} else if (currentState == STATE_ENTERPRISE_LOGIN
					&& nextState == STATE_PERSONAL_LOGIN) {
				log.i(TAG, "isPersonalLogin:" + mDelegate.isPersonalLogin());
				if (mDelegate.isPersonalLogin()) {
					doing = true;
					log.i(TAG, "开始用户级登录！");
					write(mDelegate.createPersonalLoginRequest());
				} else {
					// No personal login is wanted, so the chain rests at the enterprise stage
					// until onPersonalLogin asks for another check.
					log.i(TAG, "当前用户未登录，不进行用户级校验！");
				}

			} else if (currentState == STATE_PERSONAL_LOGIN
					&& nextState == STATE_ENTERPRISE_LOGIN) {
				// Logout is sent only once the delegate reports no personal login; otherwise
				// nothing is sent and the pair stays.
				if (!mDelegate.isPersonalLogin()) {
					doing = true;
					log.i(TAG, "开始用户级注销！");
					write(new PersonalLogoutRequest());
				}

			}
		}

	}

	/**
	 * Runs when the alarm broadcast reaches the handler; sends directly rather than through write
	 * and leaves doing untouched.
	 */
	final void onHeartBeat() {
		log.i(TAG, "正在发送心跳包");
		onWrite(new HeartBeatRequest());
	}

	final void onPushClientChanged(ClientState clientState) {
		doing = false;

		// Connection lost or failed: heartbeat stops, stages return to idle and a check is retried
		// after the back-off delay.
		if (clientState == ClientState.Idel) {
			stopHeartBeat();
			long nextTime = mRetryAlgorithm.getTime();
			log.e(TAG, "长连接建立失败 " + nextTime / 1000 + "\u3000秒后重试！");
			currentState = STATE_IDEL;
			nextState = STATE_CONNECTED;
			sendCheckConnectionMessage(nextTime);
		} else if (clientState == ClientState.Connected) {
			startHeartBeat();
			log.i(TAG, "长连接已经建立");
			currentState = STATE_CONNECTED;
			nextState = STATE_ENTERPRISE_LOGIN;
			// A working connection resets the back-off and checks at once, which starts enterprise
			// login.
			mRetryAlgorithm.reset();
			sendCheckConnectionMessage(0);
		}
	}

	final void onReceiveData(byte[] data) {
		// When the chunk does not fit, the cache grows to exactly the held bytes plus the chunk,
		// staying in write mode.
		if (netCache.remaining() < data.length) {
			ByteBuffer bigger = ByteBuffer.allocate(netCache.position() + data.length);
			netCache.flip();
			bigger.put(netCache);
			netCache = bigger;
		}
		netCache.put(data, 0, data.length);
		handlerReceiveData(netCache);
	}

	final void onWrite(IPushRequest messageJob) {

		try {

			byte[] data = messageJob.getData();
			mPushClient.write(data);
		} catch (RTNetException e) {
			log.e(TAG, messageJob.getClass().getSimpleName()
					+ " RTNetException 发生错误 " + messageJob.getClass().getName(),
					e);
			// Network failure: retry the state check in 15 seconds; doing keeps its value here.
			sendCheckConnectionMessage(15 * 1000);
		} catch (RTServiceException e) {
			// A service error clears doing so the next check can send the step again.
			doing = false;
			log.e(TAG, messageJob.getClass().getSimpleName()
					+ " RTServiceException 发生错误" + messageJob.getClass().getName()
					+ ",ErrorCode=" + e.getErrorCode(), e);
		}

	}

	private void sendCheckConnectionMessage(long nextTime) {
		// Delay is in milliseconds; 0 queues an immediate check. Checks already queued are not
		// removed here.
		mPushHandler.sendEmptyMessageDelayed(WAT_CHECK_MANAGER_STATE, nextTime);
	}

	private void startHeartBeat() {
		log.i(TAG, "开始心跳循环");
		// First beat one period from now, then every HEART_TIME; ELAPSED_REALTIME_WAKEUP counts
		// time since boot and wakes the device.
		mAlarmManager.setRepeating(AlarmManager.ELAPSED_REALTIME_WAKEUP,
				SystemClock.elapsedRealtime() + HEART_TIME, HEART_TIME,
				mAlarmIntent);
	}

	private void stopHeartBeat() {
		log.i(TAG, "结束心跳循环");
		mAlarmManager.cancel(mAlarmIntent);
	}

	/**
	 * 断开长连接
	 */
	@Override
	public void disconnect() {
		mPushClient.disconnect();
	}

	/**
	 * 外部调用当用户正常登录后,这里判断当前状态，是否需要进行用户级登录
	 */
	@Override
	public void onPersonalLogin() {
		log.i(TAG, " onPersonalLogin currentState = " + currentState
				+ " nextState = " + nextState);
		// Acts only while resting at the enterprise stage; in other stages the personal login
		// follows from the normal chain once enterprise login succeeds.
		if (currentState == STATE_ENTERPRISE_LOGIN
				&& nextState == STATE_PERSONAL_LOGIN) {
			sendCheckConnectionMessage(0);
		}
	}

	/**
	 * 外部调用判断当用户退出后,这里判断当前状态，是否需要进行用户级注销
	 */
	@Override
	public void onPersonalLogout() {
		log.i(TAG, " onPersonalLogout currentState = " + currentState
				+ " nextState = " + nextState);
		// Only from the top stage: retargets to the enterprise stage so the next check sends a
		// logout.
		if (currentState == STATE_PERSONAL_LOGIN
				&& nextState == STATE_PERSONAL_LOGIN) {
			nextState = STATE_ENTERPRISE_LOGIN;
			sendCheckConnectionMessage(0);
		}

	}

	@Override
	public void release() {
		// Unregisters the receiver and cancels the alarm before stopping the push thread; the
		// looper is quit at most once.
		mContext.unregisterReceiver(mAlarmReceiver);
		stopHeartBeat();
		if (mPushLooper != null) {
			mPushLooper.quit();
			mPushLooper = null;
		}
	}

	/**
	 * 开始自动检查长连接的状态
	 */
	@Override
	public void startCheckConnection() {
		// Reset back-off and replace any queued check with one that runs at once.
		mRetryAlgorithm.reset();
		// 开启检测服务
		mPushHandler.removeMessages(WAT_CHECK_MANAGER_STATE);
		mPushHandler.sendEmptyMessage(WAT_CHECK_MANAGER_STATE);
	}

	/**
	 * 停止自动检查长连接的状态
	 */
	@Override
	public void stopCheckConnection() {
		mPushHandler.removeMessages(WAT_CHECK_MANAGER_STATE);
	}

	/**
	 * 发送消息给服务器
	 */
	@Override
	public synchronized void write(IPushRequest request) {
		// Requests are sent in queue order by onWrite on the push thread, not on the caller's
		// thread.
		Message msg = mPushHandler.obtainMessage(WAT_WRITE_TO_SERVICE, request);
		msg.sendToTarget();
	}

	static final class AlarmReceiver extends BroadcastReceiver {
		private Handler mCallHandler = null;

		public AlarmReceiver(Handler handler) {
			mCallHandler = handler;
		}

		@Override
		public void onReceive(Context context, Intent intent) {
			if (ACTION_ALARM.equals(intent.getAction())) {
				mCallHandler.sendEmptyMessage(WAT_HEART_BEAT);
			}
		}
	}

	/**
	 * Dispatches each queued message to the manager on the push looper; unknown codes are ignored.
	 */
	static final class PushHandler extends Handler {
		final RTPushManager manager;

		public PushHandler(RTPushManager manager, Looper looper) {
			super(looper);
			this.manager = manager;
		}

		@Override
		public void handleMessage(Message msg) {
			switch (msg.what) {
			case WAT_WRITE_TO_SERVICE:
				manager.onWrite((IPushRequest) msg.obj);
				break;
			case WAT_CHECK_MANAGER_STATE:
				manager.onCheckConnection();
				break;
			case WAT_HEART_BEAT:
				manager.onHeartBeat();
				break;
			// 推送客户端回调：收到数据
			case IPushClient.WAT_ON_RECEIVE_DATA:
				manager.onReceiveData((byte[]) msg.obj);
				break;

			// 推送客户端回调：连接状态变化
			case IPushClient.WAT_CLIENT_STATE_CHANGED:
				manager.onPushClientChanged((ClientState) msg.obj);
				break;
			}

		}
	}

}
