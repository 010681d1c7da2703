package com.elnovo;

/**
 * Counts the user's actions; every AD_INTERVAL-th action an interstitial is due.
 */
public class Application extends android.app.Application {
    public static final int AD_INTERVAL = 3;
    public int actionCount;

    public boolean isAdDue() {
        return ++actionCount >= AD_INTERVAL;
    }

    public void resetAdCounter() {
        actionCount = 0;
    }
}
