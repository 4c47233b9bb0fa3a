package com.zt.weather.entity.body;

/**
 * 保存分享内容参数 (api/app/save_share).
 */
public class ShareBody {

    /** The address the card image was uploaded to. */
    public String share_img;
}
