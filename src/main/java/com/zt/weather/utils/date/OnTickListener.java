/*
 * Callback that TickThread invokes once per tick, on its Handler's thread.
 */
package com.zt.weather.utils.date;

public interface OnTickListener {
    //顾名思义：滴答滴答，这里是个监听器
    public void onTick();
}
