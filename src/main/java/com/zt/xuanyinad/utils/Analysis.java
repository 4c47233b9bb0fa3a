package com.zt.xuanyinad.utils;

import com.google.gson.Gson;
import com.zt.xuanyinad.Interface.InitCallBack;
import com.zt.xuanyinad.entity.model.NativeObject;

import java.util.ArrayList;
import java.util.List;

/**
 * Reads the ad server's answer to a slot's configuration request:
 * {"code":0,"msg":"...","data":[entry...]}. A code other than 0 or an unreadable answer fails; an
 * empty data list is a slot with no fill.
 */
public class Analysis {
    private static Analysis analysis;

    public static Analysis getAnalysis() {
        if (analysis == null) {
            synchronized (Analysis.class) {
                if (analysis == null) {
                    analysis = new Analysis();
                }
            }
        }
        return analysis;
    }

    static class Answer {
        int code;
        String msg;
        List<NativeObject> data;
    }

    public void SetAnalysJsonData(String json, InitCallBack callBack) {
        Answer answer;
        try {
            answer = new Gson().fromJson(json, Answer.class);
        } catch (Exception e) {
            callBack.fail("4005:" + e.getMessage());
            return;
        }
        if (answer == null) {
            callBack.fail("4005:返回数据为空！");
        } else if (answer.code != 0) {
            callBack.fail(answer.code + ":" + answer.msg);
        } else {
            callBack.success(answer.data == null ? new ArrayList<>() : answer.data);
        }
    }
}
