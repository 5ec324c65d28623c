/*
 * Receives the text passed to YouxjmActivity and stores it in pendingText. "1", which
 * ZhuckStartGameListener sends for a new game, and "2" each show a toast. "早上好,打工人" calls
 * notifyInvestmentDone before showing the same text. Any other value is only stored.
 */
package com.CalreVio;

    class YouxjmStateListener implements ParamCallback {
        final YouxjmActivity activity;

        YouxjmStateListener(YouxjmActivity activity) {
            this.activity =activity;
        }

        @Override
        public void onParam(String text) {
            activity.pendingText =text;
            switch(activity.pendingText){
                case "1":
                    activity.showToast("加油，打工人");
                    break;
                case "2":
                    activity.showToast("读档成功");
                    break;
                case "早上好,打工人":
                    activity.notifyInvestmentDone();
                    activity.showToast("早上好,打工人");
                    break;
            }
        }
    }
