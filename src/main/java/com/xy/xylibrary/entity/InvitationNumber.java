package com.xy.xylibrary.entity;

/**
 * Invitation count of a user (named by WithdrawalLogic's callback only).
 */
public class InvitationNumber {
    public static class DataBean {
    }
}
