/*
 * Holds a task reply: a status text, an error text, and a result that may be one object or a list;
 * status "ok" means success and "failed" means expired.
 */
package com.zt.lib_basic.data;

import java.util.List;

/**
 * Result 可能是一个对象或者数组
 *
 */
public class CaiYunTaskResponse<T> {
    public String status;
    public T result;
    public String error;

    public boolean isTaskExpire() {
        return "failed".equals(status);
    }

    public boolean isTaskSuccess() {
        return "ok".equals(status);
    }

    public boolean isList() {
        return result != null && result instanceof List;
    }
}
