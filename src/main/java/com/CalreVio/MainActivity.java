/*
 * Shows the start-up splash screen: createRootElement draws two images and a credit line on a
 * white background. initViews initialises AppStateManager with this activity, hides the action bar
 * and schedules a timed switch to JiazymActivity.
 */
package com.CalreVio;

import android.os.Bundle;
import android.view.Gravity;
import android.view.ViewGroup;

public class MainActivity extends BaseActivity {
    public ImageComponent wishImage;
    public ImageComponent brandImage;
	public TextElement brandText;

	/**
	 * Each constructor call overwrites this static. initViews and createRootElement pass it where
	 * an activity is needed.
	 */
	public static MainActivity instance;

	public MainActivity() {
		instance = this;
	}

	@Override
	public void onCreate(Bundle bundle) {
		super.onCreate(bundle);
	}

	@Override
    public void initViews() {
		super.initViews();
		// AppStateManager is initialised before the timed switch is scheduled, so it is set up
		// before the next screen takes over.
		AppStateManager.initialize(instance);
		//隐藏顶部栏
		instance.setActionBarVisible(false);
		//延时3600毫秒跳转
		TransitionHelper.runThenSwitch(instance, new JiazymActivity(), 3600);
    }

	/**
	 * Empty because nothing on this screen gets a click handler or a listener.
	 */
	@Override
    public void initData() {

    }

	@Override
	public ViewComponent createRootElement() {
        AbsoluteContainer rootElement = new AbsoluteContainer(this);
        rootElement.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        rootElement.setBackgroundColorHex("#FFFFFFFF");
        rootElement.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);


		wishImage = new ImageComponent(instance);
		rootElement.addChild(wishImage);
		wishImage.setLeft(wishImage.scaleByWidth(0.012));
		wishImage.setTop(wishImage.scaleByScreenDiff(0.1948));
		wishImage.getImageView().setId(3);
		wishImage.setImageSource("woshiyige.png");
		wishImage.setWidth(wishImage.scaleByWidth(0.6944));
        wishImage.setHeight(wishImage.scaleByScreenDiff(0.1638));

		brandImage = new ImageComponent(instance);
		rootElement.addChild(brandImage);
		// brandImage has the same size as wishImage. With a left of 0.3009 and a width of 0.6944,
		// its right edge falls at 0.9953 in scaleByWidth units, against 0.7064 for wishImage.
		brandImage.setLeft(brandImage.scaleByWidth(0.3009));
		brandImage.setTop(brandImage.scaleByScreenDiff(0.4718));
		brandImage.getImageView().setId(5);
		brandImage.setImageSource("dagongzai.png");
		brandImage.setWidth(brandImage.scaleByWidth(0.6944));
		brandImage.setHeight(brandImage.scaleByScreenDiff(0.1638));

		brandText = new TextElement(instance);
		rootElement.addChild(brandText);
		brandText.setLeft(brandText.scaleByWidth(0.1722));
		brandText.setTop(brandText.scaleByScreenDiff(0.9374));
		brandText.getTextView().setId(6);
		brandText.setText("Acme Works——无名氏出品");
		brandText.setTextColorName("#FF000000");
		brandText.setWidth(brandText.scaleByWidth(0.6944));
		brandText.setBold(true);
		brandText.setGravity(Gravity.CENTER);
		brandText.setHeight(brandText.scaleByScreenDiff(0.0431));
        return rootElement;
    }
}
