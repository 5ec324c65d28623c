/*
 * Wraps one Android View that a subclass supplies through createView or borrows from another
 * component through findParentComponent. The constructor settles the view, then initView tags it
 * with this component, creates the GestureDetector the touch dispatchers feed, and for Button
 * views binds click, long-click, touch and focus dispatchers. Those dispatchers read the
 * package-private handler fields at event time, so handlers can be set before or after binding.
 * The shape setters share one GradientDrawable as background, and the size and position setters
 * share one cached layoutParams object, which saveLayoutParams fills from the view.
 */
package com.CalreVio;

import android.content.Context;
import android.content.res.AssetManager;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.StateListDrawable;
import android.util.TypedValue;
import android.view.GestureDetector;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AbsoluteLayout;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import java.io.InputStream;

/**
 * 视图组件
 * 
 */
public class ViewComponent extends ViewHelper
{
    /**
     * 视图
     */
    private View view;

    /**
     * 图形
     */
    private GradientDrawable shape = new GradientDrawable();

    /**
     * 边框宽度
     */
    private int strokeWidth = 1;

    /**
     * 边框颜色
     */
    private int strokeColor = Color.BLACK;

    /**
     * 状态处理器
     */
    private ContainerElement viewStateHandler;

    /**
     * 手势检测器，分发单击、双击、滑动、快速滑动等事件
     */
    GestureDetector gestureDetector;

    /**
     * 元素是否可以点击，当按钮时为true,因为按钮本身可点击
     */
    boolean clickEnabled = false;

    /**
     * 上下文环境
     */
    private Context context;

    /**
     * 点击处理函数，是-点击时的事件
     */
    OnTapListener clickHandler;
    
    /**
     * 焦点丢失处理事件，是-失去焦点时执行的事件
     */
    OnFocusLostListener focusLostHandler;

    /**
     * 获得焦点处理事件，是-获得焦点时执行的事件
     */
    OnFocusGainedListener focusGainedHandler;

    /**
     * 手势处理函数，是-手势时执行的事件
     */
    OnGestureListener gestureHandler;

    /**
     * 长按处理函数，是-长按时执行的事件
     */
    OnLongPressListener longClickHandler;

    /**
     * 按下事件处理函数，是-按下时执行的事件
     */
    OnTouchDownListener touchDownHandler;

    /**
     * 移动事件处理函数，是-移动时执行的事件
     */
    OnTouchMoveListener touchMoveHandler;

    /**
     * 弹起事件处理函数，是-抬起时执行的事件
     */
    OnTouchUpListener touchUpHandler;

    /**
     * 资源管理器
     */
    private AssetManager assets;

    /**
     * window管理器
     */
    private WindowManager windowManager;

    /**
     * 状态背景集合
     */
    public StateListDrawable stateBackground;

    /**
     * view对应的布局参数。width,height等都要放到里面再设置给view
     * */
    private ViewGroup.LayoutParams layoutParams;

    /**
     * 视图组件
     */
    public ViewComponent(Context context)
    {
        super(context);

        // 初始化上下文环境
        this.context = context;

        // 获取视图
        View view = this.createView();
        // findParentComponent runs after createView, so a non-null parent view replaces the
        // created one; at least one of the two must return a view, since initView calls setTag on
        // it.
        ViewComponent parent = findParentComponent();

        // 视图不为空
        if (view != null)
        {
            this.view = view;
        }

        // 父视图不为空
        if (parent != null)
        {
            this.view = parent.getView();
        }

        // 初始化视图
        this.initView();
    }

    /**
     * 设置触摸事件
     */
    public void setTouchable(boolean flag)
    {
        // 有触摸事件
        if (flag)
        {
            // 设置触摸检测器为手势分发器
            this.view.setOnTouchListener(new ScrollTouchDispatcher(this));
        }
        else
        {
            // 清除触摸监听器
            this.view.setOnTouchListener(null);
        }
    }

    /**
     * 激活点击事件
     */
    public void setClickable(boolean flag)
    {
        // 激活点击检测器
        this.view.setClickable(flag);

        // 有点击事件
        if (flag)
        {
            // 点击有效
            this.clickEnabled = true;

            // 设置点击监听器
            this.view.setOnClickListener(new ClickDispatcher(this));
        }
        else
        {
            // 清除点击监听器
            this.view.setOnClickListener(null);
        }
    }

    /**
     * 绑定点击处理函数
     * 
     * @param handler
     */
    public void setClickHandler(OnTapListener handler)
    {
        // The handler is read at click time by ClickDispatcher after setClickable(true), or by
        // ButtonClickDispatcher for Button views; with neither bound, it is never called.
        clickHandler = handler;
    }

    /**
     * 绑定状态改变处理函数
     * 
     * @param handler
     */
    public void setViewStateHandler(ContainerElement handler)
    {
        viewStateHandler = handler;
    }

    /**
     * 设置图形填充颜色
     * 
     * @param color 颜色值
     */
    public void setShapeColor(String color)
    {
        // 设置图形色彩
        shape.setColor(Color.parseColor(color));

        // 设置视图背景
        view.setBackgroundDrawable(shape);
    }

    /**
     * 设置外边框颜色
     * 
     * @param color 颜色值
     */
    public void setStrokeColor(String color)
    {
        // 设置边框的颜色
        strokeColor = Color.parseColor(color);

        // 设置图形样式
        shape.setStroke(strokeWidth, strokeColor);

        // 设置视图背景
        view.setBackgroundDrawable(shape);
    }

    /**
     * 设置外边框颜色
     * 
     * @param color 颜色值
     */
    public void setStrokeColorInt(int color)
    {
        // 设置边框的颜色
        strokeColor = color;

        // 设置图形样式
        shape.setStroke(strokeWidth, strokeColor);

        // 设置视图背景
        view.setBackgroundDrawable(shape);
    }

    /**
     * 设置边框宽度
     * 
     * @param width 宽度单位像素
     */
    public void setStrokeWidth(int width)
    {
        // 设置边框的宽度
        strokeWidth = width;

        // 设置图形类型
        shape.setShape(GradientDrawable.RECTANGLE);

        // 设置图形样式
        shape.setStroke(strokeWidth, strokeColor);

        // 设置视图背景
        view.setBackgroundDrawable(shape);
    }

    /**
     * 设置圆角,让视图变的圆润点
     * 
     * @param radius 圆角半径，像素
     */
    public void setCornerRadius(int radius)
    {
        // This sets one radius, in pixels with no dp conversion, on all four corners.
        shape.setCornerRadius(radius);
        // Every styling method edits this one shape, so setting it again redraws with all color,
        // stroke and radius values set so far.
        view.setBackgroundDrawable(shape);
    }

    /**
     * 设置重力参数：内容的布局方向
     * 
     * @param gravity
     */
    public void setGravity(int gravity)
    {
        // 文本视图
        if (this.view instanceof TextView)
        {
            ((TextView) this.view).setGravity(gravity);
        }
        // 线性布局
        else if (this.view instanceof LinearLayout)
        {
            ((LinearLayout) this.view).setGravity(gravity);
        }
        // 相对布局
        else if (this.view instanceof RelativeLayout)
        {
            ((RelativeLayout) this.view).setGravity(gravity);
        }
        // 下拉选项列表
        else if (this.view instanceof Spinner)
        {
            ((Spinner) this.view).setGravity(gravity);
        }
    }

    /**
     * 激活触摸反馈效果
     * 
     * @param flag
     */
    public void setSelectable(boolean flag)
    {
        // 允许
        if (flag)
        {
            // 获取当前的主题
            Resources.Theme theme = context.getTheme();
            // 抽象的数值
            TypedValue value = new TypedValue();

            // 从主题中解析可选项背景
            theme.resolveAttribute(android.R.attr.selectableItemBackground, value, true);

            // 要读取的属性
            int[] attributes = new int[]
            {
                android.R.attr.selectableItemBackground
            };
            // 定义资源对象
            TypedArray array = theme.obtainStyledAttributes(value.resourceId, attributes);

            // 设置前景
            view.setForeground(array.getDrawable(0));
            // recycle must follow getDrawable, since the array is not to be read once it is
            // returned to the framework's pool.
            array.recycle();
        }
        else
        {
            // 清除前景
            view.setForeground(null);
        }
    }

    /**
     * 设置阴影高度
     * 
     * @param depth
     */
    public void setElevation(int depth)
    {
        // Depth is read as dp and converted with dpToPx before reaching the view;
        // RoundImageComponent overrides this to pass pixels.
        view.setElevation(dpToPx(depth));
    }

    /**
     * 设置视图背景色
     * 
     * @param color 颜色值
     */
    public void setBackgroundColorHex(String color)
    {
        // A plain color replaces any shape or image background; a later shape setter puts the
        // shared shape back with its stored settings. Color.parseColor throws
        // IllegalArgumentException on an unrecognised string.
        view.setBackgroundColor(Color.parseColor(color));
    }

    /**
     * 设置视图背景色
     * 
     * @param color 颜色值
     */
    public void setBackgroundColor(int color)
    {
        // Takes a packed ARGB int such as Color.RED, so there is no parsing step to fail here.
        view.setBackgroundColor(color);
    }

    /**
     * 设置背景图片
     * 
     * @param imagePath 绝对路径或assets中的路径
     */
    public void setBackgroundImage(String imagePath)
    {
        // 绝对地址
        if (imagePath.startsWith("/"))
        {
            // 获取本地图片
            Bitmap bitmap = BitmapFactory.decodeFile(imagePath);

            // 位图转抽象图
            Drawable drawable = new BitmapDrawable(bitmap);

            // 设置视图背景图片
            view.setBackgroundDrawable(drawable);

        }
        else
        {
            // Paths not starting with "/" are read from assets; a missing asset throws before the
            // background changes, so the old one stays and the error is printed.
            try
            {
                InputStream inputStream = context.getAssets().open(imagePath);
                // 抽象图形
                Drawable drawable = Drawable.createFromStream(inputStream, imagePath);

                // 设置视图背景图
                view.setBackgroundDrawable(drawable);
                inputStream.close();
            }
            catch (Exception e)
            {
                e.printStackTrace();
            }
        }
    }

    /**
     * 设置可见性
     */
    public void setVisible(boolean flag)
    {
        // Hiding uses GONE, so the view also gives up its layout space; forceRedraw is where
        // INVISIBLE is used.
        if (flag)
        {
            view.setVisibility(View.VISIBLE);
        }
        else
        {
            view.setVisibility(View.GONE);
        }
    }

    /**
     * 设置四边相同的内边距
     * 
     * @param padding 内边距，单位像素
     */
    public void setPadding(int padding)
    {
        // The same pixel value goes to all four sides with no dp conversion, so 8 gives 8 pixels
        // on each edge.
        view.setPadding(padding, padding, padding, padding);
    }
    
    @Override
    public View getView()
    {
        // When findParentComponent returned a component, this is that component's view, shared by
        // both.
        return this.view;
    }

    /**
     * 子类重写此方法，完成自己需要的view
     */
    public View createView()
    {
        // With null here, the view must come from findParentComponent.
        return null;
    }

    /**
     * 子类重写此方法，返回的组件的视图将作为本组件的视图
     * */
    public ViewComponent findParentComponent()
    {
        // A non-null result overrides createView; both components then wrap the same View, and
        // initView retags it with this component.
        return null;
    }

    /**
     * 设置绝对布局中的横坐标
     * 
     * @param left 横坐标
     */
    @Override
    public void setLeft(int left)
    {
        // 当布局属性是-绝对布局
        if (layoutParams instanceof AbsoluteLayout.LayoutParams)
        {
            // 设置布局属性
            AbsoluteLayout.LayoutParams paramsLayout = (AbsoluteLayout.LayoutParams) layoutParams;
            // This only acts once layoutParams holds AbsoluteLayout params, which come from
            // saveLayoutParams. Otherwise the call does nothing. The x coordinate is in pixels.
            paramsLayout.x = left;

            // 重新设置添加视图的属性
            view.setLayoutParams(layoutParams);
        }
    }

    /**
     * 设置绝对布局中的纵坐标
     * 
     * @param top 纵坐标
     */
    @Override
    public void setTop(int top)
    {
        // Same rule as setLeft: this sets the y coordinate, and only for saved AbsoluteLayout
        // params.
        if (layoutParams instanceof AbsoluteLayout.LayoutParams)
        {
            AbsoluteLayout.LayoutParams paramsLayout = (AbsoluteLayout.LayoutParams) layoutParams;
            paramsLayout.y = top;

            // 重新设置添加视图的属性
            view.setLayoutParams(layoutParams);
        }
    }

    /**
     * 初始化视图
     */
    public void initView()
    {
        // 设置标签
        view.setTag(this);

        // 背景集合
        stateBackground = new StateListDrawable();

        // 外部资源
        this.assets = context.getResources().getAssets();

        // 窗体管理器
        this.windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);

        // 构造复合手势检测器
        gestureDetector = new GestureDetector(new GestureDispatcher(this));

        // 获取组件为按钮
        if (view instanceof Button)
        {
            // Only Button views get all four dispatchers and clickEnabled set here; other views
            // get listeners through setClickable or setTouchable.
            this.bindListeners();
            this.clickEnabled = true;
        }
    }
    
    /**
     * A view holds one listener of each kind, so setClickable(true) later replaces
     * ButtonClickDispatcher with ClickDispatcher, and setTouchable(true) replaces TouchDispatcher
     * with ScrollTouchDispatcher.
     */
    public void bindListeners()
    {
        // 绑定点击事件
        view.setOnClickListener(new ButtonClickDispatcher(this));
        
        // 绑定长点击事件
        view.setOnLongClickListener(new LongClickDispatcher(this));
        
        // 绑定触摸事件
        view.setOnTouchListener(new TouchDispatcher(this));
        
        // 绑定聚焦事件
        view.setOnFocusChangeListener(new FocusDispatcher(this));
    }

    /**
     * 保存视图当前的布局参数
     * 设置新的宽高前需要此函数首先被调用
     */
    public void saveLayoutParams()
    {
        // 获取视图的源版式参数
        layoutParams = view.getLayoutParams();
    }

    /**
     * 设置组件宽度
     * 
     * @param width
     */
    @Override
    public void setWidth(int width)
    {
        // 组件宽渲染至填充满父元素
        if (width == ViewGroup.LayoutParams.MATCH_PARENT)
        {
            // MATCH_PARENT and WRAP_CONTENT are matched by value, so those two constants cannot be
            // passed as sizes in dp. Without saveLayoutParams, params are created here and then
            // kept, so a later setHeight edits the same object.
            if (layoutParams == null)
            {
                // New params are plain ViewGroup.LayoutParams, not AbsoluteLayout ones, so setLeft
                // and setTop ignore them. The height defaults to WRAP_CONTENT.
                layoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            }
            else
            {
                layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
            }
        }
        // 组件宽根据子组件渲染，达到最小
        else
        {
            // 宽被包含
            if (width == ViewGroup.LayoutParams.WRAP_CONTENT)
            {
                if (layoutParams == null)
                {
                    layoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                }
                else
                {
                    layoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT;
                }
            }
            // 组件宽渲染在width
            else
            {
                if (layoutParams == null)
                {
                    // Width 100 with no saved params is neither constant, so new params get
                    // dpToPx(100) as width and WRAP_CONTENT as height.
                    layoutParams = new ViewGroup.LayoutParams(dpToPx(width), ViewGroup.LayoutParams.WRAP_CONTENT);
                }
                else
                {
                    // Saved AbsoluteLayout params take the width as raw pixels, the same unit
                    // setLeft and setTop write into x and y.
                    if (layoutParams instanceof AbsoluteLayout.LayoutParams)
                    {
                        //父类是绝对布局，则需要是纯像素，此时无需转换
                        layoutParams.width = width;
                    }
                    else
                    {
                        //否则需要把dp转换为像素
                        layoutParams.width = dpToPx(width);
                    }
                }
            }
        }

        // 重新设置添加视图的属性
        view.setLayoutParams(layoutParams);
    }

    /**
     * 设置组件高度
     * 
     * @param height
     */
    @Override
    public void setHeight(int height)
    {
        // 组件高渲染至填充满父元素
        if (height == ViewGroup.LayoutParams.MATCH_PARENT)
        {
            // This mirrors setWidth for height. Without saved params the width defaults to
            // WRAP_CONTENT.
            if (layoutParams == null)
            {
                layoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT);
            }
            else
            {
                layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
            }
        }
        // 组件高根据子组件渲染，达到最小
        else if (height == ViewGroup.LayoutParams.WRAP_CONTENT)
        {
            if (layoutParams == null)
            {
                layoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            }
            else
            {
                layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            }
        }
        // 组件高渲染在height
        else
        {
            if (layoutParams == null)
            {
                // As in setWidth, height 50 without saved params gives WRAP_CONTENT width and
                // dpToPx(50) height.
                layoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, dpToPx(height));
            }
            else
            {
                if (layoutParams instanceof AbsoluteLayout.LayoutParams)
                {
                    // Raw pixels for AbsoluteLayout params, matching setWidth.
                    layoutParams.height = height;
                }
                else
                {
                    layoutParams.height = dpToPx(height);
                }
            }
        }

        // 重新设置添加视图的属性
        view.setLayoutParams(layoutParams);
    }

    /**
     * 置于最前并切换可见性，强制重绘
     */
    public void forceRedraw()
    {
        // bringToFront moves the view to the end of its parent's child order, so it draws above
        // its siblings.
        this.view.bringToFront();
        // The two setVisibility calls change the state and change it back, forcing a relayout and
        // redraw; a VISIBLE view stays VISIBLE, while a GONE or INVISIBLE view ends INVISIBLE.
        if (view.getVisibility() == View.VISIBLE)
        { 
            view.setVisibility(View.INVISIBLE);  
            view.setVisibility(View.VISIBLE);
        } 
        else
        {
            view.setVisibility(View.VISIBLE);  
            view.setVisibility(View.INVISIBLE);
        }
    }
}
