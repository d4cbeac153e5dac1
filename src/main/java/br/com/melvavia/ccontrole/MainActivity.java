/*
 * Hosts the app's Compose tree and routes incoming intents to PaymentReturnRelay. onCreate first
 * moves the relay's shared static state (a weak activity reference and a new-intent listener) from
 * any earlier activity to this one. It then forwards the launch intent when that intent carries
 * data or a non-MAIN action. Finally it sets a content lambda that captures this activity and a
 * fresh AppFlavor. buildAppContent caches providers and callbacks built from that AppFlavor and
 * hands them to AppRoot.App, while buildOverlayContent only draws the flavor overlays.
 */
package br.com.melvavia.ccontrole;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import br.com.melvavia.ccontrole.core.common.log.AppLog;

import java.lang.ref.WeakReference;

import unnamed.ActivityContentLambda;
import unnamed.ActivityContract;
import unnamed.ActivityLocale;
import unnamed.ActivityResultLambda;
import unnamed.AppFlavor;
import unnamed.AppRoot;
import unnamed.CallableFunction;
import unnamed.ComposableContent;
import unnamed.ComposableLambdaBody;
import unnamed.ComposableLambdas;
import unnamed.ComposerDefaults;
import unnamed.ComposerHandle;
import unnamed.ComposerState;
import unnamed.ContentLambda;
import unnamed.ContentSetter;
import unnamed.DriverFunctionReference;
import unnamed.EmptySentinel;
import unnamed.FlavorActivityLambda;
import unnamed.FlavorLambda;
import unnamed.GatewayFunctionReference;
import unnamed.HostActivity;
import unnamed.IntentListenerLambda;
import unnamed.NoArgFunction;
import unnamed.NoResult;
import unnamed.OneArgFunction;
import unnamed.PaymentReturnRelay;
import unnamed.WindowSetup;

/**
 * Activity principal do app — host da árvore Compose.
 */
public final class MainActivity extends HostActivity {
  public static final int $stable = 0;

  /**
   * Window setup follows super.onCreate, and the relay is rebound before the launch intent is
   * forwarded, so the forwarded intent runs with this activity already attached.
   */
  @Override
  public final void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    WindowSetup.apply(this.getWindow(), true);
    // Desanexa do relay a activity anterior antes de anexar esta.
    HostActivity previous = (HostActivity) PaymentReturnRelay.activityRef.get();
    IntentListenerLambda previousListener = PaymentReturnRelay.listener;
    // Both the activity and the listener must be present for the removal to happen, but the relay
    // fields are reset below in every case.
    if (previous != null && previousListener != null) {
      previous.removeOnNewIntentListener(previousListener);
    }
    PaymentReturnRelay.listener = null;
    PaymentReturnRelay.activityRef = new WeakReference<>(null);
    // The relay keeps only a weak reference, so it does not keep this activity alive after it is
    // destroyed.
    PaymentReturnRelay.activityRef = new WeakReference<>(this);
    AppLog.INSTANCE.i("CCPaymentReturnRelay", "attach activity=" + "MainActivity");
    // The listener is stored in the relay before it is registered, which lets the next activity's
    // onCreate find it and remove it.
    this.addOnNewIntentListener(PaymentReturnRelay.listener = new IntentListenerLambda((byte) 4));
    Intent intent = this.getIntent();
    // The launch intent is forwarded when it has a data URI, or when it has no data but a non-null
    // action other than MAIN; a plain launcher tap (MAIN, no data) is not forwarded, while a VIEW
    // intent carrying a URI is, with source "initialIntent".
    if (intent != null) {
      Uri data = intent.getData();
      if (data == null) {
        String action = intent.getAction();
        if (action != null && !action.equals("android.intent.action.MAIN")) {
          String source = "initialIntent";
          PaymentReturnRelay.handleIntent(intent, source);
        }
      } else {
        String source = "initialIntent";
        PaymentReturnRelay.handleIntent(intent, source);
      }
    }

    // Registered inside onCreate because the activity result API requires registration before the
    // activity reaches the started state; the returned launcher is not kept.
    this.registerForActivityResult(new ActivityContract((byte) 2), new ActivityResultLambda((byte) 0));
    // One AppFlavor is created per onCreate and captured by the content lambda, so every
    // remembered value below is keyed to this instance.
    AppFlavor koinLocal = new AppFlavor();
    ComposableLambdaBody content = new ComposableLambdaBody(true, -419873888, new ActivityContentLambda(this, koinLocal, (byte) 19));
    ContentSetter.setContent(this, content);
  }

  /**
   * Public entry points that forward to the private builders with unchanged arguments.
   */
  public static NoResult appContent(MainActivity this$0, AppFlavor $koinLocal, ComposerHandle composer, int $changed) {
    return buildAppContent(this$0, $koinLocal, composer, $changed);
  }

  public static NoResult overlayContent(AppFlavor $koinLocal, ComposerHandle composer, int $changed) {
    return buildOverlayContent($koinLocal, composer, $changed);
  }

  private static final NoResult buildAppContent(MainActivity this$0, AppFlavor $koinLocal, ComposerHandle composer, int $changed) {
    // $changed carries the caller's change flags. When its low two bits equal 2, shouldRun is
    // false: $changed 6 gives 6 & 3 = 2, while 0 or 1 give true. Bit 0 is passed alongside so the
    // composer decides between running the body and skipping the group.
    boolean shouldRun = ($changed & 3) != 2;
    ComposerState state = (ComposerState) composer;
    if (state.shouldExecute($changed & 1, shouldRun)) {
      ActivityLocale locale = new ActivityLocale(this$0);
      boolean gatewaysChanged = state.changed($koinLocal);
      Object gatewaysCached = state.rememberedValue();
      EmptySentinel empty = ComposerDefaults.EMPTY;
      // The reference is rebuilt only when $koinLocal differs from the last composition or nothing
      // was stored yet (the EMPTY sentinel), so providers keep their identity across
      // recompositions with the same AppFlavor.
      if (gatewaysChanged || gatewaysCached == empty) {
        GatewayFunctionReference gatewaysReference = new GatewayFunctionReference(1, $koinLocal, AppFlavor.class, "paymentGateways",
            "paymentGateways(Lorg/koin/core/Koin;)Ljava/util/List;", 0, (byte) 29);
        state.updateRememberedValue(gatewaysReference);
        gatewaysCached = gatewaysReference;
      }
      OneArgFunction paymentGatewaysProvider = (OneArgFunction) (CallableFunction) gatewaysCached;

      boolean driversChanged = state.changed($koinLocal);
      Object driversCached = state.rememberedValue();
      if (driversChanged || driversCached == empty) {
        DriverFunctionReference driversReference = new DriverFunctionReference(1, $koinLocal, AppFlavor.class, "printerDrivers",
            "printerDrivers(Lorg/koin/core/Koin;)Ljava/util/List;", 0, (byte) 0);
        state.updateRememberedValue(driversReference);
        driversCached = driversReference;
      }
      OneArgFunction printerDriversProvider = (OneArgFunction) (CallableFunction) driversCached;

      boolean doneChanged = state.changed($koinLocal);
      Object doneCached = state.rememberedValue();
      if (doneChanged || doneCached == empty) {
        doneCached = new FlavorLambda($koinLocal, (byte) 0);
        state.updateRememberedValue(doneCached);
      }
      NoArgFunction onDone = (NoArgFunction) doneCached;

      // The flavor content is remembered through rememberComposableLambda rather than the
      // changed/rememberedValue pattern used for the other values.
      ComposableContent flavorContent = ComposableLambdas.rememberComposableLambda(-1385428751, true, new ContentLambda((byte) 15, $koinLocal), state, 54);

      // The non-short-circuit | makes both changed() calls run, so each argument is recorded even
      // when the first already reports a change. The lambda captures both the AppFlavor and the
      // activity, so a change in either rebuilds it.
      boolean activityActionChanged = state.changed($koinLocal) | state.changed(this$0);
      Object activityActionCached = state.rememberedValue();
      if (activityActionChanged || activityActionCached == empty) {
        activityActionCached = new FlavorActivityLambda($koinLocal, this$0, (byte) 21);
        state.updateRememberedValue(activityActionCached);
      }
      NoArgFunction onActivityAction = (NoArgFunction) activityActionCached;

      boolean secondaryChanged = state.changed($koinLocal);
      Object secondaryCached = state.rememberedValue();
      if (secondaryChanged || secondaryCached == empty) {
        secondaryCached = new FlavorLambda($koinLocal, (byte) 1);
        state.updateRememberedValue(secondaryCached);
      }
      NoArgFunction onSecondaryAction = (NoArgFunction) secondaryCached;

      // The brand string, the two list providers, the three callbacks and the flavor content go to
      // AppRoot.App; the ninth argument is null and the two trailing ints are passed as given.
      AppRoot.App(locale, "brandco", paymentGatewaysProvider, printerDriversProvider, onDone, flavorContent, onActivityAction, onSecondaryAction, null, state, 196664, 0);
    } else {
      // Skipping leaves the UI already emitted for this group in place.
      state.skipToGroupEnd();
    }

    return NoResult.INSTANCE;
  }

  /**
   * Uses the same skip test as buildAppContent; when the body runs, the AppFlavor draws its
   * overlays with a zero change mask.
   */
  private static final NoResult buildOverlayContent(AppFlavor $koinLocal, ComposerHandle composer, int $changed) {
    boolean shouldRun;
    if ((($changed & 3) == 2)) {
      shouldRun = false;
    } else {
      shouldRun = true;
    }

    if (((ComposerState) composer).shouldExecute($changed & 1, shouldRun)) {
      $koinLocal.FlavorOverlays(composer, 0);
    } else {
      ((ComposerState) composer).skipToGroupEnd();
    }

    return NoResult.INSTANCE;
  }
}
