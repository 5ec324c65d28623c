package com.CalreVio;

import android.view.KeyEvent;

    class ZhuckExitBackKeyListener implements KeyDownCallback{

        final ZhuckActivity activity;
        ZhuckExitBackKeyListener(ZhuckActivity activity) {
            this.activity =activity;
        }

        /**
         * Every key other than back, volume keys included, is consumed with no effect.
         */
        @Override
        public boolean onKeyDown(int keyCode) {
            if (keyCode==KeyEvent.KEYCODE_BACK){
                activity.resetApplication();
            }
            return true;
        }
    }
