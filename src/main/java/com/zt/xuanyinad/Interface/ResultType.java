package com.zt.xuanyinad.Interface;

/**
 * Result of a request to the ad server: the raw answer, or why there is none.
 */
public interface ResultType {
    void success(String result);

    void fail(String error);
}
