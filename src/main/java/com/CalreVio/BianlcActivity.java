package com.CalreVio;

import android.os.Bundle;
import android.view.ViewGroup;

/**
 * 变量定义
 */
public class BianlcActivity extends BaseActivity {
	/**
	 * Set by the constructor, so it always refers to the most recently constructed instance.
	 */
	public static BianlcActivity instance;
	
	/**
	 * DagjmActivity shows A to C on bars whose maximum is 100, so these start them full.
	 */
	public static int progressA = 100;
	public static int progressB = 100;
	public static int progressC = 100;
	public static int progressD = 100;
	public static long delayMillis = 1000;
	public static long intervalMillis = 1;
	public static int maxCount = 6;
	public static int maxLimit = 100;
	public static int counter = 0;
	public static int retryCount = 3;
	public static long startTime = 0;
	public static int flagIndex = 0;
	public static boolean enabled = true;
	public static boolean paused = false;
	/**
	 * The last two entries hold the same text.
	 */
	public static String[] messages = {"五谷压缩饼干","包装纯净水","包装纯净水"};
	
	public static String title;
	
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
