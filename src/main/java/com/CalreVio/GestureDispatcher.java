/*
 * Turns GestureDetector callbacks into integer codes for the owner's gestureHandler: 0 for a
 * confirmed single tap, 1 for a double tap, 2 to 5 for flings up, down, left and right, and 6 to 9
 * for scrolls in the same order. For scrolls and flings the larger axis picks the direction and
 * ties go to the vertical branch. Each callback returns true, even with no handler set.
 */
package com.CalreVio;

import android.view.GestureDetector;
import android.view.MotionEvent;

/**
 * 调度手势事件
 */
class GestureDispatcher extends GestureDetector.SimpleOnGestureListener
{
    /**
     * The owner's gestureHandler is read at each event, so it may be set or replaced after this
     * dispatcher is built.
     */
    final ViewComponent owner;

    /**
     * 构造手势调度器
     * 
     * @param component
     */
    GestureDispatcher(ViewComponent component)
    {
        owner = component;
    }

    /**
     * 双击事件处理
     * */
    @Override
    public boolean onDoubleTap(MotionEvent e)
    {
        // 存在双击执行回调
        if (owner.gestureHandler != null)
        {
            owner.gestureHandler.onGesture(1);
        }

        return true;
    }

    /**
     * 执行手势调度,单击事件确认
     */
    @Override
    public boolean onSingleTapConfirmed(MotionEvent event)
    {
        // 存在单击执行回调
        if (owner.gestureHandler != null)
        {
            // The detector confirms a single tap only once a double tap is ruled out, so one
            // double tap yields code 1 alone, not 0 and then 1.
            owner.gestureHandler.onGesture(0);
        }

        return true;
    }

    /**
     * 执行滑动事件调度
     */
    @Override
    public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY)
    {
        // 横向滚动距离大于纵向滚动距离
        // 左右滑动
        if (Math.abs(distanceX) > Math.abs(distanceY))
        {
            // 向左滑动
            if (distanceX > 0)
            {
                // 存在滑动执行回调
                if (owner.gestureHandler != null)
                {
                    // 向左滑动
                    owner.gestureHandler.onGesture(8);
                }
            }
            // 向右滑动
            else
            {
                // 存在滑动执行回调
                if (owner.gestureHandler != null)
                {
                    // 向右滑动
                    owner.gestureHandler.onGesture(9);
                }
            }
        }
        // 竖向滚动距离大于横向滚动距离
        // 上下滑动
        else
        {
            // 向上滑动
            if (distanceY > 0)
            {
                // 存在滑动执行回调
                if (owner.gestureHandler != null)
                {
                    // 向上滑动
                    owner.gestureHandler.onGesture(6);
                }
            }
            // 向下滑动
            else
            {
                // 存在滑动执行回调
                if (owner.gestureHandler != null)
                {
                    // 向下滑动
                    owner.gestureHandler.onGesture(7);
                }
            }
        }

        // onScroll repeats through one drag, so the handler can get the same code many times per
        // gesture; a positive distanceX means the finger moved left, giving 8.
        return true;
    }

    /**
     * 快速滑动事件调度
     * 
     * @param e1 起始事件
     * @param e2 结束事件
     * @param velocityX x方向的速度
     * @param velocityY y方向的速度
     * @return
     */
    @Override
    public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY)
    {
        // 获取滑动距离
        int dx = (int) (e1.getRawX() - e2.getRawX());
        // Direction uses start and end positions, not velocities: start x 300 and end x 100 give
        // dx 200, and with dy 50 the horizontal branch yields left, code 4.
        int dy = (int) (e1.getRawY() - e2.getRawY());

        // 横向滑动距离大于纵向滑动距离
        if (Math.abs(dx) > Math.abs(dy))
        {
            // 向左滑动
            if (dx > 0)
            {
                // 存在滑动执行回调
                if (owner.gestureHandler != null)
                {
                    // 向左滑动
                    owner.gestureHandler.onGesture(4);
                }
            }
            // 向右滑动
            else
            {
                // 存在滑动执行回调
                if (owner.gestureHandler != null)
                {
                    // 向右滑动
                    owner.gestureHandler.onGesture(5);
                }
            }
        }
        // 纵向滑动距离大于横向滑动距离
        else
        {
            // 向上滑动
            if (dy > 0)
            {
                // 存在滑动执行回调
                if (owner.gestureHandler != null)
                {
                    // 向上滑动
                    owner.gestureHandler.onGesture(2);
                }
            }
            // 向下滑动
            else
            {
                // 存在滑动执行回调
                if (owner.gestureHandler != null)
                {
                    // 向下滑动
                    owner.gestureHandler.onGesture(3);
                }
            }
        }

        // Equal magnitudes, such as dx 40 and dy -40, take the vertical branch, and dy -40 yields
        // down, code 3.
        return true;
    }
};
