/*
 * Builds the investment screen of the game and settles investments. createRootElement lays out the
 * back, bank, invest and fast-forward controls plus two dialogs. initViews fills the confirm
 * dialog with the list-and-input layout from buildEditLayout, feeds that list from a "/"-separated
 * asset text, and sets up the bank menu. initData then attaches one listener object to each
 * control. applyOutcome rolls a number, raises or lowers BianlcActivity.money by a multiple of
 * BianlcActivity.investAmount that depends on the project, and writes the investment fields to
 * Gamedata/data4.txt. resetGameData restores the shared BianlcActivity stats to their starting
 * values.
 */
package com.CalreVio;

import android.os.Bundle;
import android.view.Gravity;
import android.view.ViewGroup;
import com.erydzj.PanelView;

public class JicckActivity extends BaseActivity {
    public ImageComponent backButton;
    public ButtonElement investButton;
    public ButtonElement bankButton;
    public ImageComponent fastForwardButton;
    public PanelView messagePanel;
    public TextElement titleLabel;
    public DialogElement confirmDialog;
    public DialogElement feedbackDialog;
	/**
	 * Starting bag contents; resetGameData assigns this array to BianlcActivity.bag in both of its
	 * branches.
	 */
	public String[] productNames = new String[]{"五谷压缩饼干", "包装纯净水", "包装纯净水"};
	public ListComponent listView;
	public String[] introLines;
	public TextInputView editField;
	public PopupMenuElement bankMenu;
	public ListPageAdapter listAdapter;
	public boolean initialized = false;
	public ComponentContainer mainLayout;
	public int volume = 0;
	
    // ===== UI 初始化 =====
    
    /**
     * 初始化界面
     */
    @Override
    public void initViews() {
        // super.initViews runs first. This method then uses confirmDialog, feedbackDialog and
        // bankButton, which this class assigns only in createRootElement, so that layout must
        // already exist when this runs. introLines holds the pieces of the asset text split on
        // "/", and each piece becomes a list row.
        super.initViews();
        
        // 读取介绍文本
        introLines = StringUtil.split(FileHelper.readAssetText(instance, "投资介绍.txt"), "/");
        // 隐藏顶部栏
        instance.setActionBarVisible(false);
        
        // 构建编辑界面
        mainLayout = buildEditLayout();
        // The dialog's body is the container from buildEditLayout, so the list and the input field
        // are fetched from mainLayout and not from the root layout.
        confirmDialog.setContent(mainLayout);
        confirmDialog.setPositiveButton("确定");
        confirmDialog.setNegativeButton("取消");
        confirmDialog.setCancelable(false);
        
        // 获取列表和编辑框
        listView = (ListComponent) mainLayout.getComponent("列表框1");
        // These lookups work only while the keys "列表框1" and "编辑框1" match the keys that
        // buildEditLayout registers with addComponent, so both sides must be renamed together.
        editField = (TextInputView) mainLayout.getComponent("编辑框1");
        // The adapter wraps introLines, and bindListAdapter later gives it its page provider.
        listAdapter = new ListPageAdapter(introLines);
        listView.setAdapter(listAdapter);
        
        // 投资反馈对话框
        feedbackDialog.setTitle("投资情况反馈");
        feedbackDialog.setPositiveButton("确定");
        
        // 银行弹出菜单
        bankMenu = new PopupMenuElement(instance, bankButton);
        // The menu is anchored to bankButton and holds one item. bindBankMenuClick handles clicks
        // on that item.
        bankMenu.addMenuItem("借款");
    }
    
    // ===== 投资逻辑 =====
    
    /**
     * 投资成功/失败逻辑
     * 根据类型给予不同的随机概率
     */
    public boolean applyOutcome(int project) {
    	// result starts true, and each losing branch and the default branch set it to false. The
    	// return value therefore tells whether the chosen project paid out.
    	boolean result = true;
        // One roll decides the outcome for every project, and each case tests it against its own
        // winning window. Whether 100 itself can be rolled depends on MathUtil.randomInt.
        int random = MathUtil.randomInt(0, 100);
        
        switch (project) {
            // Project 0 wins on any roll up to 85. With an investAmount of 1000, a win adds
            // round(1000 × 1.1) = 1100 to money and a loss subtracts round(1000 × 0.2) = 200.
            case 0:
                if (random <= 85) {
                    BianlcActivity.money += NumberFormatter.roundToLong(BianlcActivity.investAmount * 1.1);
                } else {
                    BianlcActivity.money -= NumberFormatter.roundToLong(BianlcActivity.investAmount * 0.2);
                    result = false;
                }
                break;
            case 1:
                // Project 1 wins only on rolls 40 through 50, which is eleven values, but it pays
                // 1.9 times: 1900 on an investAmount of 1000, against a loss of 500.
                if (random >= 40 && random <= 50) {
                    BianlcActivity.money += NumberFormatter.roundToLong(BianlcActivity.investAmount * 1.9);
                } else {
                    BianlcActivity.money -= NumberFormatter.roundToLong(BianlcActivity.investAmount * 0.5);
                    result = false;
                }
                break;
            case 2:
                // Project 2 wins on rolls up to 65 and either pays 1.2 times or loses 0.3 times
                // investAmount, so 1200 or −300 for 1000.
                if (random <= 65) {
                    BianlcActivity.money += NumberFormatter.roundToLong(BianlcActivity.investAmount * 1.2);
                } else {
                    BianlcActivity.money -= NumberFormatter.roundToLong(BianlcActivity.investAmount * 0.3);
                    result = false;
                }
                break;
            case 3:
                // Project 3 wins on rolls 40 through 80 and either pays 1.3 times or loses 0.4
                // times investAmount.
                if (random >= 40 && random <= 80) {
                    BianlcActivity.money += NumberFormatter.roundToLong(BianlcActivity.investAmount * 1.3);
                } else {
                    BianlcActivity.money -= NumberFormatter.roundToLong(BianlcActivity.investAmount * 0.4);
                    result = false;
                }
                break;
            case 4:
                // Project 4 wins on rolls up to 50 and either pays 1.4 times or loses half of
                // investAmount.
                if (random <= 50) {
                    BianlcActivity.money += NumberFormatter.roundToLong(BianlcActivity.investAmount * 1.4);
                } else {
                    BianlcActivity.money -= NumberFormatter.roundToLong(BianlcActivity.investAmount * 0.5);
                    result = false;
                }
                break;
            // Type 5 pays ten times investAmount on a single roll value, e.g. 10000 for an investAmount
            // of 1000. A miss costs nothing and leaves money as it was.
            case 5:
                if (random == 66) {
                    BianlcActivity.money += NumberFormatter.roundToLong(BianlcActivity.investAmount * 10L);
                } else {
                    result = false;
                }
                break;
            // Any other project number leaves money unchanged and reports failure, but the save
            // below still runs.
            default:
                result = false;
                break;
        }
        
        // 保存投资状态
        FileHelper.writeFile(
                StorageUtil.getExternalStoragePath() + "/Gamedata/" + "data4.txt",
                NumberFormatter.format(BianlcActivity.investFlag) + "/" +
                        NumberFormatter.format(BianlcActivity.investDaysLeft) + "/" +
                        NumberFormatter.format(BianlcActivity.investAmount) + "/" +
                        NumberFormatter.format(BianlcActivity.investProject));
        // The file written just above holds investFlag, investDaysLeft, investAmount and
        // investProject, joined by "/" in that order. money is not part of it. This method changes
        // none of those four fields, so the file stores the values they held on entry.
        return result;
    }
    
    // ===== 数据绑定 =====
    
    /**
     * 初始化数据绑定
     */
    @Override
    public void initData() {
        // These bindings rely on initViews having created listAdapter, listView and bankMenu,
        // which are null on a fresh activity until then.
        bindListAdapter();
        bindKeyListener();
        bindBackButton();
        bindParamListener();
        bindFastForward();
        bindInvestClick();
        bindConfirmClick();
        bindCancelClick();
        // These two binds are separate: the first gives bankButton its click handler, and the
        // second handles the items chosen in bankMenu.
        bindBankClick();
        bindListClick();
        bindBankMenuClick();
    }
    
    /**
     * 创建主页面布局
     */
    @Override
    public ViewComponent createRootElement() {
        // Children go into an absolute container and are placed by left and top offsets. The ids
        // set on their inner views are 3, 4, 5, 7, 8, 9, 11 and 12, and none repeats within this
        // root.
        AbsoluteContainer rootElement = new AbsoluteContainer(this);
        rootElement.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        rootElement.setBackgroundImage("gamebackground.jpg");
        rootElement.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);

        backButton = new ImageComponent(this);
        rootElement.addChild(backButton);
        backButton.setLeft(backButton.scaleByWidth(0.005));
        backButton.setTop(backButton.scaleByScreenDiff(0.005));
        backButton.getImageView().setId(3);
        backButton.setImageSource("返回5.png");
        backButton.setWidth(backButton.scaleByWidth(0.1389));
        backButton.setClickable(true);
        backButton.setSelectable(true);
        backButton.setHeight(backButton.scaleByScreenDiff(0.0776));

        investButton = new ButtonElement(this);
        rootElement.addChild(investButton);
        // investButton and bankButton share top 0.1155, width 0.28 and height 0.0862. In the same
        // scaleByWidth units, the bank button spans 0.163 to 0.443 and the invest button spans
        // 0.5713 to 0.8513, which leaves a gap between them.
        investButton.setLeft(investButton.scaleByWidth(0.5713));
        investButton.setTop(investButton.scaleByScreenDiff(0.1155));
        investButton.getButton().setId(4);
        investButton.setText("资金投资");
        investButton.setTextSize(16);
        investButton.setTextColorName("#FF000000");
        investButton.setWidth(investButton.scaleByWidth(0.28));
        investButton.setBold(true);
        investButton.setBackgroundImage("按钮背景.png");
        investButton.setHeight(investButton.scaleByScreenDiff(0.0862));

        bankButton = new ButtonElement(this);
        rootElement.addChild(bankButton);
        bankButton.setLeft(bankButton.scaleByWidth(0.163));
        bankButton.setTop(bankButton.scaleByScreenDiff(0.1155));
        bankButton.getButton().setId(5);
        bankButton.setText("银行业务");
        bankButton.setTextSize(16);
        bankButton.setTextColorName("#FF000000");
        bankButton.setWidth(bankButton.scaleByWidth(0.28));
        bankButton.setBold(true);
        bankButton.setBackgroundImage("按钮背景.png");
        bankButton.setHeight(bankButton.scaleByScreenDiff(0.0862));

        fastForwardButton = new ImageComponent(this);
        rootElement.addChild(fastForwardButton);
        fastForwardButton.setLeft(fastForwardButton.scaleByWidth(0.8));
        fastForwardButton.setTop(fastForwardButton.scaleByScreenDiff(0.8276));
        fastForwardButton.getImageView().setId(7);
        fastForwardButton.setImageSource("快进.png");
        fastForwardButton.setWidth(fastForwardButton.scaleByWidth(0.15));
        fastForwardButton.setClickable(true);
        fastForwardButton.setSelectable(true);
        fastForwardButton.setAdjustViewBounds(true);
        // Unlike the other heights on this screen, this one goes through scaleByWidth, and
        // adjustViewBounds is on. The image's box is therefore sized from the width scale.
        fastForwardButton.setHeight(fastForwardButton.scaleByWidth(0.09));

        messagePanel = new PanelView(this);
        rootElement.addChild(messagePanel);
        messagePanel.setLeft(messagePanel.scaleByWidth(0.0));
        messagePanel.setTop(messagePanel.scaleByScreenDiff(0.3253));
        messagePanel.getPanelView().setId(8);
        messagePanel.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        messagePanel.setHeight(messagePanel.scaleByScreenDiff(0.35));

        titleLabel = new TextElement(this);
        rootElement.addChild(titleLabel);
        titleLabel.setLeft(titleLabel.scaleByWidth(0.0));
        titleLabel.setTop(titleLabel.scaleByScreenDiff(0.2052));
        titleLabel.getTextView().setId(9);
        titleLabel.setTextSize(16);
        titleLabel.setTextColorName("#FF000000");
        titleLabel.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        titleLabel.setBold(true);
        titleLabel.setGravity(Gravity.CENTER);
        titleLabel.setHeight(titleLabel.scaleByScreenDiff(0.5));

        confirmDialog = new DialogElement(this);
        // Both dialogs join the root here at wrap-content size. initViews later fills in their
        // content, buttons and title.
        rootElement.addChild(confirmDialog);
        confirmDialog.getView().setId(11);
        confirmDialog.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        confirmDialog.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);

        feedbackDialog = new DialogElement(this);
        rootElement.addChild(feedbackDialog);
        feedbackDialog.getView().setId(12);
        feedbackDialog.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        feedbackDialog.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        return rootElement;
    }
    
    public void bindListAdapter() {
    	// 绑定列表适配器
    	listAdapter.setPageProvider(new InvestPageProvider(this));
    }
    public void bindKeyListener() {
    	// 绑定返回键
    	instance.setKeyDownListener(new BackKeyListener(this));
    }
    public void bindBackButton() {
        // 绑定返回按钮
    	backButton.setClickHandler(new JicckBackListener(this));
    }
    
    // ===== 游戏数据 =====
    
    /**
     * 重置游戏数据
     */
    
    public void resetGameData() {
        // The four save files are deleted only when all of them exist. If any one is missing, none
        // is deleted, and only the in-memory stats are reset.
        if (FileHelper.fileExists(StorageUtil.getExternalStoragePath() + "/Gamedata/data1.txt") &&
                FileHelper.fileExists(StorageUtil.getExternalStoragePath() + "/Gamedata/data2.txt") &&
                FileHelper.fileExists(StorageUtil.getExternalStoragePath() + "/Gamedata/data3.txt") &&
                FileHelper.fileExists(StorageUtil.getExternalStoragePath() + "/Gamedata/data4.txt")) {
        
            FileHelper.deleteFile(StorageUtil.getExternalStoragePath() + "/Gamedata/data1.txt");
            FileHelper.deleteFile(StorageUtil.getExternalStoragePath() + "/Gamedata/data2.txt");
            FileHelper.deleteFile(StorageUtil.getExternalStoragePath() + "/Gamedata/data3.txt");
            FileHelper.deleteFile(StorageUtil.getExternalStoragePath() + "/Gamedata/data4.txt");
            
            // The start values are 100 for health, hunger, water, state and reputation, plus 1000
            // money, day 1 and 10 action points. The investment fields that applyOutcome saves are
            // not reset here.
            BianlcActivity.health = 100;
            BianlcActivity.hunger = 100;
            BianlcActivity.water = 100;
            BianlcActivity.state = 100;
            BianlcActivity.money = 1000;
            BianlcActivity.days = 1;
            BianlcActivity.actionPoints = 10;
            BianlcActivity.reputation = 100;
            // bag receives the productNames array itself, not a copy, so a change made
            // through either reference is seen by both.
            BianlcActivity.bag = productNames;
            
        } else {
            // Same start values as the branch above. Whichever branch runs, the static fields end
            // up identical.
            BianlcActivity.health = 100;
            BianlcActivity.hunger = 100;
            BianlcActivity.water = 100;
            BianlcActivity.state = 100;
            BianlcActivity.money = 1000;
            BianlcActivity.days = 1;
            BianlcActivity.actionPoints = 10;
            BianlcActivity.reputation = 100;
            BianlcActivity.bag = productNames;
        }
    }
    
    public void bindParamListener() {
    	instance.setParamListener(new StatusActionListener(this));
    }
    public void bindFastForward() {
    	// 绑定快进按钮
    	fastForwardButton.setClickHandler(new GoWorkListener(this));
    }
    
    // ===== 投资界面构建 =====
    
    /**
     * 构建投资输入界面
     */
    public ComponentContainer buildEditLayout() {
        // Each child is registered in container under a string key and is also added to the
        // absolute layout. initViews uses those keys to retrieve the list and the input field.
        ComponentContainer container = new ComponentContainer();
        
        AbsoluteContainer layout;
        ListComponent listBox;
        TextInputView editBox;
        
        // 底层绝对布局
        layout = new AbsoluteContainer(instance);
        container.addComponent("自适应布局1", layout);
        layout.getLayout().setId(1);
        layout.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        layout.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        
        // 列表框 - 显示投资项目
        listBox = new ListComponent(instance);
        container.addComponent("列表框1", listBox);
        layout.addChild(listBox);
        listBox.getListView().setId(2);
        listBox.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        listBox.setHeight(listBox.scaleByScreenDiff(0.25));
        
        // 编辑框 - 输入投资金额
        editBox = new TextInputView(instance);
        container.addComponent("编辑框1", editBox);
        layout.addChild(editBox);
        editBox.setLeft(editBox.scaleByWidth(0.0));
        // The top of 0.25 equals the list height set just above, so the input field starts where
        // the list ends.
        editBox.setTop(editBox.scaleByScreenDiff(0.25));
        editBox.getEditText().setId(3);
        editBox.setTextSize(16);
        editBox.setTextColorName("#FF000000");
        editBox.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        editBox.setHint("请输入整数金额，如\"1000\"");
        editBox.setSingleLine(true);
        editBox.setInputType(8);
        editBox.setHeight(editBox.scaleByScreenDiff(0.08));
        return container;
    }

    public void bindInvestClick() {
    	// 绑定投资按钮点击
    	investButton.setClickHandler(new InvestListener(this));
    }
    public void bindConfirmClick() {
    	// 绑定确定按钮
    	confirmDialog.setPositiveListener(new BuyInvestListener(this));
    }
    public void bindCancelClick() {
    	// 绑定取消按钮
    	confirmDialog.setNegativeListener(new InvestCancelListener(this));
    }
    
    public void bindBankClick() {
    	// 绑定银行按钮
    	bankButton.setClickHandler(new ShowBankMenuListener(this));
    }
    
    public void bindListClick() {
        // 绑定列表项点击（选择不同的投资项目）
        listView.setOnItemClickListener(new ProjectSelectListener(this));
    }
    
    /**
     * 构建文本显示界面
     */
    public ComponentContainer buildTextLayout() {
        // Builds two bordered white text boxes side by side, registered as "文本框1" and "文本框2".
        ComponentContainer container = new ComponentContainer();
        
        AbsoluteContainer layout;
        TextElement text1;
        TextElement text2;
        
        // 底层绝对布局
        layout = new AbsoluteContainer(instance);
        container.addComponent("自适应布局1", layout);
        layout.getLayout().setId(1);
        layout.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        layout.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        
        // 左侧文本
        text1 = new TextElement(instance);
        container.addComponent("文本框1", text1);
        layout.addChild(text1);
        // text1 spans 0.03 to 0.18 in scaleByWidth units, and text2 begins at 0.18, so the two
        // boxes touch. Both heights use scaleByWidth(0.15), which makes text1 as tall as it is
        // wide.
        text1.setLeft(text1.scaleByWidth(0.03));
        text1.getTextView().setId(2);
        text1.setShapeColor("#FFFFFFFF");
        text1.setTextSize(15);
        text1.setTextColorName("#FF000000");
        text1.setWidth(text1.scaleByWidth(0.15));
        text1.setStrokeWidth(3);
        text1.setStrokeColor("#FF000000");
        text1.setGravity(Gravity.CENTER);
        text1.setHeight(text1.scaleByWidth(0.15));
        
        // 右侧文本
        text2 = new TextElement(instance);
        container.addComponent("文本框2", text2);
        layout.addChild(text2);
        text2.setLeft(text2.scaleByWidth(0.18));
        text2.setTop(text2.scaleByScreenDiff(0.0));
        text2.getTextView().setId(3);
        text2.setShapeColor("#FFFFFFFF");
        text2.setTextSize(15);
        text2.setTextColorName("#FF000000");
        text2.setWidth(text2.scaleByWidth(0.66));
        text2.setStrokeWidth(3);
        text2.setStrokeColor("#FF000000");
        text2.setGravity(Gravity.CENTER);
        text2.setHeight(text2.scaleByWidth(0.15));
        return container;
    }
    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }
    
    public void bindBankMenuClick() {
        bankMenu.setItemClickListener(new ComingSoonListener(this));
    }

	/**
	 * Each constructor call overwrites this static, so it points at the most recently constructed
	 * JicckActivity. initViews, buildEditLayout, buildTextLayout, bindKeyListener and
	 * bindParamListener reach the activity through it rather than through this.
	 */
	public static JicckActivity instance;

	public JicckActivity() {
		instance = this;
	}

}
