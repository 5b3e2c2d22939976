/*
 * Hands out reconnect delays in milliseconds that grow by 15 s times the retry count over the
 * first ten calls: 15 s, 15 s, 30 s, 60 s, 105 s, and so on.
 */
package com.lordatec.common.push;

public class RetryAlgorithm {

	// 默认15秒之后重试一次
	private static final int INITIAL_NEXT_TIME = 1000 * 15;
	/**
	 * 重试间隔递增的最大次数
	 */
	private static final int MAX_RETRY_COUNT = 10;

	private int retryCount = 0;

	private long nextTime = INITIAL_NEXT_TIME;

	public int getRetryCount() {
		return retryCount;
	}

	public long getTime() {
		long result = nextTime;
		// Growth stops after ten calls, leaving nextTime at 15000 + 15000 × 45 = 690000 ms until
		// reset.
		if (retryCount < MAX_RETRY_COUNT) {
			nextTime += (INITIAL_NEXT_TIME * retryCount);
		}
		retryCount++;
		return result;
	}

	public void reset() {
		retryCount = 0;
		nextTime = INITIAL_NEXT_TIME;
	}

}
