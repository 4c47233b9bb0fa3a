package com.zt.lib_basic.data;

/**
 * The envelope every API call returns: {"code": 200, "message": "...", "data": ...}.
 * code 200 means success and data holds the result; any other code is a failure told by message.
 */
public class TaskResponse<T> {
    public int code;
    public String message;
    public T data;

    public boolean isTaskSuccess() {
        return code == 200;
    }
}
