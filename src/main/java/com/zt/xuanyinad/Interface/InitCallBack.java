package com.zt.xuanyinad.Interface;

import com.zt.xuanyinad.entity.model.NativeObject;

import java.util.List;

/**
 * Result of Analysis: the slot's entries read from the server's answer, or why it could not be read.
 */
public interface InitCallBack {
    void success(List<NativeObject> data);

    void fail(String error);
}
