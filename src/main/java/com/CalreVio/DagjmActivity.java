/*
 * Builds a screen with three stat bars, a five-entry job list and a work dialog driven by a
 * repeating timer. createRootElement must run first: it creates contentView, workDialog and
 * workTimer. initViews then builds the stat panel and the dialog's layout, and fetches their parts
 * back by string key. It also loads the career texts, clamps the static stats in BianlcActivity
 * and draws them on the bars. initData runs last and attaches every listener.
 */
package com.CalreVio;

import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.ViewGroup;

public class DagjmActivity extends BaseActivity {
	/**
	 * Assigned by the constructor. bindKeyListener goes through this field rather than this, so
	 * the constructor must have run first.
	 */
	public static DagjmActivity instance;
	public ComponentContainer screenLayout;
	public ProgressBarView healthBar;
	public ProgressBarView hungerBar;
	public ProgressBarView thirstBar;
	public ImageComponent forwardButton;
	public ListComponent listView;
	public ListPageAdapter listAdapter;
	/**
	 * Filled with five job names in initViews; the list adapter shows rows from this list in
	 * insertion order.
	 */
	public StringList jobList= new StringList();
	public String[] careerLines;
	/**
	 * Holds one entry per "/"-separated piece of the career asset text, in the same order as
	 * careerLines.
	 */
	public StringList careerIntros= new StringList();
	public ComponentContainer workLayout;
	public TextElement countdownText;
	public TextElement workingText;
	public ButtonElement workButton;
	/**
	 * Not assigned anywhere in this class, so it stays 0 until something outside these methods
	 * sets it.
	 */
	public int secondsLeft;
	/**
	 * Also never set here and defaults to 0.
	 */
	public int jobIndex;
	public BackgroundView contentView;
	public DialogElement workDialog;
	public RepeatingTimer workTimer;

	public DagjmActivity(){
		instance= this;
	}

	// Maps a stat value to a condition label.
	public String ratingLabel(int i) {
		// The checks run top to bottom, so each band's lower bound is exclusive. For example, 81
		// gives "良好", 80 gives "一般", 65 gives "欠佳", and 40 or below, including negative values,
		// gives "疲惫".
		return(i > 80)?"良好": (i <= 80 && i > 65)?"一般": (i <= 65 && i > 40)?"欠佳":"疲惫";
	}

	@Override
	public void initViews(){
		// workTimer, workDialog and contentView are created in createRootElement, so this method
		// relies on that having run first.
		super.initViews();
		// The timer starts stopped, so ticks arrive only after some handler sets it running.
		this.workTimer.setInterval(1000);
		this.workTimer.setRunning(false);
		// Each "/"-separated piece of the asset text becomes one entry of careerIntros, in file
		// order.
		this.careerLines=StringUtil.split(FileHelper.readAssetText(instance,"职业介绍.txt"), "/");
		for(String i: this.careerLines){
			this.careerIntros.addItem(i);
		};
		// Every call builds a fresh panel and fresh components, so the lookups below must use this
		// returned panel.
		this.workLayout=this.buildWorkLayout();
		// Keys must match those passed to addComponent in buildWorkLayout, or the lookup and cast
		// fail here. countdownText takes "文本框2" and workingText takes "文本框1".
		this.countdownText=(TextElement) this.workLayout.getComponent("文本框2");
		this.workingText=(TextElement) this.workLayout.getComponent("文本框1");
		this.workButton=(ButtonElement) this.workLayout.getComponent("按钮1");
		this.workDialog.setCancelable(false);
		// The work panel becomes the dialog's content, so the countdown text, working text and
		// strike button all live inside workDialog.
		this.workDialog.setContent(this.workLayout);
		instance.setActionBarVisible(false);
		// The insertion order fixes each job's row position, from 0 for the first job through 4
		// for the last.
		this.jobList.addItem("小说打字员");
		this.jobList.addItem("商店收银员");
		this.jobList.addItem("大楼清洁工");
		this.jobList.addItem("街道保洁员");
		this.jobList.addItem("社区志愿者");
		// The stat panel is built separately from the work panel. Its keys are unrelated, even
		// though both panels reuse "自适应布局1" for their root.
		this.screenLayout=this.buildProgressLayout();
		this.healthBar=(ProgressBarView) this.screenLayout.getComponent("数字进度条1");
		this.hungerBar=(ProgressBarView) this.screenLayout.getComponent("数字进度条2");
		this.thirstBar=(ProgressBarView) this.screenLayout.getComponent("数字进度条3");
		this.forwardButton=(ImageComponent) this.screenLayout.getComponent("图片框1");
		this.listView=(ListComponent) this.screenLayout.getComponent("列表框1");
		// Each bar gets its own reached colour, black progress text and a reached height pair of
		// 25 and 25.
		this.healthBar.setReachedBarColor(-3341822);
		this.healthBar.setProgressTextColor(Color.BLACK);
		this.healthBar.setReachedBarHeights(25,25);
		this.hungerBar.setReachedBarColor(-13584640);
		this.hungerBar.setProgressTextColor(Color.BLACK);
		this.hungerBar.setReachedBarHeights(25,25);
		this.thirstBar.setReachedBarColor(-16205826);
		this.thirstBar.setProgressTextColor(Color.BLACK);
		this.thirstBar.setReachedBarHeights(25,25);
		// A maximum of 100 matches the starting value of 100 for each stat in BianlcActivity, so a
		// fresh game shows full bars.
		this.healthBar.setMax(100);
		this.hungerBar.setMax(100);
		this.thirstBar.setMax(100);
		// This runs before the bars read the static stats, so any change it makes to health,
		// hunger or water is what gets displayed.
		YouxjmActivity.clampStats();
		this.healthBar.setProgress(BianlcActivity.health);
		this.hungerBar.setProgress(BianlcActivity.hunger);
		this.thirstBar.setProgress(BianlcActivity.water);
		// The panel is added as a page of contentView, which already holds workDialog as a child
		// from createRootElement.
		this.contentView.addPage(this.screenLayout);
		// The adapter is created here but attached to its row binder only in initData, through
		// bindRowListener.
		this.listAdapter= new ListPageAdapter(this.jobList);
		this.listView.setAdapter(this.listAdapter);

	}

	@Override
	public void initData(){
		// Every binder uses a field set in createRootElement or initViews (listAdapter, listView,
		// workTimer, workButton, forwardButton). initData must therefore run after both, or these calls
		// hit null.
		this.bindKeyListener();
		this.bindRowListener();
		this.bindJobClick();
		this.bindTimerListener();
		this.bindStrikeClick();
		this.bindForwardClick();
	}

	@Override
	public ViewComponent createRootElement(){
		// The root fills the screen and holds two children: contentView, and workTimer as a view
		// child.
		AbsoluteContainer root = new AbsoluteContainer(this);
        root.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        root.setBackgroundImage("gamebackground.jpg");
        root.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        contentView = new BackgroundView(this);
        root.addChild(contentView);
        // 0 / 768.0 evaluates to 0, so contentView sits at the top-left corner of the root.
        contentView.setLeft(contentView.scaleByWidth(0 / 768.0));
        contentView.setTop(contentView.scaleByScreenDiff(0 / 533.0));
        // The ids 1, 2 and 3 given here to contentView, workDialog and workTimer differ from one
        // another.
        contentView.getView().setId(1);
        contentView.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        contentView.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        workDialog = new DialogElement(this);
        // workDialog is nested inside contentView, not added to root.
        contentView.addChild(workDialog);
        workDialog.getView().setId(2);
        workDialog.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        workDialog.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // The timer is attached to the root like any other component, so the activity creates it
        // when the root is built.
        workTimer = new RepeatingTimer(this);
        root.addChild(workTimer);
        workTimer.getView().setId(3);
        workTimer.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        workTimer.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);

		return root;
	}

	/**
	 * Creates each stat-screen component, registers it in the returned panel under a string key
	 * and places it in one absolute container. Positions and sizes are fractions of screen width
	 * or screen height. The three bars are stacked at tops 0.0034, 0.0443 and 0.081, each 0.04
	 * high, and the list starts below them at 0.1362 with height 0.8621.
	 */
	public ComponentContainer buildProgressLayout(){
		ComponentContainer panel= new ComponentContainer();
		AbsoluteContainer root = new AbsoluteContainer(this);
        // Only the container is a view. The panel is a key-to-component map that callers query
        // with getComponent.
        panel.addComponent("自适应布局1", root);
        root.getLayout().setId(1);
        root.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        root.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        ListComponent listBox = new ListComponent(this);
        panel.addComponent("列表框1", listBox);
        root.addChild(listBox);
        listBox.setLeft(listBox.scaleByWidth(0 / 768.0));
        listBox.setTop(listBox.scaleByScreenDiff(0.1362));
        listBox.getView().setId(2);
        listBox.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        listBox.setPadding(5);
        listBox.setStrokeColor("#FF000000");
        // The list starts with empty data; its rows come from the adapter set in initViews.
        listBox.setData("{}");
        listBox.setHeight(listBox.scaleByScreenDiff(0.8621));
        ProgressBarView progressBar = new ProgressBarView(this);
        panel.addComponent("数字进度条1", progressBar);
        root.addChild(progressBar);
        progressBar.setLeft(progressBar.scaleByWidth(0.003));
        progressBar.setTop(progressBar.scaleByScreenDiff(0.0034));
        progressBar.getProgressBar().setId(3);
        progressBar.setWidth(progressBar.scaleByWidth(0.2778));
        progressBar.setHeight(progressBar.scaleByScreenDiff(0.04));
        ProgressBarView progressBar2 = new ProgressBarView(this);
        panel.addComponent("数字进度条2", progressBar2);
        root.addChild(progressBar2);
        progressBar2.setLeft(progressBar2.scaleByWidth(0.003));
        progressBar2.setTop(progressBar2.scaleByScreenDiff(0.0443));
        progressBar2.getProgressBar().setId(4);
        progressBar2.setWidth(progressBar2.scaleByWidth(0.2778));
        progressBar2.setHeight(progressBar2.scaleByScreenDiff(0.04));
        ProgressBarView progressBar3 = new ProgressBarView(this);
        panel.addComponent("数字进度条3", progressBar3);
        root.addChild(progressBar3);
        progressBar3.setLeft(progressBar3.scaleByWidth(0.003));
        progressBar3.setTop(progressBar3.scaleByScreenDiff(0.081));
        progressBar3.getProgressBar().setId(5);
        progressBar3.setWidth(progressBar3.scaleByWidth(0.2778));
        progressBar3.setHeight(progressBar3.scaleByScreenDiff(0.04));
        ImageComponent imageView = new ImageComponent(this);
        panel.addComponent("图片框1", imageView);
        root.addChild(imageView);
        // The forward image sits at the right edge: left 0.85 plus width 0.125 ends at 0.975 of
        // the width.
        imageView.setLeft(imageView.scaleByWidth(0.85));
        imageView.setTop(imageView.scaleByScreenDiff(0.003));
        imageView.getImageView().setId(6);
        imageView.setImageSource("前进.png");
        imageView.setWidth(imageView.scaleByWidth(0.125));
        // Clickable is required for the handler attached in bindForwardClick to receive taps.
        imageView.setClickable(true);
        imageView.setSelectable(true);
        imageView.setHeight(imageView.scaleByScreenDiff(0.069));

		return panel;
	}

	/**
	 * Builds a row of three bordered text boxes under the keys "文本框1", "文本框2" and "文本框3". Lefts of
	 * 0, 0.285 and 0.815 with widths of 0.28, 0.525 and 0.185 leave small gaps, and the last box
	 * ends at exactly 1.0 of the width.
	 */
	public ComponentContainer buildTextLayout(){
		ComponentContainer panel= new ComponentContainer();
		AbsoluteContainer root = new AbsoluteContainer(this);
        panel.addComponent("自适应布局1", root);
        root.getLayout().setId(1);
        root.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        root.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        TextElement textView = new TextElement(this);
        panel.addComponent("文本框1", textView);
        root.addChild(textView);
        // The first box gets no left or top, so it stays at the container origin.
        textView.getTextView().setId(2);
        textView.setTextColorName("#FF000000");
        textView.setWidth(textView.scaleByWidth(0.28));
        textView.setBold(true);
        textView.setMinHeight(30);
        textView.setPadding(5);
        textView.setStrokeColor("#FF000000");
        textView.setGravity(Gravity.CENTER_HORIZONTAL | Gravity.CENTER_VERTICAL);
        textView.setHeight(textView.scaleByScreenDiff(0.07));
        TextElement textView2 = new TextElement(this);
        panel.addComponent("文本框2", textView2);
        root.addChild(textView2);
        textView2.setLeft(textView2.scaleByWidth(0.285));
        textView2.setTop(textView2.scaleByScreenDiff(0 / 533.0));
        textView2.getTextView().setId(3);
        textView2.setTextColorName("#FF000000");
        textView2.setWidth(textView2.scaleByWidth(0.525));
        textView2.setMinHeight(30);
        textView2.setPadding(5);
        textView2.setStrokeColor("#FF000000");
        textView2.setGravity(Gravity.CENTER_HORIZONTAL | Gravity.CENTER_VERTICAL);
        textView2.setHeight(textView2.scaleByScreenDiff(0.07));
        TextElement textView3 = new TextElement(this);
        panel.addComponent("文本框3", textView3);
        root.addChild(textView3);
        textView3.setLeft(textView3.scaleByWidth(0.815));
        textView3.setTop(textView3.scaleByScreenDiff(0 / 533.0));
        textView3.getTextView().setId(4);
        textView3.setText("打工");
        textView3.setTextSize(15);
        textView3.setTextColorName("#FF000000");
        textView3.setWidth(textView3.scaleByWidth(0.185));
        textView3.setBold(true);
        textView3.setMinHeight(30);
        textView3.setPadding(5);
        textView3.setStrokeColor("#FF000000");
        textView3.setGravity(Gravity.CENTER_HORIZONTAL | Gravity.CENTER_VERTICAL);
        textView3.setHeight(textView3.scaleByScreenDiff(0.07));

		return panel;
	}

	/**
	 * Builds the dialog's content under the keys that initViews looks up: "文本框1" for the working
	 * label, "文本框2" for the countdown and "按钮1" for the strike button. Renaming any key here
	 * requires the matching change in initViews.
	 */
	public ComponentContainer buildWorkLayout(){
		ComponentContainer panel= new ComponentContainer();
		AbsoluteContainer root = new AbsoluteContainer(this);
        panel.addComponent("自适应布局1", root);
        root.getLayout().setId(1);
        root.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        root.setBackgroundColorHex("#FF757575");
        root.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        TextElement textView = new TextElement(this);
        panel.addComponent("文本框1", textView);
        root.addChild(textView);
        textView.setLeft(textView.scaleByWidth(0.3411));
        textView.setTop(textView.scaleByScreenDiff(0.1));
        textView.getTextView().setId(3);
        textView.setText("打工中......");
        textView.setTextColorName("#FF000000");
        textView.setWidth(textView.scaleByWidth(0.2778));
        textView.setGravity(Gravity.CENTER_HORIZONTAL | Gravity.CENTER_VERTICAL);
        textView.setHeight(textView.scaleByScreenDiff(0.0431));
        TextElement textView2 = new TextElement(this);
        panel.addComponent("文本框2", textView2);
        root.addChild(textView2);
        // The countdown has no left or top, so it spans the full width from the origin and sits
        // above the working label, which starts at 0.1.
        textView2.getTextView().setId(5);
        textView2.setTextSize(18);
        textView2.setTextColorName("#FFFFFFFF");
        textView2.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        textView2.setBold(true);
        textView2.setGravity(Gravity.CENTER_HORIZONTAL | Gravity.CENTER_VERTICAL);
        textView2.setHeight(textView2.scaleByScreenDiff(0.1));
        ButtonElement button = new ButtonElement(this);
        panel.addComponent("按钮1", button);
        root.addChild(button);
        button.setLeft(button.scaleByWidth(0.3411));
        // The button's top is 0.146, which puts it just below the label. The label spans from 0.1
        // to 0.1431.
        button.setTop(button.scaleByScreenDiff(0.146));
        button.getButton().setId(6);
        button.setText("罢工");
        button.setShapeColor("#FF666666");
        button.setWidth(button.scaleByWidth(0.2778));
        button.setCornerRadius(100);
        button.setElevation(50);
        button.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);

		return panel;
	}

	public void bindKeyListener(){
	    // Uses instance rather than this, so it relies on the constructor having assigned
	    // instance.
	    instance.setKeyDownListener(new DagjmBackKeyListener(this));
	}

	public void bindRowListener(){
	    // The row binder is set on the adapter, which must already exist from initViews.
	    listAdapter.setPageProvider(new DagjmTextBinder(this));
	}

	public void bindJobClick(){
	    // Handles taps on job rows; row positions follow the order in which jobList was filled.
	    listView.setOnItemClickListener(new DagjmMenuAction(this));
	}

	public void bindTimerListener(){
	    // Only attaches the listener. The timer stays stopped, as initViews left it.
	    workTimer.setTickListener(new WorkTickListener(this));
	}

	public void bindStrikeClick(){
	    // workButton must already have been fetched from the work panel in initViews, or this call
	    // hits null.
	    workButton.setClickHandler(new StrikeListener(this));
	}

	public void bindForwardClick(){
	    forwardButton.setClickHandler(new OpenGameOnTap(this));
	}

	@Override
	public void onCreate(Bundle bundle) {
		super.onCreate(bundle);
	}
}
