/*
 * Shop screen with three tabbed lists of goods. createRootElement builds the back button, a paged
 * tabBar, three category icons and a help icon. initViews reads three "/"-separated description
 * assets and a mainfood data asset, fills three name lists, builds one page per category, adds the
 * pages to tabBar and gives each list an adapter. initData then attaches listeners to the icons,
 * the tabs, the back key and each list's tap and long press. The lists, adapters and pages are
 * created only in initViews, so initData relies on it having run first.
 */
package com.CalreVio;

import android.os.Bundle;
import android.view.Gravity;
import android.view.ViewGroup;

public class ShangdjmActivity extends BaseActivity {
    public ImageComponent backButton;
    public BackgroundView tabBar;
    public ImageComponent foodIcon;
    public ImageComponent drinkIcon;
    public ImageComponent medicalIcon;
    public ImageComponent helpIcon;
    public ListPageAdapter foodAdapter;
	public StringList foodItems = new StringList();
	public StringList drinkItems = new StringList();
	public StringList medicineItems = new StringList();
	/**
	 * One description array per category, each split on "/" in initViews.
	 */
	public String[] mainFoodIntro;
	public String[] drinkIntro;
	public String[] medicineIntro;
	public ListPageAdapter drinkAdapter;
	public ListPageAdapter medicineAdapter;
	public DataStore mainFoodData = new DataStore();
	public StringList extraItems = new StringList();
	public ComponentContainer foodPage;
	public ComponentContainer drinkPage;
	public ComponentContainer medicinePage;
	public ListComponent foodList;
	public ListComponent drinkList;
	public ListComponent medicineList;
	public String[] categories;
	public static ShangdjmActivity instance;
	/**
	 * This initializer runs once, when the object is constructed. It records the length of
	 * BianlcActivity.bag at that moment and does not follow later changes to bag.
	 */
	public int bagCount = ArrayUtil.length(BianlcActivity.bag);

	public ShangdjmActivity() {
		instance = this;
	}

	/**
	 * 初始化视图
	 */
	@Override
    public void initViews() {
        // The tabBar used below is assigned only in createRootElement, so that layout must exist
        // before this runs.
        super.initViews();
		mainFoodIntro = StringUtil.split(FileHelper.readAssetText(this, "主食介绍.txt"), "/");
		drinkIntro = StringUtil.split(FileHelper.readAssetText(this, "饮品介绍.txt"), "/");
		medicineIntro = StringUtil.split(FileHelper.readAssetText(this, "药品介绍.txt"), "/");
		mainFoodData.load(FileHelper.readAssetText(instance, "mainfood.txt"));
		instance.setActionBarVisible(false);

		// The lists get eight food names, eight drinks and five medicines. The order of the
		// addItem calls fixes each item's row position in its list.
		foodItems.addItem("蜜汁鸡腿堡");
        foodItems.addItem("鸡肉咖喱饭");
        foodItems.addItem("番茄比萨");
        foodItems.addItem("红豆吐司面包");
        foodItems.addItem("风味手抓饼");
        foodItems.addItem("经典火腿寿司");
        foodItems.addItem("五谷压缩饼干");
        foodItems.addItem("香葱鸡蛋炒面");

        drinkItems.addItem("包装矿泉水");
        drinkItems.addItem("包装纯净水");
        drinkItems.addItem("现磨豆浆");
        drinkItems.addItem("能量饮料");
        drinkItems.addItem("纯牛奶");
        drinkItems.addItem("X氏酸奶");
        drinkItems.addItem("秘制凉茶");
        drinkItems.addItem("心疼的感觉");

		medicineItems.addItem("清心人参茶");
		medicineItems.addItem("感冒灵颗粒");
		medicineItems.addItem("牛黄解毒片");
		medicineItems.addItem("养肾丸");
		medicineItems.addItem("止痛片");
        
		// Each build method registers its list under its own key, and the lookups that follow use
		// those keys. A key renamed on only one side breaks the lookup.
		foodPage = buildFoodPage();
		drinkPage = buildDrinkPage();
		medicinePage = buildMedicinePage();
		
		foodList = (ListComponent) foodPage.getComponent("列表框1");
		drinkList = (ListComponent) drinkPage.getComponent("列表框2");
		medicineList = (ListComponent) medicinePage.getComponent("列表框3");
		
		// Pages are added in the order food, drink, medicine, and this order fixes where each page
		// sits in tabBar.
		tabBar.addPage(foodPage);
		tabBar.addPage(drinkPage);
		tabBar.addPage(medicinePage);
		
		// Each adapter wraps one StringList. bindFoodList, bindDrinkList and bindMedicineList
		// later give the adapters their page providers.
		foodAdapter = new ListPageAdapter(foodItems);
		foodList.setAdapter(foodAdapter);
		
		drinkAdapter = new ListPageAdapter(drinkItems);
		drinkList.setAdapter(drinkAdapter);
		
		medicineAdapter = new ListPageAdapter(medicineItems);
		medicineList.setAdapter(medicineAdapter);
    }

	/**
	 * 初始化数据与事件绑定
	 */
	@Override
    public void initData() {
        // Binds three groups: the controls from createRootElement, the objects built in initViews
        // (adapters, tabBar, lists) and the activity's key listener. Each list gets one handler
        // for a tap and another for a long press.
        bindBackClick();
        bindFoodIconClick();
        bindDrinkIconClick();
        bindMedicalIconClick();
        bindHelpIconClick();
		bindFoodList();
		bindDrinkList();
		bindMedicineList();
		bindTabs();
		bindKeyListener();
		bindFoodListSelect();
		bindDrinkListSelect();
		bindMedicineListSelect();
		bindFoodListTouch();
		bindDrinkListTouch();
		bindMedicineListTouch();
    }

	/**
	 * 创建主页面布局
	 */
	@Override
	public ViewComponent createRootElement() {
		// Icon row and pager line up in scaleByScreenDiff units: the icons' top of 0.0940 plus
		// their height of 0.0776 ends at 0.1716, right at tabBar's top of 0.171.
		AbsoluteContainer rootElement = new AbsoluteContainer(this);
        rootElement.setShapeColor("#FFFFFFFF");
        rootElement.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        rootElement.setBackgroundImage("gamebackground.jpg");
        rootElement.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);

        backButton = new ImageComponent(this);
        rootElement.addChild(backButton);
        backButton.setLeft(backButton.scaleByWidth(0.005));
        backButton.setTop(backButton.scaleByScreenDiff(0.005));
        backButton.getImageView().setId(1);
        backButton.setWidth(backButton.scaleByWidth(0.15));
        backButton.setClickable(true);
        backButton.setSelectable(true);
        backButton.setBackgroundImage("返回5.png");
        backButton.setHeight(backButton.scaleByScreenDiff(0.08));

        tabBar = new BackgroundView(this);
        rootElement.addChild(tabBar);
        tabBar.setLeft(tabBar.scaleByWidth(0.0));
        tabBar.setTop(tabBar.scaleByScreenDiff(0.171));
        tabBar.getPagerView().setId(2);
        tabBar.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        tabBar.setStrokeWidth(5);
        tabBar.setStrokeColor("#FF000000");
        // tabBar runs from 0.171 to 0.9986 of the scaled height and has a black border of width 5.
        tabBar.setHeight(tabBar.scaleByScreenDiff(0.8276));

        foodIcon = new ImageComponent(this);
        rootElement.addChild(foodIcon);
        // The three category icons share top, width 0.14 and height. Their lefts of 0.1898, 0.4269
        // and 0.6667 spread them across the row.
        foodIcon.setLeft(foodIcon.scaleByWidth(0.1898));
        foodIcon.setTop(foodIcon.scaleByScreenDiff(0.0940));
        foodIcon.getImageView().setId(3);
        foodIcon.setImageSource("food.png");
        foodIcon.setWidth(foodIcon.scaleByWidth(0.14));
        foodIcon.setClickable(true);
        foodIcon.setSelectable(true);
        foodIcon.setHeight(foodIcon.scaleByScreenDiff(0.0776));

        drinkIcon = new ImageComponent(this);
        rootElement.addChild(drinkIcon);
        drinkIcon.setLeft(drinkIcon.scaleByWidth(0.4269));
        drinkIcon.setTop(drinkIcon.scaleByScreenDiff(0.0940));
        drinkIcon.getImageView().setId(4);
        drinkIcon.setImageSource("drink.png");
        drinkIcon.setWidth(drinkIcon.scaleByWidth(0.14));
        drinkIcon.setClickable(true);
        drinkIcon.setSelectable(true);
        drinkIcon.setHeight(drinkIcon.scaleByScreenDiff(0.0776));

        medicalIcon = new ImageComponent(this);
        rootElement.addChild(medicalIcon);
        medicalIcon.setLeft(medicalIcon.scaleByWidth(0.6667));
        medicalIcon.setTop(medicalIcon.scaleByScreenDiff(0.0940));
        medicalIcon.getImageView().setId(5);
        medicalIcon.setImageSource("medical.png");
        medicalIcon.setWidth(medicalIcon.scaleByWidth(0.14));
        medicalIcon.setClickable(true);
        medicalIcon.setSelectable(true);
        medicalIcon.setHeight(medicalIcon.scaleByScreenDiff(0.0776));

        helpIcon = new ImageComponent(this);
        rootElement.addChild(helpIcon);
        // helpIcon sits on the back button's row at the far side, with left 0.84 and width 0.15.
        helpIcon.setLeft(helpIcon.scaleByWidth(0.84));
        helpIcon.setTop(helpIcon.scaleByScreenDiff(0.005));
        helpIcon.getImageView().setId(6);
        helpIcon.setImageSource("wenhao.png");
        helpIcon.setWidth(helpIcon.scaleByWidth(0.15));
        helpIcon.setClickable(true);
        helpIcon.setSelectable(true);
        helpIcon.setHeight(helpIcon.scaleByScreenDiff(0.085));
		return rootElement;
    }

	/**返回按钮点击绑定*/
	public void bindBackClick() {
		backButton.setClickHandler(new ShangBackListener(this));
	}

	/**主食图标点击绑定*/
	public void bindFoodIconClick() {
		foodIcon.setClickHandler(new ShangdjmTabZeroClickListener(this));
    }

	/**饮品图标点击绑定*/
	public void bindDrinkIconClick() {
		drinkIcon.setClickHandler(new ShangdjmTabOneClickListener(this));
    }

	/**药品图标点击绑定*/
	public void bindMedicalIconClick() {
		medicalIcon.setClickHandler(new ShangdjmTabTwoClickListener(this));
    }

	/**说明图标点击绑定*/
	public void bindHelpIconClick() {
		helpIcon.setClickHandler(new ShangdjmLongPressHintListener(this));
    }

	/**
	 * 创建主食列表布局
	 */
	public ComponentContainer buildFoodPage() {
        // Each category page is an absolute container holding one list of full width and height.
        // The three build methods differ only in the key under which the list is registered:
        // "列表框1" for food, "列表框2" for drink and "列表框3" for medicine.
        ComponentContainer container = new ComponentContainer();
        
        // 底层绝对布局
		AbsoluteContainer foodContainer = new AbsoluteContainer(this);
        container.addComponent("自适应布局1", foodContainer);
        foodContainer.getLayout().setId(1);
        foodContainer.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        foodContainer.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);

        // 项目列表
		ListComponent foodListComp = new ListComponent(this);
        container.addComponent("列表框1", foodListComp);
        foodContainer.addChild(foodListComp);
        foodListComp.getListView().setId(2);
        foodListComp.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        foodListComp.setData("{}");
        foodListComp.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        return container;
    }

	/**
	 * 创建药物列表布局
	 */
	public ComponentContainer buildMedicinePage() {
        ComponentContainer container = new ComponentContainer();
        
        // 底层绝对布局
		AbsoluteContainer medicineContainer = new AbsoluteContainer(this);
        container.addComponent("自适应布局1", medicineContainer);
        medicineContainer.getLayout().setId(1);
        medicineContainer.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        medicineContainer.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);

        // 项目列表
		ListComponent medicineListComp = new ListComponent(this);
        container.addComponent("列表框3", medicineListComp);
        medicineContainer.addChild(medicineListComp);
        medicineListComp.getListView().setId(2);
        medicineListComp.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        medicineListComp.setData("{}");
        medicineListComp.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        return container;
    }

	/**
	 * 创建饮品列表布局
	 */
	public ComponentContainer buildDrinkPage() {
        ComponentContainer container = new ComponentContainer();
        
        // 底层绝对布局
		AbsoluteContainer drinkContainer = new AbsoluteContainer(this);
        container.addComponent("自适应布局1", drinkContainer);
        drinkContainer.getLayout().setId(1);
        drinkContainer.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        drinkContainer.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);

        // 项目列表
        ListComponent drinkListComp = new ListComponent(this);
        container.addComponent("列表框2", drinkListComp);
        drinkContainer.addChild(drinkListComp);
        drinkListComp.getListView().setId(2);
        drinkListComp.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        drinkListComp.setData("{}");
        drinkListComp.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        return container;
    }

	/**
	 * 创建购买介绍布局
	 */
	public ComponentContainer buildBuyPage() {
        // Lays out a title box and a buy box in one row, registered as "文本框1" and "文本框2".
        ComponentContainer container = new ComponentContainer();
        TextElement titleText;
        // 底层绝对布局
		AbsoluteContainer rowContainer = new AbsoluteContainer(this);
        container.addComponent("自适应布局1", rowContainer);
        rowContainer.getLayout().setId(1);
        rowContainer.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        rowContainer.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);

        // 标题文本
        titleText = new TextElement(this);
        container.addComponent("文本框1", titleText);
        rowContainer.addChild(titleText);
        titleText.setLeft(titleText.scaleByWidth(0.0065));
        titleText.setTop(titleText.scaleByScreenDiff(0.0010));
        titleText.getTextView().setId(2);
        titleText.setTextSize(15);
        titleText.setTextColorName("#FF000000");
        titleText.setWidth(titleText.scaleByWidth(0.8));
        titleText.setBold(true);
        titleText.setStrokeWidth(5);
        titleText.setStrokeColor("#FF000000");
        titleText.setGravity(Gravity.CENTER);
        titleText.setHeight(titleText.scaleByScreenDiff(0.07));

        TextElement buyText = new TextElement(this);
        container.addComponent("文本框2", buyText);
        rowContainer.addChild(buyText);
        // The title box spans 0.0065 to 0.8065 in scaleByWidth units and the buy box spans 0.8080
        // to 0.9886, leaving a small gap. Both share top 0.0010 and height 0.07.
        buyText.setLeft(buyText.scaleByWidth(0.8080));
        buyText.setTop(buyText.scaleByScreenDiff(0.0010));
        buyText.getTextView().setId(3);
        buyText.setText("购买");
        buyText.setTextColorName("#FF000000");
        buyText.setWidth(buyText.scaleByWidth(0.1806));
        buyText.setBold(true);
        buyText.setStrokeWidth(5);
        buyText.setStrokeColor("#FF000000");
        buyText.setGravity(Gravity.CENTER);
        buyText.setHeight(buyText.scaleByScreenDiff(0.07));
        return container;
    }

	public void bindFoodList() {
		// foodAdapter is created in initViews, so this and the two binds below fail if initViews
		// has not run.
		foodAdapter.setPageProvider(new ShangdjmFoodBinder(this));
	}

	public void bindDrinkList() {
		drinkAdapter.setPageProvider(new ShangdjmDrinkBinder(this));
	}

	public void bindMedicineList() {
		medicineAdapter.setPageProvider(new ShangdjmMedicineBinder(this));
	}

	@Override
	public void onCreate(Bundle bundle) {
		super.onCreate(bundle);
	}

	public void bindTabs() {
		// A single listener receives tab changes for all three pages.
		tabBar.setOnTabSelectedListener(new ShangdjmTabSelectionListener(this));
	}

	public void bindKeyListener() {
		// Registered through instance, the most recently constructed ShangdjmActivity, rather than
		// through this.
		instance.setKeyDownListener(new ShangKeyListener(this));
	}

	public void bindFoodListSelect() {
		foodList.setOnItemClickListener(new ShangdjmFoodPurchaseListener(this));
	}

	public void bindDrinkListSelect() {
		drinkList.setOnItemClickListener(new ShangdjmDrinkPurchaseListener(this));
	}

	public void bindMedicineListSelect() {
		medicineList.setOnItemClickListener(new ShangdjmMedicinePurchaseListener(this));
	}

	public void bindFoodListTouch() {
		// Long presses get their own listener per list, separate from the item-click listeners
		// bound above.
		foodList.setOnItemLongClickListener(new ShangdjmFoodIntroListener(this));
	}

	public void bindDrinkListTouch() {
		drinkList.setOnItemLongClickListener(new ShangdjmDrinkIntroListener(this));
	}

	public void bindMedicineListTouch() {
		medicineList.setOnItemLongClickListener(new ShangdjmMedicineIntroListener(this));
	}
}
