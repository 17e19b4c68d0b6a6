// Stand-in for the AdMob interstitial ad service, which is not rebuilt here: it only keeps what
// was asked. Its events (AdClosed, ...) come only through EventDispatcher.dispatchEvent from
// whoever plays the ad network, e.g. a test.
package com.google.appinventor.components.runtime;

public class AdMobInterstitial implements Component {

  private String adUnitId = "";
  private int loads;
  private int shows;

  public AdMobInterstitial(Form form) {}

  public void AdUnitID(String id) {
    adUnitId = id;
  }

  public String AdUnitID() {
    return adUnitId;
  }

  public void LoadAd() {
    loads++;
  }

  public void ShowInterstitialAd() {
    shows++;
  }

  public int LoadsAsked() {
    return loads;
  }

  public int ShowsAsked() {
    return shows;
  }
}
