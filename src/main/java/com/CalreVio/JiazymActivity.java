/*
 * Shows a loading screen. It holds a repeating timer, a progress bar with maximum 100, a logo,
 * several text boxes, a four-line notice and an ad view across the bottom quarter.
 * createRootElement creates every component. initViews then hides the action bar and starts the
 * timer at interval 100, and initData attaches the tick and back-key listeners. loadProgress
 * starts at 0. percentText and tipText get no text here, so they stay blank until something
 * outside these methods sets them.
 */
package com.CalreVio;

import android.os.Bundle;
import android.view.Gravity;
import android.view.ViewGroup;
import com.yhad.AdView;

public class JiazymActivity extends BaseActivity {
	/**
	 * Assigned by the constructor and read in initViews and bindKeyListener, so the constructor
	 * must run before both.
	 */
	public static JiazymActivity instance;
	public RepeatingTimer loadingTimer;
	public ProgressView loadingBar;
	public TextElement percentText;
	public TextElement descriptionText;
	public TextElement footerText;
	public TextElement tipText;
	public RoundImageComponent logoImage;
	public AdView adView;
	/**
	 * Starts at 0, the bottom of loadingBar's 0 to 100 range.
	 */
	public int loadProgress= 0;

	public JiazymActivity(){
		instance= this;
	}

	@Override
	public void initViews(){
		// loadingTimer is created in createRootElement, so that must have run before this method.
		super.initViews();

		instance.setActionBarVisible(false);
		// The timer starts running as soon as initViews returns, so ticks can begin before
		// initData has attached the listener.
		this.loadingTimer.setInterval(100);
		this.loadingTimer.setRunning(true);
	}

	@Override
	public void initData(){
		// Both binders use fields set earlier (loadingTimer and instance), so initData must follow
		// the constructor and createRootElement.
		this.bindTimerListener();
		this.bindKeyListener();
	}

	@Override
	public ViewComponent createRootElement(){
		AbsoluteContainer root = new AbsoluteContainer(this);
        root.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        root.setBackgroundImage("gamebackground.jpg");
        root.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        // The timer is placed at a position like a visible component, but its size is only
        // wrap-content.
        loadingTimer = new RepeatingTimer(this);
        root.addChild(loadingTimer);
        loadingTimer.setLeft(loadingTimer.scaleByWidth(0.1324));
        loadingTimer.setTop(loadingTimer.scaleByScreenDiff(0.2598));
        loadingTimer.getView().setId(1);
        loadingTimer.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        loadingTimer.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        loadingBar = new ProgressView(this);
        root.addChild(loadingBar);
        // 0 / 768.0 is 0, so the bar spans the full width from the left edge, at 0.4534 of the
        // screen height.
        loadingBar.setLeft(loadingBar.scaleByWidth(0 / 768.0));
        loadingBar.setTop(loadingBar.scaleByScreenDiff(0.4534));
        loadingBar.getProgressBar().setId(2);
        loadingBar.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        // Progress values for loadingBar are measured against a maximum of 100.
        loadingBar.setMax(100);
        loadingBar.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // Has no initial text, so it stays blank until it is written elsewhere.
        percentText = new TextElement(this);
        root.addChild(percentText);
        percentText.setLeft(percentText.scaleByWidth(0.287));
        percentText.setTop(percentText.scaleByScreenDiff(0.5));
        percentText.getTextView().setId(4);
        percentText.setTextColorName("#FF000000");
        percentText.setWidth(percentText.scaleByWidth(0.4167));
        percentText.setBold(true);
        percentText.setGravity(Gravity.CENTER_HORIZONTAL | Gravity.CENTER_VERTICAL);
        percentText.setHeight(percentText.scaleByScreenDiff(0.0431));
        descriptionText = new TextElement(this);
        root.addChild(descriptionText);
        descriptionText.setLeft(descriptionText.scaleByWidth(0.1713));
        descriptionText.setTop(descriptionText.scaleByScreenDiff(0.6092));
        descriptionText.getTextView().setId(5);
        // The four phrases are separated by "\n", so the text shows as four centred lines within a
        // height of 0.1466.
        descriptionText.setText("抵制不良游戏，拒绝盗版游戏\n注意自我保护，谨防受骗上当\n适度游戏益脑，沉迷游戏伤身\n合理安排时间，享受健康生活");
        descriptionText.setTextSize(16);
        descriptionText.setTextColorName("#FF000000");
        descriptionText.setWidth(descriptionText.scaleByWidth(0.64));
        descriptionText.setBold(true);
        descriptionText.setGravity(Gravity.CENTER_HORIZONTAL | Gravity.CENTER_VERTICAL);
        descriptionText.setHeight(descriptionText.scaleByScreenDiff(0.1466));
        footerText = new TextElement(this);
        root.addChild(footerText);
        footerText.setLeft(footerText.scaleByWidth(0.2898));
        // The footer label sits at 0.5609, which puts it between the percent text at 0.5 and the
        // notice at 0.6092.
        footerText.setTop(footerText.scaleByScreenDiff(0.5609));
        footerText.getTextView().setId(6);
        footerText.setText("健康游戏忠告");
        footerText.setTextColorName("#FF000000");
        footerText.setWidth(footerText.scaleByWidth(0.4167));
        footerText.setBold(true);
        footerText.setGravity(Gravity.CENTER_HORIZONTAL | Gravity.CENTER_VERTICAL);
        footerText.setHeight(footerText.scaleByScreenDiff(0.0431));
        // Starts empty with wrap-content height, at 0.4098, just above the progress bar.
        tipText = new TextElement(this);
        root.addChild(tipText);
        tipText.setLeft(tipText.scaleByWidth(0.1556));
        tipText.setTop(tipText.scaleByScreenDiff(0.4098));
        tipText.getTextView().setId(8);
        tipText.setTextColorName("#FF000000");
        tipText.setWidth(tipText.scaleByWidth(0.6944));
        tipText.setGravity(Gravity.CENTER_HORIZONTAL | Gravity.CENTER_VERTICAL);
        tipText.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        logoImage = new RoundImageComponent(this);
        root.addChild(logoImage);
        // Left 0.3361 plus width 0.33 ends at 0.6661, which roughly centres the logo.
        logoImage.setLeft(logoImage.scaleByWidth(0.3361));
        logoImage.setTop(logoImage.scaleByScreenDiff(0.2));
        logoImage.getRoundImageView().setId(10);
        logoImage.setImageSource("tubiao.png");
        logoImage.setWidth(logoImage.scaleByWidth(0.33));
        logoImage.setHeight(logoImage.scaleByScreenDiff(0.19));
        adView = new AdView(this);
        root.addChild(adView);
        adView.setLeft(adView.scaleByWidth(0 / 768.0));
        // A top of 0.7483 plus a height of 0.25 ends at 0.9983, so the ad view fills the bottom
        // quarter of the screen.
        adView.setTop(adView.scaleByScreenDiff(0.7483));
        adView.getView().setId(12);
        adView.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        adView.setHeight(adView.scaleByScreenDiff(0.25));


		return root;
	}

	public void bindTimerListener(){
	    // Attaches the tick listener to the timer that initViews has already started.
	    loadingTimer.setTickListener(new LoadingTickListener(this));
	}

	public void bindKeyListener(){
	    // Goes through instance, which the constructor set, to register the back-key handler.
	    instance.setKeyDownListener(new LoadingKeyListener(this));
	}

	@Override
	public void onCreate(Bundle bundle) {
		super.onCreate(bundle);
	}
}
