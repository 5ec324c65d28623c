// Stand-in for the ad SDK's start-up: does nothing; no ad is shown and no network is used.
package com.CalreVio;

public class SdkInitializer {

    public static void init() {
    }
}
