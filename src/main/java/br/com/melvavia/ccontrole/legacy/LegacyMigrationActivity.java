/*
 * Chooses at startup between running a data migration and going straight to MainActivity. The
 * choice rests on a boolean in the "CControleShared" preferences and on whether the "ccontroleDB"
 * database file exists. Both shortcut paths start MainActivity in a cleared task and finish. The
 * migration path sets Compose content and calls migrate() on the view model. buildMigrationContent
 * then observes the view model's state stream, launches an effect keyed on its completed field and
 * wires a retry callback into the progress screen.
 */
package br.com.melvavia.ccontrole.legacy;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;

import br.com.melvavia.ccontrole.MainActivity;

import java.io.File;

import unnamed.CallableFunction;
import unnamed.ClassRefs;
import unnamed.CollectContext;
import unnamed.ComposableLambdaBody;
import unnamed.ComposerDefaults;
import unnamed.ComposerHandle;
import unnamed.ComposerState;
import unnamed.CompatSplashScreen;
import unnamed.ContentLambda;
import unnamed.ContentSetter;
import unnamed.EffectLambda;
import unnamed.Effects;
import unnamed.EmptySentinel;
import unnamed.HostActivity;
import unnamed.LegacyMigrationScreens;
import unnamed.LegacyMigrationViewModel;
import unnamed.LifecycleOwnerRef;
import unnamed.LifecycleStage;
import unnamed.LifecycleStateCollector;
import unnamed.MigrationCompanion;
import unnamed.MigrationFactoryLambda;
import unnamed.MigrationUiState;
import unnamed.ModernSplashScreen;
import unnamed.NoArgFunction;
import unnamed.NoResult;
import unnamed.ObservedState;
import unnamed.StateStream;
import unnamed.TwoArgFunction;
import unnamed.ViewModelFunctionReference;
import unnamed.ViewModelHolder;
import unnamed.WindowSetup;

/**
 * Ponto de entrada do aplicativo.
 *
 * Enquanto a migração não estiver marcada como concluída, verifica se existe o banco legado
 * "ccontroleDB". Se existir, dispara a migração via [LegacyMigrationViewModel] e
 * exibe a tela de progresso. Caso contrário, marca a migração como concluída e abre a [MainActivity].
 */
public final class LegacyMigrationActivity extends HostActivity {
  public static final int $stable = 0;

  /**
   * Holder for the view model; onCreate and the composable both read it through getValue().
   */
  public final ViewModelHolder viewModel;

  private static final MigrationCompanion Companion = new MigrationCompanion();

  /**
   * Each MigrationFactoryLambda binds this activity with a distinct tag; the holder receives the
   * class reference and all three lambdas, with the tag-0 lambda passed third.
   */
  public LegacyMigrationActivity() {
    MigrationFactoryLambda factory = new MigrationFactoryLambda(this, (byte) 0);
    this.viewModel = new ViewModelHolder(ClassRefs.of(LegacyMigrationViewModel.class), new MigrationFactoryLambda(this, (byte) 1), factory, new MigrationFactoryLambda(this, (byte) 2));
  }

  /**
   * Picks ModernSplashScreen on API 31 and above and CompatSplashScreen below, and installs it
   * before super.onCreate, as the splash screen API requires.
   */
  @Override
  public final void onCreate(Bundle savedInstanceState) {
    (Build.VERSION.SDK_INT >= 31 ? new ModernSplashScreen(this) : new CompatSplashScreen((byte) 13, this)).install();
    super.onCreate(savedInstanceState);
    WindowSetup.apply(this.getWindow(), true);
    ViewModelHolder viewModel = this.viewModel;
    // The application context comes from the view model's context, so the preferences and the
    // database path do not depend on this activity instance.
    Context applicationContext = ((LegacyMigrationViewModel) viewModel.getValue()).context.getApplicationContext();
    SharedPreferences prefs = applicationContext.getSharedPreferences("CControleShared", 0);
    // A missing key defaults to false, so a fresh install goes through the database check.
    boolean migrationDone = prefs.getBoolean("legacy_db_migration_v1_done", false);
    if (migrationDone) {
      // NEW_TASK together with CLEAR_TASK replaces the whole task, so Back from MainActivity does
      // not return here; finish() ends this activity as well.
      this.startActivity((new Intent(this, MainActivity.class)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
      this.finish();
    } else {
      File legacyDb = applicationContext.getDatabasePath("ccontroleDB");
      // Only the file's existence is tested here.
      if (legacyDb.exists()) {
        ComposableLambdaBody content = new ComposableLambdaBody(true, 1856963009, new ContentLambda((byte) 13, this));
        ContentSetter.setContent(this, content);
        ((LegacyMigrationViewModel) viewModel.getValue()).migrate();
      } else {
        // With nothing to migrate, the flag is written first through the asynchronous apply(), so
        // later launches take the first branch without looking at the file.
        SharedPreferences.Editor editor = prefs.edit();
        editor.putBoolean("legacy_db_migration_v1_done", true);
        editor.apply();
        this.startActivity((new Intent(this, MainActivity.class)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
        this.finish();
      }

    }
  }

  public static NoResult migrationContent(LegacyMigrationActivity this$0, ComposerHandle composer, int $changed) {
    return buildMigrationContent(this$0, composer, $changed);
  }

  /**
   * Uses the same skip test as MainActivity's builders: low two bits of $changed equal to 2 clear
   * shouldRun.
   */
  private static final NoResult buildMigrationContent(LegacyMigrationActivity this$0, ComposerHandle composer, int $changed) {
    boolean shouldRun;
    if ((($changed & 3) == 2)) {
      shouldRun = false;
    } else {
      shouldRun = true;
    }

    ComposerState state = (ComposerState) composer;
    if (state.shouldExecute($changed & 1, shouldRun)) {
      // State is collected with lifecycle awareness, using the default owner, stage and context
      // (the null arguments), so the screen recomposes when the view model's stream emits.
      ObservedState uiState = LifecycleStateCollector.collectAsStateWithLifecycle((StateStream) ((LegacyMigrationViewModel) this$0.viewModel.getValue()).state, (LifecycleOwnerRef) null, (LifecycleStage) null, (CollectContext) null, composer, 0, 7);
      Boolean completed = ((MigrationUiState) uiState.getValue()).completed;
      // The effect lambda captures the activity and the observed state, so it is rebuilt when
      // either one changes.
      boolean effectChanged = state.changedInstance(uiState) | state.changed(this$0);
      Object effectCached = state.rememberedValue();
      EmptySentinel empty = ComposerDefaults.EMPTY;
      if (effectChanged || effectCached == empty) {
        effectCached = new EffectLambda(this$0, uiState, null, (byte) 22);
        state.updateRememberedValue(effectCached);
      }

      // Keyed on completed, so the effect is cancelled and relaunched whenever that Boolean
      // changes, for example from false to true.
      Effects.LaunchedEffect(completed, (TwoArgFunction) effectCached, composer, 0);
      MigrationUiState current = (MigrationUiState) uiState.getValue();
      LegacyMigrationViewModel migrationViewModel = (LegacyMigrationViewModel) this$0.viewModel.getValue();
      boolean viewModelChanged = state.changed(migrationViewModel);
      Object retryCached = state.rememberedValue();
      // The retry reference is cached per view model instance and bound to retryMigration().
      if (viewModelChanged || retryCached == empty) {
        ViewModelFunctionReference retryReference = new ViewModelFunctionReference(0, migrationViewModel, LegacyMigrationViewModel.class, "retryMigration", "retryMigration()V", 0, (byte) 6);
        state.updateRememberedValue(retryReference);
        retryCached = retryReference;
      }

      LegacyMigrationScreens.LegacyMigrationScreen(current, (NoArgFunction) (CallableFunction) retryCached, composer, 0);
    } else {
      state.skipToGroupEnd();
    }

    return NoResult.INSTANCE;
  }
}
