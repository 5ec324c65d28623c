package com.CalreVio;

    class ZhuckExitBackKeyListener implements KeyDownCallback{

        final ZhuckActivity activity;
        ZhuckExitBackKeyListener(ZhuckActivity activity) {
            this.activity =activity;
        }

        /**
         * 4 is KeyEvent.KEYCODE_BACK. Every other key, volume keys included, is consumed with no
         * effect.
         */
        @Override
        public boolean onKeyDown(int i) {
            if (i==4){
                activity.resetApplication();
            }
            return true;
        }
    }
