// Stand-in for the AdMob interstitial ad service, which is not rebuilt here: it only keeps what
// was asked. Its events (AdClosed, ...) come only through EventDispatcher.dispatchEvent from
// whoever plays the ad network, e.g. a test.
package com.google.appinventor.components.runtime;

public class AdMobInterstitial extends AdStandIn {

  public AdMobInterstitial(Form form) {}

  public void ShowInterstitialAd() {
    shows++;
  }
}
