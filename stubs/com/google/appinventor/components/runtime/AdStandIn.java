// Stand-in for the ad service, which is not rebuilt here: the part that AdMobInterstitial and
// RewardedVideo share. It keeps the ad unit id and counts the loads and shows that were asked.
package com.google.appinventor.components.runtime;

abstract class AdStandIn implements Component {

  private String adUnitId = "";
  private int loads;
  int shows;

  public void AdUnitID(String id) {
    adUnitId = id;
  }

  public String AdUnitID() {
    return adUnitId;
  }

  public void LoadAd() {
    loads++;
  }

  public int LoadsAsked() {
    return loads;
  }

  public int ShowsAsked() {
    return shows;
  }
}
