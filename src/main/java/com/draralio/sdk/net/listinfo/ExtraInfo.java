package com.draralio.sdk.net.listinfo;

/** What a page result carries besides its items: the load kind, or a status and error code. */
public class ExtraInfo {
    private Object extraData;
    private int status;
    private String errorCode;

    public Object getExtraData() {
        return extraData;
    }

    public void setExtraData(Object extraData) {
        this.extraData = extraData;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getErrorCode() {
        return errorCode;
    }

    public void setErrorCode(String errorCode) {
        this.errorCode = errorCode;
    }
}
