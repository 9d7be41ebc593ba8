package com.smart.dntz.bean;

/**
 * The user's follow-order push setting (/cattle/follow/status/followPush).
 */
public class FollowOrderSettingInfo {

}
