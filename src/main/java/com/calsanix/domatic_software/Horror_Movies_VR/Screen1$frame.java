/*
 * Maps the numeric selector of each gnu.expr.ModuleMethod to the Screen1 member it runs, with one
 * switch per argument count, so the Kawa runtime can call Screen1's procedures as generic
 * procedure objects. Static Screen1 members run directly. Instance members, which include the
 * event handlers, the environment helpers and $define, run on the Screen1 held in $main, so that
 * field must be set before any of those selectors is applied. Calls that return nothing give
 * Values.empty, and boolean results are boxed. The kind of call picks the switch: a selector that
 * the switch for that argument count does not list goes to ModuleBody's own method.
 */
package com.calsanix.domatic_software.Horror_Movies_VR;

import com.google.appinventor.components.runtime.Component;

import gnu.expr.ModuleBody;
import gnu.expr.ModuleMethod;
import gnu.mapping.Symbol;
import gnu.mapping.Values;

/**
 * Runs the bodies behind the ModuleMethods that the Screen1 constructor makes. Each method carries
 * a selector, and the apply method for its argument count runs the Screen1 member it stands for.
 */
public class Screen1$frame extends ModuleBody {

  /**
   * The Screen1 that every instance selector calls, such as 16, 23 or 30. It stays null until
   * assigned, so applying one of those selectors earlier throws NullPointerException, while the
   * static ones, such as 17 or 21, still work.
   */
  public Screen1 $main;

  /**
   * Handles the zero-argument procedures: the global initial values, form properties, each
   * component's init and Repl pair (initLabel2 and initLabel2Repl, for example) and the handlers
   * whose events carry no arguments.
   */
  @Override
  public Object apply0(ModuleMethod method) throws Throwable {
    switch (method.selector) {
      case 15:
        return Screen1.nullValue();
      case 16:
        // $define has no result, so Kawa's empty multiple value stands as the result. Every void
        // call in these switches does the same.
        $main.$define();
        return Values.empty;
      case 17:
        return Screen1.countVideoInitialValue();
      case 18:
        return Screen1.countVideoAndShowAdRepl();
      case 19:
        return Screen1.countVideoAndShowAd();
      case 20:
        return Screen1.countProcedure();
      case 21:
        return Screen1.initFormProperties();
      case 23:
        return $main.Screen1$InitializeMenu();
      case 24:
        return $main.Screen1$Initialize();
      case 25:
        return $main.Screen1$BackPressed();
      case 26:
        return Screen1.initVerticalArrangement2Repl();
      case 27:
        return Screen1.initVerticalArrangement2();
      case 28:
        return Screen1.initListPicker1Repl();
      case 29:
        return Screen1.initListPicker1();
      case 30:
        return $main.ListPickerCustom1$AfterPicking();
      case 31:
        return Screen1.initLabel2Repl();
      case 32:
        return Screen1.initLabel2();
      case 33:
        return Screen1.initListPicker2Repl();
      case 34:
        return Screen1.initListPicker2();
      case 35:
        return $main.ListPickerCustom2$AfterPicking();
      case 36:
        return Screen1.initVerticalArrangement1Repl();
      case 37:
        return Screen1.initVerticalArrangement1();
      case 38:
        return Screen1.initImage1Repl();
      case 39:
        return Screen1.initImage1();
      case 40:
        return Screen1.initLabel7Repl();
      case 41:
        return Screen1.initLabel7();
      case 42:
        return Screen1.initProgressBar1Repl();
      case 43:
        return Screen1.initProgressBar1();
      case 44:
        return Screen1.initClock1Repl();
      case 45:
        return Screen1.initClock1();
      case 46:
        return $main.Clock1$Timer();
      case 47:
        return Screen1.initAdMobInterstitial1Repl();
      case 48:
        return Screen1.initAdMobInterstitial1();
      case 49:
        return $main.AdMobInterstitial1$AdClosed();
      case 50:
        return Screen1.initActivityStarter1Repl();
      case 51:
        return Screen1.initActivityStarter1();
      case 52:
        return Screen1.initRewardedVideo1Repl();
      case 53:
        return Screen1.initRewardedVideo1();
      case 56:
        return $main.RewardedVideo1$AdClosed();
      case 58:
        return Screen1.initActivityStarter2Repl();
      case 59:
        return Screen1.initActivityStarter2();
      // A selector not listed here may be one that exists only with arguments, such as 22 or 54;
      // it falls through to ModuleBody.
      default:
        return super.apply0(method);
    }
  }

  /**
   * Handles the one-argument procedures: the environment and error helpers and the handlers whose
   * events carry one value.
   */
  @Override
  public Object apply1(ModuleMethod method, Object arg1) throws Throwable {
    switch (method.selector) {
      case 1:
        $main.androidLogForm(arg1);
        return Values.empty;
      // Selector 3 is also handled in apply2. A call with one argument reaches the one-argument
      // lookupInFormEnvironment, and a call with two arguments reaches the overload that also
      // takes arg2.
      case 3:
        // The cast throws ClassCastException when anything but a Symbol is passed. The Symbol
        // casts in apply2 behave the same way.
        return $main.lookupInFormEnvironment((Symbol) arg1);
      case 5:
        // The primitive boolean is boxed to the shared Boolean constants, because apply1 must
        // return an Object.
        return $main.isBoundInFormEnvironment((Symbol) arg1) ? Boolean.TRUE : Boolean.FALSE;
      case 10:
        $main.addToFormDoAfterCreation(arg1);
        return Values.empty;
      case 11:
        $main.sendError(arg1);
        return Values.empty;
      case 12:
        $main.processException(arg1);
        return Values.empty;
      case 22:
        return $main.Screen1$MenuItemSelected(arg1);
      case 57:
        return $main.Notifier1$AfterChoosing(arg1);
      default:
        return super.apply1(method, arg1);
    }
  }

  /**
   * Handles the two-argument procedures: environment and registration helpers, lookupHandler and
   * the RewardedVideo1 handlers with two event values.
   */
  @Override
  public Object apply2(ModuleMethod method, Object arg1, Object arg2) throws Throwable {
    switch (method.selector) {
      case 2:
        $main.addToFormEnvironment((Symbol) arg1, arg2);
        return Values.empty;
      case 3:
        return $main.lookupInFormEnvironment((Symbol) arg1, arg2);
      case 6:
        $main.addToGlobalVarEnvironment((Symbol) arg1, arg2);
        return Values.empty;
      case 7:
        $main.addToEvents(arg1, arg2);
        return Values.empty;
      case 9:
        $main.addToGlobalVars(arg1, arg2);
        return Values.empty;
      case 14:
        return $main.lookupHandler(arg1, arg2);
      case 54:
        return $main.RewardedVideo1$Rewarded(arg1, arg2);
      case 55:
        return $main.RewardedVideo1$AdFailedToLoad(arg1, arg2);
      default:
        return super.apply2(method, arg1, arg2);
    }
  }

  /**
   * No apply3 is overridden here, so every three-argument call goes to ModuleBody's default.
   */
  @Override
  public Object apply4(ModuleMethod method, Object arg1, Object arg2, Object arg3, Object arg4) throws Throwable {
    switch (method.selector) {
      case 8:
        $main.addToComponents(arg1, arg2, arg3, arg4);
        return Values.empty;
      case 13:
        // The casts require a Component, two Strings and an Object[]. The handled flag that
        // dispatchEvent returns is boxed, like selector 5.
        return $main.dispatchEvent((Component) arg1, (String) arg2, (String) arg3, (Object[]) arg4) ? Boolean.TRUE
            : Boolean.FALSE;
      default:
        return super.apply4(method, arg1, arg2, arg3, arg4);
    }
  }
}
