/*
 * Produces a callback about once a second. A background loop sleeps one second and then posts a
 * message. A Handler delivers that message to the listener on the thread whose Looper it was
 * created with, so the listener can touch views when the TickThread is constructed on the main
 * thread.
 */
package com.zt.weather.utils.date;

import android.os.Handler;
import android.os.Message;

public class TickThread extends Thread {
    //成员变量，监听器和即时处理类
    private OnTickListener listener;
    private Handler handler;
    private static TickThread instance;
    private static final int MSG_TICK = 1;

    //构造方法，初始化监听器和即时处理类
    public TickThread(OnTickListener listener) {
        super();
        this.listener = listener;
        // The no-argument Handler binds to the constructing thread's Looper and throws if that
        // thread has none.
        handler = new Handler() {

            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                // Ignores other message codes and a null listener.
                if(msg.what == MSG_TICK && listener !=null) {
                    listener.onTick();
                }
            }
        };
    }

    //覆盖实例对象的run方法   设置睡眠1秒
    @Override
    public void run() {
        super.run();
        // Each tick comes at least a second after the previous one, so ticks drift rather than
        // align to clock seconds. An interrupt during sleep breaks the loop, which is the only way
        // it ends.
        while(true) {
            try {
                //睡眠一秒
                Thread.sleep(1000);
                //创建消息对象并且执行handler.sendMessage(msg)方法
                Message msg = new Message();
                msg.what = MSG_TICK;
                handler.sendMessage(msg);
            } catch (InterruptedException e) {
                e.printStackTrace();
                break;
            }
        }
    }
}
