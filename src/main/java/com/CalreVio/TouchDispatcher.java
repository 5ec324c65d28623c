/*
 * Touch listener bound by bindListeners for Button views. It reports raw screen coordinates for
 * down, up and move to the owner's touch handlers and passes every event to the owner's
 * GestureDetector. It always returns false, so the button still handles the touch and can fire its
 * click and long-click listeners.
 */
package com.CalreVio;

import android.view.MotionEvent;
import android.view.View;

/**
 * 调度触摸事件
 */
class TouchDispatcher implements View.OnTouchListener
{
    /**
     * 调度器所属主人
     */
    final ViewComponent owner;

    /**
     * 构造触摸调度器
     * 
     * @param component
     */
    TouchDispatcher(ViewComponent component)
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
                    // As in ScrollTouchDispatcher, the first two arguments are 0 and the current
                    // position arrives as x2, y2.
                    owner.touchMoveHandler.onTouchMove(0, 0, x, y);
                }
                break;
            }

            // Cancel and other actions call no handler but still reach the gesture detector below.
            default:
            {
                break;
            }
        }

        // 将手势交给复合手势检测器处理
        owner.gestureDetector.onTouchEvent(motionEvent);

        // 事件未被消耗，继续传递
        return false;
    }
};
