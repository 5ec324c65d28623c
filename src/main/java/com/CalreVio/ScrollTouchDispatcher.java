/*
 * Touch listener installed by setTouchable(true). It reports raw screen coordinates for down, up
 * and move to the owner's touch handlers, then passes every event to the owner's GestureDetector.
 * The return value follows clickEnabled: false lets the view go on to its own click and long-click
 * handling, true consumes the event.
 */
package com.CalreVio;

import android.view.MotionEvent;
import android.view.View;

/**
 * 调度触摸事件
 */
class ScrollTouchDispatcher implements View.OnTouchListener
{
    final ViewComponent owner;

    /**
     * 构造触摸分发器
     * 
     * @param component
     */
    ScrollTouchDispatcher(ViewComponent component)
    {
        owner = component;
    }

    /**
     * 执行触摸事件调度
     */
    @Override
    public boolean onTouch(View view, MotionEvent motionEvent)
    {
        // 当前坐标
        int x = (int) motionEvent.getRawX();
        // Raw coordinates are relative to the screen, not the view, and are truncated to int.
        int y = (int) motionEvent.getRawY();

        // 点击状态
        int action = motionEvent.getAction();

        // 有点击状态
        switch (action)
        {
            // 按下事件
            case MotionEvent.ACTION_DOWN:
            {
                // 有按下事件
                if (owner.touchDownHandler != null)
                {
                    owner.touchDownHandler.onTouchDown(x, y);
                }
                break;
            }

            // 抬起事件，即点击事件结束
            case MotionEvent.ACTION_UP:
            {
                // 有抬起事件
                if (owner.touchUpHandler != null)
                {
                    owner.touchUpHandler.onTouchUp(x, y);
                }
                break;
            }

            // 移动事件
            case MotionEvent.ACTION_MOVE:
            {
                // 有移动事件
                if (owner.touchMoveHandler != null)
                {
                    // The first pair is always (0, 0); only x2 and y2 carry the current position.
                    owner.touchMoveHandler.onTouchMove(0, 0, x, y);
                }
                break;
            }

            // Other actions, such as cancel, call no touch handler but still reach the gesture
            // detector.
            default:
            {
                break;
            }
        }

        // 将手势交给复合手势检测器处理
        owner.gestureDetector.onTouchEvent(motionEvent);

        // 当前为可点击状态,不禁止事件继续传递下去
        if (owner.clickEnabled)
        {
            // 系统会继续调用onClick(),onLongClick()
            return false;
        }

        // 当前不可以点击
        return true;
    }
};
