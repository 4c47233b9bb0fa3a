/*
 * Carries a user's feedback text and contact details along with the device fields from DeviceBody.
 */
package com.zt.weather.entity.body;

import android.content.Context;

/**
 * 意见反馈参数 (api/app/opinion).
 */
public class OpinionBody extends DeviceBody {

    public long user_id;
    public String opinion_content;
    public String contact_information;

    public OpinionBody(Context context) {
        super(context);
    }
}
