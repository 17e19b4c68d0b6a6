// Stand-in for the rewarded video ad service, which is not rebuilt here: it only keeps what was
// asked. Its events (Rewarded, AdFailedToLoad, AdClosed) come only through
// EventDispatcher.dispatchEvent from whoever plays the ad network, e.g. a test.
package com.google.appinventor.components.runtime;

public class RewardedVideo extends AdStandIn {

  public RewardedVideo(Form form) {}

  public void ShowAd() {
    shows++;
  }
}
