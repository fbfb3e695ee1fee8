/*
 * Stand-in for the Google Mobile Ads SDK's reward (see com.google.android.gms.ads.MobileAds).
 */
package com.google.android.gms.ads.reward;

public interface RewardItem {
}
