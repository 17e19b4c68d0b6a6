/*
 * Checks Screen1 end to end under Robolectric. Each test looks at what the screen shows, which
 * dialogs open, which intents start, and how many loads and shows the ad components report.
 * start() gives every test a fresh activity and notes the uptime just before setup, so timings can
 * be measured from that point. Time passes only through idle, which runs the due tasks of the main
 * looper, so the 5-second splash timer fires only when a test lets it. Dialogs are read back
 * through ShadowAlertDialog, and started intents through the activity's shadow.
 */
package com.calsanix.domatic_software.Horror_Movies_VR;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.os.SystemClock;
import android.view.Menu;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.appinventor.components.runtime.EventDispatcher;
import com.google.appinventor.components.runtime.ListPickerCustom;

import gnu.mapping.SimpleSymbol;
import gnu.mapping.Symbol;
import gnu.math.IntNum;

import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class Screen1Test {

  private ActivityController<Screen1> controller;
  private Screen1 screen;
  private long startedAt;

  @Before
  public void start() {
    // Read before setup, because setup posts the splash timer. appStartsOnTheSplash expects that
    // task at startedAt + 5000, and splashEndsOnceAfterFiveSeconds idles up to startedAt + 4999.
    startedAt = SystemClock.uptimeMillis();
    // setup drives the activity through create, start and resume, so $define has built the
    // components and Initialize has fired before any test body runs.
    controller = Robolectric.buildActivity(Screen1.class).setup();
    screen = controller.get();
  }

  /**
   * Moves the main looper's clock forward by millis and runs every task due by then. idle(0) runs
   * only what is already due, such as work that a click has queued.
   */
  private void idle(long millis) {
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
  }

  private AlertDialog latestDialog() {
    return (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
  }

  private AlertDialog openPicker(ListPickerCustom picker) {
    // The click runs the picker's listener, which builds and shows a new AlertDialog each time, so
    // the latest dialog is the one just opened.
    picker.getView().performClick();
    idle(0);
    return latestDialog();
  }

  /** Taps the picker and picks its item number (1-based); gives the video it started, or null. */
  private String pick(ListPickerCustom picker, int number) {
    // clickOnItem takes a 0-based position. Number 3 clicks position 2, and the listener turns
    // that back into SelectionIndex 3 before firing AfterPicking.
    shadowOf(openPicker(picker)).clickOnItem(number - 1);
    idle(0);
    // getNextStartedActivity removes the intent it returns, so each pick sees only what it started
    // itself, and null when it started nothing.
    Intent started = shadowOf(screen).getNextStartedActivity();
    return started == null ? null : started.getAction() + " " + started.getDataString();
  }

  /**
   * Checks the splash (VerticalArrangement1) and the lists (VerticalArrangement2) together:
   * exactly one is VISIBLE and the other is GONE.
   */
  private void assertSplash(boolean shown) {
    assertEquals(shown ? View.VISIBLE : View.GONE, screen.VerticalArrangement1.getView().getVisibility());
    assertEquals(shown ? View.GONE : View.VISIBLE, screen.VerticalArrangement2.getView().getVisibility());
  }

  /**
   * Reads the screen's counter straight from its global variable environment. Callers compare the
   * result with IntNum values, because the stored count is a Kawa integer.
   */
  private Object videoCount() {
    return screen.global$Mnvar$Mnenvironment.get((Symbol) new SimpleSymbol("g$countvideo").readResolve());
  }

  private Menu menu() {
    return shadowOf(screen).getOptionsMenu();
  }

  /**
   * Selects every item whose title matches, fetching the menu again on each pass. A title that is
   * not in the menu selects nothing, but idle(0) still runs.
   */
  private void choose(String menuItem) {
    for (int i = 0; i < menu().size(); i++) {
      if (menu().getItem(i).getTitle().toString().equals(menuItem)) {
        screen.onOptionsItemSelected(menu().getItem(i));
      }
    }
    idle(0);
  }

  private void assertDialog(AlertDialog dialog, String message, String title, String button) {
    assertTrue(dialog.isShowing());
    assertEquals(message, shadowOf(dialog).getMessage().toString());
    assertEquals(title, shadowOf(dialog).getTitle().toString());
    // Only the positive button is checked, since it is the one button that ShowMessageDialog adds.
    assertEquals(button, dialog.getButton(AlertDialog.BUTTON_POSITIVE).getText().toString());
  }

  @Test
  public void appStartsOnTheSplash() {
    assertEquals("Horror Movies VR", screen.getTitle().toString());
    assertSplash(true);
    View splash = screen.VerticalArrangement1.getView();
    // 0xFF000000 is opaque black as a signed int, the same int that getColor returns, so the two
    // compare equal.
    assertEquals(0xFF000000, ((ColorDrawable) splash.getBackground()).getColor());
    assertEquals(splash, screen.Image1.getView().getParent());
    assertTrue(((ImageView) screen.Image1.getView()).getDrawable() != null);
    assertEquals("-", ((TextView) screen.Label7.getView()).getText().toString());
    assertEquals(splash, screen.ProgressBar1.getView().getParent());
    Button picker1 = (Button) screen.ListPickerCustom1.getView();
    assertEquals(screen.VerticalArrangement2.getView(), picker1.getParent());
    assertEquals("1\u00b0 Horror Movies VR", picker1.getText().toString());
    assertEquals(0xFFFFFFFF, picker1.getCurrentTextColor());
    // The width is 70 percent of the screen width in pixels, rounded down by integer division. On
    // a 480-pixel screen, 480 * 70 / 100 = 336.
    assertEquals(screen.getResources().getDisplayMetrics().widthPixels * 70 / 100, picker1.getLayoutParams().width);
    AlertDialog titles1 = openPicker(screen.ListPickerCustom1);
    assertEquals("1\u00b0 Horror Movies VR", shadowOf(titles1).getTitle().toString());
    // The first list has six titles, and getItem(2) is the third of them, since positions start at
    // 0.
    assertEquals(6, titles1.getListView().getAdapter().getCount());
    assertEquals("The Conjuring 2", titles1.getListView().getAdapter().getItem(2).toString());
    // openPicker leaves the first dialog open, and latestDialog gives the newer one, from the
    // second picker.
    assertEquals(5, openPicker(screen.ListPickerCustom2).getListView().getAdapter().getCount());
    // There is one load per ad and no show yet: the interstitial is shown only when the splash
    // ends or a video is picked.
    assertEquals(1, screen.AdMobInterstitial1.LoadsAsked());
    assertEquals("YOUR_INTERSTITIAL_AD_UNIT_ID", screen.AdMobInterstitial1.AdUnitID());
    assertEquals(1, screen.RewardedVideo1.LoadsAsked());
    // The next main-looper task is the splash timer, posted during setup with a 5000 ms interval,
    // so it falls due at startedAt + 5000.
    assertEquals(startedAt + 5000, shadowOf(Looper.getMainLooper()).getNextScheduledTaskTime().toMillis());
  }

  @Test
  public void splashEndsOnceAfterFiveSeconds() {
    // Subtracting the time that setup already took lands exactly 1 ms before the timer. For
    // example, with startedAt 100 and an uptime of 140 now, idle(4959) reaches 5099, which is
    // startedAt + 4999.
    idle(startedAt + 4999 - SystemClock.uptimeMillis());
    assertSplash(true);
    // The last millisecond reaches startedAt + 5000. The timer fires, the lists replace the
    // splash, and the interstitial is shown once.
    idle(1);
    assertSplash(false);
    assertEquals(1, screen.AdMobInterstitial1.ShowsAsked());
    // A further minute adds no show, so the timer does not fire again after it has ended the
    // splash.
    idle(60000);
    assertEquals(1, screen.AdMobInterstitial1.ShowsAsked());

    // Turning the device keeps the screen, its lists and its count.
    pick(screen.ListPickerCustom1, 1);
    Configuration turned = new Configuration(screen.getResources().getConfiguration());
    turned.orientation = Configuration.ORIENTATION_LANDSCAPE;
    // Robolectric recreates the activity unless the activity handles the change itself. Getting
    // the same instance back shows that the screen and its state are kept.
    controller.configurationChange(turned);
    assertTrue(controller.get() == screen);
    assertSplash(false);
    assertEquals(IntNum.make(1), videoCount());
  }

  @Test
  public void aScreenRecreatedDuringTheSplashEndsItsSplashOnce() {
    // Two seconds into the splash the activity is recreated and the old form is destroyed.
    // Clock.tick returns early for a destroyed form, so only the new screen's timer ends a splash.
    idle(2000);
    screen = controller.recreate().get();
    idle(60000);
    assertSplash(false);
    assertEquals(1, screen.AdMobInterstitial1.ShowsAsked());
  }

  @Test
  public void backKeyShowsTheListsAndStaysOpen() {
    // No idling here. The back key alone ends the splash, with its one interstitial show, and the
    // activity does not finish because the BackPressed event was handled.
    screen.onBackPressed();
    assertSplash(false);
    assertEquals(1, screen.AdMobInterstitial1.ShowsAsked());
    assertFalse(screen.isFinishing());
  }

  @Test
  public void pickInListOneOpensThatVideo() {
    // The test passes the splash first, so one show comes from the splash ending and the second
    // from the pick.
    idle(5000);
    assertEquals("android.intent.action.VIEW vnd.youtube:0fkks4Yy2Ak", pick(screen.ListPickerCustom1, 3));
    assertEquals(2, screen.AdMobInterstitial1.ShowsAsked());
    assertEquals(IntNum.make(1), videoCount());
  }

  @Test
  public void pickInListTwoOpensThatVideo() {
    // The pick happens during the splash. Item 5 of the five-title second list starts its video,
    // and the single show comes from the pick, since the splash has not ended.
    assertEquals("android.intent.action.VIEW vnd.youtube:H-NStRYvV74", pick(screen.ListPickerCustom2, 5));
    assertEquals(1, screen.AdMobInterstitial1.ShowsAsked());
  }

  @Test
  public void sixthPickOfEitherListShowsTheRewardedVideoUntilARewardResetsTheCount() {
    // Odd i picks from list two and even i from list one, always item i. That covers items 1, 3
    // and 5 of list two and items 2 and 4 of list one; each pick starts a video and the count
    // rises to 5.
    for (int i = 1; i <= 5; i++) {
      assertTrue(pick(i % 2 == 0 ? screen.ListPickerCustom1 : screen.ListPickerCustom2, i) != null);
    }
    // The sixth and seventh picks, one from each list, start nothing. Each asks for the rewarded
    // video instead, which gives 2 rewarded shows, while the interstitial stays at 5.
    assertNull(pick(screen.ListPickerCustom1, 1));
    assertNull(pick(screen.ListPickerCustom2, 1));
    assertEquals(2, screen.RewardedVideo1.ShowsAsked());
    assertEquals(5, screen.AdMobInterstitial1.ShowsAsked());

    // A Rewarded event with both of its arguments resets the count. Five more picks then start
    // videos, and the sixth is refused again, making the third rewarded show.
    EventDispatcher.dispatchEvent(screen.RewardedVideo1, "Rewarded", "coins", 10);
    for (int i = 1; i <= 5; i++) {
      assertEquals("android.intent.action.VIEW vnd.youtube:nRQsn_qd2Vs", pick(screen.ListPickerCustom1, 1));
    }
    assertNull(pick(screen.ListPickerCustom1, 1));
    assertEquals(3, screen.RewardedVideo1.ShowsAsked());
  }

  @Test
  public void rewardedVideoFailingToLoadShowsItsMessage() {
    // The error code becomes the dialog title as text, so 3 gives "3", and the error message
    // becomes the body.
    EventDispatcher.dispatchEvent(screen.RewardedVideo1, "AdFailedToLoad", 3, "No fill");
    assertDialog(latestDialog(), "No fill", "3", "Ok");
  }

  @Test
  public void closedAdsAreLoadedAgain() {
    // Each AdClosed loads that ad again: one load at start plus one after closing gives 2.
    EventDispatcher.dispatchEvent(screen.AdMobInterstitial1, "AdClosed");
    assertEquals(2, screen.AdMobInterstitial1.LoadsAsked());
    EventDispatcher.dispatchEvent(screen.RewardedVideo1, "AdClosed");
    assertEquals(2, screen.RewardedVideo1.LoadsAsked());
  }

  @Test
  public void optionsMenuHoldsEachItemOnceHoweverOftenItIsBuilt() {
    // The menu may be built more than once here. Three items afterwards shows that the form's item
    // list does not keep growing from one build to the next.
    screen.invalidateOptionsMenu();
    screen.invalidateOptionsMenu();
    idle(0);
    assertEquals(3, menu().size());
    assertEquals("Help", menu().getItem(0).getTitle().toString());
    assertEquals("More Apps", menu().getItem(1).getTitle().toString());
    assertEquals("Rate Us", menu().getItem(2).getTitle().toString());
  }

  @Test
  public void helpShowsTheHelpText() {
    choose("Help");
    assertDialog(latestDialog(), "Please Select your video, if you have a cardboard put your device inside, if not, "
        + "place your device horizontally", "Help", "Ok");
  }

  @Test
  public void moreAppsOpensTheDeveloperPage() {
    choose("More Apps");
    assertEquals("https://play.google.com/store/apps/developer?id=Example+Studio",
        shadowOf(screen).getNextStartedActivity().getDataString());
  }

  @Test
  public void rateUsOpensTheStorePageOnlyOnYes() {
    choose("Rate Us");
    AlertDialog dialog = latestDialog();
    assertEquals("No Thanks", dialog.getButton(AlertDialog.BUTTON_NEGATIVE).getText().toString());
    // "No Thanks", the negative button, starts nothing.
    dialog.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
    idle(0);
    assertNull(shadowOf(screen).getNextStartedActivity());

    choose("Rate Us");
    // getButton gives null for the neutral button unless the choose dialog was made cancelable, so
    // this line also requires that. That button starts nothing either.
    latestDialog().getButton(AlertDialog.BUTTON_NEUTRAL).performClick();
    idle(0);
    assertNull(shadowOf(screen).getNextStartedActivity());

    choose("Rate Us");
    assertEquals("Yeah! I Love it", latestDialog().getButton(AlertDialog.BUTTON_POSITIVE).getText().toString());
    latestDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
    idle(0);
    assertEquals("https://play.google.com/store/apps/details?id=com.example.HorrorMovies.VR",
        shadowOf(screen).getNextStartedActivity().getDataString());
  }

  @Test
  public void errorInAHandlerShowsTheRuntimeErrorDialogWhoseButtonEndsTheApp() {
    // The picker now offers seven elements, while the screen's own list still has six. Picking the
    // seventh makes the handler ask for item 7 of a list of 6, and the handler fails.
    screen.ListPickerCustom1.ElementsFromString("a,b,c,d,e,f,g");
    assertNull(pick(screen.ListPickerCustom1, 7));
    AlertDialog dialog = latestDialog();
    assertDialog(dialog, "Select list item: Attempt to get item number 7 of a list of length 6", "Select list item",
        "End Application");
    // The error dialog's only button finishes the activity.
    dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
    idle(0);
    assertTrue(screen.isFinishing());
  }

  @Test
  public void otherErrorsAreTitledRuntimeError() {
    // Here Rewarded is given one argument instead of two. The dialog for this error has the
    // generic title, not a specific one like "Select list item" above.
    EventDispatcher.dispatchEvent(screen.RewardedVideo1, "Rewarded", "coins");
    assertEquals("Runtime Error", shadowOf(latestDialog()).getTitle().toString());
  }

  @Test
  public void nothingPickedOrAnUnknownMenuItemDoesNothing() {
    // AfterPicking with nothing picked sees SelectionIndex 0, and an unknown menu title is
    // selected. Neither one shows a dialog, starts an activity or shows an ad.
    EventDispatcher.dispatchEvent(screen.ListPickerCustom1, "AfterPicking");
    EventDispatcher.dispatchEvent(screen, "MenuItemSelected", "Other");
    idle(0);
    assertNull(shadowOf(screen).getNextStartedActivity());
    assertNull(latestDialog());
    assertEquals(0, screen.AdMobInterstitial1.ShowsAsked());
  }
}
