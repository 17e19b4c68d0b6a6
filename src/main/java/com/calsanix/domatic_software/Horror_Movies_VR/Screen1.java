/*
 * Builds and drives one screen of a video catalogue app on the App Inventor runtime. The screen
 * shows a timed splash, then two pickers of horror video titles; a pick opens a vnd.youtube: URI
 * and runs a play counter that decides between an interstitial and a rewarded ad. The constructor
 * wraps methods as ModuleMethods. $define calls run(), which runs run(CallContext); that method
 * either applies every setup step to the live form (REPL) or queues it, and $define then drains
 * the queues to register events, create globals, apply screen properties, and build and initialise
 * components in order. After setup, dispatchEvent sends each component event to the handler bound
 * under its "Component$Event" name in the form environment, while the video counter lives in the
 * global-variable environment.
 */
package com.calsanix.domatic_software.Horror_Movies_VR;

import com.google.appinventor.components.runtime.ActivityStarter;
import com.google.appinventor.components.runtime.AdMobInterstitial;
import com.google.appinventor.components.runtime.Clock;
import com.google.appinventor.components.runtime.Component;
import com.google.appinventor.components.runtime.EventDispatcher;
import com.google.appinventor.components.runtime.Form;
import com.google.appinventor.components.runtime.HandlesEventDispatching;
import com.google.appinventor.components.runtime.Image;
import com.google.appinventor.components.runtime.Label;
import com.google.appinventor.components.runtime.ListPickerCustom;
import com.google.appinventor.components.runtime.Notifier;
import com.google.appinventor.components.runtime.ProgressBar;
import com.google.appinventor.components.runtime.RewardedVideo;
import com.google.appinventor.components.runtime.VerticalArrangement;
import com.google.appinventor.components.runtime.errors.YailRuntimeError;
import com.google.appinventor.components.runtime.util.RetValManager;
import com.google.appinventor.components.runtime.util.RuntimeErrorAlert;
import com.google.youngandroid.runtime;

import gnu.expr.Language;
import gnu.expr.ModuleBody;
import gnu.expr.ModuleInfo;
import gnu.expr.ModuleMethod;
import gnu.kawa.functions.AddOp;
import gnu.kawa.functions.Format;
import gnu.kawa.functions.GetNamedPart;
import gnu.kawa.reflect.Invoke;
import gnu.kawa.reflect.SlotGet;
import gnu.kawa.reflect.SlotSet;
import gnu.lists.Consumer;
import gnu.lists.FString;
import gnu.lists.LList;
import gnu.lists.Pair;
import gnu.lists.PairWithPosition;
import gnu.lists.VoidConsumer;
import gnu.mapping.CallContext;
import gnu.mapping.Environment;
import gnu.mapping.Procedure;
import gnu.mapping.SimpleSymbol;
import gnu.mapping.Symbol;
import gnu.mapping.Values;
import gnu.math.IntNum;

import kawa.lang.Promise;
import kawa.lib.lists;
import kawa.lib.misc;
import kawa.lib.strings;
import kawa.standard.Scheme;
import kawa.standard.require;

/**
 * Doubles as the Runnable whose run() feeds run(CallContext). Holds both the component fields,
 * which $define fills by field name, and the handler ModuleMethods that the form environment binds
 * to event names.
 */
public class Screen1 extends Form implements Runnable {

  /**
   * Reset to null at the start of run(CallContext) and set to this instance only in $define after
   * run() returns, so code that reads it during setup sees null.
   */
  public static Screen1 Screen1;

  /**
   * Zero-argument ModuleMethods that the constructor creates and hands out as thunks for
   * global-variable and component setup. They are static but assigned in every constructor call,
   * so building another Screen1 rebinds all of them to the new instance's frame.
   */
  static ModuleMethod nullValueThunk = null;
  static ModuleMethod listPicker1Thunk = null;
  static ModuleMethod label2ReplThunk = null;
  static ModuleMethod label2Thunk = null;
  static ModuleMethod listPicker2ReplThunk = null;
  static ModuleMethod listPicker2Thunk = null;
  static ModuleMethod verticalArrangement1ReplThunk = null;
  static ModuleMethod verticalArrangement1Thunk = null;
  static ModuleMethod image1ReplThunk = null;
  static ModuleMethod image1Thunk = null;
  static ModuleMethod label7ReplThunk = null;
  /**
   * On the compiled path this is queued with g$countvideo, and whatever it returns when $define
   * applies it becomes the counter's starting value.
   */
  static ModuleMethod countVideoInitThunk = null;
  static ModuleMethod label7Thunk = null;
  static ModuleMethod progressBar1ReplThunk = null;
  static ModuleMethod progressBar1Thunk = null;
  static ModuleMethod clock1ReplThunk = null;
  static ModuleMethod clock1Thunk = null;
  static ModuleMethod adMobInterstitial1ReplThunk = null;
  static ModuleMethod adMobInterstitial1Thunk = null;
  static ModuleMethod activityStarter1ReplThunk = null;
  static ModuleMethod activityStarter1Thunk = null;
  static ModuleMethod rewardedVideo1ReplThunk = null;
  /**
   * On the REPL path this ModuleMethod itself becomes the value of p$count. On the compiled path
   * $define instead applies countProcedureInitThunk and stores its result. Either way, the
   * AfterPicking handlers later apply that value with no arguments.
   */
  static ModuleMethod countProcedureRepl = null;
  static ModuleMethod rewardedVideo1Thunk = null;
  static ModuleMethod activityStarter2ReplThunk = null;
  static ModuleMethod activityStarter2Thunk = null;
  static ModuleMethod countProcedureInitThunk = null;
  static ModuleMethod countProcedureThunk = null;
  /**
   * Wrapped in a Promise on the compiled path. $define forces it after the global variables are
   * created and before any component exists, which applies the screen-level properties.
   */
  static ModuleMethod formPropertiesThunk = null;
  static ModuleMethod verticalArrangement2ReplThunk = null;
  static ModuleMethod verticalArrangement2Thunk = null;
  static ModuleMethod listPicker1ReplThunk = null;
  /**
   * Interned symbols for runtime procedure names, component names, property names, event names and
   * handler keys. The runtime resolves components and handlers by these symbols, so each must
   * match the text used at registration exactly.
   */
  static final SimpleSymbol symAny;
  static final SimpleSymbol symList;
  static final SimpleSymbol symLookupHandler;
  static final SimpleSymbol symDispatchEvent;
  static final SimpleSymbol symSendError;
  static final SimpleSymbol symAddToFormDoAfterCreation;
  static final SimpleSymbol symAddToGlobalVars;
  static final SimpleSymbol symAddToComponents;
  static final SimpleSymbol symAddToEvents;
  static final SimpleSymbol symAddToGlobalVarEnvironment;
  static final SimpleSymbol symIsBoundInFormEnvironment;
  static final SimpleSymbol symLookupInFormEnvironment;
  static final SimpleSymbol symAddToFormEnvironment;
  static final SimpleSymbol symAndroidLogForm;
  /**
   * Each FString holds a fully qualified component class name. On the compiled path $define passes
   * it to Invoke.make with the container object, so a wrong class name only fails when the
   * components are built.
   */
  static final FString typeActivityStarter2;
  static final FString typeActivityStarter2Repl;
  static final SimpleSymbol symAfterChoosing;
  static final SimpleSymbol symAfterChoosingHandler;
  static final SimpleSymbol symText;
  /**
   * Each PairWithPosition is a list of argument type names with source positions, one entry per
   * argument. callYailPrimitive and callComponentMethod receive it to coerce the arguments before
   * the call.
   */
  static final PairWithPosition sigChoiceEquals;
  static final SimpleSymbol symChoiceParam;
  static final FString typeNotifier1;
  static final FString typeNotifier1Repl;
  static final SimpleSymbol symRewardedVideo1AdClosedHandler;
  static final SimpleSymbol symAdFailedToLoad;
  static final SimpleSymbol symAdFailedToLoadHandler;
  static final PairWithPosition sigAdFailedMessage;
  static final SimpleSymbol symErrCodeParam;
  static final SimpleSymbol symErrMessageParam;
  static final SimpleSymbol symRewarded;
  static final SimpleSymbol symRewardedHandler;
  static final FString typeRewardedVideo1;
  static final FString typeRewardedVideo1Repl;
  static final FString typeActivityStarter1;
  static final SimpleSymbol symAction;
  static final FString typeActivityStarter1Repl;
  static final SimpleSymbol symAdClosed;
  static final SimpleSymbol symAdMobInterstitial1AdClosedHandler;
  static final FString typeAdMobInterstitial1;
  static final SimpleSymbol symAdUnitId;
  static final FString typeAdMobInterstitial1Repl;
  static final SimpleSymbol symTimer;
  static final SimpleSymbol symClock1TimerHandler;
  static final FString typeClock1;
  /**
   * Timer interval for Clock1, in milliseconds as the Clock component reads it. Once
   * Screen1$Initialize enables the clock, this controls how long the splash stays before
   * Clock1$Timer swaps the arrangements.
   */
  static final IntNum numTimerInterval;
  static final SimpleSymbol symTimerInterval;
  static final FString typeClock1Repl;
  static final FString typeProgressBar1;
  static final IntNum numProgressBarColor;
  static final SimpleSymbol symColor;
  static final SimpleSymbol symProgressBar1;
  static final FString typeProgressBar1Repl;
  static final FString typeLabel7;
  static final SimpleSymbol symLabel7;
  static final FString typeLabel7Repl;
  static final FString typeImage1;
  static final SimpleSymbol symPicture;
  static final SimpleSymbol symImage1;
  static final FString typeImage1Repl;
  static final FString typeVerticalArrangement1;
  static final IntNum numVerticalArrangement1BackgroundColor;
  static final FString typeVerticalArrangement1Repl;
  static final SimpleSymbol symListPickerCustom2AfterPickingHandler;
  static final PairWithPosition sigListPicker2Join;
  static final SimpleSymbol symNumber;
  static final PairWithPosition sigListPicker2Select;
  static final PairWithPosition sigListPicker2Csv;
  static final PairWithPosition sigListPicker2Compare;
  static final FString typeListPickerCustom2;
  static final IntNum numListPicker2TextColor;
  static final IntNum numListPicker2Width;
  static final IntNum numListPicker2BackgroundColor;
  static final FString typeListPickerCustom2Repl;
  static final FString typeLabel2;
  static final SimpleSymbol symTextAlignment;
  static final SimpleSymbol symLabel2;
  static final FString typeLabel2Repl;
  static final SimpleSymbol symAfterPicking;
  static final SimpleSymbol symListPickerCustom1AfterPickingHandler;
  static final PairWithPosition sigListPicker1Join;
  static final PairWithPosition sigListPicker1Select;
  static final PairWithPosition sigListPicker1Csv;
  static final PairWithPosition sigListPicker1Compare;
  static final SimpleSymbol symSelectionIndex;
  static final FString typeListPickerCustom1;
  static final IntNum numListPicker1TextColor;
  static final SimpleSymbol symTextColor;
  static final SimpleSymbol symTextProperty;
  static final SimpleSymbol symShape;
  static final SimpleSymbol symListPickerItemStyle;
  static final IntNum numListPicker1Width;
  /**
   * One font size object shared by both list pickers' init methods.
   */
  static final IntNum numFontSize;
  static final SimpleSymbol symFontSize;
  static final SimpleSymbol symFontBold;
  static final IntNum numListPicker1BackgroundColor;
  static final SimpleSymbol symBackgroundColor;
  static final FString typeListPickerCustom1Repl;
  static final FString typeVerticalArrangement2;
  static final SimpleSymbol symImage;
  static final SimpleSymbol symWidth;
  static final IntNum numFillParent;
  static final SimpleSymbol symHeight;
  static final SimpleSymbol symAlignVertical;
  static final FString typeVerticalArrangement2Repl;
  static final SimpleSymbol symBackPressed;
  static final SimpleSymbol symBackPressedHandler;
  static final SimpleSymbol symInitialize;
  static final SimpleSymbol symInitializeHandler;
  static final SimpleSymbol symListPickerCustom2;
  static final SimpleSymbol symElementsFromString;
  static final SimpleSymbol symListPickerCustom1;
  static final SimpleSymbol symLoadAd;
  static final SimpleSymbol symVerticalArrangement2;
  static final SimpleSymbol symVisible;
  static final SimpleSymbol symVerticalArrangement1;
  static final SimpleSymbol symBoolean;
  static final SimpleSymbol symTimerEnabled;
  static final SimpleSymbol symClock1;
  static final SimpleSymbol symInitializeMenu;
  static final SimpleSymbol symInitializeMenuHandler;
  static final PairWithPosition sigAddRateUsItem;
  static final PairWithPosition sigAddMoreAppsItem;
  static final PairWithPosition sigAddHelpItem;
  static final SimpleSymbol symMenuItemAdd;
  static final SimpleSymbol symMenuClearAll;
  static final SimpleSymbol symMenuItemSelected;
  static final SimpleSymbol symMenuItemSelectedHandler;
  static final PairWithPosition sigRateUsDialog;
  static final SimpleSymbol symShowChooseDialog;
  static final PairWithPosition sigRateUsEquals;
  static final SimpleSymbol symDataUri;
  static final SimpleSymbol symActivityStarter2;
  static final PairWithPosition sigMoreAppsEquals;
  static final PairWithPosition sigHelpMessage;
  static final SimpleSymbol symShowMessageDialog;
  static final SimpleSymbol symNotifier1;
  static final PairWithPosition sigHelpEquals;
  static final SimpleSymbol symMenuItemParam;
  static final SimpleSymbol symVersionName;
  /**
   * Shared literal 2, used for the screen's VersionCode and for AlignVertical on both
   * arrangements.
   */
  static final IntNum numTwo;
  static final SimpleSymbol symVersionCode;
  static final SimpleSymbol symTitle;
  static final SimpleSymbol symSizing;
  static final SimpleSymbol symIcon;
  static final SimpleSymbol symApplicationPackage;
  static final SimpleSymbol symAppName;
  /**
   * Shared literal 3, used for AlignHorizontal on the screen and on both arrangements.
   */
  static final IntNum numThree;
  static final SimpleSymbol symAlignHorizontal;
  static final IntNum numActionBarColor;
  static final SimpleSymbol symActionBarColor;
  static final SimpleSymbol symAboutScreen;
  static final PairWithPosition sigCountVideoCompare;
  static final PairWithPosition sigCountVideoAdd;
  static final SimpleSymbol symShowInterstitialAd;
  static final SimpleSymbol symAdMobInterstitial1;
  static final SimpleSymbol symStartActivity;
  static final SimpleSymbol symActivityStarter1;
  static final SimpleSymbol symShowAd;
  static final SimpleSymbol symRewardedVideo1;
  static final PairWithPosition sigCountVideoCompareRepl;
  /**
   * Play-count threshold. Once g$countvideo reaches this value, countVideoAndShowAd shows only the
   * rewarded video instead of starting the picked video.
   */
  static final IntNum numSix;
  static final PairWithPosition sigCountVideoAddRepl;
  /**
   * Shared literal 1: the counter increment, and the Shape and TextAlignment values in the init
   * methods.
   */
  static final IntNum numOne;
  static final SimpleSymbol symCountProcedure;
  /**
   * Shared literal 0: the starting and reset value of g$countvideo, and the SelectionIndex
   * threshold in both AfterPicking handlers.
   */
  static final IntNum numZero;
  /**
   * Key of the play counter. countVideoAndShowAd and RewardedVideo1$Rewarded share it through the
   * global-variable environment rather than a Java field.
   */
  static final SimpleSymbol symCountVideo;
  /**
   * Bound by $define as one more global. Its runtime value is also the default that counter
   * lookups return when the name is unbound.
   */
  static final SimpleSymbol symTheNullValue;
  static final SimpleSymbol symGetMessage;
  static final SimpleSymbol symScreen1;
  public Boolean $Stdebug$Mnform$St;
  /**
   * Each component field stays null until $define builds the component and stores it with SlotSet
   * under the component's symbol. Each field name must equal its symbol's text or that store
   * fails.
   */
  public ActivityStarter ActivityStarter1;
  public ActivityStarter ActivityStarter2;
  public AdMobInterstitial AdMobInterstitial1;
  public Clock Clock1;
  public Image Image1;
  public Label Label2;
  public Label Label7;
  public ListPickerCustom ListPickerCustom1;
  public ListPickerCustom ListPickerCustom2;
  public Notifier Notifier1;
  public ProgressBar ProgressBar1;
  public RewardedVideo RewardedVideo1;
  public VerticalArrangement VerticalArrangement1;
  public VerticalArrangement VerticalArrangement2;
  /**
   * Compiled-path queues filled by run(CallContext). Every add-to method conses onto the front, so
   * each list runs newest-first. $define reverses three of them, and walks events$Mnto$Mnregister
   * as it is.
   */
  public LList components$Mnto$Mncreate;
  public LList events$Mnto$Mnregister;
  public LList form$Mndo$Mnafter$Mncreation;
  /**
   * Maps component names, and handler names of the form Component$Event, to their objects. $define
   * fills it, and dispatchEvent and lookupHandler read it.
   */
  public Environment form$Mnenvironment;
  public Symbol form$Mnname$Mnsymbol;
  /**
   * Receives each global variable's value once $define applies its thunk. run(CallContext) names
   * it from the form symbol plus a "-global-vars" suffix.
   */
  public Environment global$Mnvar$Mnenvironment;
  public LList global$Mnvars$Mnto$Mncreate;
  /**
   * ModuleMethod wrappers that expose this instance's methods to the Scheme runtime. The
   * constructor builds each with a selector number and an arity code.
   */
  public final ModuleMethod android$Mnlog$Mnform;
  public final ModuleMethod add$Mnto$Mnform$Mnenvironment;
  public final ModuleMethod lookup$Mnin$Mnform$Mnenvironment;
  public final ModuleMethod is$Mnbound$Mnin$Mnform$Mnenvironment;
  public final ModuleMethod add$Mnto$Mnglobal$Mnvar$Mnenvironment;
  public final ModuleMethod add$Mnto$Mnevents;
  public final ModuleMethod add$Mnto$Mncomponents;
  public final ModuleMethod add$Mnto$Mnglobal$Mnvars;
  public final ModuleMethod add$Mnto$Mnform$Mndo$Mnafter$Mncreation;
  public final ModuleMethod send$Mnerror;
  public final ModuleMethod process$Mnexception;
  public final ModuleMethod dispatchEvent;
  public final ModuleMethod lookup$Mnhandler;
  public final ModuleMethod $define;
  /**
   * Event handler procedures. They are bound in the form environment under symbols such as
   * Screen1$MenuItemSelected, which is where lookupHandler finds them for dispatchEvent.
   */
  public final ModuleMethod Screen1$MenuItemSelected;
  public final ModuleMethod Screen1$InitializeMenu;
  public final ModuleMethod Screen1$Initialize;
  public final ModuleMethod Screen1$BackPressed;
  public final ModuleMethod ListPickerCustom1$AfterPicking;
  public final ModuleMethod ListPickerCustom2$AfterPicking;
  public final ModuleMethod Clock1$Timer;
  public final ModuleMethod AdMobInterstitial1$AdClosed;
  public final ModuleMethod RewardedVideo1$Rewarded;
  public final ModuleMethod RewardedVideo1$AdFailedToLoad;
  public final ModuleMethod RewardedVideo1$AdClosed;
  public final ModuleMethod Notifier1$AfterChoosing;

  static {
    // Wraps the whole static initializer so that any Throwable from symbol or list construction
    // leaves through rethrow, without a checked-exception declaration.
    try {
      // readResolve returns the interned symbol for the name, so every use of a given name refers
      // to the same symbol object that the environments key on.
      symAny = (SimpleSymbol) new SimpleSymbol("any").readResolve();
      symList = (SimpleSymbol) new SimpleSymbol("list").readResolve();
      symLookupHandler = (SimpleSymbol) new SimpleSymbol("lookup-handler").readResolve();
      symDispatchEvent = (SimpleSymbol) new SimpleSymbol("dispatchEvent").readResolve();
      symSendError = (SimpleSymbol) new SimpleSymbol("send-error").readResolve();
      symAddToFormDoAfterCreation = (SimpleSymbol) new SimpleSymbol("add-to-form-do-after-creation").readResolve();
      symAddToGlobalVars = (SimpleSymbol) new SimpleSymbol("add-to-global-vars").readResolve();
      symAddToComponents = (SimpleSymbol) new SimpleSymbol("add-to-components").readResolve();
      symAddToEvents = (SimpleSymbol) new SimpleSymbol("add-to-events").readResolve();
      symAddToGlobalVarEnvironment = (SimpleSymbol) new SimpleSymbol("add-to-global-var-environment").readResolve();
      symIsBoundInFormEnvironment = (SimpleSymbol) new SimpleSymbol("is-bound-in-form-environment").readResolve();
      symLookupInFormEnvironment = (SimpleSymbol) new SimpleSymbol("lookup-in-form-environment").readResolve();
      symAddToFormEnvironment = (SimpleSymbol) new SimpleSymbol("add-to-form-environment").readResolve();
      symAndroidLogForm = (SimpleSymbol) new SimpleSymbol("android-log-form").readResolve();
      typeActivityStarter2 = new FString("com.google.appinventor.components.runtime.ActivityStarter");
      typeActivityStarter2Repl = new FString("com.google.appinventor.components.runtime.ActivityStarter");
      symAfterChoosing = (SimpleSymbol) new SimpleSymbol("AfterChoosing").readResolve();
      symAfterChoosingHandler = (SimpleSymbol) new SimpleSymbol("Notifier1$AfterChoosing").readResolve();
      symText = (SimpleSymbol) new SimpleSymbol("text").readResolve();
      // Types both operands of the text= comparison in Notifier1$AfterChoosing as text.
      sigChoiceEquals = PairWithPosition.make(symText,
          PairWithPosition.make(symText, LList.Empty,
          "/tmp/1504819755771_0.04816154573770781-0/youngandroidproject/../src/com/calsanix/example_studio/Horror_Movies_VR/Screen1.yail",
          778349),
          "/tmp/1504819755771_0.04816154573770781-0/youngandroidproject/../src/com/calsanix/example_studio/Horror_Movies_VR/Screen1.yail",
          778343);
      symChoiceParam = (SimpleSymbol) new SimpleSymbol("$choice").readResolve();
      typeNotifier1 = new FString("com.google.appinventor.components.runtime.Notifier");
      typeNotifier1Repl = new FString("com.google.appinventor.components.runtime.Notifier");
      symRewardedVideo1AdClosedHandler = (SimpleSymbol) new SimpleSymbol("RewardedVideo1$AdClosed").readResolve();
      symAdFailedToLoad = (SimpleSymbol) new SimpleSymbol("AdFailedToLoad").readResolve();
      symAdFailedToLoadHandler = (SimpleSymbol) new SimpleSymbol("RewardedVideo1$AdFailedToLoad").readResolve();
      // Three text slots for the message dialog in RewardedVideo1$AdFailedToLoad: the error
      // message, the error code and the button label. A numeric error code is therefore coerced to
      // text.
      sigAdFailedMessage = PairWithPosition.make(symText,
          PairWithPosition.make(symText,
          PairWithPosition.make(symText, LList.Empty,
          "/tmp/1504819755771_0.04816154573770781-0/youngandroidproject/../src/com/calsanix/example_studio/Horror_Movies_VR/Screen1.yail",
          741527),
          "/tmp/1504819755771_0.04816154573770781-0/youngandroidproject/../src/com/calsanix/example_studio/Horror_Movies_VR/Screen1.yail",
          741522),
          "/tmp/1504819755771_0.04816154573770781-0/youngandroidproject/../src/com/calsanix/example_studio/Horror_Movies_VR/Screen1.yail",
          741516);
      symErrCodeParam = (SimpleSymbol) new SimpleSymbol("$errCode").readResolve();
      symErrMessageParam = (SimpleSymbol) new SimpleSymbol("$errMessage").readResolve();
      symRewarded = (SimpleSymbol) new SimpleSymbol("Rewarded").readResolve();
      symRewardedHandler = (SimpleSymbol) new SimpleSymbol("RewardedVideo1$Rewarded").readResolve();
      typeRewardedVideo1 = new FString("com.google.appinventor.components.runtime.RewardedVideo");
      typeRewardedVideo1Repl = new FString("com.google.appinventor.components.runtime.RewardedVideo");
      typeActivityStarter1 = new FString("com.google.appinventor.components.runtime.ActivityStarter");
      symAction = (SimpleSymbol) new SimpleSymbol("Action").readResolve();
      typeActivityStarter1Repl = new FString("com.google.appinventor.components.runtime.ActivityStarter");
      symAdClosed = (SimpleSymbol) new SimpleSymbol("AdClosed").readResolve();
      symAdMobInterstitial1AdClosedHandler = (SimpleSymbol) new SimpleSymbol("AdMobInterstitial1$AdClosed").readResolve();
      typeAdMobInterstitial1 = new FString("com.google.appinventor.components.runtime.AdMobInterstitial");
      symAdUnitId = (SimpleSymbol) new SimpleSymbol("AdUnitID").readResolve();
      typeAdMobInterstitial1Repl = new FString("com.google.appinventor.components.runtime.AdMobInterstitial");
      symTimer = (SimpleSymbol) new SimpleSymbol("Timer").readResolve();
      symClock1TimerHandler = (SimpleSymbol) new SimpleSymbol("Clock1$Timer").readResolve();
      typeClock1 = new FString("com.google.appinventor.components.runtime.Clock");
      numTimerInterval = IntNum.make(5000);
      symTimerInterval = (SimpleSymbol) new SimpleSymbol("TimerInterval").readResolve();
      typeClock1Repl = new FString("com.google.appinventor.components.runtime.Clock");
      typeProgressBar1 = new FString("com.google.appinventor.components.runtime.ProgressBar");
      // Color value for ProgressBar1, built as a Kawa IntNum from a word array.
      numProgressBarColor = IntNum.make(new int[] {-16776961, 0});
      symColor = (SimpleSymbol) new SimpleSymbol("Color").readResolve();
      symProgressBar1 = (SimpleSymbol) new SimpleSymbol("ProgressBar1").readResolve();
      typeProgressBar1Repl = new FString("com.google.appinventor.components.runtime.ProgressBar");
      typeLabel7 = new FString("com.google.appinventor.components.runtime.Label");
      symLabel7 = (SimpleSymbol) new SimpleSymbol("Label7").readResolve();
      typeLabel7Repl = new FString("com.google.appinventor.components.runtime.Label");
      typeImage1 = new FString("com.google.appinventor.components.runtime.Image");
      symPicture = (SimpleSymbol) new SimpleSymbol("Picture").readResolve();
      symImage1 = (SimpleSymbol) new SimpleSymbol("Image1").readResolve();
      typeImage1Repl = new FString("com.google.appinventor.components.runtime.Image");
      typeVerticalArrangement1 = new FString("com.google.appinventor.components.runtime.VerticalArrangement");
      numVerticalArrangement1BackgroundColor = IntNum.make(new int[] {-16777216, 0});
      typeVerticalArrangement1Repl = new FString("com.google.appinventor.components.runtime.VerticalArrangement");
      symListPickerCustom2AfterPickingHandler = (SimpleSymbol) new SimpleSymbol("ListPickerCustom2$AfterPicking").readResolve();
      sigListPicker2Join = PairWithPosition.make(symText,
          PairWithPosition.make(symText, LList.Empty,
          "/tmp/1504819755771_0.04816154573770781-0/youngandroidproject/../src/com/calsanix/example_studio/Horror_Movies_VR/Screen1.yail",
          430651),
          "/tmp/1504819755771_0.04816154573770781-0/youngandroidproject/../src/com/calsanix/example_studio/Horror_Movies_VR/Screen1.yail",
          430645);
      symNumber = (SimpleSymbol) new SimpleSymbol("number").readResolve();
      // Types the "select list item" call: the list parsed from the CSV row, then SelectionIndex
      // as a number.
      sigListPicker2Select = PairWithPosition.make(symList,
          PairWithPosition.make(symNumber, LList.Empty,
          "/tmp/1504819755771_0.04816154573770781-0/youngandroidproject/../src/com/calsanix/example_studio/Horror_Movies_VR/Screen1.yail",
          430614),
          "/tmp/1504819755771_0.04816154573770781-0/youngandroidproject/../src/com/calsanix/example_studio/Horror_Movies_VR/Screen1.yail",
          430608);
      // Types the single CSV string passed to "list from csv row" as text.
      sigListPicker2Csv = PairWithPosition.make(symText, LList.Empty,
          "/tmp/1504819755771_0.04816154573770781-0/youngandroidproject/../src/com/calsanix/example_studio/Horror_Movies_VR/Screen1.yail",
          430528);
      // Types both operands of the ">" test between SelectionIndex and zero as numbers.
      sigListPicker2Compare = PairWithPosition.make(symNumber,
          PairWithPosition.make(symNumber, LList.Empty,
          "/tmp/1504819755771_0.04816154573770781-0/youngandroidproject/../src/com/calsanix/example_studio/Horror_Movies_VR/Screen1.yail",
          430194),
          "/tmp/1504819755771_0.04816154573770781-0/youngandroidproject/../src/com/calsanix/example_studio/Horror_Movies_VR/Screen1.yail",
          430186);
      typeListPickerCustom2 = new FString("com.google.appinventor.components.runtime.ListPickerCustom");
      numListPicker2TextColor = IntNum.make(new int[] {-1, 0});
      numListPicker2Width = IntNum.make(-1070);
      numListPicker2BackgroundColor = IntNum.make(new int[] {-16777216, 0});
      typeListPickerCustom2Repl = new FString("com.google.appinventor.components.runtime.ListPickerCustom");
      typeLabel2 = new FString("com.google.appinventor.components.runtime.Label");
      symTextAlignment = (SimpleSymbol) new SimpleSymbol("TextAlignment").readResolve();
      symLabel2 = (SimpleSymbol) new SimpleSymbol("Label2").readResolve();
      typeLabel2Repl = new FString("com.google.appinventor.components.runtime.Label");
      symAfterPicking = (SimpleSymbol) new SimpleSymbol("AfterPicking").readResolve();
      symListPickerCustom1AfterPickingHandler = (SimpleSymbol) new SimpleSymbol("ListPickerCustom1$AfterPicking").readResolve();
      sigListPicker1Join = PairWithPosition.make(symText,
          PairWithPosition.make(symText, LList.Empty,
          "/tmp/1504819755771_0.04816154573770781-0/youngandroidproject/../src/com/calsanix/example_studio/Horror_Movies_VR/Screen1.yail",
          291399),
          "/tmp/1504819755771_0.04816154573770781-0/youngandroidproject/../src/com/calsanix/example_studio/Horror_Movies_VR/Screen1.yail",
          291393);
      sigListPicker1Select = PairWithPosition.make(symList,
          PairWithPosition.make(symNumber, LList.Empty,
          "/tmp/1504819755771_0.04816154573770781-0/youngandroidproject/../src/com/calsanix/example_studio/Horror_Movies_VR/Screen1.yail",
          291362),
          "/tmp/1504819755771_0.04816154573770781-0/youngandroidproject/../src/com/calsanix/example_studio/Horror_Movies_VR/Screen1.yail",
          291356);
      sigListPicker1Csv = PairWithPosition.make(symText, LList.Empty,
          "/tmp/1504819755771_0.04816154573770781-0/youngandroidproject/../src/com/calsanix/example_studio/Horror_Movies_VR/Screen1.yail",
          291276);
      sigListPicker1Compare = PairWithPosition.make(symNumber,
          PairWithPosition.make(symNumber, LList.Empty,
          "/tmp/1504819755771_0.04816154573770781-0/youngandroidproject/../src/com/calsanix/example_studio/Horror_Movies_VR/Screen1.yail",
          290930),
          "/tmp/1504819755771_0.04816154573770781-0/youngandroidproject/../src/com/calsanix/example_studio/Horror_Movies_VR/Screen1.yail",
          290922);
      symSelectionIndex = (SimpleSymbol) new SimpleSymbol("SelectionIndex").readResolve();
      typeListPickerCustom1 = new FString("com.google.appinventor.components.runtime.ListPickerCustom");
      numListPicker1TextColor = IntNum.make(new int[] {-1, 0});
      symTextColor = (SimpleSymbol) new SimpleSymbol("TextColor").readResolve();
      symTextProperty = (SimpleSymbol) new SimpleSymbol("Text").readResolve();
      symShape = (SimpleSymbol) new SimpleSymbol("Shape").readResolve();
      symListPickerItemStyle = (SimpleSymbol) new SimpleSymbol("ListPickerItemStyle").readResolve();
      numListPicker1Width = IntNum.make(-1070);
      numFontSize = IntNum.make(22);
      symFontSize = (SimpleSymbol) new SimpleSymbol("FontSize").readResolve();
      symFontBold = (SimpleSymbol) new SimpleSymbol("FontBold").readResolve();
      numListPicker1BackgroundColor = IntNum.make(new int[] {-16777216, 0});
      symBackgroundColor = (SimpleSymbol) new SimpleSymbol("BackgroundColor").readResolve();
      typeListPickerCustom1Repl = new FString("com.google.appinventor.components.runtime.ListPickerCustom");
      typeVerticalArrangement2 = new FString("com.google.appinventor.components.runtime.VerticalArrangement");
      symImage = (SimpleSymbol) new SimpleSymbol("Image").readResolve();
      symWidth = (SimpleSymbol) new SimpleSymbol("Width").readResolve();
      // Passed as both Height and Width for both vertical arrangements.
      numFillParent = IntNum.make(-2);
      symHeight = (SimpleSymbol) new SimpleSymbol("Height").readResolve();
      symAlignVertical = (SimpleSymbol) new SimpleSymbol("AlignVertical").readResolve();
      typeVerticalArrangement2Repl = new FString("com.google.appinventor.components.runtime.VerticalArrangement");
      symBackPressed = (SimpleSymbol) new SimpleSymbol("BackPressed").readResolve();
      symBackPressedHandler = (SimpleSymbol) new SimpleSymbol("Screen1$BackPressed").readResolve();
      symInitialize = (SimpleSymbol) new SimpleSymbol("Initialize").readResolve();
      symInitializeHandler = (SimpleSymbol) new SimpleSymbol("Screen1$Initialize").readResolve();
      symListPickerCustom2 = (SimpleSymbol) new SimpleSymbol("ListPickerCustom2").readResolve();
      symElementsFromString = (SimpleSymbol) new SimpleSymbol("ElementsFromString").readResolve();
      symListPickerCustom1 = (SimpleSymbol) new SimpleSymbol("ListPickerCustom1").readResolve();
      symLoadAd = (SimpleSymbol) new SimpleSymbol("LoadAd").readResolve();
      symVerticalArrangement2 = (SimpleSymbol) new SimpleSymbol("VerticalArrangement2").readResolve();
      symVisible = (SimpleSymbol) new SimpleSymbol("Visible").readResolve();
      symVerticalArrangement1 = (SimpleSymbol) new SimpleSymbol("VerticalArrangement1").readResolve();
      symBoolean = (SimpleSymbol) new SimpleSymbol("boolean").readResolve();
      symTimerEnabled = (SimpleSymbol) new SimpleSymbol("TimerEnabled").readResolve();
      symClock1 = (SimpleSymbol) new SimpleSymbol("Clock1").readResolve();
      symInitializeMenu = (SimpleSymbol) new SimpleSymbol("InitializeMenu").readResolve();
      symInitializeMenuHandler = (SimpleSymbol) new SimpleSymbol("Screen1$InitializeMenu").readResolve();
      // Two text slots for each Screen1 MenuItemAdd call in Screen1$InitializeMenu.
      sigAddRateUsItem = PairWithPosition.make(symText,
          PairWithPosition.make(symText, LList.Empty,
          "/tmp/1504819755771_0.04816154573770781-0/youngandroidproject/../src/com/calsanix/example_studio/Horror_Movies_VR/Screen1.yail",
          110940),
          "/tmp/1504819755771_0.04816154573770781-0/youngandroidproject/../src/com/calsanix/example_studio/Horror_Movies_VR/Screen1.yail",
          110934);
      sigAddMoreAppsItem = PairWithPosition.make(symText,
          PairWithPosition.make(symText, LList.Empty,
          "/tmp/1504819755771_0.04816154573770781-0/youngandroidproject/../src/com/calsanix/example_studio/Horror_Movies_VR/Screen1.yail",
          110847),
          "/tmp/1504819755771_0.04816154573770781-0/youngandroidproject/../src/com/calsanix/example_studio/Horror_Movies_VR/Screen1.yail",
          110841);
      sigAddHelpItem = PairWithPosition.make(symText,
          PairWithPosition.make(symText, LList.Empty,
          "/tmp/1504819755771_0.04816154573770781-0/youngandroidproject/../src/com/calsanix/example_studio/Horror_Movies_VR/Screen1.yail",
          110752),
          "/tmp/1504819755771_0.04816154573770781-0/youngandroidproject/../src/com/calsanix/example_studio/Horror_Movies_VR/Screen1.yail",
          110746);
      symMenuItemAdd = (SimpleSymbol) new SimpleSymbol("MenuItemAdd").readResolve();
      symMenuClearAll = (SimpleSymbol) new SimpleSymbol("MenuClearAll").readResolve();
      symMenuItemSelected = (SimpleSymbol) new SimpleSymbol("MenuItemSelected").readResolve();
      symMenuItemSelectedHandler = (SimpleSymbol) new SimpleSymbol("Screen1$MenuItemSelected").readResolve();
      // Five slots, four texts then a boolean, matching the five-element argument list that the
      // Rate Us branch of Screen1$MenuItemSelected builds for ShowChooseDialog.
      sigRateUsDialog = PairWithPosition.make(symText,
          PairWithPosition.make(symText,
          PairWithPosition.make(symText,
          PairWithPosition.make(symText,
          PairWithPosition.make(symBoolean, LList.Empty,
          "/tmp/1504819755771_0.04816154573770781-0/youngandroidproject/../src/com/calsanix/example_studio/Horror_Movies_VR/Screen1.yail",
          103387),
          "/tmp/1504819755771_0.04816154573770781-0/youngandroidproject/../src/com/calsanix/example_studio/Horror_Movies_VR/Screen1.yail",
          103382),
          "/tmp/1504819755771_0.04816154573770781-0/youngandroidproject/../src/com/calsanix/example_studio/Horror_Movies_VR/Screen1.yail",
          103377),
          "/tmp/1504819755771_0.04816154573770781-0/youngandroidproject/../src/com/calsanix/example_studio/Horror_Movies_VR/Screen1.yail",
          103372),
          "/tmp/1504819755771_0.04816154573770781-0/youngandroidproject/../src/com/calsanix/example_studio/Horror_Movies_VR/Screen1.yail",
          103366);
      symShowChooseDialog = (SimpleSymbol) new SimpleSymbol("ShowChooseDialog").readResolve();
      // yail-equal compares values of any type, so both operands are typed "any".
      sigRateUsEquals = PairWithPosition.make(symAny,
          PairWithPosition.make(symAny, LList.Empty,
          "/tmp/1504819755771_0.04816154573770781-0/youngandroidproject/../src/com/calsanix/example_studio/Horror_Movies_VR/Screen1.yail",
          103188),
          "/tmp/1504819755771_0.04816154573770781-0/youngandroidproject/../src/com/calsanix/example_studio/Horror_Movies_VR/Screen1.yail",
          103183);
      symDataUri = (SimpleSymbol) new SimpleSymbol("DataUri").readResolve();
      symActivityStarter2 = (SimpleSymbol) new SimpleSymbol("ActivityStarter2").readResolve();
      sigMoreAppsEquals = PairWithPosition.make(symAny,
          PairWithPosition.make(symAny, LList.Empty,
          "/tmp/1504819755771_0.04816154573770781-0/youngandroidproject/../src/com/calsanix/example_studio/Horror_Movies_VR/Screen1.yail",
          102853),
          "/tmp/1504819755771_0.04816154573770781-0/youngandroidproject/../src/com/calsanix/example_studio/Horror_Movies_VR/Screen1.yail",
          102848);
      sigHelpMessage = PairWithPosition.make(symText,
          PairWithPosition.make(symText,
          PairWithPosition.make(symText, LList.Empty,
          "/tmp/1504819755771_0.04816154573770781-0/youngandroidproject/../src/com/calsanix/example_studio/Horror_Movies_VR/Screen1.yail",
          102736),
          "/tmp/1504819755771_0.04816154573770781-0/youngandroidproject/../src/com/calsanix/example_studio/Horror_Movies_VR/Screen1.yail",
          102731),
          "/tmp/1504819755771_0.04816154573770781-0/youngandroidproject/../src/com/calsanix/example_studio/Horror_Movies_VR/Screen1.yail",
          102725);
      symShowMessageDialog = (SimpleSymbol) new SimpleSymbol("ShowMessageDialog").readResolve();
      symNotifier1 = (SimpleSymbol) new SimpleSymbol("Notifier1").readResolve();
      sigHelpEquals = PairWithPosition.make(symAny,
          PairWithPosition.make(symAny, LList.Empty,
          "/tmp/1504819755771_0.04816154573770781-0/youngandroidproject/../src/com/calsanix/example_studio/Horror_Movies_VR/Screen1.yail",
          102502),
          "/tmp/1504819755771_0.04816154573770781-0/youngandroidproject/../src/com/calsanix/example_studio/Horror_Movies_VR/Screen1.yail",
          102497);
      symMenuItemParam = (SimpleSymbol) new SimpleSymbol("$menuItem").readResolve();
      symVersionName = (SimpleSymbol) new SimpleSymbol("VersionName").readResolve();
      numTwo = IntNum.make(2);
      symVersionCode = (SimpleSymbol) new SimpleSymbol("VersionCode").readResolve();
      symTitle = (SimpleSymbol) new SimpleSymbol("Title").readResolve();
      symSizing = (SimpleSymbol) new SimpleSymbol("Sizing").readResolve();
      symIcon = (SimpleSymbol) new SimpleSymbol("Icon").readResolve();
      symApplicationPackage = (SimpleSymbol) new SimpleSymbol("ApplicationPackage").readResolve();
      symAppName = (SimpleSymbol) new SimpleSymbol("AppName").readResolve();
      numThree = IntNum.make(3);
      symAlignHorizontal = (SimpleSymbol) new SimpleSymbol("AlignHorizontal").readResolve();
      numActionBarColor = IntNum.make(new int[] {-16777216, 0});
      symActionBarColor = (SimpleSymbol) new SimpleSymbol("ActionBarColor").readResolve();
      symAboutScreen = (SimpleSymbol) new SimpleSymbol("AboutScreen").readResolve();
      // Types the operands of "+" and ">=" in countVideoAndShowAd as numbers.
      sigCountVideoCompare = PairWithPosition.make(symNumber,
          PairWithPosition.make(symNumber, LList.Empty,
          "/tmp/1504819755771_0.04816154573770781-0/youngandroidproject/../src/com/calsanix/example_studio/Horror_Movies_VR/Screen1.yail",
          37081),
          "/tmp/1504819755771_0.04816154573770781-0/youngandroidproject/../src/com/calsanix/example_studio/Horror_Movies_VR/Screen1.yail",
          37073);
      sigCountVideoAdd = PairWithPosition.make(symNumber,
          PairWithPosition.make(symNumber, LList.Empty,
          "/tmp/1504819755771_0.04816154573770781-0/youngandroidproject/../src/com/calsanix/example_studio/Horror_Movies_VR/Screen1.yail",
          36984),
          "/tmp/1504819755771_0.04816154573770781-0/youngandroidproject/../src/com/calsanix/example_studio/Horror_Movies_VR/Screen1.yail",
          36976);
      symShowInterstitialAd = (SimpleSymbol) new SimpleSymbol("ShowInterstitialAd").readResolve();
      symAdMobInterstitial1 = (SimpleSymbol) new SimpleSymbol("AdMobInterstitial1").readResolve();
      symStartActivity = (SimpleSymbol) new SimpleSymbol("StartActivity").readResolve();
      symActivityStarter1 = (SimpleSymbol) new SimpleSymbol("ActivityStarter1").readResolve();
      symShowAd = (SimpleSymbol) new SimpleSymbol("ShowAd").readResolve();
      symRewardedVideo1 = (SimpleSymbol) new SimpleSymbol("RewardedVideo1").readResolve();
      // Same contents and positions as sigCountVideoCompare and sigCountVideoAdd, kept as separate
      // objects for countVideoAndShowAddRepl.
      sigCountVideoCompareRepl = PairWithPosition.make(symNumber,
          PairWithPosition.make(symNumber, LList.Empty,
          "/tmp/1504819755771_0.04816154573770781-0/youngandroidproject/../src/com/calsanix/example_studio/Horror_Movies_VR/Screen1.yail",
          37081),
          "/tmp/1504819755771_0.04816154573770781-0/youngandroidproject/../src/com/calsanix/example_studio/Horror_Movies_VR/Screen1.yail",
          37073);
      numSix = IntNum.make(6);
      sigCountVideoAddRepl = PairWithPosition.make(symNumber,
          PairWithPosition.make(symNumber, LList.Empty,
          "/tmp/1504819755771_0.04816154573770781-0/youngandroidproject/../src/com/calsanix/example_studio/Horror_Movies_VR/Screen1.yail",
          36984),
          "/tmp/1504819755771_0.04816154573770781-0/youngandroidproject/../src/com/calsanix/example_studio/Horror_Movies_VR/Screen1.yail",
          36976);
      numOne = IntNum.make(1);
      symCountProcedure = (SimpleSymbol) new SimpleSymbol("p$count").readResolve();
      numZero = IntNum.make(0);
      symCountVideo = (SimpleSymbol) new SimpleSymbol("g$countvideo").readResolve();
      symTheNullValue = (SimpleSymbol) new SimpleSymbol("*the-null-value*").readResolve();
      symGetMessage = (SimpleSymbol) new SimpleSymbol("getMessage").readResolve();
      symScreen1 = (SimpleSymbol) new SimpleSymbol("Screen1").readResolve();
    } catch (Throwable thrown) {
      // Rethrows the original Throwable unchanged; static-init failures are not wrapped.
      throw rethrow(thrown);
    }
  }

  // Sets up the global variables, form properties, event handlers and components of the screen.
  public final void run(CallContext context) throws Throwable {
    // On the REPL path, results are written to this consumer. run() installs VoidConsumer first,
    // so those results are dropped when $define drives this method.
    Consumer resultConsumer = context.consumer;
    ((Runnable) require.find("com.google.youngandroid.runtime")).run();
    $Stdebug$Mnform$St = Boolean.FALSE;
    // Both environments are named from the Screen1 symbol: the form environment as "Screen1" and
    // the global one as "Screen1-global-vars".
    form$Mnenvironment = Environment.make(misc.symbol$To$String(symScreen1));
    global$Mnvar$Mnenvironment = Environment.make(
        strings.stringAppend(misc.symbol$To$String(symScreen1), "-global-vars").toString());
    // Cleared here and set to this instance only at the end of $define's run step.
    Screen1 = null;
    form$Mnname$Mnsymbol = symScreen1;
    // Empties every queue, so each run of this method starts from fresh lists before the steps
    // below refill them.
    events$Mnto$Mnregister = LList.Empty;
    components$Mnto$Mncreate = LList.Empty;
    global$Mnvars$Mnto$Mncreate = LList.Empty;
    form$Mndo$Mnafter$Mncreation = LList.Empty;
    ((Runnable) require.find("com.google.youngandroid.runtime")).run();
    // Every step below has two forms. When the runtime reports a REPL, it acts on the live form at
    // once; otherwise it only records the step for $define. The recording order matters, because
    // $define replays it.
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addGlobalVarToCurrentFormEnvironment(symCountVideo, numZero), resultConsumer);
    } else {
      // Records the counter with a thunk rather than a value; $define applies the thunk before any
      // component exists.
      addToGlobalVars(symCountVideo, countVideoInitThunk);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      // Binds p$count, the procedure that both AfterPicking handlers apply once a pick is made.
      Values.writeValues(runtime.addGlobalVarToCurrentFormEnvironment(symCountProcedure, countProcedureRepl), resultConsumer);
    } else {
      addToGlobalVars(symCountProcedure, countProcedureInitThunk);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      // REPL path: sets the ten screen properties directly, coercing each to the named type. Only
      // the last call's result goes to the consumer.
      runtime.setAndCoerceProperty$Ex(symScreen1, symAboutScreen,
          "Horror Movies VR, collect the most exciting 360 videos for VR goggles! We put scary videos together and created an app which contains the best videos VR for you from Youtube.",
          symText);
      runtime.setAndCoerceProperty$Ex(symScreen1, symActionBarColor, numActionBarColor, symNumber);
      runtime.setAndCoerceProperty$Ex(symScreen1, symAlignHorizontal, numThree, symNumber);
      runtime.setAndCoerceProperty$Ex(symScreen1, symAppName, "Horror Movies VR", symText);
      runtime.setAndCoerceProperty$Ex(symScreen1, symApplicationPackage, "com.example.HorrorMovies.VR", symText);
      runtime.setAndCoerceProperty$Ex(symScreen1, symIcon, "HorrorMoviesVRicon.png", symText);
      runtime.setAndCoerceProperty$Ex(symScreen1, symSizing, "Responsive", symText);
      runtime.setAndCoerceProperty$Ex(symScreen1, symTitle, "Horror Movies VR", symText);
      runtime.setAndCoerceProperty$Ex(symScreen1, symVersionCode, numTwo, symNumber);
      Values.writeValues(runtime.setAndCoerceProperty$Ex(symScreen1, symVersionName, "2.0", symText), resultConsumer);
    } else {
      // Compiled path: delays the same ten assignments in a Promise, which $define forces after
      // the global variables and before component creation.
      addToFormDoAfterCreation(new Promise(formPropertiesThunk));
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      // The handler key must be exactly what lookupHandler builds from ("Screen1",
      // "MenuItemSelected"), or dispatchEvent finds nothing for this event.
      runtime.addToCurrentFormEnvironment(symMenuItemSelectedHandler, Screen1$MenuItemSelected);
    } else {
      addToFormEnvironment(symMenuItemSelectedHandler, Screen1$MenuItemSelected);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, "Screen1",
          "MenuItemSelected");
    } else {
      // Queues the pair (Screen1 . MenuItemSelected), which $define later registers for
      // delegation.
      addToEvents(symScreen1, symMenuItemSelected);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      runtime.addToCurrentFormEnvironment(symInitializeMenuHandler, Screen1$InitializeMenu);
    } else {
      addToFormEnvironment(symInitializeMenuHandler, Screen1$InitializeMenu);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, "Screen1",
          "InitializeMenu");
    } else {
      addToEvents(symScreen1, symInitializeMenu);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      runtime.addToCurrentFormEnvironment(symInitializeHandler, Screen1$Initialize);
    } else {
      addToFormEnvironment(symInitializeHandler, Screen1$Initialize);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, "Screen1",
          "Initialize");
    } else {
      addToEvents(symScreen1, symInitialize);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      runtime.addToCurrentFormEnvironment(symBackPressedHandler, Screen1$BackPressed);
    } else {
      addToFormEnvironment(symBackPressedHandler, Screen1$BackPressed);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, "Screen1",
          "BackPressed");
    } else {
      addToEvents(symScreen1, symBackPressed);
    }
    // Clears the field so it only holds a component once this pass has created one.
    VerticalArrangement2 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(symScreen1, typeVerticalArrangement2Repl, symVerticalArrangement2,
          verticalArrangement2ReplThunk), resultConsumer);
    } else {
      // VerticalArrangement2 sits in Screen1 and is recorded before the three components that name
      // it as their container. $define looks up each container in the form environment at creation
      // time, so a child recorded first would get no container.
      addToComponents(symScreen1, typeVerticalArrangement2, symVerticalArrangement2, verticalArrangement2Thunk);
    }
    ListPickerCustom1 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(symVerticalArrangement2, typeListPickerCustom1Repl,
          symListPickerCustom1, listPicker1ReplThunk), resultConsumer);
    } else {
      // ListPickerCustom1 goes inside VerticalArrangement2. Its handler is bound and its event
      // queued right after it.
      addToComponents(symVerticalArrangement2, typeListPickerCustom1, symListPickerCustom1, listPicker1Thunk);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      runtime.addToCurrentFormEnvironment(symListPickerCustom1AfterPickingHandler, ListPickerCustom1$AfterPicking);
    } else {
      addToFormEnvironment(symListPickerCustom1AfterPickingHandler, ListPickerCustom1$AfterPicking);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St,
          "ListPickerCustom1", "AfterPicking");
    } else {
      addToEvents(symListPickerCustom1, symAfterPicking);
    }
    Label2 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(symVerticalArrangement2, typeLabel2Repl, symLabel2,
          label2ReplThunk), resultConsumer);
    } else {
      // Label2 sits between the two pickers inside VerticalArrangement2. Its position in the queue
      // follows the recording order here.
      addToComponents(symVerticalArrangement2, typeLabel2, symLabel2, label2Thunk);
    }
    ListPickerCustom2 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(symVerticalArrangement2, typeListPickerCustom2Repl,
          symListPickerCustom2, listPicker2ReplThunk), resultConsumer);
    } else {
      addToComponents(symVerticalArrangement2, typeListPickerCustom2, symListPickerCustom2, listPicker2Thunk);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      runtime.addToCurrentFormEnvironment(symListPickerCustom2AfterPickingHandler, ListPickerCustom2$AfterPicking);
    } else {
      addToFormEnvironment(symListPickerCustom2AfterPickingHandler, ListPickerCustom2$AfterPicking);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St,
          "ListPickerCustom2", "AfterPicking");
    } else {
      addToEvents(symListPickerCustom2, symAfterPicking);
    }
    VerticalArrangement1 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(symScreen1, typeVerticalArrangement1Repl, symVerticalArrangement1,
          verticalArrangement1ReplThunk), resultConsumer);
    } else {
      // VerticalArrangement1 is the splash container in Screen1. It must precede Image1, Label7
      // and ProgressBar1, which name it as container.
      addToComponents(symScreen1, typeVerticalArrangement1, symVerticalArrangement1, verticalArrangement1Thunk);
    }
    Image1 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(symVerticalArrangement1, typeImage1Repl, symImage1,
          image1ReplThunk), resultConsumer);
    } else {
      addToComponents(symVerticalArrangement1, typeImage1, symImage1, image1Thunk);
    }
    Label7 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(symVerticalArrangement1, typeLabel7Repl, symLabel7,
          label7ReplThunk), resultConsumer);
    } else {
      addToComponents(symVerticalArrangement1, typeLabel7, symLabel7, label7Thunk);
    }
    ProgressBar1 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(symVerticalArrangement1, typeProgressBar1Repl, symProgressBar1,
          progressBar1ReplThunk), resultConsumer);
    } else {
      addToComponents(symVerticalArrangement1, typeProgressBar1, symProgressBar1, progressBar1Thunk);
    }
    Clock1 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(symScreen1, typeClock1Repl, symClock1, clock1ReplThunk),
          resultConsumer);
    } else {
      // Clock1 is created directly in Screen1. Its Timer handler ends the splash.
      addToComponents(symScreen1, typeClock1, symClock1, clock1Thunk);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      runtime.addToCurrentFormEnvironment(symClock1TimerHandler, Clock1$Timer);
    } else {
      addToFormEnvironment(symClock1TimerHandler, Clock1$Timer);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, "Clock1",
          "Timer");
    } else {
      addToEvents(symClock1, symTimer);
    }
    AdMobInterstitial1 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(symScreen1, typeAdMobInterstitial1Repl, symAdMobInterstitial1,
          adMobInterstitial1ReplThunk), resultConsumer);
    } else {
      // The interstitial component. Its AdClosed handler reloads it so the next ShowInterstitialAd
      // has an ad ready.
      addToComponents(symScreen1, typeAdMobInterstitial1, symAdMobInterstitial1, adMobInterstitial1Thunk);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      runtime.addToCurrentFormEnvironment(symAdMobInterstitial1AdClosedHandler, AdMobInterstitial1$AdClosed);
    } else {
      addToFormEnvironment(symAdMobInterstitial1AdClosedHandler, AdMobInterstitial1$AdClosed);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St,
          "AdMobInterstitial1", "AdClosed");
    } else {
      addToEvents(symAdMobInterstitial1, symAdClosed);
    }
    ActivityStarter1 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(symScreen1, typeActivityStarter1Repl, symActivityStarter1,
          activityStarter1ReplThunk), resultConsumer);
    } else {
      addToComponents(symScreen1, typeActivityStarter1, symActivityStarter1, activityStarter1Thunk);
    }
    RewardedVideo1 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(symScreen1, typeRewardedVideo1Repl, symRewardedVideo1,
          rewardedVideo1ReplThunk), resultConsumer);
    } else {
      // The rewarded video component carries three handlers: Rewarded resets the counter,
      // AdFailedToLoad reports the error, and AdClosed reloads the ad.
      addToComponents(symScreen1, typeRewardedVideo1, symRewardedVideo1, rewardedVideo1Thunk);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      runtime.addToCurrentFormEnvironment(symRewardedHandler, RewardedVideo1$Rewarded);
    } else {
      addToFormEnvironment(symRewardedHandler, RewardedVideo1$Rewarded);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St,
          "RewardedVideo1", "Rewarded");
    } else {
      addToEvents(symRewardedVideo1, symRewarded);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      runtime.addToCurrentFormEnvironment(symAdFailedToLoadHandler, RewardedVideo1$AdFailedToLoad);
    } else {
      addToFormEnvironment(symAdFailedToLoadHandler, RewardedVideo1$AdFailedToLoad);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St,
          "RewardedVideo1", "AdFailedToLoad");
    } else {
      addToEvents(symRewardedVideo1, symAdFailedToLoad);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      runtime.addToCurrentFormEnvironment(symRewardedVideo1AdClosedHandler, RewardedVideo1$AdClosed);
    } else {
      addToFormEnvironment(symRewardedVideo1AdClosedHandler, RewardedVideo1$AdClosed);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St,
          "RewardedVideo1", "AdClosed");
    } else {
      addToEvents(symRewardedVideo1, symAdClosed);
    }
    Notifier1 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(symScreen1, typeNotifier1Repl, symNotifier1, Boolean.FALSE),
          resultConsumer);
    } else {
      // Notifier1 is recorded with FALSE in place of an init thunk. $define skips the property
      // step for FALSE, so no init method runs for Notifier1.
      addToComponents(symScreen1, typeNotifier1, symNotifier1, Boolean.FALSE);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      runtime.addToCurrentFormEnvironment(symAfterChoosingHandler, Notifier1$AfterChoosing);
    } else {
      addToFormEnvironment(symAfterChoosingHandler, Notifier1$AfterChoosing);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, "Notifier1",
          "AfterChoosing");
    } else {
      addToEvents(symNotifier1, symAfterChoosing);
    }
    ActivityStarter2 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(symScreen1, typeActivityStarter2Repl, symActivityStarter2,
          activityStarter2ReplThunk), resultConsumer);
    } else {
      // ActivityStarter2 opens the store pages chosen from the menu and the rate dialog.
      // ActivityStarter1 opens the picked videos.
      addToComponents(symScreen1, typeActivityStarter2, symActivityStarter2, activityStarter2Thunk);
    }
    // Runs on both paths once every step has been applied or queued.
    runtime.initRuntime();
  }

  /**
   * Returns the shared zero object.
   */
  static IntNum countVideoInitialValue() {
    return numZero;
  }

  // Counts a played video; from the sixth on only the rewarded video is shown,
  // before that the video is started and the interstitial is shown.
  static Object countVideoAndShowAdRepl() throws Throwable {
    // Reads g$countvideo, falling back to the runtime null value if unbound, adds one through the
    // YAIL "+" primitive, and stores the sum back.
    runtime.addGlobalVarToCurrentFormEnvironment(symCountVideo,
        runtime.callYailPrimitive(AddOp.$Pl,
            LList.list2(runtime.lookupGlobalVarInCurrentFormEnvironment(symCountVideo, runtime.$Stthe$Mnnull$Mnvalue$St),
                numOne), sigCountVideoAddRepl, "+"));
    Object result;
    // After the increment: a count of 6 or more shows only the rewarded video. Below 6, the video
    // is launched and then the interstitial is shown.
    if (runtime.callYailPrimitive(Scheme.numGEq,
        LList.list2(runtime.lookupGlobalVarInCurrentFormEnvironment(symCountVideo, runtime.$Stthe$Mnnull$Mnvalue$St),
            numSix), sigCountVideoCompareRepl, ">=") != Boolean.FALSE) {
      result = runtime.callComponentMethod(symRewardedVideo1, symShowAd, LList.Empty, LList.Empty);
    } else {
      runtime.callComponentMethod(symActivityStarter1, symStartActivity, LList.Empty, LList.Empty);
      result = runtime.callComponentMethod(symAdMobInterstitial1, symShowInterstitialAd, LList.Empty, LList.Empty);
    }
    return result;
  }

  /**
   * Returns countProcedureThunk itself without calling it, so a caller receives a procedure it can
   * apply later.
   */
  static Procedure countProcedure() {
    return countProcedureThunk;
  }

  /**
   * Same steps as the Repl variant, using the non-Repl signatures. Trace from 0: picks one to five
   * raise the count to 1..5, and each launches the video and shows the interstitial. The sixth
   * pick raises it to 6 and only shows the rewarded video. A Rewarded event resets it to 0.
   * Without one, every later pick counts up and shows the rewarded video again.
   */
  static Object countVideoAndShowAd() throws Throwable {
    runtime.addGlobalVarToCurrentFormEnvironment(symCountVideo,
        runtime.callYailPrimitive(AddOp.$Pl,
            LList.list2(runtime.lookupGlobalVarInCurrentFormEnvironment(symCountVideo, runtime.$Stthe$Mnnull$Mnvalue$St),
                numOne), sigCountVideoAdd, "+"));
    Object result;
    if (runtime.callYailPrimitive(Scheme.numGEq,
        LList.list2(runtime.lookupGlobalVarInCurrentFormEnvironment(symCountVideo, runtime.$Stthe$Mnnull$Mnvalue$St),
            numSix), sigCountVideoCompare, ">=") != Boolean.FALSE) {
      result = runtime.callComponentMethod(symRewardedVideo1, symShowAd, LList.Empty, LList.Empty);
    } else {
      // Starts ActivityStarter1 with the DataUri that the calling AfterPicking handler has just
      // set.
      runtime.callComponentMethod(symActivityStarter1, symStartActivity, LList.Empty, LList.Empty);
      result = runtime.callComponentMethod(symAdMobInterstitial1, symShowInterstitialAd, LList.Empty, LList.Empty);
    }
    return result;
  }

  /**
   * Applies the same ten screen properties as the REPL branch of run(CallContext), and returns the
   * VersionName assignment's result.
   */
  static Object initFormProperties() throws Throwable {
    runtime.setAndCoerceProperty$Ex(symScreen1, symAboutScreen,
        "Horror Movies VR, collect the most exciting 360 videos for VR goggles! We put scary videos together and created an app which contains the best videos VR for you from Youtube.",
        symText);
    runtime.setAndCoerceProperty$Ex(symScreen1, symActionBarColor, numActionBarColor, symNumber);
    runtime.setAndCoerceProperty$Ex(symScreen1, symAlignHorizontal, numThree, symNumber);
    runtime.setAndCoerceProperty$Ex(symScreen1, symAppName, "Horror Movies VR", symText);
    runtime.setAndCoerceProperty$Ex(symScreen1, symApplicationPackage, "com.example.HorrorMovies.VR", symText);
    runtime.setAndCoerceProperty$Ex(symScreen1, symIcon, "HorrorMoviesVRicon.png", symText);
    runtime.setAndCoerceProperty$Ex(symScreen1, symSizing, "Responsive", symText);
    runtime.setAndCoerceProperty$Ex(symScreen1, symTitle, "Horror Movies VR", symText);
    runtime.setAndCoerceProperty$Ex(symScreen1, symVersionCode, numTwo, symNumber);
    return runtime.setAndCoerceProperty$Ex(symScreen1, symVersionName, "2.0", symText);
  }

  /**
   * Handles an options-menu selection. The item text is compared with the three titles added by
   * Screen1$InitializeMenu, so those strings must stay identical in both places.
   */
  public Object Screen1$MenuItemSelected(Object $menuItem) throws Throwable {
    // The item arrives as raw component data and is sanitized before the comparisons.
    Object menuItem = runtime.sanitizeComponentData($menuItem);
    // Makes this form the runtime's current form, so the name-based property and method calls
    // below resolve against it.
    runtime.setThisForm();
    Object result;
    // A Package value is taken to mean the parameter is unbound, and signalRuntimeError raises an
    // "Unbound Variable" error. Any other value goes to yail-equal.
    if (runtime.callYailPrimitive(runtime.yail$Mnequal$Qu,
        LList.list2(menuItem instanceof Package
            ? runtime.signalRuntimeError(strings.stringAppend("The variable ",
                runtime.getDisplayRepresentation(symMenuItemParam), " is not bound in the current context"),
                "Unbound Variable")
            : menuItem, "Help"), sigHelpEquals, "=") != Boolean.FALSE) {
      // Message dialog arguments are the message, the title "Help" and the button label "Ok",
      // coerced per sigHelpMessage.
      result = runtime.callComponentMethod(symNotifier1, symShowMessageDialog,
          LList.list3("Please Select your video, if you have a cardboard put your device inside, if not, place your device horizontally",
              "Help", "Ok"), sigHelpMessage);
    } else if (runtime.callYailPrimitive(runtime.yail$Mnequal$Qu,
        LList.list2(menuItem instanceof Package
            ? runtime.signalRuntimeError(strings.stringAppend("The variable ",
                runtime.getDisplayRepresentation(symMenuItemParam), " is not bound in the current context"),
                "Unbound Variable")
            : menuItem, "More Apps"), sigMoreAppsEquals, "=") != Boolean.FALSE) {
      // ActivityStarter2's VIEW action comes from its init method; here only the data URI changes
      // before the activity starts.
      runtime.setAndCoerceProperty$Ex(symActivityStarter2, symDataUri,
          "https://play.google.com/store/apps/developer?id=Example+Studio", symText);
      result = runtime.callComponentMethod(symActivityStarter2, symStartActivity, LList.Empty, LList.Empty);
    } else {
      // The unbound check is done once here and its result reused for the Rate Us comparison.
      if (menuItem instanceof Package) {
        menuItem = runtime.signalRuntimeError(strings.stringAppend("The variable ",
            runtime.getDisplayRepresentation(symMenuItemParam), " is not bound in the current context"),
            "Unbound Variable");
      }
      if (runtime.callYailPrimitive(runtime.yail$Mnequal$Qu, LList.list2(menuItem, "Rate Us"), sigRateUsEquals, "=")
          != Boolean.FALSE) {
        // LList.list1 builds a one-element list, and chain4 appends four more elements: the title,
        // two button labels and TRUE as the cancelable flag. That gives five elements, matching
        // sigRateUsDialog.
        Pair dialogArguments = LList.list1("We're Gald you're enjoing our App");
        LList.chain4(dialogArguments, "Ratse us ", "Yeah! I Love it", "No Thanks", Boolean.TRUE);
        // The dialog returns immediately. The button the user picks arrives later as the argument
        // of Notifier1$AfterChoosing.
        result = runtime.callComponentMethod(symNotifier1, symShowChooseDialog, dialogArguments, sigRateUsDialog);
      } else {
        // Any other item text leads to no action and returns the empty Values.
        result = Values.empty;
      }
    }
    return result;
  }

  /**
   * Rebuilds the options menu.
   */
  public Object Screen1$InitializeMenu() throws Throwable {
    runtime.setThisForm();
    // Clearing first keeps a second InitializeMenu event from adding the three items again.
    runtime.callComponentMethod(symScreen1, symMenuClearAll, LList.Empty, LList.Empty);
    runtime.callComponentMethod(symScreen1, symMenuItemAdd, LList.list2("Help", ""), sigAddHelpItem);
    runtime.callComponentMethod(symScreen1, symMenuItemAdd, LList.list2("More Apps", ""), sigAddMoreAppsItem);
    return runtime.callComponentMethod(symScreen1, symMenuItemAdd, LList.list2("Rate Us", ""), sigAddRateUsItem);
  }

  /**
   * Startup handler: it shows the splash, starts its timer, fills both pickers and preloads both
   * ads.
   */
  public Object Screen1$Initialize() throws Throwable {
    runtime.setThisForm();
    // Enables the clock, which its init method left disabled. Clock1$Timer then fires after the
    // configured interval.
    runtime.setAndCoerceProperty$Ex(symClock1, symTimerEnabled, Boolean.TRUE, symBoolean);
    // VerticalArrangement1's init method hides it; this shows the splash. VerticalArrangement2 is
    // hidden until the timer or a back press swaps them.
    runtime.setAndCoerceProperty$Ex(symVerticalArrangement1, symVisible, Boolean.TRUE, symBoolean);
    runtime.setAndCoerceProperty$Ex(symVerticalArrangement2, symVisible, Boolean.FALSE, symBoolean);
    // Preloads the interstitial that Clock1$Timer or a play will show.
    runtime.callComponentMethod(symAdMobInterstitial1, symLoadAd, LList.Empty, LList.Empty);
    // Six comma-separated titles. Their order must match the six-entry CSV in
    // ListPickerCustom1$AfterPicking, because SelectionIndex picks the entry at the same position.
    runtime.setAndCoerceProperty$Ex(symListPickerCustom1, symElementsFromString,
        "The Walking Dead,GetOut 360,The Conjuring 2,The Ring,Interactive Paranormal Activity,Alien Abduction",
        symText);
    // Five titles, matching position by position the five-entry CSV in
    // ListPickerCustom2$AfterPicking.
    runtime.setAndCoerceProperty$Ex(symListPickerCustom2, symElementsFromString,
        "Annabelle Room\u00a0,The Ring,Ouija 2: Origin of Evil,Five Nights at Freddy's,10 Years of Horror Nights",
        symText);
    // Preloads the rewarded video that countVideoAndShowAd shows once the count reaches six.
    return runtime.callComponentMethod(symRewardedVideo1, symLoadAd, LList.Empty, LList.Empty);
  }

  /**
   * Performs the same swap as Clock1$Timer but leaves the clock running. A back press during the
   * splash therefore shows the lists now, and the Timer event still fires later.
   */
  public Object Screen1$BackPressed() throws Throwable {
    runtime.setThisForm();
    runtime.callComponentMethod(symAdMobInterstitial1, symShowInterstitialAd, LList.Empty, LList.Empty);
    runtime.setAndCoerceProperty$Ex(symVerticalArrangement1, symVisible, Boolean.FALSE, symBoolean);
    return runtime.setAndCoerceProperty$Ex(symVerticalArrangement2, symVisible, Boolean.TRUE, symBoolean);
  }

  /**
   * Lays out the list container, filling the screen, with a background image. It does not set
   * Visible; Screen1$Initialize hides it.
   */
  static Object initVerticalArrangement2() throws Throwable {
    runtime.setAndCoerceProperty$Ex(symVerticalArrangement2, symAlignHorizontal, numThree, symNumber);
    runtime.setAndCoerceProperty$Ex(symVerticalArrangement2, symAlignVertical, numTwo, symNumber);
    runtime.setAndCoerceProperty$Ex(symVerticalArrangement2, symHeight, numFillParent, symNumber);
    runtime.setAndCoerceProperty$Ex(symVerticalArrangement2, symWidth, numFillParent, symNumber);
    return runtime.setAndCoerceProperty$Ex(symVerticalArrangement2, symImage, "fondoVertical.jpg", symText);
  }

  /**
   * Same property assignments as initVerticalArrangement2.
   */
  static Object initVerticalArrangement2Repl() throws Throwable {
    runtime.setAndCoerceProperty$Ex(symVerticalArrangement2, symAlignHorizontal, numThree, symNumber);
    runtime.setAndCoerceProperty$Ex(symVerticalArrangement2, symAlignVertical, numTwo, symNumber);
    runtime.setAndCoerceProperty$Ex(symVerticalArrangement2, symHeight, numFillParent, symNumber);
    runtime.setAndCoerceProperty$Ex(symVerticalArrangement2, symWidth, numFillParent, symNumber);
    return runtime.setAndCoerceProperty$Ex(symVerticalArrangement2, symImage, "fondoVertical.jpg", symText);
  }

  /**
   * Styles the first picker: bold text at font size 22, left-aligned items. The button text and
   * the picker title are set to the same string.
   */
  static Object initListPicker1() throws Throwable {
    runtime.setAndCoerceProperty$Ex(symListPickerCustom1, symBackgroundColor, numListPicker1BackgroundColor, symNumber);
    runtime.setAndCoerceProperty$Ex(symListPickerCustom1, symFontBold, Boolean.TRUE, symBoolean);
    runtime.setAndCoerceProperty$Ex(symListPickerCustom1, symFontSize, numFontSize, symNumber);
    runtime.setAndCoerceProperty$Ex(symListPickerCustom1, symWidth, numListPicker1Width, symNumber);
    runtime.setAndCoerceProperty$Ex(symListPickerCustom1, symListPickerItemStyle, "Left", symText);
    runtime.setAndCoerceProperty$Ex(symListPickerCustom1, symShape, numOne, symNumber);
    runtime.setAndCoerceProperty$Ex(symListPickerCustom1, symTextProperty, "1\u00b0 Horror Movies VR", symText);
    runtime.setAndCoerceProperty$Ex(symListPickerCustom1, symTextColor, numListPicker1TextColor, symNumber);
    return runtime.setAndCoerceProperty$Ex(symListPickerCustom1, symTitle, "1\u00b0 Horror Movies VR", symText);
  }

  /**
   * Same property assignments as initListPicker1.
   */
  static Object initListPicker1Repl() throws Throwable {
    runtime.setAndCoerceProperty$Ex(symListPickerCustom1, symBackgroundColor, numListPicker1BackgroundColor, symNumber);
    runtime.setAndCoerceProperty$Ex(symListPickerCustom1, symFontBold, Boolean.TRUE, symBoolean);
    runtime.setAndCoerceProperty$Ex(symListPickerCustom1, symFontSize, numFontSize, symNumber);
    runtime.setAndCoerceProperty$Ex(symListPickerCustom1, symWidth, numListPicker1Width, symNumber);
    runtime.setAndCoerceProperty$Ex(symListPickerCustom1, symListPickerItemStyle, "Left", symText);
    runtime.setAndCoerceProperty$Ex(symListPickerCustom1, symShape, numOne, symNumber);
    runtime.setAndCoerceProperty$Ex(symListPickerCustom1, symTextProperty, "1\u00b0 Horror Movies VR", symText);
    runtime.setAndCoerceProperty$Ex(symListPickerCustom1, symTextColor, numListPicker1TextColor, symNumber);
    return runtime.setAndCoerceProperty$Ex(symListPickerCustom1, symTitle, "1\u00b0 Horror Movies VR", symText);
  }

  // Opens the picked video in the YouTube app and runs the p$count procedure.
  public Object ListPickerCustom1$AfterPicking() throws Throwable {
    runtime.setThisForm();
    Object result;
    // SelectionIndex is compared with zero, so an index of 0 returns the empty Values and leaves
    // DataUri and the counter untouched.
    if (runtime.callYailPrimitive(Scheme.numGrt,
        LList.list2(runtime.getProperty$1(symListPickerCustom1, symSelectionIndex), numZero), sigListPicker1Compare, ">")
        != Boolean.FALSE) {
      // Parses the CSV row into a six-item list and takes the item at SelectionIndex, counting
      // from 1, then prefixes "vnd.youtube:". For example, picking the third title yields
      // vnd.youtube: followed by the third CSV entry. This only sets DataUri; p$count decides
      // whether the activity starts.
      runtime.setAndCoerceProperty$Ex(symActivityStarter1, symDataUri,
          runtime.callYailPrimitive(strings.string$Mnappend,
              LList.list2("vnd.youtube:",
                  runtime.callYailPrimitive(runtime.yail$Mnlist$Mnget$Mnitem,
                      LList.list2(runtime.callYailPrimitive(runtime.yail$Mnlist$Mnfrom$Mncsv$Mnrow,
                          LList.list1("nRQsn_qd2Vs,et2Z-Jk5dds,0fkks4Yy2Ak,o7cX5TKTVKo,uvkwAlaDais,GWIieAKk7JI"),
                          sigListPicker1Csv, "list from csv row"),
                          runtime.getProperty$1(symListPickerCustom1, symSelectionIndex)),
                      sigListPicker1Select, "select list item")),
              sigListPicker1Join, "join"),
          symText);
      // Looks up p$count and applies it with no arguments. This is where the counter advances and
      // the launch-or-ad decision is made.
      result = Scheme.applyToArgs.apply1(runtime.lookupGlobalVarInCurrentFormEnvironment(symCountProcedure,
          runtime.$Stthe$Mnnull$Mnvalue$St));
    } else {
      result = Values.empty;
    }
    return result;
  }

  /**
   * Sets Label2's text and alignment.
   */
  static Object initLabel2() throws Throwable {
    runtime.setAndCoerceProperty$Ex(symLabel2, symTextProperty, "-", symText);
    return runtime.setAndCoerceProperty$Ex(symLabel2, symTextAlignment, numOne, symNumber);
  }

  static Object initLabel2Repl() throws Throwable {
    runtime.setAndCoerceProperty$Ex(symLabel2, symTextProperty, "-", symText);
    return runtime.setAndCoerceProperty$Ex(symLabel2, symTextAlignment, numOne, symNumber);
  }

  /**
   * Same styling as the first picker, with its own title string.
   */
  static Object initListPicker2() throws Throwable {
    runtime.setAndCoerceProperty$Ex(symListPickerCustom2, symBackgroundColor, numListPicker2BackgroundColor, symNumber);
    runtime.setAndCoerceProperty$Ex(symListPickerCustom2, symFontBold, Boolean.TRUE, symBoolean);
    runtime.setAndCoerceProperty$Ex(symListPickerCustom2, symFontSize, numFontSize, symNumber);
    runtime.setAndCoerceProperty$Ex(symListPickerCustom2, symWidth, numListPicker2Width, symNumber);
    runtime.setAndCoerceProperty$Ex(symListPickerCustom2, symListPickerItemStyle, "Left", symText);
    runtime.setAndCoerceProperty$Ex(symListPickerCustom2, symShape, numOne, symNumber);
    runtime.setAndCoerceProperty$Ex(symListPickerCustom2, symTextProperty, "2\u00b0 Horror Movies VR", symText);
    runtime.setAndCoerceProperty$Ex(symListPickerCustom2, symTextColor, numListPicker2TextColor, symNumber);
    return runtime.setAndCoerceProperty$Ex(symListPickerCustom2, symTitle, "2\u00b0 Horror Movies VR", symText);
  }

  /**
   * Same property assignments as initListPicker2.
   */
  static Object initListPicker2Repl() throws Throwable {
    runtime.setAndCoerceProperty$Ex(symListPickerCustom2, symBackgroundColor, numListPicker2BackgroundColor, symNumber);
    runtime.setAndCoerceProperty$Ex(symListPickerCustom2, symFontBold, Boolean.TRUE, symBoolean);
    runtime.setAndCoerceProperty$Ex(symListPickerCustom2, symFontSize, numFontSize, symNumber);
    runtime.setAndCoerceProperty$Ex(symListPickerCustom2, symWidth, numListPicker2Width, symNumber);
    runtime.setAndCoerceProperty$Ex(symListPickerCustom2, symListPickerItemStyle, "Left", symText);
    runtime.setAndCoerceProperty$Ex(symListPickerCustom2, symShape, numOne, symNumber);
    runtime.setAndCoerceProperty$Ex(symListPickerCustom2, symTextProperty, "2\u00b0 Horror Movies VR", symText);
    runtime.setAndCoerceProperty$Ex(symListPickerCustom2, symTextColor, numListPicker2TextColor, symNumber);
    return runtime.setAndCoerceProperty$Ex(symListPickerCustom2, symTitle, "2\u00b0 Horror Movies VR", symText);
  }

  /**
   * Mirrors ListPickerCustom1$AfterPicking for the second picker: the same zero guard, URI
   * building and p$count call.
   */
  public Object ListPickerCustom2$AfterPicking() throws Throwable {
    runtime.setThisForm();
    Object result;
    if (runtime.callYailPrimitive(Scheme.numGrt,
        LList.list2(runtime.getProperty$1(symListPickerCustom2, symSelectionIndex), numZero), sigListPicker2Compare, ">")
        != Boolean.FALSE) {
      runtime.setAndCoerceProperty$Ex(symActivityStarter1, symDataUri,
          runtime.callYailPrimitive(strings.string$Mnappend,
              LList.list2("vnd.youtube:",
                  runtime.callYailPrimitive(runtime.yail$Mnlist$Mnget$Mnitem,
                      LList.list2(runtime.callYailPrimitive(runtime.yail$Mnlist$Mnfrom$Mncsv$Mnrow,
                          LList.list1("xp3PNwm9J2k,o7cX5TKTVKo,digFHDPAPn0,P0wbVfpOCvI,H-NStRYvV74"),
                          sigListPicker2Csv, "list from csv row"),
                          runtime.getProperty$1(symListPickerCustom2, symSelectionIndex)),
                      sigListPicker2Select, "select list item")),
              sigListPicker2Join, "join"),
          symText);
      result = Scheme.applyToArgs.apply1(runtime.lookupGlobalVarInCurrentFormEnvironment(symCountProcedure,
          runtime.$Stthe$Mnnull$Mnvalue$St));
    } else {
      result = Values.empty;
    }
    return result;
  }

  /**
   * Lays out the splash container filling the screen with a background color, and starts it
   * hidden. Screen1$Initialize makes it visible.
   */
  static Object initVerticalArrangement1() throws Throwable {
    runtime.setAndCoerceProperty$Ex(symVerticalArrangement1, symAlignHorizontal, numThree, symNumber);
    runtime.setAndCoerceProperty$Ex(symVerticalArrangement1, symAlignVertical, numTwo, symNumber);
    runtime.setAndCoerceProperty$Ex(symVerticalArrangement1, symBackgroundColor, numVerticalArrangement1BackgroundColor,
        symNumber);
    runtime.setAndCoerceProperty$Ex(symVerticalArrangement1, symHeight, numFillParent, symNumber);
    runtime.setAndCoerceProperty$Ex(symVerticalArrangement1, symWidth, numFillParent, symNumber);
    return runtime.setAndCoerceProperty$Ex(symVerticalArrangement1, symVisible, Boolean.FALSE, symBoolean);
  }

  /**
   * Same property assignments as initVerticalArrangement1.
   */
  static Object initVerticalArrangement1Repl() throws Throwable {
    runtime.setAndCoerceProperty$Ex(symVerticalArrangement1, symAlignHorizontal, numThree, symNumber);
    runtime.setAndCoerceProperty$Ex(symVerticalArrangement1, symAlignVertical, numTwo, symNumber);
    runtime.setAndCoerceProperty$Ex(symVerticalArrangement1, symBackgroundColor, numVerticalArrangement1BackgroundColor,
        symNumber);
    runtime.setAndCoerceProperty$Ex(symVerticalArrangement1, symHeight, numFillParent, symNumber);
    runtime.setAndCoerceProperty$Ex(symVerticalArrangement1, symWidth, numFillParent, symNumber);
    return runtime.setAndCoerceProperty$Ex(symVerticalArrangement1, symVisible, Boolean.FALSE, symBoolean);
  }

  /**
   * Sets the picture shown on the splash.
   */
  static Object initImage1() throws Throwable {
    return runtime.setAndCoerceProperty$Ex(symImage1, symPicture, "horror.jpg", symText);
  }

  static Object initImage1Repl() throws Throwable {
    return runtime.setAndCoerceProperty$Ex(symImage1, symPicture, "horror.jpg", symText);
  }

  static Object initLabel7() throws Throwable {
    return runtime.setAndCoerceProperty$Ex(symLabel7, symTextProperty, "-", symText);
  }

  static Object initLabel7Repl() throws Throwable {
    return runtime.setAndCoerceProperty$Ex(symLabel7, symTextProperty, "-", symText);
  }

  /**
   * Applies numProgressBarColor to ProgressBar1's Color property.
   */
  static Object initProgressBar1() throws Throwable {
    return runtime.setAndCoerceProperty$Ex(symProgressBar1, symColor, numProgressBarColor, symNumber);
  }

  static Object initProgressBar1Repl() throws Throwable {
    return runtime.setAndCoerceProperty$Ex(symProgressBar1, symColor, numProgressBarColor, symNumber);
  }

  /**
   * Starts the clock disabled, so no Timer event can fire before Screen1$Initialize enables it.
   */
  static Object initClock1() throws Throwable {
    runtime.setAndCoerceProperty$Ex(symClock1, symTimerEnabled, Boolean.FALSE, symBoolean);
    return runtime.setAndCoerceProperty$Ex(symClock1, symTimerInterval, numTimerInterval, symNumber);
  }

  static Object initClock1Repl() throws Throwable {
    runtime.setAndCoerceProperty$Ex(symClock1, symTimerEnabled, Boolean.FALSE, symBoolean);
    return runtime.setAndCoerceProperty$Ex(symClock1, symTimerInterval, numTimerInterval, symNumber);
  }

  // Ends the splash screen: shows the interstitial and switches to the video lists.
  public Object Clock1$Timer() throws Throwable {
    runtime.setThisForm();
    // Disabling the clock first makes this handler fire once per enable.
    runtime.setAndCoerceProperty$Ex(symClock1, symTimerEnabled, Boolean.FALSE, symBoolean);
    runtime.callComponentMethod(symAdMobInterstitial1, symShowInterstitialAd, LList.Empty, LList.Empty);
    runtime.setAndCoerceProperty$Ex(symVerticalArrangement1, symVisible, Boolean.FALSE, symBoolean);
    return runtime.setAndCoerceProperty$Ex(symVerticalArrangement2, symVisible, Boolean.TRUE, symBoolean);
  }

  /**
   * Sets the ad unit that the interstitial's LoadAd calls in Screen1$Initialize and
   * AdMobInterstitial1$AdClosed use.
   */
  static Object initAdMobInterstitial1() throws Throwable {
    return runtime.setAndCoerceProperty$Ex(symAdMobInterstitial1, symAdUnitId, "YOUR_INTERSTITIAL_AD_UNIT_ID", symText);
  }

  static Object initAdMobInterstitial1Repl() throws Throwable {
    return runtime.setAndCoerceProperty$Ex(symAdMobInterstitial1, symAdUnitId, "YOUR_INTERSTITIAL_AD_UNIT_ID", symText);
  }

  /**
   * Requests a fresh interstitial once the shown one is closed, so the next ShowInterstitialAd has
   * an ad loaded.
   */
  public Object AdMobInterstitial1$AdClosed() throws Throwable {
    runtime.setThisForm();
    return runtime.callComponentMethod(symAdMobInterstitial1, symLoadAd, LList.Empty, LList.Empty);
  }

  /**
   * Sets the VIEW action. Each pick supplies the DataUri, so the started activity views the chosen
   * video URI.
   */
  static Object initActivityStarter1() throws Throwable {
    return runtime.setAndCoerceProperty$Ex(symActivityStarter1, symAction, "android.intent.action.VIEW", symText);
  }

  static Object initActivityStarter1Repl() throws Throwable {
    return runtime.setAndCoerceProperty$Ex(symActivityStarter1, symAction, "android.intent.action.VIEW", symText);
  }

  /**
   * Sets the ad unit that the rewarded video's LoadAd calls use.
   */
  static Object initRewardedVideo1() throws Throwable {
    return runtime.setAndCoerceProperty$Ex(symRewardedVideo1, symAdUnitId, "YOUR_REWARDED_VIDEO_AD_UNIT_ID", symText);
  }

  static Object initRewardedVideo1Repl() throws Throwable {
    return runtime.setAndCoerceProperty$Ex(symRewardedVideo1, symAdUnitId, "YOUR_REWARDED_VIDEO_AD_UNIT_ID", symText);
  }

  // A watched rewarded video resets the video counter.
  public Object RewardedVideo1$Rewarded(Object $type, Object $amount) throws Throwable {
    // Both event values are sanitized but not used afterwards; only the reset below matters.
    runtime.sanitizeComponentData($type);
    runtime.sanitizeComponentData($amount);
    runtime.setThisForm();
    // Setting the counter to zero means the next five picks launch videos again before the
    // rewarded video returns.
    return runtime.addGlobalVarToCurrentFormEnvironment(symCountVideo, numZero);
  }

  /**
   * Reports a failed rewarded-video load in a message dialog.
   */
  public Object RewardedVideo1$AdFailedToLoad(Object $errCode, Object $errMessage) throws Throwable {
    Object errCode = runtime.sanitizeComponentData($errCode);
    Object errMessage = runtime.sanitizeComponentData($errMessage);
    runtime.setThisForm();
    // Each parameter gets the same Package check used in the other handlers; a Package value
    // raises an "Unbound Variable" runtime error.
    if (errMessage instanceof Package) {
      errMessage = runtime.signalRuntimeError(strings.stringAppend("The variable ",
          runtime.getDisplayRepresentation(symErrMessageParam), " is not bound in the current context"),
          "Unbound Variable");
    }
    if (errCode instanceof Package) {
      errCode = runtime.signalRuntimeError(strings.stringAppend("The variable ",
          runtime.getDisplayRepresentation(symErrCodeParam), " is not bound in the current context"),
          "Unbound Variable");
    }
    // The error message becomes the dialog message and the error code its title, both coerced to
    // text, with an "Ok" button.
    return runtime.callComponentMethod(symNotifier1, symShowMessageDialog, LList.list3(errMessage, errCode, "Ok"),
        sigAdFailedMessage);
  }

  /**
   * Loads a fresh rewarded video after each close, whether or not the reward was earned.
   */
  public Object RewardedVideo1$AdClosed() throws Throwable {
    runtime.setThisForm();
    return runtime.callComponentMethod(symRewardedVideo1, symLoadAd, LList.Empty, LList.Empty);
  }

  /**
   * Receives the button chosen in the Rate Us dialog, which is the only ShowChooseDialog call in
   * this class.
   */
  public Object Notifier1$AfterChoosing(Object $choice) throws Throwable {
    Object choice = runtime.sanitizeComponentData($choice);
    runtime.setThisForm();
    Object result;
    // text= compares exactly, so only the button label "Yeah! I Love it" matches, as passed in
    // Screen1$MenuItemSelected.
    if (runtime.callYailPrimitive(strings.string$Eq$Qu,
        LList.list2(choice instanceof Package
            ? runtime.signalRuntimeError(strings.stringAppend("The variable ",
                runtime.getDisplayRepresentation(symChoiceParam), " is not bound in the current context"),
                "Unbound Variable")
            : choice, "Yeah! I Love it"), sigChoiceEquals, "text=") != Boolean.FALSE) {
      // Points ActivityStarter2 at the store page for this app's package, then starts it.
      runtime.setAndCoerceProperty$Ex(symActivityStarter2, symDataUri,
          "https://play.google.com/store/apps/details?id=com.example.HorrorMovies.VR", symText);
      result = runtime.callComponentMethod(symActivityStarter2, symStartActivity, LList.Empty, LList.Empty);
    } else {
      // "No Thanks" or any other choice does nothing.
      result = Values.empty;
    }
    return result;
  }

  /**
   * Sets the VIEW action used for the store pages opened from the menu and the rate dialog.
   */
  static Object initActivityStarter2() throws Throwable {
    return runtime.setAndCoerceProperty$Ex(symActivityStarter2, symAction, "android.intent.action.VIEW", symText);
  }

  static Object initActivityStarter2Repl() throws Throwable {
    return runtime.setAndCoerceProperty$Ex(symActivityStarter2, symAction, "android.intent.action.VIEW", symText);
  }

  /**
   * The body is empty, so every message built for it in this class is discarded; the caller still
   * formats the string first.
   */
  public void androidLogForm(Object message) {
  }

  /**
   * Formats a log line, then binds the name in the form environment. $define and the compiled path
   * use this for components, handlers and Screen1 itself.
   */
  public void addToFormEnvironment(Symbol name, Object object) {
    androidLogForm(Format.formatToString(0, "Adding ~A to env ~A with value ~A", name, form$Mnenvironment, object));
    form$Mnenvironment.put(name, object);
  }

  /**
   * Returns the default when the environment has not been created yet or the name is unbound. The
   * one-argument overload passes FALSE as that default.
   */
  public Object lookupInFormEnvironment(Symbol name, Object default$Mnvalue) {
    return form$Mnenvironment != null && form$Mnenvironment.isBound(name) ? form$Mnenvironment.get(name)
        : default$Mnvalue;
  }

  /**
   * Unlike lookupInFormEnvironment, this does no null check on form$Mnenvironment.
   */
  public boolean isBoundInFormEnvironment(Symbol name) {
    return form$Mnenvironment.isBound(name);
  }

  /**
   * Stores a global variable's value. $define calls this for each queued variable after applying
   * its thunk.
   */
  public void addToGlobalVarEnvironment(Symbol name, Object object) {
    androidLogForm(Format.formatToString(0, "Adding ~A to env ~A with value ~A", name, global$Mnvar$Mnenvironment,
        object));
    global$Mnvar$Mnenvironment.put(name, object);
  }

  /**
   * Queues a (component . event) pair; $define later reads the car and cdr back to register the
   * event.
   */
  public void addToEvents(Object component$Mnname, Object event$Mnname) {
    events$Mnto$Mnregister = lists.cons(lists.cons(component$Mnname, event$Mnname), events$Mnto$Mnregister);
  }

  /**
   * Queues a four-element list (container, type, name, init thunk). $define reads it back with
   * car, cadr, caddr and cadddr, so the positions must not change.
   */
  public void addToComponents(Object container$Mnname, Object component$Mntype, Object component$Mnname,
      Object init$Mnthunk) {
    components$Mnto$Mncreate = lists.cons(LList.list4(container$Mnname, component$Mntype, component$Mnname,
        init$Mnthunk), components$Mnto$Mncreate);
  }

  /**
   * Queues a (name thunk) list; $define reads the name with car and the thunk with cadr.
   */
  public void addToGlobalVars(Object var, Object val$Mnthunk) {
    global$Mnvars$Mnto$Mncreate = lists.cons(LList.list2(var, val$Mnthunk), global$Mnvars$Mnto$Mncreate);
  }

  /**
   * Queues a Promise or other thunk that $define forces after the globals are created.
   */
  public void addToFormDoAfterCreation(Object thunk) {
    form$Mndo$Mnafter$Mncreation = lists.cons(thunk, form$Mndo$Mnafter$Mncreation);
  }

  /**
   * Passes the error's string form to RetValManager, or null when the error is null.
   */
  public void sendError(Object error) {
    RetValManager.sendError(error == null ? null : error.toString());
  }

  public void processException(Object ex) {
    try {
      // Calls getMessage on the exception reflectively through GetNamedPart, so any object with
      // that method works here.
      Object message = Scheme.applyToArgs.apply1(GetNamedPart.getNamedPart.apply2(ex, symGetMessage));
      // The alert title is the YAIL error type when available, otherwise "Runtime Error"; the
      // dismiss button reads "End Application".
      RuntimeErrorAlert.alert(this, message == null ? null : message.toString(),
          ex instanceof YailRuntimeError ? ((YailRuntimeError) ex).getErrorType() : "Runtime Error",
          "End Application");
    } catch (Throwable thrown) {
      throw rethrow(thrown);
    }
  }

  @Override
  public boolean dispatchEvent(Component componentObject, String registeredComponentName, String eventName,
      Object[] args) {
    // Returns true only when a handler ran without throwing; every other path returns false.
    boolean handled = false;
    // The event arrives with the component's registered name as a string, and the environments are
    // keyed by symbols.
    SimpleSymbol registeredObject = misc.string$To$Symbol(registeredComponentName);
    // If the name is not bound in this form, the event is unregistered so this form stops
    // receiving it.
    if (isBoundInFormEnvironment(registeredObject)) {
      // Identity comparison: an event from a different object registered under the same name is
      // ignored, but stays registered.
      if (lookupInFormEnvironment(registeredObject) == componentObject) {
        // The handler key is built from the component and event names, such as Clock1$Timer.
        Object handler = lookupHandler(registeredComponentName, eventName);
        try {
          // The event arguments array becomes a Scheme list, and the handler is applied to it, one
          // argument per element.
          Scheme.apply.apply2(handler, LList.makeList(args, 0));
          handled = true;
        } catch (Throwable exception) {
          // A throwing handler is logged, its stack trace printed and the error alerted, and the
          // event counts as not handled.
          androidLogForm(exception.getMessage());
          exception.printStackTrace();
          processException(exception);
        }
      }
    } else {
      // Unregisters the name and event from this form's delegation.
      EventDispatcher.unregisterEventForDelegation(this, registeredComponentName, eventName);
    }
    return handled;
  }

  /**
   * EventDispatcher.makeFullEventName joins the two names, for example ("Clock1", "Timer") to the
   * key bound as Clock1$Timer. An unbound key yields FALSE through the one-argument lookup.
   */
  public Object lookupHandler(Object componentName, Object eventName) {
    return lookupInFormEnvironment(misc.string$To$Symbol(EventDispatcher.makeFullEventName(componentName == null
        ? null : componentName.toString(), eventName != null ? eventName.toString() : null)));
  }

  // Creates the global variables and components registered by run(CallContext) and registers their events.
  @Override
  public void $define() {
    try {
      // Sets Scheme as the default language before the setup code runs.
      Language.setDefaults(Scheme.getInstance());
      try {
        // An Exception from run() is logged and alerted, but setup continues with whatever the
        // queues hold.
        run();
      } catch (Exception exception) {
        androidLogForm(exception.getMessage());
        processException(exception);
      }
      // Publishes this instance only after run() has reset the field to null.
      Screen1 = this;
      // Binding Screen1 to this form lets components recorded with Screen1 as container find it
      // during creation.
      addToFormEnvironment(symScreen1, this);
      Pair pair;
      // Registers each queued (component . event) pair for delegation. The list is walked
      // newest-first, as consed.
      for (Object rest = events$Mnto$Mnregister; rest != LList.Empty; rest = pair.getCdr()) {
        pair = (Pair) rest;
        Object event$Mninfo = pair.getCar();
        Object componentName = lists.car.apply1(event$Mninfo);
        String componentNameText = componentName == null ? null : componentName.toString();
        Object eventName = lists.cdr.apply1(event$Mninfo);
        EventDispatcher.registerEventForDelegation(this, componentNameText, eventName == null ? null : eventName.toString());
      }
      try {
        // Queues the null-value global last, after the screen's own variables.
        addToGlobalVars(symTheNullValue, nullValueThunk);
        // Reversal restores recording order, so g$countvideo is created before p$count.
        LList var$Mnval$Mnpairs = lists.reverse(global$Mnvars$Mnto$Mncreate);
        Pair varPair;
        for (Object rest = var$Mnval$Mnpairs; rest != LList.Empty; rest = varPair.getCdr()) {
          varPair = (Pair) rest;
          Object var$Mnval = varPair.getCar();
          Object var = lists.car.apply1(var$Mnval);
          Object val$Mnthunk = lists.cadr.apply1(var$Mnval);
          // Each thunk runs now, before any component exists, and its result becomes the
          // variable's value.
          addToGlobalVarEnvironment((Symbol) var, Scheme.applyToArgs.apply1(val$Mnthunk));
        }
        Pair thunkPair;
        // Forces the delayed screen-property Promise, in recording order.
        for (Object rest = lists.reverse(form$Mndo$Mnafter$Mncreation); rest != LList.Empty; rest = thunkPair.getCdr()) {
          thunkPair = (Pair) rest;
          misc.force(thunkPair.getCar());
        }
        // Reversed once and reused by the three passes below, so creation, property setup and
        // Initialize all follow recording order.
        LList component$Mndescriptors = lists.reverse(components$Mnto$Mncreate);
        Pair createPair;
        for (Object rest = component$Mndescriptors; rest != LList.Empty; rest = createPair.getCdr()) {
          createPair = (Pair) rest;
          Object component$Mninfo = createPair.getCar();
          Object component$Mnname = lists.caddr.apply1(component$Mninfo);
          Object component$Mntype = lists.cadr.apply1(component$Mninfo);
          Object containerName = lists.car.apply1(component$Mninfo);
          // The container must already be bound: either Screen1 from above, or a component created
          // earlier in this loop.
          Object component$Mncontainer = lookupInFormEnvironment((Symbol) containerName);
          // Calls the constructor of the named class with the container object.
          Object component$Mnobject = Invoke.make.apply2(component$Mntype, component$Mncontainer);
          // Stores the new component in the public field whose name matches the component symbol.
          SlotSet.set$Mnfield$Ex.apply3(this, component$Mnname, component$Mnobject);
          // Binding the component here lets later descriptors use it as a container, and lets
          // dispatchEvent match its events.
          addToFormEnvironment((Symbol) component$Mnname, component$Mnobject);
        }
        Pair initPair;
        // Second pass: property thunks run only after every component exists.
        for (Object rest = component$Mndescriptors; rest != LList.Empty; rest = initPair.getCdr()) {
          initPair = (Pair) rest;
          Object component$Mninfo = initPair.getCar();
          Object init$Mnthunk = lists.cadddr.apply1(component$Mninfo);
          // Notifier1's FALSE marker skips this step.
          if (init$Mnthunk != Boolean.FALSE) {
            Scheme.applyToArgs.apply1(init$Mnthunk);
          }
        }
        Pair initializePair;
        // Third pass: each component receives callInitialize after all properties are set.
        for (Object rest = component$Mndescriptors; rest != LList.Empty; rest = initializePair.getCdr()) {
          initializePair = (Pair) rest;
          Object component$Mninfo = initializePair.getCar();
          Object component$Mnname = lists.caddr.apply1(component$Mninfo);
          callInitialize(SlotGet.field.apply2(this, component$Mnname));
        }
        return;
      } catch (YailRuntimeError exception) {
        processException(exception);
      }
    } catch (Throwable thrown) {
      // Any other Throwable leaves through rethrow unchanged.
      throw rethrow(thrown);
    }
  }

  /**
   * Joins the names of the given symbols into one symbol, for example symbols a and b into ab. A
   * non-symbol argument fails its Symbol cast.
   */
  public static SimpleSymbol symbolAppend(Object[] argsArray) throws Throwable {
    LList symbols = LList.makeList(argsArray, 0);
    LList names = LList.Empty;
    Object rest = symbols;
    while (rest != LList.Empty) {
      Pair pair = (Pair) rest;
      rest = pair.getCdr();
      // Prepending builds the names in reverse, and reverseInPlace below puts them back in
      // argument order.
      names = Pair.make(misc.symbol$To$String((Symbol) pair.getCar()), names);
    }
    // Applies string-append to the whole list of names at once.
    Object joined = Scheme.apply.apply2(strings.string$Mnappend, LList.reverseInPlace(names));
    return misc.string$To$Symbol((CharSequence) joined);
  }

  /**
   * Returns Java null.
   */
  static Object nullValue() {
    return null;
  }

  public Screen1() {
    // Registers this instance with Kawa's module registry before the method wrappers are built.
    ModuleInfo.register(this);
    // A single frame serves every ModuleMethod below. It dispatches calls on the selector number
    // and reaches this instance through $main.
    Screen1$frame frame = new Screen1$frame();
    frame.$main = this;
    // The arity code packs maximum arguments times 4096 plus minimum arguments. For example, 4097
    // = 1 * 4096 + 1 means exactly one argument.
    android$Mnlog$Mnform = new ModuleMethod(frame, 1, symAndroidLogForm, 4097);
    add$Mnto$Mnform$Mnenvironment = new ModuleMethod(frame, 2, symAddToFormEnvironment, 8194);
    // 8193 = 2 * 4096 + 1 allows one or two arguments, covering both lookupInFormEnvironment
    // overloads.
    lookup$Mnin$Mnform$Mnenvironment = new ModuleMethod(frame, 3, symLookupInFormEnvironment, 8193);
    is$Mnbound$Mnin$Mnform$Mnenvironment = new ModuleMethod(frame, 5, symIsBoundInFormEnvironment, 4097);
    add$Mnto$Mnglobal$Mnvar$Mnenvironment = new ModuleMethod(frame, 6, symAddToGlobalVarEnvironment, 8194);
    add$Mnto$Mnevents = new ModuleMethod(frame, 7, symAddToEvents, 8194);
    // 16388 = 4 * 4096 + 4 means exactly four arguments: container, type, name and init thunk.
    add$Mnto$Mncomponents = new ModuleMethod(frame, 8, symAddToComponents, 16388);
    add$Mnto$Mnglobal$Mnvars = new ModuleMethod(frame, 9, symAddToGlobalVars, 8194);
    add$Mnto$Mnform$Mndo$Mnafter$Mncreation = new ModuleMethod(frame, 10, symAddToFormDoAfterCreation, 4097);
    send$Mnerror = new ModuleMethod(frame, 11, symSendError, 4097);
    process$Mnexception = new ModuleMethod(frame, 12, "process-exception", 4097);
    dispatchEvent = new ModuleMethod(frame, 13, symDispatchEvent, 16388);
    lookup$Mnhandler = new ModuleMethod(frame, 14, symLookupHandler, 8194);
    // The null-value thunk carries a source-location property for runtime error reporting.
    nullValueThunk = new ModuleMethod(frame, 15, null, 0);
    nullValueThunk.setProperty("source-location", "/tmp/runtime7922014480680148359.scm:552");
    // Arity 0 marks the zero-argument thunks and handlers from here on.
    $define = new ModuleMethod(frame, 16, "$define", 0);
    countVideoInitThunk = new ModuleMethod(frame, 17, null, 0);
    countProcedureRepl = new ModuleMethod(frame, 18, null, 0);
    countProcedureThunk = new ModuleMethod(frame, 19, null, 0);
    countProcedureInitThunk = new ModuleMethod(frame, 20, null, 0);
    formPropertiesThunk = new ModuleMethod(frame, 21, null, 0);
    // MenuItemSelected and AfterChoosing take one event argument (4097); Rewarded and
    // AdFailedToLoad take two (8194).
    Screen1$MenuItemSelected = new ModuleMethod(frame, 22, symMenuItemSelectedHandler, 4097);
    Screen1$InitializeMenu = new ModuleMethod(frame, 23, symInitializeMenuHandler, 0);
    Screen1$Initialize = new ModuleMethod(frame, 24, symInitializeHandler, 0);
    Screen1$BackPressed = new ModuleMethod(frame, 25, symBackPressedHandler, 0);
    verticalArrangement2ReplThunk = new ModuleMethod(frame, 26, null, 0);
    verticalArrangement2Thunk = new ModuleMethod(frame, 27, null, 0);
    listPicker1ReplThunk = new ModuleMethod(frame, 28, null, 0);
    listPicker1Thunk = new ModuleMethod(frame, 29, null, 0);
    ListPickerCustom1$AfterPicking = new ModuleMethod(frame, 30, symListPickerCustom1AfterPickingHandler, 0);
    label2ReplThunk = new ModuleMethod(frame, 31, null, 0);
    label2Thunk = new ModuleMethod(frame, 32, null, 0);
    listPicker2ReplThunk = new ModuleMethod(frame, 33, null, 0);
    listPicker2Thunk = new ModuleMethod(frame, 34, null, 0);
    ListPickerCustom2$AfterPicking = new ModuleMethod(frame, 35, symListPickerCustom2AfterPickingHandler, 0);
    verticalArrangement1ReplThunk = new ModuleMethod(frame, 36, null, 0);
    verticalArrangement1Thunk = new ModuleMethod(frame, 37, null, 0);
    image1ReplThunk = new ModuleMethod(frame, 38, null, 0);
    image1Thunk = new ModuleMethod(frame, 39, null, 0);
    label7ReplThunk = new ModuleMethod(frame, 40, null, 0);
    label7Thunk = new ModuleMethod(frame, 41, null, 0);
    progressBar1ReplThunk = new ModuleMethod(frame, 42, null, 0);
    progressBar1Thunk = new ModuleMethod(frame, 43, null, 0);
    clock1ReplThunk = new ModuleMethod(frame, 44, null, 0);
    clock1Thunk = new ModuleMethod(frame, 45, null, 0);
    Clock1$Timer = new ModuleMethod(frame, 46, symClock1TimerHandler, 0);
    adMobInterstitial1ReplThunk = new ModuleMethod(frame, 47, null, 0);
    adMobInterstitial1Thunk = new ModuleMethod(frame, 48, null, 0);
    AdMobInterstitial1$AdClosed = new ModuleMethod(frame, 49, symAdMobInterstitial1AdClosedHandler, 0);
    activityStarter1ReplThunk = new ModuleMethod(frame, 50, null, 0);
    activityStarter1Thunk = new ModuleMethod(frame, 51, null, 0);
    rewardedVideo1ReplThunk = new ModuleMethod(frame, 52, null, 0);
    rewardedVideo1Thunk = new ModuleMethod(frame, 53, null, 0);
    RewardedVideo1$Rewarded = new ModuleMethod(frame, 54, symRewardedHandler, 8194);
    RewardedVideo1$AdFailedToLoad = new ModuleMethod(frame, 55, symAdFailedToLoadHandler, 8194);
    RewardedVideo1$AdClosed = new ModuleMethod(frame, 56, symRewardedVideo1AdClosedHandler, 0);
    Notifier1$AfterChoosing = new ModuleMethod(frame, 57, symAfterChoosingHandler, 4097);
    activityStarter2ReplThunk = new ModuleMethod(frame, 58, null, 0);
    activityStarter2Thunk = new ModuleMethod(frame, 59, null, 0);
  }

  /**
   * One-argument form used by dispatchEvent, lookupHandler and $define; it returns FALSE for
   * unbound names.
   */
  public Object lookupInFormEnvironment(Symbol symbol) {
    return lookupInFormEnvironment(symbol, Boolean.FALSE);
  }

  @Override
  public void run() {
    CallContext instance = CallContext.getInstance();
    Consumer consumer = instance.consumer;
    // Swaps in VoidConsumer so values written on the REPL path of run(CallContext) are discarded.
    // The original consumer is kept for cleanup.
    instance.consumer = VoidConsumer.instance;
    Throwable failure;
    try {
      run(instance);
      failure = null;
    } catch (Throwable thrown) {
      // Failures are caught rather than thrown here and passed to ModuleBody.runCleanup with the
      // saved consumer.
      failure = thrown;
    }
    ModuleBody.runCleanup(instance, failure, consumer);
  }

  /**
   * Generic erasure lets a checked Throwable be thrown without a throws clause. Callers write
   * "throw rethrow(x)" to satisfy the compiler, though the method itself never returns.
   */
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
