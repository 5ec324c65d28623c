/*
 * Holds the game's shared player state as public static fields, which other screens read and
 * change directly, for example DagjmActivity reading health, hunger and water for its bars. The
 * activity itself only builds an empty full-screen container.
 */
package com.CalreVio;

import android.os.Bundle;
import android.view.ViewGroup;

/**
 * 变量定义
 */
public class BianlcActivity extends BaseActivity {
	/**
	 * Overwritten by every construction, so it refers to the most recently created instance.
	 */
	public static BianlcActivity instance;
	
	/**
	 * DagjmActivity shows health, hunger and water on bars whose maximum is 100, so these start them full.
	 */
	public static int health = 100;
	public static int hunger = 100;
	public static int water = 100;
	public static int state = 100;
	public static long money = 1000;
	public static long days = 1;
	public static int actionPoints = 6;
	public static int reputation = 100;
	public static int investFlag = 0;
	public static int investDaysLeft = 3;
	public static long investAmount = 0;
	public static int investProject = 0;
	public static boolean musicOn = true;
	public static boolean musicStarted = false;
	/**
	 * The starting inventory holds three entries, and the same name may appear more than once.
	 */
	public static String[] bag = {"五谷压缩饼干","包装纯净水","包装纯净水"};
	
	public static String playerName;
	
	public BianlcActivity(){
	    instance = this;
	    
	}

	@Override
	public ViewComponent createRootElement() {
		AbsoluteContainer root = new AbsoluteContainer(this);
        root.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        root.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        
		return root;
	}

	@Override
	public void initViews() {
	    super.initViews();

	}

	@Override
	public void initData() {
	    
	}

	@Override
	public void onCreate(Bundle bundle) {
		super.onCreate(bundle);
	}
}
