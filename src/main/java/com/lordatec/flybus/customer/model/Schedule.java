package com.lordatec.flybus.customer.model;

import com.google.gson.annotations.Expose;

import java.util.ArrayList;
import java.util.List;

/**
 * 站点班次计划时间
 */
public class Schedule implements Comparable<Schedule> {

	@Expose
	private int startTime;// - 发车时间(当天的秒数)

	/**
	 * Builds num sample schedules from time (seconds of the day), 30 minutes apart.
	 */
	public static List<Schedule> demoList(int num, int time) {
		List<Schedule> list = new ArrayList<Schedule>();
		for (int i = 0; i < num; i++) {
			Schedule schedule = new Schedule();
			schedule.startTime = time + i * 30 * 60;
			list.add(schedule);
		}
		return list;
	}

	public int getStartTime() {
		return startTime;
	}

	/**
	 * Earlier start time first.
	 */
	@Override
	public int compareTo(Schedule another) {
		return startTime < another.startTime ? -1 : (startTime == another.startTime ? 0 : 1);
	}

	@Override
	public String toString() {
		return "Schedule [startTime=" + startTime + "]";
	}
}
