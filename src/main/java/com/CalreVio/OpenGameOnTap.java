/*
 * On tap, finishes the held activity and then opens a new YouxjmActivity with the SLIDE_FADE
 * transition.
 */
package com.CalreVio;

class OpenGameOnTap implements OnTapListener {
	final DagjmActivity activity;

	OpenGameOnTap(DagjmActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onTap() {
		this.activity.finishActivity();
		this.activity.openActivity(new YouxjmActivity(), BaseActivity.SLIDE_FADE);
	}
}
