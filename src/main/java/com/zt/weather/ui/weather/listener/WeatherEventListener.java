package com.zt.weather.ui.weather.listener;

import android.widget.ImageView;

import com.zt.weather.entity.original.weathers.AliTtsBean;

/**
 * 天气事件监听接口
 */
public interface WeatherEventListener {
    
    /**
     * 刷新请求
     */
    void onRefreshRequested();
    
    /**
     * 重试请求
     * @param cityIndex 城市索引
     */
    void onRetry(int cityIndex);
    
    /**
     * 点击重试
     */
    void onClickRetry();
    
    /**
     * 播放语音
     * @param speaker 语音播报控件
     * @param tts 阿里TTS对象
     * @param text 播报文本
     */
    void onPlayTts(ImageView speaker, AliTtsBean tts, String text);
    
    /**
     * 数据项变化
     * @param cityIndex 城市索引
     */
    void onItemChanged(int cityIndex);

    /**
     * 打开逐日详情
     * @param position 日期位置
     */
    void openWeatherDetail(int position);
    
    /**
     * 加载开始
     */
    void onLoadStart();
    
    /**
     * 加载结束
     */
    void onLoadEnd();
    
    /**
     * 加载失败
     */
    void onLoadFailed();
}
