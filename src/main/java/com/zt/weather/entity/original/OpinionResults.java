package com.zt.weather.entity.original;

/**
 * 意见反馈记录 (api/app/opinion_list): the user's text and the operator's reply.
 */
public class OpinionResults {
    public String opinion_content;
    public String date_time;
    public String yunyin_opinion;
    public String yun_yin_opinion_time;
}
