package com.CalreVio;

import android.os.Bundle;
import android.view.Gravity;
import android.view.ViewGroup;

/**
 * Main game screen. It shows the shared stats kept in BianlcActivity's static fields and wires the
 * tiles, tabs, menus and dialogs to their listener classes. The views are built in
 * createRootElement, filled in initViews and bound in initData, in that order.
 */
public class YouxjmActivity extends BaseActivity {
	/**
	 * Set by the constructor, so it holds the most recently constructed screen. Code here uses it
	 * and this interchangeably.
	 */
	public static YouxjmActivity instance;
	
	public ComponentContainer screen;
	public DividerView divider;
	public DialogElement helpTitle;
	public ImageComponent begButton;
	public DialogElement emptyHint;
	public ProgressBarView healthBar;
	public BackgroundView backgroundView;
	public AbsoluteContainer photoContainer;
	public ButtonElement photo1;
	public AbsoluteContainer switchContainer;
	public TextElement cashLabel;
	public TextElement bankLabel;
	public TextElement actionsLabel;
	public ButtonElement photo4;
	public ButtonElement photo2;
	public ButtonElement photo5;
	public ButtonElement photo6;
	public DialogElement exitDialog;
	public ImageComponent homeButton;
	public GridComponent soundSwitch;
	public ImageComponent infoButton;
	public ButtonElement photo3;
	public DialogElement headerIcon;
	public AbsoluteContainer progressContainer;
	public ProgressBarView hungerBar;
	public PopupMenuElement itemMenu;
	public ListComponent progressText;
	public ProgressBarView thirstBar;
	public SeekBarElement dragBar;
	public PopupMenuElement saveMenu;
	public SwitchElement soundToggle;
	public String pendingText;
	
	public StringList statusList = new StringList();
	public StringList infoList = new StringList();
	
	public ListPageAdapter statusAdapter;
	public ListPageAdapter infoAdapter;
	
	public YouxjmActivity() {
		instance = this;
	}
	/**
	 * Keeps health, hunger, water and state within 0..100. For example, 105 becomes 100 and -3 becomes 0.
	 * applyFoodEffect never clamps, so call this after it and before showing the bars.
	 */
	public static void clampStats() {
		if (BianlcActivity.health > 100) BianlcActivity.health=100;
		else if(BianlcActivity.health<=0)BianlcActivity.health=0;
		if (BianlcActivity.hunger > 100) BianlcActivity.hunger=100;
		else if(BianlcActivity.hunger<=0)BianlcActivity.hunger=0;
		if (BianlcActivity.water > 100) BianlcActivity.water=100;
		else if(BianlcActivity.water<=0)BianlcActivity.water=0;
		if (BianlcActivity.state > 100) BianlcActivity.state=100;
		else if(BianlcActivity.state<0)BianlcActivity.state=0;
	}
	
public void bindPhoto1(){
	photo1.setClickHandler(new YouxjmOpenJicckBackListener(this));
}
public void bindPhoto4(){
	photo4.setClickHandler(new YouxjmOpenJicckInvestListener(this));
}
public void bindPhoto5(){
	photo5.setClickHandler(new YouxjmUnderDevelopmentListener(this));
}
public void bindPhoto2(){
	photo2.setClickHandler(new YouxjmOpenDagjmListener(this));
}
public void bindSwitch(){
	soundSwitch.setItemClickHandler(new YouxjmIndexChangeListener(this));
}
public void bindMenu(){
	itemMenu.setItemClickListener(new YouxjmItemActionListener(this));
}
@Override
public void initViews() {
	super.initViews();
	// This runs on the raw values before clampStats. Any stat at or below zero finishes this
	// screen and opens JicckActivity. The rest of initViews still runs after that call.
	checkGameOver();

	// Both popup menus are anchored on divider, and the dialogs below are fields too. All of them
	// must already have been built by createRootElement.
	itemMenu = new PopupMenuElement(instance, divider);
	itemMenu.addMenuItem("使用");
	itemMenu.addMenuItem("丢弃");

	saveMenu = new PopupMenuElement(instance, divider);
	saveMenu.addMenuItem("保存游戏");
	saveMenu.addMenuItem("游戏帮助");
	saveMenu.addMenuItem("警告");
	saveMenu.addMenuItem("设置");



	exitDialog.setTitle("确定要退出吗？");
	exitDialog.setMessage("若未保存游戏，系统不会自动存档，建议存档后再退出！");
	exitDialog.setPositiveButton("确定");
	exitDialog.setNegativeButton("取消");
	instance.setActionBarVisible(false);
	AppStateManager.init(instance);





	healthBar.setReachedBarColor(0xFFCD0202);
	healthBar.setProgressTextColor(0xFF000000);
	healthBar.setReachedBarHeights(20, 20);

	hungerBar.setReachedBarColor(0xFF30B700);
	hungerBar.setProgressTextColor(0xFF000000);
	hungerBar.setReachedBarHeights(20, 20);

	thirstBar.setReachedBarColor(0xFF08B7FE);
	thirstBar.setProgressTextColor(0xFF000000);
	thirstBar.setReachedBarHeights(20, 20);

	helpTitle.setTitle("游戏帮助");
	helpTitle.setMessage("…………");
	helpTitle.setPositiveButton("明白");
	// Clamp before setProgress so the bars only ever get values in 0..100.
	clampStats();
	healthBar.setProgress(BianlcActivity.health);
	hungerBar.setProgress(BianlcActivity.hunger);
	thirstBar.setProgress(BianlcActivity.water);
	cashLabel.setText(NumberFormatter.format(BianlcActivity.money));
	bankLabel.setText(NumberFormatter.format(BianlcActivity.days));
	actionsLabel.setText(BianlcActivity.playerName);


	screen = buildSettingsScreen();
	headerIcon.setContent(screen);
	headerIcon.setTitle("设置");
	headerIcon.setPositiveButton("确定");

	// These keys must match the names registered in buildSettingsScreen, or the lookups and casts
	// fail. dragBar and soundToggle must be set here before initData binds their listeners.
	dragBar = (SeekBarElement) screen.getComponent("拖动条1");
	soundToggle = (SwitchElement) screen.getComponent("开关1");

	dragBar.setProgress(VolumeUtil.getVolume(instance, 4));


	// Index 0 must stay the status line, because updateStatusText overwrites that slot. The two
	// lines after it are snapshots taken when the screen is built.
	statusList.addItem("当前状态:");
	statusList.addItem("剩余行动点:"+NumberFormatter.format(BianlcActivity.actionPoints));
	statusList.addItem("职业信赖分:"+NumberFormatter.format(BianlcActivity.reputation));
	updateStatusText();
	// statusAdapter and infoAdapter are created only here. bindStartButton and bindStatusButton
	// dereference them, so initData must run after initViews.
	statusAdapter = new ListPageAdapter(statusList);
	progressText.setAdapter(statusAdapter);

	soundSwitch.setColumnWidth(160);
	soundSwitch.setNumColumns(2);
	infoAdapter = new ListPageAdapter(infoList);
	soundSwitch.setListAdapter(infoAdapter);

	// buildSettingsScreen leaves the switch checked. It stays checked only when both musicOn and
	// musicStarted are true.
	if (BianlcActivity.musicOn && BianlcActivity.musicStarted) {
		soundToggle.setChecked(true);
	} else {
		soundToggle.setChecked(false);
	}
}
	
	/**
	 * Adds each item's deltas to the shared stats; a name with no case changes nothing. Results
	 * may leave 0..100. For example, 五谷压缩饼干 at B=90, C=8 gives B=110, C=-2. clampStats then makes
	 * them 100 and 0, and checkGameOver treats C as depleted.
	 */
	public void applyFoodEffect(String foodName) {
		switch (foodName) {
			case "蜜汁鸡腿堡":
				BianlcActivity.hunger += 8;
				BianlcActivity.water -= 2;
				break;
			case "鸡肉咖喱饭":
				BianlcActivity.hunger += 10;
				BianlcActivity.water += 1;
				break;
			case "番茄比萨":
				BianlcActivity.hunger += 9;
				BianlcActivity.water += 1;
				break;
			case "红豆吐司面包": BianlcActivity.hunger += 8;
				BianlcActivity.water -= 3;
				break;
			case "风味手抓饼": BianlcActivity.hunger += 11;
				BianlcActivity.water -= 3;
				break;
			case "经典火腿寿司": BianlcActivity.hunger += 15;
				BianlcActivity.water += 1;
				break;
			case "五谷压缩饼干": BianlcActivity.hunger += 20;
				BianlcActivity.water -= 10;
				break;
			case "香葱鸡蛋炒面": BianlcActivity.hunger += MathUtil.randomInt(8, 12);
				BianlcActivity.water -= 5;
				break;

			case "包装矿泉水":
				BianlcActivity.water += MathUtil.randomInt(10, 15);
				BianlcActivity.health += 2;
				break;
			case "包装纯净水":
				BianlcActivity.water += MathUtil.randomInt(10, 15);
				break;
			case "现磨豆浆": BianlcActivity.water += 9;
				BianlcActivity.health += 2;
				BianlcActivity.state += 1;
				break;
			case "能量饮料": BianlcActivity.water += 16;
				BianlcActivity.health += 3;
				BianlcActivity.state += 8;
				break;
			case "纯牛奶": BianlcActivity.water += 6;
				BianlcActivity.health += 6;
				BianlcActivity.state += 6;
				break;
			case "X氏酸奶": BianlcActivity.water += 5;
				BianlcActivity.health += 7;
				BianlcActivity.state += 3;
				break;
			case "秘制凉茶": BianlcActivity.water += 9;
				BianlcActivity.health += 3;
				break;
			case "心疼的感觉": BianlcActivity.water += MathUtil.randomInt(10, 15);
				BianlcActivity.state -= 10;
				BianlcActivity.health -= 5;
				BianlcActivity.hunger -= 5;
				break;
			case "清心人参茶": BianlcActivity.health += 12;
				BianlcActivity.water += 3;
				break;
			case "感冒灵颗粒" :
				BianlcActivity.health += MathUtil.randomInt(10,14);
				break;
			case "牛黄解毒片" : BianlcActivity.health += 15;
				BianlcActivity.state += 3;
				break;
			case "养肾丸" : BianlcActivity.health += 20;
				BianlcActivity.state += 15;
				break;
			case "止痛片" : BianlcActivity.health += MathUtil.randomInt(6,12);
				BianlcActivity.state += 3;
		}
	}

	
@Override
public void preCreate() {
	super.preCreate();
	Logger.log(instance, "索引值");
	// Copies every entry of BianlcActivity.bag into infoList as it stands. Each call appends,
	// so duplicates in bag are kept. infoAdapter later wraps this same list.
	for(String m:BianlcActivity.bag)infoList.addItem(m);
}

@Override
	public void initData() {
		bindStartButton();
		bindStatusButton();
		bindInfoButton();
		bindMessageButton();
		bindBegButton();
		bindExitButton();
		bindResumeButton();
		bindConfirmButton();
		bindCancelButton();
		bindSlot1();
		bindSaveMenu();
		bindDragBar();
		bindSoundSwitch();
		bindSoundToggle();
		bindSettingsButton();
		bindPhoto1();
		bindPhoto4();
		bindPhoto5();
		bindPhoto2();
		bindSwitch();
		bindMenu();

	}

	@Override
	public ViewComponent createRootElement() {
		
        // Every view field used by initViews and initData is assigned here. Adding a field means
        // creating it here, or those methods will dereference null.
        AbsoluteContainer Container = new AbsoluteContainer(this);

		Container.setShapeColor("#FFFFFFFF");
		Container.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
		Container.setBackgroundImage("正式UI.jpg");
		Container.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
		
		helpTitle = new DialogElement(this);
		Container.addChild(helpTitle);

		helpTitle.setLeft(helpTitle.scaleByWidth(0.1231));
		helpTitle.setTop(helpTitle.scaleByScreenDiff(0.1511));
		helpTitle.getView().setId(1);
		helpTitle.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
		helpTitle.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
		
		cashLabel = new TextElement(this);
		Container.addChild(cashLabel);

		cashLabel.setLeft(cashLabel.scaleByWidth(0.5315));
		cashLabel.setTop(cashLabel.scaleByScreenDiff(0.1454));
		cashLabel.getTextView().setId(7);
		cashLabel.setShapeColor("#FFFFFFFF");
		cashLabel.setTextColorName("#FF000000");
		cashLabel.setWidth(cashLabel.scaleByWidth(0.4167));
		cashLabel.setBold(true);
		cashLabel.setCornerRadius(35);
		cashLabel.setStrokeWidth(5);
		cashLabel.setGravity(Gravity.CENTER);
		cashLabel.setHeight(cashLabel.scaleByScreenDiff(0.0431));
		
		bankLabel = new TextElement(this);
		Container.addChild(bankLabel);

		bankLabel.setLeft(bankLabel.scaleByWidth(0.4981));
		bankLabel.setTop(bankLabel.scaleByScreenDiff(0.197));
		bankLabel.getTextView().setId(12);
		bankLabel.setTextColorName("#FF000000");
		bankLabel.setWidth(bankLabel.scaleByWidth(0.265));
		bankLabel.setGravity(Gravity.CENTER);
		bankLabel.setHeight(bankLabel.scaleByScreenDiff(0.0345));
		
		actionsLabel = new TextElement(this);
		Container.addChild(actionsLabel);

		actionsLabel.setLeft(actionsLabel.scaleByWidth(0.0694));
		actionsLabel.setTop(actionsLabel.scaleByScreenDiff(0.0414));
		actionsLabel.getTextView().setId(13);
		actionsLabel.setText("角色名");
		actionsLabel.setTextSize(15);
		actionsLabel.setTextColorName("#FF000000");
		actionsLabel.setWidth(actionsLabel.scaleByWidth(0.33));
		actionsLabel.setBold(true);
		actionsLabel.setGravity(Gravity.CENTER);
		actionsLabel.setHeight(actionsLabel.scaleByScreenDiff(0.0862));
		
        exitDialog = new DialogElement(this);
		Container.addChild(exitDialog);

		exitDialog.setLeft(exitDialog.scaleByWidth(0.0463));
		exitDialog.setTop(exitDialog.scaleByScreenDiff(0.1586));
		exitDialog.getView().setId(26);
		exitDialog.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
		exitDialog.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
		
		healthBar = new ProgressBarView(this);
		Container.addChild(healthBar);

		healthBar.setLeft(healthBar.scaleByWidth(0.5380));
		healthBar.setTop(healthBar.scaleByScreenDiff(0.0460));
		healthBar.getProgressBar().setId(28);
		healthBar.setWidth(healthBar.scaleByWidth(0.2778));
		healthBar.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
		
		hungerBar = new ProgressBarView(this);
		Container.addChild(hungerBar);

		hungerBar.setLeft(hungerBar.scaleByWidth(0.5380));
		hungerBar.setTop(hungerBar.scaleByScreenDiff(0.0840));
		hungerBar.getProgressBar().setId(29);
		hungerBar.setWidth(hungerBar.scaleByWidth(0.2778));
		hungerBar.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
		
		thirstBar = new ProgressBarView(this);
		Container.addChild(thirstBar);

		thirstBar.setLeft(thirstBar.scaleByWidth(0.5380));
		thirstBar.setTop(thirstBar.scaleByScreenDiff(0.1200));
		thirstBar.getProgressBar().setId(30);
		thirstBar.setWidth(thirstBar.scaleByWidth(0.2778));
		thirstBar.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
		
		backgroundView = new BackgroundView(this);
		// backgroundView and divider are attached with addChild rather than addElement. The photo,
		// progress and grid containers below are nested inside backgroundView, not inside the
		// root.
		Container.addChild((ViewHelper)backgroundView);

		backgroundView.setLeft(backgroundView.scaleByWidth(0.0300));
		backgroundView.setTop(backgroundView.scaleByScreenDiff(0.3293));
		backgroundView.getPagerView().setId(31);
		backgroundView.setWidth(backgroundView.scaleByWidth(0.9350));
		backgroundView.setBackgroundImage("背景图片.png");
		backgroundView.setHeight(backgroundView.scaleByScreenDiff(0.6380));
		
		photoContainer = new AbsoluteContainer(this);
		backgroundView.addChild((ViewHelper)photoContainer);

		photoContainer.getLayout().setId(1);
		photoContainer.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
		photoContainer.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
		
		photo1 = new ButtonElement(this);
		photoContainer.addChild(photo1);

		photo1.setLeft(photo1.scaleByWidth(0.1300));
		photo1.setTop(photo1.scaleByScreenDiff(0.0850));
		photo1.getButton().setId(2);
		photo1.setTextColorName("#FFFFFFFF");
		photo1.setWidth(photo1.scaleByWidth(0.2500));
		photo1.setSelectable(true);
		photo1.setBackgroundImage("UI(1).jpg");
		photo1.setGravity(Gravity.CENTER);
		photo1.setHeight(photo1.scaleByScreenDiff(0.0828));
		
		photo2 = new ButtonElement(this);
		photoContainer.addChild(photo2);

		photo2.setLeft(photo2.scaleByWidth(0.5800));
		photo2.setTop(photo2.scaleByScreenDiff(0.0850));
		photo2.getButton().setId(3);
		photo2.setTextColorName("#FFFFFFFF");
		photo2.setWidth(photo2.scaleByWidth(0.2500));
		photo2.setSelectable(true);
		photo2.setBackgroundImage("UI(2).jpg");
		photo2.setGravity(Gravity.CENTER);
		photo2.setHeight(photo2.scaleByScreenDiff(0.0828));
		
		photo3 = new ButtonElement(this);
		photoContainer.addChild(photo3);

		photo3.setLeft(photo3.scaleByWidth(0.1300));
		photo3.setTop(photo3.scaleByScreenDiff(0.2800));
		photo3.getButton().setId(4);
		photo3.setTextColorName("#FFFFFFFF");
		photo3.setWidth(photo3.scaleByWidth(0.2500));
		photo3.setSelectable(true);
		photo3.setBackgroundImage("UI(3).jpg");
		photo3.setGravity(Gravity.CENTER);
		photo3.setHeight(photo3.scaleByScreenDiff(0.0828));
		
		photo4 = new ButtonElement(this);
		photoContainer.addChild(photo4);

		photo4.setLeft(photo4.scaleByWidth(0.5800));
		photo4.setTop(photo4.scaleByScreenDiff(0.2800));
		photo4.getButton().setId(5);
		photo4.setTextColorName("#FFFFFFFF");
		photo4.setWidth(photo4.scaleByWidth(0.2500));
		photo4.setSelectable(true);
		photo4.setBackgroundImage("UI(4).jpg");
		photo4.setGravity(Gravity.CENTER);
		photo4.setHeight(photo4.scaleByScreenDiff(0.0828));
		
		photo5 = new ButtonElement(this);
		photoContainer.addChild(photo5);

		photo5.setLeft(photo5.scaleByWidth(0.1300));
		photo5.setTop(photo5.scaleByScreenDiff(0.4750));
		photo5.getButton().setId(6);
		photo5.setTextColorName("#FFFFFFFF");
		photo5.setWidth(photo5.scaleByWidth(0.2500));
		photo5.setSelectable(true);
		photo5.setBackgroundImage("UI(5).jpg");
		photo5.setGravity(Gravity.CENTER);
		photo5.setHeight(photo5.scaleByScreenDiff(0.0828));
		
		photo6 = new ButtonElement(this);
		photoContainer.addChild(photo6);

		photo6.setLeft(photo6.scaleByWidth(0.5800));
		photo6.setTop(photo6.scaleByScreenDiff(0.4750));
		photo6.getButton().setId(7);
		photo6.setTextColorName("#FFFFFFFF");
		photo6.setWidth(photo6.scaleByWidth(0.2500));
		photo6.setSelectable(true);
		photo6.setBackgroundImage("UI(6).jpg");
		photo6.setGravity(Gravity.CENTER);
		photo6.setHeight(photo6.scaleByScreenDiff(0.0828));
		
		progressContainer = new AbsoluteContainer(this);
		backgroundView.addChild((ViewHelper)progressContainer);

		progressContainer.getLayout().setId(1);
		progressContainer.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
		progressContainer.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
		

		progressText = new ListComponent(this);
		progressContainer.addChild(progressText);

		progressText.setLeft(progressText.scaleByWidth(0.0037));
		progressText.setTop(progressText.scaleByScreenDiff(0.0050));
		progressText.getView().setId(2);
		progressText.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
		// The displayed rows come from statusAdapter, which initViews attaches.
		progressText.setData("{}");
		progressText.setHeight(progressText.scaleByScreenDiff(0.9900));
		
		switchContainer = new AbsoluteContainer(this);
		backgroundView.addChild((ViewHelper)switchContainer);

		switchContainer.getLayout().setId(1);
		switchContainer.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
		switchContainer.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
		
		soundSwitch = new GridComponent(this);
		switchContainer.addChild(soundSwitch);

		soundSwitch.setTop(soundSwitch.scaleByScreenDiff(0.0025));
		soundSwitch.getGridView().setId(2);
		soundSwitch.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
		soundSwitch.setSelectable(true);
		soundSwitch.setHeight(soundSwitch.scaleByScreenDiff(0.9800));
		
		// divider is created after the popups' owner fields but before initViews uses it as their
		// anchor.
		divider = new DividerView(this);
		Container.addChild((ViewHelper)divider);

		divider.setLeft(divider.scaleByWidth(0.8898));
		divider.setTop(divider.scaleByScreenDiff(0.0747));
		divider.getView().setId(32);
		divider.setShapeColor("#FF7D7D7D");
		divider.setWidth(divider.scaleByWidth(0.0278));
		divider.setHeight(divider.scaleByScreenDiff(0.0172));
		
		headerIcon = new DialogElement(this);
		Container.addChild(headerIcon);

		headerIcon.setLeft(headerIcon.scaleByWidth(0.2074));
		headerIcon.setTop(headerIcon.scaleByScreenDiff(0.1489));
		headerIcon.getView().setId(33);
		headerIcon.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
		headerIcon.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
		
		homeButton = new ImageComponent(this);
		Container.addChild(homeButton);

		homeButton.setLeft(homeButton.scaleByWidth(0.1389));
		homeButton.setTop(homeButton.scaleByScreenDiff(0.2397));
		homeButton.getImageView().setId(34);
		homeButton.setImageSource("主页.png");
		homeButton.setWidth(homeButton.scaleByWidth(0.1250));
		homeButton.setClickable(true);
		homeButton.setSelectable(true);
		homeButton.setHeight(homeButton.scaleByScreenDiff(0.0690));
		
		infoButton = new ImageComponent(this);
		Container.addChild(infoButton);

		infoButton.setLeft(infoButton.scaleByWidth(0.4417));
		infoButton.setTop(infoButton.scaleByScreenDiff(0.2397));
		infoButton.getImageView().setId(35);
		infoButton.setImageSource("信息.png");
		infoButton.setWidth(infoButton.scaleByWidth(0.1250));
		infoButton.setClickable(true);
		infoButton.setSelectable(true);
		infoButton.setHeight(infoButton.scaleByScreenDiff(0.0690));
		
		begButton = new ImageComponent(this);
		Container.addChild(begButton);

		begButton.setLeft(begButton.scaleByWidth(0.7426));
		begButton.setTop(begButton.scaleByScreenDiff(0.2397));
		begButton.getImageView().setId(36);
		begButton.setImageSource("beg.png");
		begButton.setWidth(begButton.scaleByWidth(0.1250));
		begButton.setClickable(true);
		begButton.setSelectable(true);
		begButton.setHeight(begButton.scaleByScreenDiff(0.0690));
		
		emptyHint = new DialogElement(this);
		Container.addChild(emptyHint);

		emptyHint.getView().setId(37);
		emptyHint.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
		emptyHint.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
		
		return Container;
	}
	/**
	 * Rewrites row 0 of statusList from state. Above 80 gives 良好, above 65 up to 80 gives 一般,
	 * above 40 up to 65 gives 欠佳, and anything else gives 疲惫. For example, 80 gives 一般 and 81
	 * gives 良好. It relies on row 0 having been added first.
	 */
	public void updateStatusText() {
		if (BianlcActivity.state > 80) {
			statusList.setIfInRange(0, "当前状态:" + "良好");
		} else if (BianlcActivity.state > 65 && BianlcActivity.state <= 80) {
			statusList.setIfInRange(0, "当前状态:" + "一般");
		} else if (BianlcActivity.state > 40 && BianlcActivity.state <= 65) {
			statusList.setIfInRange(0, "当前状态:" + "欠佳");
		} else {
			statusList.setIfInRange(0, "当前状态:" + "疲惫");
		}
	}
	public void notifyInvestmentDone() {
		// The toast shows only in the exact state investFlag == 1 with investDaysLeft == 0. Any other
		// combination stays silent.
		if (BianlcActivity.investFlag == 1 && BianlcActivity.investDaysLeft == 0) {
			showToast("你投资的项目已经到了收成期了，请往银行查看收益");
		}
	}

	/**
	 * Stats are checked in the order A, B, C, D. When several are at zero, only the first one's
	 * label is passed to JicckActivity. The test is <= 0, so a value clamped to 0 still ends the
	 * game.
	 */
	public void checkGameOver(){
		if(BianlcActivity.health<=0){
			finishActivity();
			openActivityWithParam(new JicckActivity(), "健康");
		}else if(BianlcActivity.hunger<=0){
			finishActivity();
			openActivityWithParam(new JicckActivity(), "饥饿");
		}else if(BianlcActivity.water<=0){
			finishActivity();
			openActivityWithParam(new JicckActivity(), "水分");
		}else if(BianlcActivity.state<=0){
			finishActivity();
			openActivityWithParam(new JicckActivity(), "状态");
		}
	}
	/**
	 * This installs the page provider on statusAdapter, not a button handler, so statusAdapter
	 * must already exist.
	 */
	public void bindStartButton(){
		statusAdapter.setPageProvider(new YouxjmListBinder(this));
	}
	public void bindStatusButton(){
		// This installs the page provider on infoAdapter, so it needs the adapter built in
		// initViews.
		infoAdapter.setPageProvider(new YouxjmTextBinder(this));
	}
	public void bindInfoButton(){
		homeButton.setClickHandler(new YouxjmTabZeroListener(this));
	}
	public void bindMessageButton(){
		infoButton.setClickHandler(new YouxjmTabOneListener(this));
	}
	public void bindBegButton(){
		begButton.setClickHandler(new YouxjmTabTwoListener(this));
	}
	public void bindExitButton(){
		// The listener is registered on the activity itself rather than on a view.
		instance.setParamListener(new YouxjmStateListener(this));
	}
	public void bindResumeButton(){
		// Key presses on the whole screen go to this listener.
		instance.setKeyDownListener(new YouxjmBackKeyListener(this));
	}
	public void bindConfirmButton(){
		// The confirm and cancel listeners belong to exitDialog, whose text is set in initViews.
		exitDialog.setPositiveListener(new YouxjmOpenZhuckListener(this));
	}
	public void bindCancelButton(){
		exitDialog.setNegativeListener(new YouxjmCloseListener(this));
	}
	


/**
 * Builds a standalone container keyed by name. Callers look up children through these keys, so
 * renaming one breaks getComponent lookups.
 */
public ComponentContainer buildPanelScreen() {
	ComponentContainer root = new ComponentContainer();

	AbsoluteContainer panelLayout = new AbsoluteContainer(this);
		root.addComponent("自适应布局1", panelLayout);
		
		panelLayout.getLayout().setId(1);
		panelLayout.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
		panelLayout.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
		
		TextElement panelTextView = new TextElement(this);
		root.addComponent("文本框1", panelTextView);
		panelLayout.addChild(panelTextView);

		panelTextView.getTextView().setId(2);
		panelTextView.setText("文本框1");
		panelTextView.setTextSize(16);
		panelTextView.setTextColorName("#FF000000");
		panelTextView.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
		panelTextView.setBold(true);
		panelTextView.setGravity(Gravity.CENTER);
		panelTextView.setHeight(panelTextView.scaleByScreenDiff(0.0862));

	return root; }
	/**
	 * initViews looks up "拖动条1" and "开关1" from this container. Keep the keys and the element types
	 * in step with the casts there.
	 */
	public ComponentContainer buildSettingsScreen() {
		// 设置界面根容器
		ComponentContainer settingsRoot = new ComponentContainer();
		// 自适应布局
		AbsoluteContainer absoluteContainer1 = new AbsoluteContainer(this);
		settingsRoot.addComponent("自适应布局1", absoluteContainer1);
		absoluteContainer1.getLayout().setId(1);
		absoluteContainer1.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
		absoluteContainer1.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
		
		// 拖动条
		SeekBarElement dragBar = new SeekBarElement(this);
		settingsRoot.addComponent("拖动条1", dragBar);
		absoluteContainer1.addChild(dragBar);

		dragBar.setLeft(dragBar.scaleByWidth(0.0102));
		dragBar.setTop(dragBar.scaleByScreenDiff(0.0431));
		dragBar.getSeekBar().setId(2);
		dragBar.setShapeColor("#FFFFFFFF");
		dragBar.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
		dragBar.setHeight(dragBar.scaleByScreenDiff(0.0431));
		
		// 游戏音量
		TextElement textElement1 = new TextElement(this);
		settingsRoot.addComponent("文本框1", textElement1);
		absoluteContainer1.addChild(textElement1);

		textElement1.setLeft(textElement1.scaleByWidth(0.3593));
		textElement1.setTop(textElement1.scaleByScreenDiff(0.0000));
		textElement1.getTextView().setId(3);
		textElement1.setText("游戏音量");
		textElement1.setShapeColor("#FFFFFFFF");
		textElement1.setTextSize(15);
		textElement1.setTextColorName("#FF000000");
		textElement1.setWidth(textElement1.scaleByWidth(0.2778));
		textElement1.setBold(true);
		textElement1.setGravity(Gravity.CENTER);
		textElement1.setHeight(textElement1.scaleByScreenDiff(0.0431));
		
		// 开关
		SwitchElement switchElement1 = new SwitchElement(this);
		settingsRoot.addComponent("开关1", switchElement1);
		absoluteContainer1.addChild(switchElement1);

		switchElement1.setLeft(switchElement1.scaleByWidth(0.3565));
		switchElement1.setTop(switchElement1.scaleByScreenDiff(0.1190));
		switchElement1.getSwitch().setId(5);
		switchElement1.setText("背景音乐");
		switchElement1.setShapeColor("#FFFFFFFF");
		switchElement1.setTextColorName("#FF000000");
		switchElement1.setWidth(switchElement1.scaleByWidth(0.2917));
		switchElement1.setBold(true);
		// This default is overwritten in initViews from musicOn and musicStarted.
		switchElement1.setChecked(true);
		switchElement1.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);

		return settingsRoot;
	}

	/**
	 * 构建对话框界面（动态创建）
	 * @return 对话框组件容器
	 */
	public ComponentContainer buildDialogScreen() {
		// 对话框界面根容器
		ComponentContainer dialogRoot = new ComponentContainer();
		// 自适应布局
		AbsoluteContainer panelLayout = new AbsoluteContainer(this);
		dialogRoot.addComponent("自适应布局1", panelLayout);
		panelLayout.getLayout().setId(1);
		panelLayout.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
		panelLayout.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
		
		// 文本框
		TextElement panelTextView = new TextElement(this);
		dialogRoot.addComponent("文本框1", panelTextView);
		panelLayout.addChild(panelTextView);

		panelTextView.setLeft(panelTextView.scaleByWidth(0.0125));
		panelTextView.setTop(panelTextView.scaleByScreenDiff(0.0025));
		panelTextView.getTextView().setId(2);
		panelTextView.setText("文本框1");
		panelTextView.setTextColorName("#FF000000");
		panelTextView.setWidth(panelTextView.scaleByWidth(0.4444));
		panelTextView.setBold(true);
		panelTextView.setCornerRadius(30);
		panelTextView.setStrokeWidth(3);
		panelTextView.setStrokeColor("#FF000000");
		panelTextView.setGravity(Gravity.CENTER);
		panelTextView.setHeight(panelTextView.scaleByScreenDiff(0.0900));

	return dialogRoot; }
	public void bindSlot1() {
		// photo6 gets its handler here, and photo3 gets its handler in bindSettingsButton. The
		// other tiles are bound in their own bindPhoto methods.
		photo6.setClickHandler(new YouxjmRefreshClickListener(this));
	}
	public void bindSaveMenu() {
		saveMenu.setItemClickListener(new YouxjmMenuActionListener(this));
	}
	public void bindDragBar() {
		// dragBar is the seek bar pulled out of the settings screen in initViews. It is not
		// created in createRootElement.
		dragBar.setProgressListener(new YouxjmVolumeChangeListener(this));
	}
	public void bindSoundSwitch() {
		// Checking and unchecking use separate listeners, registered by this method and by
		// bindSoundToggle.
		soundToggle.setCheckedListener(new YouxjmMusicToggleListener(this));
	}
	public void bindSoundToggle() {
		soundToggle.setUncheckedListener(new YouxjmMusicStopListener(this));
	}
	public void bindSettingsButton() {
		photo3.setClickHandler(new YouxjmOpenShangdjmListener(this));
	}


    @Override
	public void onCreate(Bundle icicle) {
		super.onCreate(icicle);
	}
}
