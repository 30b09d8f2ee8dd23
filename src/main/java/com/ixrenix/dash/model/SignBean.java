/*
 * Plain holder for a sign-in day's state and reward. The two-argument constructor leaves state at
 * 0, which equals AFTER_SIGN. The remaining fields keep Java defaults until set directly.
 */
package com.ixrenix.dash.model;

public class SignBean {
    public int state;

    public int rewardCount;

    public int day;

    public int signType;

    public String signKey;

    public String signValue;

    public int signDay;

    public boolean needSign;

    public static final int AFTER_SIGN = 0;
    public static final int NEED_SIGN = 1;
    public static final int SIGNED = 2;

    public SignBean(int state, int rewardCount, int day) {
        this.state = state;
        this.rewardCount = rewardCount;
        this.day = day;
    }

    public SignBean(int rewardCount, int day) {
        this.rewardCount = rewardCount;
        this.day = day;
    }
}
