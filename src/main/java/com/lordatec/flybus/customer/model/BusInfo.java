package com.lordatec.flybus.customer.model;

/**
 * 车辆信息(班次详情的carInfo)，界面尚未读取其中的字段
 */
public class BusInfo {
}
