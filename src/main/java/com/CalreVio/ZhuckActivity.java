/*
 * Builds the title screen: four image buttons (start, continue, about, exit) and four dialogs
 * (about, exit, naming, thanks), placed on a full-screen absolute layout by scaled factors.
 * createRootElement creates the buttons and dialogs. initViews loads the name-part lists from
 * assets, fills in the naming and thanks dialogs and may start the music. initData attaches the
 * listeners, so each step expects the fields the earlier ones set. The naming dialog's content
 * comes from createDialogLayout: a name box beside a dice image, both looked up by string key.
 */
package com.CalreVio;

import android.os.Bundle;
import android.view.Gravity;
import android.view.ViewGroup;

/**
 * 主界面
 */

public class ZhuckActivity extends BaseActivity {
    /**
     * Latest constructed instance, set by the constructor. This class and its key listener pass it
     * where a Context is needed, and each new ZhuckActivity replaces it.
     */
    public static ZhuckActivity instance=null;
    public ZhuckActivity(){instance=this;}

    /**
     * Content of nameDialog, built by createDialogLayout; it is kept so diceImage and nameEditText
     * can be fetched from it by key.
     */
    public ComponentContainer scene;
    public ImageComponent diceImage;//骰子按钮
    public TextInputView nameEditText;//名字编辑框
    public String[] nameHeads;//名字的开头
    public String[] nameBodies;//名字的结尾

    public ButtonElement startButton,continueButton,aboutButton,exitButton;//四个主页按钮

    public DialogElement aboutDialog;
    public DialogElement exitDialog;
    public DialogElement nameDialog;//取名窗口
    public DialogElement thanksDialog;//特别鸣谢
    /**
     * ZhuckBackKeyListener increments it: the first press shows a hint and any later press resets
     * the application. Nothing in this class sets it back to 0.
     */
    public int backPressCount=0;//返回键按下的次数

    /**
     * Fills in the naming and thanks dialogs and loads the name parts. diceImage and nameEditText
     * exist only after this runs, and initData relies on that.
     */
    @Override
    public void initViews(){
        super.initViews();
        // Each asset is a slash-separated list. generateName picks random entries from the
        // resulting arrays, so each file must give at least one part.
        String nameHeadsText = FileHelper.readAssetText(instance,"namehand.txt");
        nameHeads=StringUtil.split(nameHeadsText,"/");
        String nameBodiesText = FileHelper.readAssetText(instance,"namebody.txt");
        nameBodies=StringUtil.split(nameBodiesText,"/");
        //去掉标题栏
        instance.setActionBarVisible(false);
        //初始化取名窗口的布局
        scene =createDialogLayout();
        //取名窗口
        nameDialog.setTitle("给打工人取一个名字");
        // nameDialog and thanksDialog are created in createRootElement, so they must be non-null by
        // the time this code runs.
        nameDialog.setContent(scene);
        //开局按钮
        nameDialog.setPositiveButton("确定");
        //取消按钮
        nameDialog.setNegativeButton("取消");
        // The keys 图片框1 and 编辑框1 must match the ones registered in createDialogLayout for these
        // lookups to reach the dice and the name box.
        diceImage =(ImageComponent)scene.getComponent("图片框1");
        nameEditText =(TextInputView)scene.getComponent("编辑框1");

        //特别鸣谢
        thanksDialog.setTitle("特别鸣谢");
        thanksDialog.setMessage("美工UI——@示例美工\n代码编写——@示例作者。\n游戏平台——Taptap\n以及还要感谢结绳官方和其他默默支持我的人！");
        thanksDialog.setPositiveButton("确定");

        //判断背景音乐起手
        if (BianlcActivity.musicOn&&!BianlcActivity.musicStarted){
            // Setting musicStarted straight after playback means a later return to this screen does not
            // start the track again.
            AudioPlayer.playFromAssets(instance,"backgroundmusic.mp3");
            BianlcActivity.musicStarted=true;
        }
    }
    /**
     * Attaches listeners to fields made by createRootElement and initViews. registerExitKeyHandler
     * runs after registerBackKeyHandler on the same setKeyDownListener, so if that setter keeps a
     * single listener, the exit-on-back one is in effect.
     */
    @Override
    public void initData(){
        //用户点击返回键时
        registerBackKeyHandler();
        //点击关于
        bindAboutClick();
        bindAboutCloseClick();
        //点击退出游戏
        bindExitClick();
        bindExitConfirmClick();
        bindExitCancelClick();
        //点击继续游戏
        bindContinueClick();
        //点击开始游戏
        bindStartClick();
        //点击骰子
        bindDiceImageClick();
        //用户点击返回键时直接退出
        registerExitKeyHandler();
        //设置取名窗口确定按钮的点击事件
        bindGameStartPanel();
        //设置取名窗口取消按钮的点击事件
        bindCloseClick();
        bindThanksClick();

    }

    /**
     * Creates the root AbsoluteContainer with its buttons and dialogs. Left and width come from
     * scaleByWidth, and top and height from scaleByScreenDiff, each given a fixed factor. Dialogs
     * are sized with WRAP_CONTENT.
     */
    @Override
    public ViewComponent createRootElement(){
        //首页主界面布局
        AbsoluteContainer rootLayout = new AbsoluteContainer(this);
        rootLayout.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);//表示全屏
        rootLayout.setBackgroundImage("主页图.png");
        rootLayout.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);//表示全屏
        //开始游戏按钮
        startButton = new ButtonElement(this);
        rootLayout.addChild(startButton);
        // The four menu buttons share the same 0.3472, 0.3056 and 0.09 factors. Only the setTop
        // factor (0.3908, 0.5264, 0.6741, 0.8184, about 0.14 apart) and the id differ between
        // them.
        startButton.setLeft(startButton.scaleByWidth(0.3472));
        startButton.setTop(startButton.scaleByScreenDiff(0.3908));
        // On this layout the buttons take ids 1 to 4 and the dialogs take 6 to 9; id 5 is not used
        // here.
        startButton.getButton().setId(1);
        startButton.setTextSize(15);
        startButton.setTextColorName("#FF000000");
        startButton.setWidth(startButton.scaleByWidth(0.3056));
        startButton.setSelectable(true);
        startButton.setBackgroundImage("开始游戏.png");
        // Buttons are 0.09 tall on the scaleByScreenDiff scale. Their tops are 0.1356, 0.1477 and
        // 0.1443 apart (0.5264 - 0.3908 = 0.1356), which leaves gaps of about 0.046, 0.058 and
        // 0.054 between buttons.
        startButton.setHeight(startButton.scaleByScreenDiff(0.09));
        //继续游戏按钮
        continueButton = new ButtonElement(this);
        rootLayout.addChild(continueButton);
        continueButton.setLeft(continueButton.scaleByWidth(0.3472));
        continueButton.setTop(continueButton.scaleByScreenDiff(0.5264));
        continueButton.getButton().setId(2);
        continueButton.setTextSize(15);
        continueButton.setTextColorName("#FF000000");
        continueButton.setWidth(continueButton.scaleByWidth(0.3056));
        continueButton.setSelectable(true);
        continueButton.setBackgroundImage("继续游戏.png");
        continueButton.setHeight(continueButton.scaleByScreenDiff(0.09));
        //关于按钮
        aboutButton = new ButtonElement(this);
        rootLayout.addChild(aboutButton);
        aboutButton.setLeft(aboutButton.scaleByWidth(0.3472));
        aboutButton.setTop(aboutButton.scaleByScreenDiff(0.6741));
        aboutButton.getButton().setId(3);
        aboutButton.setTextSize(15);
        aboutButton.setTextColorName("#FF000000");
        aboutButton.setWidth(aboutButton.scaleByWidth(0.3056));
        aboutButton.setSelectable(true);
        aboutButton.setBackgroundImage("关于.png");
        aboutButton.setHeight(aboutButton.scaleByScreenDiff(0.09));
        //退出游戏按钮
        exitButton = new ButtonElement(this);
        rootLayout.addChild(exitButton);
        exitButton.setLeft(exitButton.scaleByWidth(0.3472));
        exitButton.setTop(exitButton.scaleByScreenDiff(0.8184));
        exitButton.getButton().setId(4);
        exitButton.setTextSize(15);
        exitButton.setTextColorName("#FF000000");
        exitButton.setWidth(exitButton.scaleByWidth(0.3056));
        exitButton.setSelectable(true);
        exitButton.setBackgroundImage("退出游戏.png");
        exitButton.setHeight(exitButton.scaleByScreenDiff(0.09));
        // nameDialog and thanksDialog get their text and buttons in initViews; aboutDialog and
        // exitDialog get only listeners in this class.
        aboutDialog = new DialogElement(this);
        rootLayout.addChild(aboutDialog);
        aboutDialog.setLeft(aboutDialog.scaleByWidth(0.7102));
        aboutDialog.setTop(aboutDialog.scaleByScreenDiff(0.6736));
        aboutDialog.getView().setId(6);
        aboutDialog.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        aboutDialog.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        exitDialog = new DialogElement(this);
        rootLayout.addChild(exitDialog);
        exitDialog.setLeft(exitDialog.scaleByWidth(0.7139));
        exitDialog.setTop(exitDialog.scaleByScreenDiff(0.8402));
        exitDialog.getView().setId(7);
        exitDialog.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        exitDialog.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        //取名窗口
        nameDialog = new DialogElement(this);
        rootLayout.addChild(nameDialog);
        nameDialog.setLeft(nameDialog.scaleByWidth(0.7194));
        nameDialog.setTop(nameDialog.scaleByScreenDiff(0.481));
        nameDialog.getView().setId(8);
        nameDialog.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        nameDialog.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        //特别鸣谢窗口
        thanksDialog = new DialogElement(this);
        rootLayout.addChild(thanksDialog);
        thanksDialog.setLeft(thanksDialog.scaleByWidth(0.2472));
        thanksDialog.setTop(thanksDialog.scaleByScreenDiff(0.7011));
        thanksDialog.getView().setId(9);
        thanksDialog.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        thanksDialog.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        return rootLayout;
    }

    /**
     * Installs the handler for volume keys and press-twice-to-exit. initData calls
     * registerExitKeyHandler on the same setter after this.
     */
    public void registerBackKeyHandler(){
        instance.setKeyDownListener(new ZhuckBackKeyListener(this));
    }
    public void bindAboutClick(){
        aboutButton.setClickHandler(new AboutMenuAction(this));
    }
    public void bindAboutCloseClick(){
        aboutDialog.setPositiveListener(new CloseAboutAction(this));
    }
    public void bindExitClick(){
        exitButton.setClickHandler(new ExitConfirmAction(this));
    }

    /**
     * exitDialog's positive and negative buttons get separate listeners, bound here and in
     * bindExitCancelClick. exitDialog must already have been built by createRootElement.
     */
    public void bindExitConfirmClick(){
        exitDialog.setPositiveListener(new ExitGameAction(this));

    }
    public void bindExitCancelClick(){
        exitDialog.setNegativeListener(new HideExitConfirmAction(this));
    }
    public void bindContinueClick(){
        continueButton.setClickHandler(new LoadArchiveAction(this));
    }
    public void bindStartClick(){startButton.setClickHandler(new ResetAndRefreshAction(this));}
    /**
     * diceImage is assigned in initViews, so this binding, like the naming-dialog ones, must run
     * after initViews.
     */
    public void bindDiceImageClick(){diceImage.setClickHandler(new RefreshViewAction(this));}
    /**
     * Exits on the back key alone. See initData for how this call is ordered against
     * registerBackKeyHandler.
     */
    public void registerExitKeyHandler(){
        instance.setKeyDownListener(new ZhuckExitBackKeyListener(this));
    }

    /**
     * Builds the naming dialog's content: a white full-size layout holding a name box and a dice
     * image. Each is registered under a string key so callers fetch it with getComponent.
     */
    public ComponentContainer createDialogLayout(){
        ComponentContainer scene =new ComponentContainer();
        AbsoluteContainer rootLayout = new AbsoluteContainer(this);
        scene.addComponent("自适应布局1",rootLayout);
        rootLayout.getLayout().setId(1);
        rootLayout.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        rootLayout.setBackgroundColorHex("#FFFFFFFF");
        rootLayout.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        //位置为骰子左侧
        TextInputView editComponent = new TextInputView(this);
        scene.addComponent("编辑框1",editComponent);
        rootLayout.addChild(editComponent);
        // The box spans 0.0009 to 0.7509 of the width scale and the dice starts at 0.751, so the
        // two sit side by side with a 0.0001 gap.
        editComponent.setLeft(editComponent.scaleByWidth(0.0009));
        editComponent.setTop(editComponent.scaleByScreenDiff(0.0034));
        editComponent.getEditText().setId(2);
        // Starts empty. ZhuckStartGameListener stores whatever this box holds as the player name,
        // empty text included.
        editComponent.setText("");
        editComponent.setShapeColor("#FFFFFFFF");
        editComponent.setTextSize(16);
        editComponent.setTextColorName("#FF000000");
        editComponent.setWidth(editComponent.scaleByWidth(0.75));
        editComponent.setEditable(true);
        editComponent.setCornerRadius(30);
        editComponent.setStrokeWidth(5);
        editComponent.setStrokeColor("#FF000000");
        editComponent.setGravity(Gravity.CENTER);
        // Height uses scaleByWidth(0.11), the dice's width and height, so the box and the dice
        // share one height.
        editComponent.setHeight(editComponent.scaleByWidth(0.11));
        //骰子图片，以传递点击
        ImageComponent dice = new ImageComponent(this);
        scene.addComponent("图片框1",dice);
        rootLayout.addChild(dice);
        dice.setLeft(dice.scaleByWidth(0.751));
        dice.setTop(dice.scaleByScreenDiff(0.0));
        dice.getImageView().setId(3);
        dice.setImageSource("骰子.png");
        dice.setWidth(dice.scaleByWidth(0.11));
        dice.setClickable(true);
        dice.setTouchable(true);
        dice.setHeight(dice.scaleByWidth(0.11));

        return scene;
    }

    /**
     * Adds nothing to the base onCreate; the screen is set up in createRootElement, initViews and
     * initData.
     */
    @Override
    public void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
    }

    public void bindGameStartPanel(){
        //开始游玩界面，窗口监听
        nameDialog.setPositiveListener(new ZhuckStartGameListener(this));
    }
    /**
     * Cancel dismisses nameDialog through ZhuckCloseListener and leaves the game state untouched.
     */
    public void bindCloseClick(){
        nameDialog.setNegativeListener(new ZhuckCloseListener(this));
    }
    /**
     * The neutral button closes aboutDialog and opens the thanks dialog.
     */
    public void bindThanksClick(){aboutDialog.setNeutralListener(new ZhuckThanksListener(this));}

    /**
     * Joins one random head and two bodies picked independently, so a body can repeat. Example:
     * with heads [A, B], bodies [x, y, z] and indices 1, 0, 0, the result is "Bxx". Each upper
     * bound is length minus 1, the last valid index.
     */
    public String generateName(){
        int index1=MathUtil.randomInt(0,ArrayUtil.length(nameHeads)-1);
        String nameHead=nameHeads[index1];
        int index2=MathUtil.randomInt(0,ArrayUtil.length(nameBodies)-1);
        String nameBody1=nameBodies[index2];
        int index3=MathUtil.randomInt(0,ArrayUtil.length(nameBodies)-1);
        String nameBody2=nameBodies[index3];
        return nameHead + nameBody1 + nameBody2;
    }
}
