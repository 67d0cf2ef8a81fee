/*
 * Drives the registration screen. onCreate binds the toolbar, the shared SsoRepository, and the
 * form's layouts, fields and error icons, then routes focus, click and scroll events to
 * ViewClickListener objects told apart by an integer code. animateIn slides the five field layouts
 * into place once, and onDateSet writes the picked date into the date-of-birth field. onResume
 * re-subscribes RegisterStateConsumer to the repository's userState and registrationState streams
 * on the main thread and logs a screen view to each enabled analytics service. All subscriptions
 * live in one CompositeDisposable, which is cleared on every resume and on destroy.
 */
package media.other.scafc.ui.singlesignon;

import tracking.AnalyticsHolder;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.DatePicker;
import android.widget.ImageView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;

import app.analytics.AnalyticsEvents;
import app.analytics.AnalyticsFlags;
import app.analytics.events.DispatchAdapter;
import app.rx.observers.LambdaObserver;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.internal.functions.Functions;
import io.reactivex.schedulers.Schedulers;
import java.util.UUID;
import java.util.regex.Pattern;

import app.ui.components.RowViewHolder;

import consumers.RegisterStateConsumer;


import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.dalrelia.ccanalitycs.fensatro_analytics.data.CcaEventData;

import handlers.ActivityErrorHandler;

import repository.SsoRepository;

import listeners.ViewClickListener;

import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.Objects;

import media.other.scafc.R;

public class RegisterActivity extends RowViewHolder
    implements DatePickerDialog.OnDateSetListener {

  public static interface RegisterListener {
  }

  public static final int DEFAULT_CODE = 0;

  /**
   * The shared instance from SsoRepository.getInstance, set in onCreate; onResume subscribes to
   * its streams.
   */
  public SsoRepository viewModel;

  public ImageView
      emailErrorIcon,
      firstNameErrorIcon,
      lastNameErrorIcon,
      dateOfBirthErrorIcon,
      passwordErrorIcon,
      confirmPasswordErrorIcon;

  public TextInputLayout
      firstNameLayout,
      lastNameLayout,
      dateOfBirthLayout,
      passwordLayout,
      confirmPasswordLayout;

  public TextInputEditText
      firstNameField,
      lastNameField,
      dateOfBirthField,
      passwordField,
      confirmPasswordField,
      emailField;

  public View progressContainer, emailContainer;
  public NestedScrollView scrollView;

  /**
   * True until the first animateIn call runs the entrance animation; after that, animateIn only
   * reports completion.
   */
  public boolean animationPending = true;

  public RegisterActivity activity;

  private final CompositeDisposable disposables = new CompositeDisposable();

  /**
   * Any result other than RESULT_OK, such as a cancel, hides the progress overlay; on RESULT_OK
   * the overlay is left as it is.
   */
  @Override
  public final void onActivityResult(int requestCode, int resultCode, Intent data) {
    if (resultCode != Activity.RESULT_OK) {
      progressContainer.setVisibility(View.GONE);
    }
  }

  @Override
  public final void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.fragment_register);

    Toolbar toolbar = findViewById(R.id.toolbar);
    toolbar.setTitle("Register");
    setSupportActionBar(toolbar);
    activity = this;
    Objects.requireNonNull(getSupportActionBar()).setDisplayHomeAsUpEnabled(true);
    getSupportActionBar().setHomeButtonEnabled(true);
    viewModel = SsoRepository.getInstance(activity);
    scrollView = findViewById(R.id.nested);
    progressContainer = findViewById(R.id.container_progress_bar);
    emailContainer = findViewById(R.id.container_signup_email);

    TextInputLayout emailLayout = findViewById(R.id.ti_layout_email);

    firstNameLayout = findViewById(R.id.ti_layout_first_name);

    lastNameLayout = findViewById(R.id.ti_layout_last_name);

    dateOfBirthLayout = findViewById(R.id.ti_layout_date_of_birthday);

    passwordLayout = findViewById(R.id.ti_layout_password);

    confirmPasswordLayout = findViewById(R.id.ti_layout_confirm_password);

    emailField = findViewById(R.id.ti_email);
    firstNameField = findViewById(R.id.ti_first_name);
    lastNameField = findViewById(R.id.ti_last_name);
    passwordField = findViewById(R.id.ti_password);
    confirmPasswordField = findViewById(R.id.ti_confirm_password);
    dateOfBirthField = findViewById(R.id.ti_date_of_birthday);

    emailErrorIcon = findViewById(R.id.iw_error_email);
    firstNameErrorIcon = findViewById(R.id.iw_error_first_name);
    lastNameErrorIcon = findViewById(R.id.iw_error_last_name);
    dateOfBirthErrorIcon = findViewById(R.id.iw_error_date_of_birth);
    passwordErrorIcon = findViewById(R.id.iw_error_password);
    confirmPasswordErrorIcon = findViewById(R.id.iw_error_confirm_password);

    // With focus disabled, a tap reaches the click listener (code 14) instead of opening the
    // keyboard, so the user cannot type a date into the field.
    dateOfBirthField.setFocusableInTouchMode(false);
    dateOfBirthField.setFocusable(false);

    // The integer code selects which action ViewClickListener performs; the same class serves
    // focus, click and scroll events.
    emailField.setOnFocusChangeListener(new ViewClickListener(this, 1));

    dateOfBirthField.setOnClickListener(new ViewClickListener(this, 14));

    scrollView.setOnScrollChangeListener(new ViewClickListener(this, 13));

    emailContainer.setOnClickListener(new ViewClickListener(this, 9));
  }

  /**
   * Each layout starts 50 pixels above its place and animates down to it at full opacity over 300
   * ms, with start delays of 0, 100, 150, 200 and 200 ms.
   */
  public final void animateIn(AnimationCallback callback) {

    if (animationPending) {

      // Slide down and fade in during transition
      firstNameLayout.setTranslationY(-50);
      firstNameLayout.animate()
          .translationY(0)
          .alpha(1)
          .setDuration(300)
          .setListener(new FieldAnimationListener(firstNameLayout, null))
          .start();

      lastNameLayout.setTranslationY(-50);
      lastNameLayout.animate()
          .translationY(0)
          .alpha(1)
          .setDuration(300)
          .setListener(new FieldAnimationListener(lastNameLayout, null))
          .setStartDelay(100)
          .start();

      dateOfBirthLayout.setTranslationY(-50);
      dateOfBirthLayout.animate()
          .translationY(0)
          .alpha(1)
          .setDuration(300)
          .setListener(new FieldAnimationListener(dateOfBirthLayout, null))
          .setStartDelay(150)
          .start();

      passwordLayout.setTranslationY(-50);
      passwordLayout.animate()
          .translationY(0)
          .alpha(1)
          .setDuration(300)
          .setListener(new FieldAnimationListener(passwordLayout, null))
          .setStartDelay(200)
          .start();

      // only the last animation reports back to the callback
      confirmPasswordLayout.setTranslationY(-50);
      // Password and confirm-password both start at 200 ms, so this animation ends at 500 ms, when
      // all five have finished; the others end at 300, 400, 450 and 500 ms.
      confirmPasswordLayout.animate()
          .translationY(0)
          .alpha(1)
          .setDuration(300)
          .setListener(new FieldAnimationListener(confirmPasswordLayout, callback))
          .setStartDelay(200)
          .start();

      // Cleared as soon as the animations are started, so any later call goes straight to the
      // callback, even while the animations are still running.
      animationPending = false;
    } else if (callback != null) {
      callback.onFinished();
    }
  }

  @Override
  public final void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {

    // DatePicker months count from zero, hence month + 1, and the "00" pattern pads to two digits:
    // year 1990, month 2 and day 5 give "05/03/1990".
    NumberFormat formatter = new DecimalFormat("00");
    String yearString = String.valueOf(year);
    String monthString = formatter.format(month + 1);

    String dayOfMonthString = formatter.format(dayOfMonth);

    String displayDateString = dayOfMonthString + "/" +
        monthString + "/" +
        yearString;

    // Display Selected date in textbox
    dateOfBirthField.setText(displayDateString);
  }

  @Override
  public final boolean onOptionsItemSelected(MenuItem item) {

    int id = item.getItemId();

    switch (id) {
      case android.R.id.home:
        finish();
        break;
    }

    return super.onOptionsItemSelected(item);
  }

  @Override
  public void onDestroy() {
    // clear disposes every subscription still held, so the consumers stop receiving state for a
    // destroyed screen.
    disposables.clear();
    super.onDestroy();
  }

  @Override
  public final void onResume() {
    super.onResume();
    // These subscriptions are made on every resume, replacing the previous ones.
    disposables.clear();
    // Subscribing on io and observing on the main thread lets the consumer touch views. Errors on
    // this stream go to RxJava's missing-error handler, while registrationState errors go to
    // ActivityErrorHandler.
    disposables.add(viewModel.userState.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
        .subscribeWith(
            new LambdaObserver<>(
                new RegisterStateConsumer(this),
                Functions.ON_ERROR_MISSING,
                Functions.EMPTY_ACTION)));
    disposables.add(viewModel.registrationState.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
        .subscribeWith(
            new LambdaObserver<>(
                new RegisterStateConsumer(this, 2),
                new ActivityErrorHandler(this, 3),
                Functions.EMPTY_ACTION)));

    AnalyticsFlags config = AnalyticsEvents.INSTANCE;
    // A fresh random id is made on each resume, so each screen view is reported as a separate
    // event.
    String id = UUID.randomUUID().toString();

    // instrument the screen view with Fensatro Analytics
    if (config.ccaEnabled) {
      CcaEventData data = new CcaEventData();
      // fillEventData fills the event with the three strings, and the event is then passed with
      // the id to onEvent, which is inherited from RowViewHolder.
      DispatchAdapter.fillEventData(data, "screens", "register", "view");
      onEvent(id, data);
    }

    // instrument the screen view with firebase analytics
    if (config.firebaseEnabled) {
      // Spaces become underscores; the literal has none, so the event name stays
      // screens_view_register.
      String name = Pattern.compile(" ").matcher("screens_view_register").replaceAll("_");
      FirebaseAnalytics firebaseAnalytics = AnalyticsHolder.firebaseAnalytics;
      // The holder may not have been set, in which case the Firebase event is skipped.
      if (firebaseAnalytics != null) {
        firebaseAnalytics.logEvent(name, null);
      }
    }
  }
}
