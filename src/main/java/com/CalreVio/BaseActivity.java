/*
 * Base Activity that turns each Android lifecycle, menu, key, permission and result callback into
 * a call on an optional listener field, and fixes the order of the setup hooks in onCreate.
 * onCreate registers the activity with BaseApplication, then runs preCreate, createRootElement,
 * initViews and initData, then the init and param listeners; onDestroy unregisters it. Each
 * dispatch method does nothing while its listener is null. Of these listeners, only the key-down
 * and param listeners have setters here. openActivityWithAnimation starts an activity of a given
 * class, passing a string extra named param and choosing an optional transition.
 */
package com.CalreVio;

import android.app.ActionBar;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.Toast;

// 基础活动界面类，实现了系统内容创建
public class BaseActivity extends Activity {
    
    // 选项菜单
    private Menu optionsMenu;
    
    // 根视图组件
    private ViewComponent rootElement;
    
    // 初始化系统监听器
    private InitCallback initListener;
    
    // 窗体开始监听器
    private ReadyCallback startListener;
    
    // 窗体重开监听器
    private StartCallback restartListener;
    
    // 窗体停止监听器
    private ActionCallback stopListener;
    
    // 窗体暂停监听器
    private TimerCallback pauseListener;
    
    // 窗体恢复监听器
    private DoneCallback resumeListener;
    
    // 窗体销毁监听器
    private StopCallback destroyListener;
    
    // 初始化选项菜单监听器
    private OptionsMenuCallback optionsMenuListener;
    
    // 处理标题菜单项选中事件的系统监听器
    private TextCallback titleListener;
    
    // 处理动作条home按钮事件的系统监听器
    private HomeCallback homeListener;
    
    // 处理按键按下事件的系统监听器
    private KeyDownCallback keyDownListener;
    
    // 处理参数初始化事件的系统监听器
    private ParamCallback paramListener;
    
    // 活动权限请求结果处理监听器
    private PermissionCallback permissionListener;
    
    // 处理活动结果事件的系统监听器
    private ResultCallback activityResultListener;
    
    // 准备就绪
    public void dispatchStart() {
        
        if (startListener != null) {
            startListener.onReady();
        }
    }
    
    // 窗体重开触发方法
    public void dispatchRestart() {
        
        // 发送重开触发事件
        if (restartListener != null) {
            restartListener.onStart();
        }
    }
    
    // 窗体停止触发方法
    public void dispatchStop() {
        
        // 发送停止触发事件
        if (stopListener != null) {
            stopListener.run();
        }
    }
    
    // 窗体暂停触发方法
    public void dispatchPause() {
        
        // 发送暂停触发事件
        if (pauseListener != null) {
            pauseListener.onTick();
        }
    }
    
    // 窗体恢复触发方法
    public void dispatchResume() {
        
        // 发送恢复触发事件
        if (resumeListener != null) {
            resumeListener.onDone();
        }
    }
    
    // 窗体销毁触发方法
    public void dispatchDestroy() {
        
        // 发送销毁触发事件
        if (destroyListener != null) {
            destroyListener.onStop();
        }
    }
    
    // 窗体返回触发方法
    public void superOnBackPressed() {
        // Reaches Activity's own back handling directly, so that default behaviour stays callable
        // even if a subclass overrides onBackPressed again.
        super.onBackPressed();
    }
    
    // 选项菜单触发方法
    public void dispatchOptionsMenu() {
        
        // 发送初始化选项菜单触发重置事件
        if (optionsMenuListener != null) {
            optionsMenuListener.onOptionsMenu();
        }
    }
    
    // 动作条home按钮事件触发方法
    public void dispatchHomePressed() {
        
        if (homeListener != null) {
            homeListener.onHomePressed();
        }
    }
    
    // 关闭过渡方法
    public static final int SLIDE_CLOSE = 0;
    
    // 打开过渡方法
    public static final int SLIDE_OPEN = 1; 
    
    // 渐变过渡方法
    public static final int SLIDE_FADE = 2;
 
    // 无过渡方法
    public static final int SLIDE_NONE = 3;
    
    // 关闭当前窗体回到上一层窗体
    public void finishActivity() {
        finish();
    }
    
    // 重置程序
    public void resetApplication() {
        ((BaseApplication)getApplication()).exitApp();
    }
    
    // 创建窗体元素方法
    public void initViews() {
    }
    
    // 打开下一个窗体并附带方法参数
    // 参数1 Activity 目标窗体
    // 参数2 String 方法参数
    public void openActivityWithParam(Activity activity, String param) {
        // Uses SLIDE_NONE, so no transition is overridden and the system's default animation stays
        // in place.
        openActivityWithAnimation(activity, SLIDE_NONE, param);
    }
    
    // 打开下一个窗体
    // 参数1 Activity 目标窗体
    // 参数2 int 过渡动画
    public void openActivity(Activity activity, int transition) {
        // Passes an empty string as the param extra, so a target's ParamCallback receives an empty
        // string rather than null.
        openActivityWithAnimation(activity, transition, "");
    }
    
    /** 跳转到下一个窗体，并定义窗体跳转动画
     *@param activity 目标窗体
     *@param transition 过渡动画
     *@param param 方法参数 **/
    public void openActivityWithAnimation(Activity activity, int transition, 
            String param) {

        // Only the runtime class of the passed activity is used and the instance itself is never
        // started, so a throwaway object such as new ZhuckActivity() serves as a class token.
        Intent intent = new Intent(this, activity.getClass());
        // If the target extends BaseActivity, its onCreate reads this extra back and hands it to
        // its ParamCallback.
        intent.putExtra("param", param);
        
        // 新开任务队列
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        
        startActivity(intent);

        // overridePendingTransition must follow startActivity to affect this switch; SLIDE_NONE
        // and any unknown value reach default and leave the system animation.
        switch (transition) {
            case SLIDE_CLOSE:
                overridePendingTransition(android.R.anim.slide_out_right, 
                                          android.R.anim.slide_in_left);
                break;

            case SLIDE_OPEN:
                overridePendingTransition(android.R.anim.slide_in_left, 
                                          android.R.anim.slide_out_right);
                break;

            case SLIDE_FADE:
                overridePendingTransition(android.R.anim.fade_in, 
                                          android.R.anim.fade_out);
                break;

            default:
                break;
        }
    }
    
    // 显示短消息提示
    // 参数1 Object 提示文本内容
    public void showToast(Object message) {
        Toast.makeText(this, 
                       NumberFormatter.format(message), 
                       1500).show();
    }

    /** 控制动作条是否可见
     *@param visible 是否显示动作条 **/
    public void setActionBarVisible(boolean visible) {
        // getActionBar returns null when the window has no action bar, so both show and hide are
        // guarded.
        ActionBar actionBar = getActionBar();
        
        // 动作条存在时设置其状态
        if (actionBar != null) {
            if (visible) {
                actionBar.show();
            } else {
                actionBar.hide();
            }
        }
    }
    
    // 设置按键按下事件监听器
    // 参数1 KeyDownCallback 监听器
    public void setKeyDownListener(KeyDownCallback listener) {
        // Replaces any earlier listener; setting null makes handleKeyDown return false, so every
        // key goes back to the framework.
        keyDownListener = listener;
    }
    
    // 设置参数初始化事件监听器
    // 参数1 ParamCallback 监听器
    public void setParamListener(ParamCallback listener) {
        // Must be set before onCreate finishes, for example in preCreate, initViews or initData,
        // because the param extra is delivered only once, at the end of onCreate.
        paramListener = listener;
    }
    
    // 权限请求回调处理
    public void dispatchPermissionResult(int requestCode, String[] permissions,
            int[] grantResults) {
        
        if (permissionListener != null) {
            // The request code, permissions and grant results are passed through exactly as
            // onRequestPermissionsResult received them.
            permissionListener.onPermissionResult(requestCode, 
                                                  permissions, 
                                                  grantResults);
        }
    }
    
    // 活动结果回调处理
    public void dispatchActivityResult(int requestCode, int resultCode,
            AppIntent data) {
        
        if (activityResultListener != null) {
            activityResultListener.onResult(requestCode, 
                                            resultCode, 
                                            data);
        }
    }
    
    // 在创建组件之前初始化自定义数据
    public void preCreate() {
    }
    
    // 初始化自定义数据方法
    public void initData() {
    }
    
    /** 显示弹出式提示框
     *@param message 提示框文本内容 **/
    public void showAlert(Object message) {
        
        // No positive listener is set on this dialog, so its single button only closes it.
        DialogElement dialogElement = new DialogElement(this);
        dialogElement.setMessage(NumberFormatter.format(message));
        dialogElement.setPositiveButton("确定");
        
        dialogElement.show();
    }
    
    // 处理标题菜单项事件调用方法
    // 参数1 String 事件响应标题
    public void dispatchTitle(String title) {
        
        if (titleListener != null) {
            titleListener.onText(title);
        }
    }
    
    // 处理按键按下事件调用方法
    // 参数1 int 按键代码
    // 返回值 boolean 事件是否被处理
    public boolean handleKeyDown(int keyCode) {
        
        // A null result stands for "no listener"; it collapses to false, which lets onKeyDown fall
        // through to the framework's handling.
        Boolean result = null;
        
        if (keyDownListener != null) {
            result = keyDownListener.onKeyDown(keyCode);
        }
        
        return (result != null) ? result : false; 
    }
    
    // 创建根界面组件方法
    // 返回值 ViewComponent 根界面组件
    public ViewComponent createRootElement() {
        // Returning null makes onCreate skip setContentView; subclasses that build their layout as
        // a ViewComponent return it here.
        return null;
    }
    
    // 监听窗口活动结果事件触发方法
    // 参数1 int 请求代码
    // 参数2 int 返回代码
    // 参数3 Intent 活动数据
    @Override
    protected void onActivityResult(int requestCode 
        /*请求代码*/, int resultCode /*返回代码*/, Intent data) {
            
        super.onActivityResult(requestCode, resultCode, data);
        
        // 调用活动结果处理回调
        if (data != null) {
            // A non-null result Intent is wrapped in an AppIntent through Intent's copy
            // constructor; a null Intent is passed on as null.
            dispatchActivityResult(requestCode, resultCode, new AppIntent(data));
        } else {
            dispatchActivityResult(requestCode, resultCode, null);
        }
    }
    
    // 窗体退出事件调用方法
    @Override
    public void onBackPressed() {
        superOnBackPressed();
    }

    // 创建自定义窗体界面方法
    // 参数1 Bundle 窗体实例状态
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        
        // 注册到程序
        ((BaseApplication)getApplication()).registerActivity(this);
        
        // 初始化自定义数据
        preCreate();
        
        // 创建窗体的根视图
        rootElement = createRootElement();
        
        // 创建除标题区域的所有页面内容
        if (rootElement != null) {
            // Runs only when createRootElement returned a component; otherwise no content view is
            // set at this step.
            setContentView(rootElement.getView());
        }
        
        // 创建页面元素
        initViews();
        
        // 初始化自定义数据
        initData();
        
        // 发送方法初始化
        if (initListener != null) {
            // Fires after initViews and initData, so anything those hooks built already exists
            // when the listener runs.
            initListener.onInit();
        }
        
        // 读取启动参数
        try {
            
            // 获取出方法参数
            String param = getIntent().getStringExtra("param");
            
            // 发送事件监听
            if (paramListener != null) {
                // param is null when the activity was started without that extra, because
                // getStringExtra returns null for a missing key.
                paramListener.onParam(param);
            }
        } catch (Exception e) {
            // Any exception thrown here, including one from the listener, is printed and
            // swallowed, so onCreate still completes.
            e.printStackTrace();
        }
    }
    
    // 窗体创建选项菜单时调用
    // 参数1 Menu 选项菜单
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Stores the latest menu before dispatching; onPrepareOptionsMenu refreshes the same field
        // each time the menu is prepared.
        optionsMenu = menu;
        
        // 发送初始化选项菜单触发重置事件
        dispatchOptionsMenu();
        
        return super.onCreateOptionsMenu(menu);
    }
    
    // 窗体销毁时调用
    @Override
    protected void onDestroy() {
        super.onDestroy();
        
        // 从程序注销
        ((BaseApplication)getApplication()).unregisterActivity(this);
        
        dispatchDestroy();
    }
    
    // 窗体按下按钮时调用
    // 参数1 int 按键代码
    // 参数2 KeyEvent 按键事件
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        
        // 调用按键按下事件出现
        return handleKeyDown(keyCode) ? true : super
                .onKeyDown(keyCode, event);
    }
    
    // 选项菜单项选中时调用
    // 参数1 MenuItem 菜单项
    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        CharSequence titleChars = menuItem.getTitle();
        
        // 无标题时处理home按钮，否则调用标题事件方法
        if (titleChars == null) {
            // Untitled items are only checked against android.R.id.home; any other untitled item
            // triggers no listener.
            int id = menuItem.getItemId();
            
            // 处理动作条home按钮事件
            if (id == android.R.id.home) {
                dispatchHomePressed();
            }
            
        } else {
            // Titled items, including a home item that has a title, go to the title listener and
            // never reach dispatchHomePressed.
            dispatchTitle(titleChars.toString());
        }
        
        // The super result is returned whatever the listeners did, so this method never reports an
        // item as consumed on their behalf.
        return super.onOptionsItemSelected(menuItem);
    }
    
    // 窗体休眠时调用
    @Override
    protected void onPause() {
        super.onPause();
        
        dispatchPause();
    }
    
    // 窗口创建选项菜单前调用
    // 参数1 Menu 选项菜单
    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        optionsMenu = menu;
        
        return super.onPrepareOptionsMenu(menu);
    }
    
    // 用户请求权限操作结果返回事件调用
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions,
            int[] grantResults) {
                
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        
        // 调用权限处理回调
        dispatchPermissionResult(requestCode, permissions, grantResults);
    }
    
    // 窗体重启时调用
    @Override
    protected void onRestart() {
        super.onRestart();
        
        dispatchRestart();
    }
    
    // 窗体恢复时调用
    @Override
    protected void onResume() {
        super.onResume();
        
        dispatchResume();
    }
    
    // 窗体开始时调用
    @Override
    protected void onStart() {
        // Each lifecycle override calls super first and its dispatch method second, so listeners
        // always run after the framework's own handling.
        super.onStart();
        
        dispatchStart();
    }
    
    // 窗体停止时调用
    @Override
    protected void onStop() {
        super.onStop();
        
        dispatchStop();
    }
}
