/*
 * Runs the main game screen: it lays out stat bars, labels, three icon buttons, a paged area of
 * tiles, a status list and a bag grid, then fills them from the static fields of BianlcActivity.
 * createRootElement builds the widgets, preCreate copies BianlcActivity.bag into bagList,
 * initViews styles them, clamps and shows the stats and creates the two list adapters, and
 * initData attaches a listener object to each control through the bind methods. Game state lives
 * in BianlcActivity's static fields, which applyFoodEffect changes, clampStats bounds and
 * checkGameOver tests. initData depends on initViews having built the adapters, menus and settings
 * widgets.
 */
package com.CalreVio;

import android.os.Bundle;
import android.view.Gravity;
import android.view.ViewGroup;

/**
 * Widgets are public fields filled by createRootElement or initViews, and every listener created
 * in the bind methods is handed this activity.
 */
public class YouxjmActivity extends BaseActivity {
	/**
	 * Set by the constructor to the newest instance, so a later instance replaces it. initViews
	 * uses it as the context for the menus, the action bar, AppStateManager and VolumeUtil.
	 */
	public static YouxjmActivity instance;
	
	/**
	 * Settings content built once by buildSettingsScreen, in which dragBar and soundToggle are
	 * looked up by key.
	 */
	public ComponentContainer screen;
	public DividerView divider;
	public DialogElement helpDialog;
	public ImageComponent bagButton;
	public DialogElement emptyHint;
	public ProgressBarView healthBar;
	public BackgroundView backgroundView;
	public AbsoluteContainer tileContainer;
	public ButtonElement homeTile;
	public AbsoluteContainer bagContainer;
	public TextElement cashLabel;
	public TextElement daysLabel;
	public TextElement nameLabel;
	public ButtonElement bankTile;
	public ButtonElement workTile;
	public ButtonElement comingSoonTile;
	public ButtonElement menuTile;
	public DialogElement exitDialog;
	public ImageComponent homeButton;
	public GridComponent bagGrid;
	public ImageComponent infoButton;
	public ButtonElement shopTile;
	public DialogElement settingsDialog;
	public AbsoluteContainer statusContainer;
	public ProgressBarView hungerBar;
	public PopupMenuElement itemMenu;
	public ListComponent statusListView;
	public ProgressBarView thirstBar;
	public SeekBarElement dragBar;
	public PopupMenuElement saveMenu;
	public SwitchElement soundToggle;
	public String pendingText;
	
	/**
	 * Rows shown by statusListView through statusAdapter. Row 0 is the condition line, and rows 1
	 * and 2 hold action points and reputation.
	 */
	public StringList statusList = new StringList();
	/**
	 * Item names copied from BianlcActivity.bag in preCreate and shown by bagGrid through
	 * bagAdapter.
	 */
	public StringList bagList = new StringList();
	
	public ListPageAdapter statusAdapter;
	public ListPageAdapter bagAdapter;
	
	public YouxjmActivity() {
		instance = this;
	}
	/**
	 * Keeps health, hunger, water and state within 0..100. For example, 105 becomes 100 and -3 becomes 0.
	 * applyFoodEffect never clamps, so call this after it and before showing the bars.
	 */
	public static void clampStats() {
		// Health, hunger and water test <= 0 while state tests < 0. Both give 0 for negatives, and
		// setting 0 to 0 changes nothing.
		if (BianlcActivity.health > 100) BianlcActivity.health=100;
		else if(BianlcActivity.health<=0)BianlcActivity.health=0;
		if (BianlcActivity.hunger > 100) BianlcActivity.hunger=100;
		else if(BianlcActivity.hunger<=0)BianlcActivity.hunger=0;
		if (BianlcActivity.water > 100) BianlcActivity.water=100;
		else if(BianlcActivity.water<=0)BianlcActivity.water=0;
		if (BianlcActivity.state > 100) BianlcActivity.state=100;
		else if(BianlcActivity.state<0)BianlcActivity.state=0;
	}
	
/**
 * Each tile binder gives one tile its own listener object built with this activity, so the tiles
 * from createRootElement must already exist.
 */
public void bindHomeTile(){
	homeTile.setClickHandler(new YouxjmOpenJicckHomeListener(this));
}
public void bindBankTile(){
	bankTile.setClickHandler(new YouxjmOpenJicckInvestListener(this));
}
public void bindComingSoonTile(){
	comingSoonTile.setClickHandler(new YouxjmUnderDevelopmentListener(this));
}
public void bindWorkTile(){
	workTile.setClickHandler(new YouxjmOpenDagjmListener(this));
}
/**
 * bagGrid reports item clicks to its listener, not plain clicks.
 */
public void bindBagGrid(){
	bagGrid.setItemClickHandler(new YouxjmIndexChangeListener(this));
}
/**
 * itemMenu is created in initViews, so this must run after it.
 */
public void bindMenu(){
	itemMenu.setItemClickListener(new YouxjmItemActionListener(this));
}
@Override
public void initViews() {
	super.initViews();
	// checkGameOver tests the stored values before any clamping. It does not stop initViews, so
	// the setup below still runs even after it has finished the activity.
	checkGameOver();

	// Both popup menus are anchored to divider, the small gray view placed near the top right in
	// createRootElement.
	itemMenu = new PopupMenuElement(instance, divider);
	itemMenu.addMenuItem("使用");
	itemMenu.addMenuItem("丢弃");

	saveMenu = new PopupMenuElement(instance, divider);
	saveMenu.addMenuItem("保存游戏");
	saveMenu.addMenuItem("游戏帮助");
	saveMenu.addMenuItem("警告");
	saveMenu.addMenuItem("设置");



	// The two buttons of this dialog get their listeners in bindConfirmButton and
	// bindCancelButton.
	exitDialog.setTitle("确定要退出吗？");
	exitDialog.setMessage("若未保存游戏，系统不会自动存档，建议存档后再退出！");
	exitDialog.setPositiveButton("确定");
	exitDialog.setNegativeButton("取消");
	instance.setActionBarVisible(false);
	AppStateManager.initialize(instance);





	// Colors are ARGB ints with full alpha. The three bars differ only in fill color, and each
	// gets the same reached-bar heights of 20 and 20.
	healthBar.setReachedBarColor(0xFFCD0202);
	healthBar.setProgressTextColor(0xFF000000);
	healthBar.setReachedBarHeights(20, 20);

	hungerBar.setReachedBarColor(0xFF30B700);
	hungerBar.setProgressTextColor(0xFF000000);
	hungerBar.setReachedBarHeights(20, 20);

	thirstBar.setReachedBarColor(0xFF08B7FE);
	thirstBar.setProgressTextColor(0xFF000000);
	thirstBar.setReachedBarHeights(20, 20);

	helpDialog.setTitle("游戏帮助");
	helpDialog.setMessage("…………");
	helpDialog.setPositiveButton("明白");
	// Clamp before setProgress so the bars only ever get values in 0..100.
	clampStats();
	// Health, hunger and water go to the bars. State has no bar and appears only as the text of
	// statusList row 0.
	healthBar.setProgress(BianlcActivity.health);
	hungerBar.setProgress(BianlcActivity.hunger);
	thirstBar.setProgress(BianlcActivity.water);
	// Money and days are formatted with NumberFormatter, and nameLabel replaces the placeholder
	// 角色名 set in createRootElement.
	cashLabel.setText(NumberFormatter.format(BianlcActivity.money));
	daysLabel.setText(NumberFormatter.format(BianlcActivity.days));
	nameLabel.setText(BianlcActivity.playerName);


	// The dialog shows the container kept in screen, which is the same one searched by key just
	// below.
	screen = buildSettingsScreen();
	settingsDialog.setContent(screen);
	settingsDialog.setTitle("设置");
	settingsDialog.setPositiveButton("确定");

	// These keys must match exactly the keys passed to addComponent in buildSettingsScreen, or the
	// dragBar and soundToggle fields will not receive those widgets.
	dragBar = (SeekBarElement) screen.getComponent("拖动条1");
	soundToggle = (SwitchElement) screen.getComponent("开关1");

	// The seek bar starts at the value VolumeUtil reports for this activity. bindDragBar installs
	// the change listener later, in initData.
	dragBar.setProgress(VolumeUtil.getVolume(instance, 4));


	// Row 0 is a placeholder that updateStatusText overwrites right away. Rows 1 and 2 keep the
	// action points and reputation as they were when initViews ran.
	statusList.addItem("当前状态:");
	statusList.addItem("剩余行动点:"+NumberFormatter.format(BianlcActivity.actionPoints));
	statusList.addItem("职业信赖分:"+NumberFormatter.format(BianlcActivity.reputation));
	updateStatusText();
	// statusAdapter and bagAdapter are created only here. bindStatusPages and bindBagPages
	// dereference them, so initData must run after initViews.
	statusAdapter = new ListPageAdapter(statusList);
	statusListView.setAdapter(statusAdapter);

	// Bag entries are laid out two per row, with a column width of 160.
	bagGrid.setColumnWidth(160);
	bagGrid.setNumColumns(2);
	bagAdapter = new ListPageAdapter(bagList);
	bagGrid.setListAdapter(bagAdapter);

	// buildSettingsScreen leaves the switch checked. It stays checked only when both musicOn and
	// musicStarted are true.
	if (BianlcActivity.musicOn && BianlcActivity.musicStarted) {
		soundToggle.setChecked(true);
	} else {
		soundToggle.setChecked(false);
	}
}
	
	/**
	 * Adds each item's effect to BianlcActivity's stats with no bounds, so the results can leave
	 * 0..100, and a name that matches no case changes nothing. For example, 五谷压缩饼干 with hunger 90
	 * and water 5 gives hunger 110 and water -5. clampStats turns these into 100 and 0, and
	 * checkGameOver then ends the game with 水分 because water is <= 0.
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
			// Cases that use MathUtil.randomInt draw a new amount between the two bounds on each
			// call, so the same item can add a different amount each time.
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
			// This is the only case that lowers state, health and hunger together, so it can push
			// any of them to zero or below.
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
			// As the last case it needs no break. Without one, a case added after it would also
			// run for 止痛片.
			case "止痛片" : BianlcActivity.health += MathUtil.randomInt(6,12);
				BianlcActivity.state += 3;
		}
	}

	
@Override
public void preCreate() {
	super.preCreate();
	Logger.log(instance, "索引值");
	// Copies every entry of BianlcActivity.bag into bagList as it stands. Each call appends,
	// so duplicates in bag are kept. bagAdapter later wraps this same list.
	for(String m:BianlcActivity.bag)bagList.addItem(m);
}

/**
 * bindStatusPages and bindBagPages need the adapters from initViews. bindMenu, bindSaveMenu,
 * bindDragBar, bindMusicOn and bindMusicOff likewise need the menus and settings widgets built
 * there. The other binders use widgets from createRootElement.
 */
@Override
	public void initData() {
		bindStatusPages();
		bindBagPages();
		bindHomeButton();
		bindInfoButton();
		bindBagButton();
		bindParamListener();
		bindKeyListener();
		bindConfirmButton();
		bindCancelButton();
		bindMenuTile();
		bindSaveMenu();
		bindDragBar();
		bindMusicOn();
		bindMusicOff();
		bindShopTile();
		bindHomeTile();
		bindBankTile();
		bindComingSoonTile();
		bindWorkTile();
		bindBagGrid();
		bindMenu();

	}

	@Override
	public ViewComponent createRootElement() {
		
        AbsoluteContainer root = new AbsoluteContainer(this);

		root.setShapeColor("#FFFFFFFF");
		root.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
		root.setBackgroundImage("正式UI.jpg");
		root.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
		
		// helpDialog gets its title, message and button in initViews.
		helpDialog = new DialogElement(this);
		root.addChild(helpDialog);

		helpDialog.setLeft(helpDialog.scaleByWidth(0.1231));
		helpDialog.setTop(helpDialog.scaleByScreenDiff(0.1511));
		helpDialog.getView().setId(1);
		helpDialog.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
		helpDialog.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
		
		// cashLabel has a white fill, corners of radius 35 and a stroke width of 5. Its text is
		// set from money in initViews.
		cashLabel = new TextElement(this);
		root.addChild(cashLabel);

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
		
		daysLabel = new TextElement(this);
		root.addChild(daysLabel);

		daysLabel.setLeft(daysLabel.scaleByWidth(0.4981));
		daysLabel.setTop(daysLabel.scaleByScreenDiff(0.197));
		daysLabel.getTextView().setId(12);
		daysLabel.setTextColorName("#FF000000");
		daysLabel.setWidth(daysLabel.scaleByWidth(0.265));
		daysLabel.setGravity(Gravity.CENTER);
		daysLabel.setHeight(daysLabel.scaleByScreenDiff(0.0345));
		
		nameLabel = new TextElement(this);
		root.addChild(nameLabel);

		nameLabel.setLeft(nameLabel.scaleByWidth(0.0694));
		nameLabel.setTop(nameLabel.scaleByScreenDiff(0.0414));
		nameLabel.getTextView().setId(13);
		nameLabel.setText("角色名");
		nameLabel.setTextSize(15);
		nameLabel.setTextColorName("#FF000000");
		nameLabel.setWidth(nameLabel.scaleByWidth(0.33));
		nameLabel.setBold(true);
		nameLabel.setGravity(Gravity.CENTER);
		nameLabel.setHeight(nameLabel.scaleByScreenDiff(0.0862));
		
        exitDialog = new DialogElement(this);
		root.addChild(exitDialog);

		exitDialog.setLeft(exitDialog.scaleByWidth(0.0463));
		exitDialog.setTop(exitDialog.scaleByScreenDiff(0.1586));
		exitDialog.getView().setId(26);
		exitDialog.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
		exitDialog.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
		
		// The three bars share left 0.5380 and width 0.2778 and are stacked at tops 0.0460, 0.0840
		// and 0.1200.
		healthBar = new ProgressBarView(this);
		root.addChild(healthBar);

		healthBar.setLeft(healthBar.scaleByWidth(0.5380));
		healthBar.setTop(healthBar.scaleByScreenDiff(0.0460));
		healthBar.getProgressBar().setId(28);
		healthBar.setWidth(healthBar.scaleByWidth(0.2778));
		healthBar.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
		
		hungerBar = new ProgressBarView(this);
		root.addChild(hungerBar);

		hungerBar.setLeft(hungerBar.scaleByWidth(0.5380));
		hungerBar.setTop(hungerBar.scaleByScreenDiff(0.0840));
		hungerBar.getProgressBar().setId(29);
		hungerBar.setWidth(hungerBar.scaleByWidth(0.2778));
		hungerBar.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
		
		thirstBar = new ProgressBarView(this);
		root.addChild(thirstBar);

		thirstBar.setLeft(thirstBar.scaleByWidth(0.5380));
		thirstBar.setTop(thirstBar.scaleByScreenDiff(0.1200));
		thirstBar.getProgressBar().setId(30);
		thirstBar.setWidth(thirstBar.scaleByWidth(0.2778));
		thirstBar.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
		
		backgroundView = new BackgroundView(this);
		// backgroundView and divider are attached with addChild rather than addElement. The tile,
		// status and bag containers below are nested inside backgroundView, not inside the
		// root.
		root.addChild(backgroundView);

		// backgroundView fills the lower part of the screen, starting at top 0.3293 with height
		// 0.6380 and width 0.9350.
		backgroundView.setLeft(backgroundView.scaleByWidth(0.0300));
		backgroundView.setTop(backgroundView.scaleByScreenDiff(0.3293));
		backgroundView.getPagerView().setId(31);
		backgroundView.setWidth(backgroundView.scaleByWidth(0.9350));
		backgroundView.setBackgroundImage("背景图片.png");
		backgroundView.setHeight(backgroundView.scaleByScreenDiff(0.6380));
		
		// First of three full-size containers added to backgroundView. statusContainer and
		// bagContainer follow, in that order.
		tileContainer = new AbsoluteContainer(this);
		backgroundView.addChild(tileContainer);

		tileContainer.getLayout().setId(1);
		tileContainer.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
		tileContainer.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
		
		// The six tiles form a two-column grid. They sit at left 0.1300 or 0.5800 and top 0.0850,
		// 0.2800 or 0.4750, each 0.2500 wide and 0.0828 high, with a picture as background and no
		// text.
		homeTile = new ButtonElement(this);
		tileContainer.addChild(homeTile);

		homeTile.setLeft(homeTile.scaleByWidth(0.1300));
		homeTile.setTop(homeTile.scaleByScreenDiff(0.0850));
		homeTile.getButton().setId(2);
		homeTile.setTextColorName("#FFFFFFFF");
		homeTile.setWidth(homeTile.scaleByWidth(0.2500));
		homeTile.setSelectable(true);
		homeTile.setBackgroundImage("UI(1).jpg");
		homeTile.setGravity(Gravity.CENTER);
		homeTile.setHeight(homeTile.scaleByScreenDiff(0.0828));
		
		workTile = new ButtonElement(this);
		tileContainer.addChild(workTile);

		workTile.setLeft(workTile.scaleByWidth(0.5800));
		workTile.setTop(workTile.scaleByScreenDiff(0.0850));
		workTile.getButton().setId(3);
		workTile.setTextColorName("#FFFFFFFF");
		workTile.setWidth(workTile.scaleByWidth(0.2500));
		workTile.setSelectable(true);
		workTile.setBackgroundImage("UI(2).jpg");
		workTile.setGravity(Gravity.CENTER);
		workTile.setHeight(workTile.scaleByScreenDiff(0.0828));
		
		shopTile = new ButtonElement(this);
		tileContainer.addChild(shopTile);

		shopTile.setLeft(shopTile.scaleByWidth(0.1300));
		shopTile.setTop(shopTile.scaleByScreenDiff(0.2800));
		shopTile.getButton().setId(4);
		shopTile.setTextColorName("#FFFFFFFF");
		shopTile.setWidth(shopTile.scaleByWidth(0.2500));
		shopTile.setSelectable(true);
		shopTile.setBackgroundImage("UI(3).jpg");
		shopTile.setGravity(Gravity.CENTER);
		shopTile.setHeight(shopTile.scaleByScreenDiff(0.0828));
		
		bankTile = new ButtonElement(this);
		tileContainer.addChild(bankTile);

		bankTile.setLeft(bankTile.scaleByWidth(0.5800));
		bankTile.setTop(bankTile.scaleByScreenDiff(0.2800));
		bankTile.getButton().setId(5);
		bankTile.setTextColorName("#FFFFFFFF");
		bankTile.setWidth(bankTile.scaleByWidth(0.2500));
		bankTile.setSelectable(true);
		bankTile.setBackgroundImage("UI(4).jpg");
		bankTile.setGravity(Gravity.CENTER);
		bankTile.setHeight(bankTile.scaleByScreenDiff(0.0828));
		
		comingSoonTile = new ButtonElement(this);
		tileContainer.addChild(comingSoonTile);

		comingSoonTile.setLeft(comingSoonTile.scaleByWidth(0.1300));
		comingSoonTile.setTop(comingSoonTile.scaleByScreenDiff(0.4750));
		comingSoonTile.getButton().setId(6);
		comingSoonTile.setTextColorName("#FFFFFFFF");
		comingSoonTile.setWidth(comingSoonTile.scaleByWidth(0.2500));
		comingSoonTile.setSelectable(true);
		comingSoonTile.setBackgroundImage("UI(5).jpg");
		comingSoonTile.setGravity(Gravity.CENTER);
		comingSoonTile.setHeight(comingSoonTile.scaleByScreenDiff(0.0828));
		
		menuTile = new ButtonElement(this);
		tileContainer.addChild(menuTile);

		menuTile.setLeft(menuTile.scaleByWidth(0.5800));
		menuTile.setTop(menuTile.scaleByScreenDiff(0.4750));
		menuTile.getButton().setId(7);
		menuTile.setTextColorName("#FFFFFFFF");
		menuTile.setWidth(menuTile.scaleByWidth(0.2500));
		menuTile.setSelectable(true);
		menuTile.setBackgroundImage("UI(6).jpg");
		menuTile.setGravity(Gravity.CENTER);
		menuTile.setHeight(menuTile.scaleByScreenDiff(0.0828));
		
		statusContainer = new AbsoluteContainer(this);
		backgroundView.addChild(statusContainer);

		statusContainer.getLayout().setId(1);
		statusContainer.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
		statusContainer.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
		

		// statusListView gets statusAdapter in initViews, and the empty JSON object given to
		// setData is its data until then.
		statusListView = new ListComponent(this);
		statusContainer.addChild(statusListView);

		statusListView.setLeft(statusListView.scaleByWidth(0.0037));
		statusListView.setTop(statusListView.scaleByScreenDiff(0.0050));
		statusListView.getView().setId(2);
		statusListView.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
		statusListView.setData("{}");
		statusListView.setHeight(statusListView.scaleByScreenDiff(0.9900));
		
		bagContainer = new AbsoluteContainer(this);
		backgroundView.addChild(bagContainer);

		bagContainer.getLayout().setId(1);
		bagContainer.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
		bagContainer.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
		
		// No left is set, so the grid starts at the container's left edge. Its columns and adapter
		// come in initViews.
		bagGrid = new GridComponent(this);
		bagContainer.addChild(bagGrid);

		bagGrid.setTop(bagGrid.scaleByScreenDiff(0.0025));
		bagGrid.getGridView().setId(2);
		bagGrid.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
		bagGrid.setSelectable(true);
		bagGrid.setHeight(bagGrid.scaleByScreenDiff(0.9800));
		
		// Besides being drawn, divider is the anchor view passed to both PopupMenuElement
		// constructors in initViews.
		divider = new DividerView(this);
		root.addChild(divider);

		divider.setLeft(divider.scaleByWidth(0.8898));
		divider.setTop(divider.scaleByScreenDiff(0.0747));
		divider.getView().setId(32);
		divider.setShapeColor("#FF7D7D7D");
		divider.setWidth(divider.scaleByWidth(0.0278));
		divider.setHeight(divider.scaleByScreenDiff(0.0172));
		
		settingsDialog = new DialogElement(this);
		root.addChild(settingsDialog);

		settingsDialog.setLeft(settingsDialog.scaleByWidth(0.2074));
		settingsDialog.setTop(settingsDialog.scaleByScreenDiff(0.1489));
		settingsDialog.getView().setId(33);
		settingsDialog.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
		settingsDialog.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
		
		// homeButton, infoButton and bagButton share top 0.2397 and size 0.1250 by 0.0690, at left
		// 0.1389, 0.4417 and 0.7426. Their handlers come from bindHomeButton, bindInfoButton and
		// bindBagButton.
		homeButton = new ImageComponent(this);
		root.addChild(homeButton);

		homeButton.setLeft(homeButton.scaleByWidth(0.1389));
		homeButton.setTop(homeButton.scaleByScreenDiff(0.2397));
		homeButton.getImageView().setId(34);
		homeButton.setImageSource("主页.png");
		homeButton.setWidth(homeButton.scaleByWidth(0.1250));
		homeButton.setClickable(true);
		homeButton.setSelectable(true);
		homeButton.setHeight(homeButton.scaleByScreenDiff(0.0690));
		
		infoButton = new ImageComponent(this);
		root.addChild(infoButton);

		infoButton.setLeft(infoButton.scaleByWidth(0.4417));
		infoButton.setTop(infoButton.scaleByScreenDiff(0.2397));
		infoButton.getImageView().setId(35);
		infoButton.setImageSource("信息.png");
		infoButton.setWidth(infoButton.scaleByWidth(0.1250));
		infoButton.setClickable(true);
		infoButton.setSelectable(true);
		infoButton.setHeight(infoButton.scaleByScreenDiff(0.0690));
		
		bagButton = new ImageComponent(this);
		root.addChild(bagButton);

		bagButton.setLeft(bagButton.scaleByWidth(0.7426));
		bagButton.setTop(bagButton.scaleByScreenDiff(0.2397));
		bagButton.getImageView().setId(36);
		bagButton.setImageSource("beg.png");
		bagButton.setWidth(bagButton.scaleByWidth(0.1250));
		bagButton.setClickable(true);
		bagButton.setSelectable(true);
		bagButton.setHeight(bagButton.scaleByScreenDiff(0.0690));
		
		// Unlike the other dialogs, emptyHint gets no left or top, and no title or text is set for
		// it in this class.
		emptyHint = new DialogElement(this);
		root.addChild(emptyHint);

		emptyHint.getView().setId(37);
		emptyHint.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
		emptyHint.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
		
		return root;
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
	 * Stats are checked in the order health, hunger, water, state. When several are at zero, only the first one's
	 * label is passed to JicckActivity. The test is <= 0, so a value clamped to 0 still ends the
	 * game.
	 */
	public void checkGameOver(){
		// finishActivity runs before JicckActivity is opened. The label is the only value passed
		// to that screen here.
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
	 * This installs the page provider on statusAdapter, so statusAdapter
	 * must already exist.
	 */
	public void bindStatusPages(){
		statusAdapter.setPageProvider(new YouxjmStatusBinder(this));
	}
	public void bindBagPages(){
		// This installs the page provider on bagAdapter, so it needs the adapter built in
		// initViews.
		bagAdapter.setPageProvider(new YouxjmBagBinder(this));
	}
	/**
	 * Each icon button gets a new listener object built with this activity.
	 */
	public void bindHomeButton(){
		homeButton.setClickHandler(new YouxjmTabZeroListener(this));
	}
	public void bindInfoButton(){
		infoButton.setClickHandler(new YouxjmTabOneListener(this));
	}
	public void bindBagButton(){
		bagButton.setClickHandler(new YouxjmTabTwoListener(this));
	}
	/**
	 * Both registrations go through instance, which here is the same object as this.
	 */
	public void bindParamListener(){
		instance.setParamListener(new YouxjmStateListener(this));
	}
	public void bindKeyListener(){
		instance.setKeyDownListener(new YouxjmBackKeyListener(this));
	}
	/**
	 * Needs exitDialog from createRootElement. The cancel side is wired in bindCancelButton.
	 */
	public void bindConfirmButton(){
		exitDialog.setPositiveListener(new YouxjmOpenZhuckListener(this));
	}
	public void bindCancelButton(){
		exitDialog.setNegativeListener(new YouxjmCloseListener(this));
	}
	


/**
 * Builds a new page container on each call. The layout and text view are stored under the keys
 * 自适应布局1 and 文本框1, and the text view is also nested inside the layout. The placeholder text 文本框1
 * stays until something sets it.
 */
public ComponentContainer buildStatusPage() {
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
	 * The local dragBar here shadows the field of the same name. The field is set only later, in
	 * initViews, by looking the widget up under 拖动条1.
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
		// 开关1 is the key initViews uses to find this switch and store it in soundToggle.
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
	 * 构建背包物品页面（动态创建）
	 * @return 背包物品页面组件容器
	 */
	public ComponentContainer buildBagPage() {
		// 背包物品页面根容器
		ComponentContainer root = new ComponentContainer();
		// 自适应布局
		AbsoluteContainer panelLayout = new AbsoluteContainer(this);
		// Uses the same keys as buildStatusPage, 自适应布局1 and 文本框1, so a caller can look up either
		// page's parts by the same names. Here the text view is a rounded box 0.4444 wide with a
		// black stroke.
		root.addComponent("自适应布局1", panelLayout);
		panelLayout.getLayout().setId(1);
		panelLayout.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
		panelLayout.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
		
		// 文本框
		TextElement panelTextView = new TextElement(this);
		root.addComponent("文本框1", panelTextView);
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

	return root; }
	public void bindMenuTile() {
		// menuTile gets its handler here, and shopTile gets its handler in bindShopTile. The
		// other tiles are bound in their own bind methods.
		menuTile.setClickHandler(new YouxjmShowSaveMenuListener(this));
	}
	/**
	 * All four saveMenu entries added in initViews are handled by this one listener.
	 */
	public void bindSaveMenu() {
		saveMenu.setItemClickListener(new YouxjmMenuActionListener(this));
	}
	/**
	 * Uses the dragBar field, which stays null until initViews looks it up in screen.
	 */
	public void bindDragBar() {
		dragBar.setProgressListener(new YouxjmVolumeChangeListener(this));
	}
	public void bindMusicOn() {
		// Checking and unchecking use separate listeners, registered by this method and by
		// bindMusicOff.
		soundToggle.setCheckedListener(new YouxjmMusicToggleListener(this));
	}
	public void bindMusicOff() {
		soundToggle.setUncheckedListener(new YouxjmMusicStopListener(this));
	}
	public void bindShopTile() {
		shopTile.setClickHandler(new YouxjmOpenShangdjmListener(this));
	}


    /**
     * Only passes icicle to the base class. Widget setup happens in the other overrides.
     */
    @Override
	public void onCreate(Bundle icicle) {
		super.onCreate(icicle);
	}
}
