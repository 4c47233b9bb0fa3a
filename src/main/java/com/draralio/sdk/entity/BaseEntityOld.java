package com.draralio.sdk.entity;

/** Reply of the comment server: retcode "0" is success. */
public class BaseEntityOld {
    private String retcode;
    private String retmsg;

    public boolean isOk() {
        return "0".equals(retcode);
    }

    public String getRetcode() {
        return retcode;
    }

    public String getRetmsg() {
        return retmsg;
    }
}
