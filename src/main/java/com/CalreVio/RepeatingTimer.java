/*
 * Handler-driven timer that, while running, calls its TickListener and then reposts itself every
 * intervalMillis milliseconds.
 */
package com.CalreVio;

import android.content.Context;
import android.os.Handler;

// 监听重复触发计时器
public class RepeatingTimer extends ViewHelper implements Runnable {
    
    // 内部运行句柄
    private Handler handler = new Handler();
    
    // 时钟间隔
    public int intervalMillis;
    
    // 时钟是否在运行
    public boolean running;
    
    // 时钟触发监听器
    private TickListener tickListener;
    
    // 构造方法
    public RepeatingTimer() {
    }
    
    // 构造方法
    // 参数1 Context 上下文对象
    public RepeatingTimer(Context context) {
        super(context);
    }
    
    /** 设置时钟触发间隔
     *@param interval 时钟触发间隔 **/
    public void setInterval(int interval) {
        intervalMillis = interval;
        
        // 间隔大于0时启动时钟
        if (interval > 0) {
            running = true;
            
        } else {
            // An interval of zero or less stops the timer; a run that is already posted then sees
            // running false and does nothing.
            running = false;
        }
        
        // 重新启动时钟
        if (running) {
            // Clearing pending posts first keeps a single chain, so calling setInterval(100) twice
            // still gives one tick every 100 ms.
            handler.removeCallbacks(this);
            handler.postDelayed(this, interval);
        }
    }
    
    // 设置时钟监听器
    // 参数1 TickListener 时钟监听器
    public void setTickListener(TickListener listener) {
        tickListener = listener;
    }
    
    /** 手动设置新的运行状态以启动新的时钟
     *@param running 是否运行时钟 **/
    public void setRunning(boolean running) {
        // Setting false only clears the flag, and the chain ends at the next run; setting true
        // restarts it with the current intervalMillis.
        this.running = running;
        
        if (running) {
            handler.removeCallbacks(this);
            handler.postDelayed(this, intervalMillis);
        }
    }
    
    @Override
    public void run() {
        
        if (running) {
            
            if (tickListener != null) {
                tickListener.onTick();
            }
            
            // Reposted after the listener returns, so each period is the interval plus the time
            // the listener took.
            handler.postDelayed(this, intervalMillis);
        }
    }
}
