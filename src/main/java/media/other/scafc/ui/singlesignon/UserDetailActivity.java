/*
 * Shows the signed-in user's profile for editing and tracks whether the form differs from the
 * loaded details. onCreate binds the fields and attaches a watcher to each editable text field. It
 * also makes email, username, gender and date of birth non-typeable, and hands gender, date,
 * scroll and save to ViewClickListener codes. Each edit reruns updateSaveState, which compares the
 * form with userDetails and calls setDirty to dim or brighten the save control. onResume, when
 * logged in, subscribes consumers to userState and updateState until the next endSignal, loads
 * stored details for the saved user id and fetches the profile; otherwise it opens LoginActivity
 * and finishes.
 */
package media.other.scafc.ui.singlesignon;

import android.app.DatePickerDialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.MenuItem;
import android.view.View;
import android.widget.DatePicker;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;

import app.analytics.AnalyticsEvents;
import app.rx.observers.LambdaObserver;
import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.internal.functions.Functions;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subjects.PublishSubject;

import consumers.UpdateErrorConsumer;
import consumers.UserDetailErrorConsumer;
import consumers.UserDetailStateConsumer;
import consumers.UserDetailUpdateConsumer;


import state.LoadState;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import handlers.ErrorHandler;

import repository.ProfileFetchConsumer;
import repository.SsoRepository;
import repository.StoredDetailsConsumer;



import listeners.ViewClickListener;

import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.Objects;

import media.other.scafc.R;

import othermedia.android.clubcast_lib.fensatro_database.entities.sso.UserDetails;

import app.prefs.PreferenceStore;

public class UserDetailActivity extends AppCompatActivity
    implements DatePickerDialog.OnDateSetListener {

  /**
   * The details the form is compared against; while this is null, updateSaveState does nothing.
   */
  public UserDetails userDetails;
  /**
   * Created per activity in onCreate and used for gender normalisation, the login check, the user
   * streams and the database.
   */
  public SsoRepository viewModel;

  public static final int DEFAULT_INDEX = 0;

  public View progressContainer, saveContainer;

  public TextInputEditText
      emailField,
      usernameField,
      firstNameField,
      middleNamesField,
      lastNameField,
      mobileField,
      landlineField,
      addressLine1Field,
      addressLine2Field,
      townField,
      cityField,
      countryField,
      postcodeField,
      genderField,
      dateOfBirthField;

  public NestedScrollView scrollView;
  /**
   * Set only through setDirty; true when any compared field differs from userDetails.
   */
  public boolean dirty = false;
  public boolean initialLoad = true;
  /** Ends the last resume's subscriptions: at the next resume, which makes new ones, and at destroy. */
  private final PublishSubject<Object> endSignal = PublishSubject.create();

  /**
   * Only afterTextChanged acts, and it fires for programmatic setText as well as for typing, so
   * filling the form from loaded details also reruns updateSaveState.
   */
  public final void watchField(TextInputEditText field) {

    field.addTextChangedListener(
        new TextWatcher() {
          @Override
          public final void beforeTextChanged(
              CharSequence charSequence,
              int start,
              int before,
              int count) {
          }

          @Override
          public final void afterTextChanged(Editable editable) {
            updateSaveState();
          }

          @Override
          public final void onTextChanged(
              CharSequence charSequence,
              int start,
              int before,
              int count) {
          }
        });
  }

  /**
   * Email and username, which are read-only here, are not compared. Every other value is trimmed,
   * with null treated as empty, and gender is compared as a normalised code.
   */
  public final void updateSaveState() {

    if (userDetails != null) {

      // str_details_last_name holds the forename, and its counterpart str_field_last_name is read
      // from firstNameField, so the pair still compares like with like.
      String
          str_details_last_name = userDetails.getForename(),
          str_details_middle_names = userDetails.getMiddleNames(),
          str_details_surname = userDetails.getSurname(),
          str_details_mobile = userDetails.getMobile(),
          str_details_landline = userDetails.getLandLine(),
          str_details_address_Line1 = userDetails.getAddressLineOne(),
          str_details_address_line2 = userDetails.getAddressLineTwo(),
          str_details_town = userDetails.getAddressTown(),
          str_details_city = userDetails.getAddressCity(),
          str_details_country = userDetails.getAddressCountry(),
          str_details_postcode = userDetails.getAddressPostcode();

      String str_details_gender_code = userDetails.getGender();
      if (str_details_gender_code == null) str_details_gender_code = "";
      // The stored code is normalised so that it matches the form, whose gender text goes through
      // normalizeGender as well before the comparison.
      String str_details_gender = viewModel.normalizeGender(str_details_gender_code);

      String str_details_date_of_birth = userDetails.getDateOfBirth();

      if (str_details_last_name == null) str_details_last_name = "";
      if (str_details_middle_names == null) str_details_middle_names = "";
      if (str_details_surname == null) str_details_surname = "";
      if (str_details_mobile == null) str_details_mobile = "";
      if (str_details_landline == null) str_details_landline = "";
      if (str_details_address_Line1 == null) str_details_address_Line1 = "";
      if (str_details_address_line2 == null) str_details_address_line2 = "";
      if (str_details_town == null) str_details_town = "";
      if (str_details_city == null) str_details_city = "";
      if (str_details_country == null) str_details_country = "";
      if (str_details_postcode == null) str_details_postcode = "";

      if (str_details_date_of_birth == null) str_details_date_of_birth = "";

      String
          str_field_last_name = "",
          str_field_middle_names = "",
          str_field_surname = "",
          str_field_mobile = "",
          str_field_landline = "",
          str_field_address_Line1 = "",
          str_field_address_line2 = "",
          str_field_town = "",
          str_field_country = "",
          str_field_city = "",
          str_field_postcode = "",
          str_field_date_of_birth = "";

      // requireNonNull throws NullPointerException if a field returns null text, rather than
      // letting it count as a mismatch.
      str_field_last_name =
          Objects.requireNonNull(firstNameField.getText()).toString();
      str_field_middle_names =
          Objects.requireNonNull(middleNamesField.getText()).toString();
      str_field_surname =
          Objects.requireNonNull(lastNameField.getText()).toString();
      str_field_mobile =
          Objects.requireNonNull(mobileField.getText()).toString();
      str_field_landline =
          Objects.requireNonNull(landlineField.getText()).toString();
      str_field_address_Line1 =
          Objects.requireNonNull(addressLine1Field.getText()).toString();
      str_field_address_line2 =
          Objects.requireNonNull(addressLine2Field.getText()).toString();
      str_field_town =
          Objects.requireNonNull(townField.getText()).toString();
      str_field_city =
          Objects.requireNonNull(cityField.getText()).toString();
      str_field_country =
          Objects.requireNonNull(countryField.getText()).toString();
      str_field_postcode =
          Objects.requireNonNull(postcodeField.getText()).toString();
      String str_field_gender_description = Objects.requireNonNull(genderField.getText()).toString();
      if (str_field_gender_description == null) str_field_gender_description = "";
      String str_field_gender_code = viewModel.normalizeGender(str_field_gender_description);
      str_field_date_of_birth = Objects.requireNonNull(dateOfBirthField.getText()).toString();

      // The form is dirty when any trimmed pair differs. A stored mobile of null and an empty
      // field both give "", so they match; a stored town "abc" and a field "abc " also match after
      // trimming.
      setDirty(
          !str_field_last_name.trim().equals(str_details_last_name.trim()) ||
              !str_field_middle_names.trim().equals(str_details_middle_names.trim()) ||
              !str_field_surname.trim().equals(str_details_surname.trim()) ||
              !str_field_mobile.trim().equals(str_details_mobile.trim()) ||
              !str_field_landline.trim().equals(str_details_landline.trim()) ||
              !str_field_address_Line1.trim().equals(str_details_address_Line1.trim()) ||
              !str_field_address_line2.trim().equals(str_details_address_line2.trim()) ||
              !str_field_town.trim().equals(str_details_town.trim()) ||
              !str_field_city.trim().equals(str_details_city.trim()) ||
              !str_field_country.trim().equals(str_details_country.trim()) ||
              !str_field_postcode.trim().equals(str_details_postcode.trim()) ||
              !str_field_gender_code.trim().equals(str_details_gender.trim()) ||
              !str_field_date_of_birth.trim().equals(str_details_date_of_birth.trim()));
    }
  }

  public final void setDirty(boolean isDirty) {
    dirty = isDirty;
    // Full opacity marks unsaved changes and half opacity marks none; only the look changes here,
    // and the save click listener stays attached.
    saveContainer.setAlpha(isDirty ? 1.0F : 0.5F);
  }

  @Override
  public final void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_userdetail);

    Toolbar toolbar = findViewById(R.id.toolbar);
    toolbar.setTitle("User");
    setSupportActionBar(toolbar);
    Objects.requireNonNull(getSupportActionBar()).setDisplayHomeAsUpEnabled(true);
    getSupportActionBar().setHomeButtonEnabled(true);
    viewModel = new SsoRepository(this);
    progressContainer = findViewById(R.id.container_progress_bar);
    scrollView = findViewById(R.id.nested);
    saveContainer = findViewById(R.id.container_save);

    TextInputLayout emailLayout = findViewById(R.id.ti_layout_email);
    emailField = findViewById(R.id.ti_email);

    TextInputLayout usernameLayout = findViewById(R.id.ti_layout_username);
    usernameField = findViewById(R.id.ti_username);

    TextInputLayout firstNameLayout = findViewById(R.id.ti_layout_first_name);
    firstNameField = findViewById(R.id.ti_first_name);
    watchField(firstNameField);

    TextInputLayout middleNamesLayout = findViewById(R.id.ti_layout_middlenames);
    middleNamesField = findViewById(R.id.ti_middlenames);
    watchField(middleNamesField);

    TextInputLayout lastNameLayout = findViewById(R.id.ti_layout_last_name);
    lastNameField = findViewById(R.id.ti_last_name);
    watchField(lastNameField);

    TextInputLayout mobileLayout = findViewById(R.id.ti_layout_mobile);
    mobileField = findViewById(R.id.ti_mobile);
    watchField(mobileField);

    TextInputLayout landlineLayout = findViewById(R.id.ti_layout_landline);
    landlineField = findViewById(R.id.ti_landline);
    watchField(landlineField);

    TextInputLayout addressLine1Layout = findViewById(R.id.ti_layout_address_Line1);
    addressLine1Field = findViewById(R.id.ti_address_Line1);
    watchField(addressLine1Field);

    TextInputLayout addressLine2Layout = findViewById(R.id.ti_layout_address_Line2);
    addressLine2Field = findViewById(R.id.ti_address_Line2);
    watchField(addressLine2Field);

    TextInputLayout townLayout = findViewById(R.id.ti_layout_town);
    townField = findViewById(R.id.ti_town);
    watchField(townField);

    TextInputLayout cityLayout = findViewById(R.id.ti_layout_city);
    cityField = findViewById(R.id.ti_city);
    watchField(cityField);

    TextInputLayout countryLayout = findViewById(R.id.ti_layout_country);
    countryField = findViewById(R.id.ti_country);
    watchField(countryField);

    TextInputLayout postcodeLayout = findViewById(R.id.ti_layout_postcode);
    postcodeField = findViewById(R.id.ti_postcode);
    watchField(postcodeField);

    TextInputLayout genderLayout = findViewById(R.id.ti_layout_gender);
    genderField = findViewById(R.id.ti_gender);

    TextInputLayout dateOfBirthLayout = findViewById(R.id.ti_layout_date_of_birthday);
    dateOfBirthField = findViewById(R.id.ti_date_of_birthday);
    // Date of birth and gender cannot take focus, so a tap reaches their click listeners (codes 10
    // and 12) instead of opening the keyboard.
    dateOfBirthField.setFocusableInTouchMode(false);
    dateOfBirthField.setFocusable(false);

    genderField.setFocusableInTouchMode(false);
    genderField.setFocusable(false);

    // Email and username also cannot take focus, and they are dimmed to 0.6 opacity below to mark
    // them as read-only.
    emailField.setFocusableInTouchMode(false);
    emailField.setFocusable(false);

    usernameField.setFocusableInTouchMode(false);
    usernameField.setFocusable(false);

    usernameField.setAlpha(0.6F);
    emailField.setAlpha(0.6F);

    genderField.setOnClickListener(new ViewClickListener(this, 12));

    dateOfBirthField.setOnClickListener(new ViewClickListener(this, 10));

    scrollView.setOnScrollChangeListener(new ViewClickListener(this, 13));

    // Code 16 handles the save tap; the integer selects which action ViewClickListener runs.
    saveContainer.setOnClickListener(new ViewClickListener(this, 16));
  }


  @Override
  public final void onDateSet(DatePicker datePicker, int year, int month, int dayOfMonth) {
    NumberFormat formatter = new DecimalFormat("00");
    String yearString = String.valueOf(year);
    // The long casts select NumberFormat.format(long). Months count from zero, so March arrives as
    // 2 and prints as "03".
    String monthString = formatter.format((long) (month + 1));
    String dayOfMonthString = formatter.format((long) dayOfMonth);
    String displayDateString = dayOfMonthString + '/' + monthString + '/' + yearString;
    // dateOfBirthField has no text watcher, so the save state has to be rechecked here.
    dateOfBirthField.setText(displayDateString);
    updateSaveState();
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
  public final void onResume() {
    super.onResume();
    // Emitting first ends, through takeUntil, the subscriptions made by the previous resume before
    // new ones are made, so the consumers are not doubled.
    endSignal.onNext(Boolean.TRUE);
    if (viewModel.isLoggedIn()) {
      // Subscribing on io and observing on the main thread lets UserDetailStateConsumer update
      // views; takeUntil ends this subscription at the next endSignal.
      viewModel.userState
          .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
          .takeUntil(endSignal)
          .subscribe(
              new LambdaObserver<>(
                  new UserDetailStateConsumer(this),
                  new UserDetailErrorConsumer(),
                  Functions.EMPTY_ACTION));

      // The id saved in preferences under "user_id" selects which stored details and profile are
      // handled.
      String userId = PreferenceStore.getString(viewModel.context, "user_id");
      // For the stored id "none_1@", no details are loaded; NEEDLOGIN is pushed into userState
      // instead, the stream that UserDetailStateConsumer observes.
      if (userId.equals("none_1@")) {
        viewModel.userState.onNext(LoadState.Status.NEEDLOGIN);
      } else {
        // load the stored details and refresh the profile in the background
        Single storedDetails = viewModel.databaseProvider.database.userDetailsDao().getUserDetails(userId);
        // Throws NullPointerException if the DAO returns null.
        Objects.requireNonNull(storedDetails);
        Single subscribedDetails = storedDetails.subscribeOn(Schedulers.io());
        io.reactivex.Scheduler resultScheduler = Schedulers.computation();
        Single observedDetails = subscribedDetails.observeOn(resultScheduler);
        // Stored details reach StoredDetailsConsumer on the computation scheduler, and errors are
        // dropped by the empty consumer. This subscription and the profile fetch below are not
        // bound to endSignal.
        observedDetails.toObservable()
            .subscribeOn(Schedulers.io()).observeOn(resultScheduler)
            .subscribe(
                new LambdaObserver<>(
                    new StoredDetailsConsumer(viewModel, 0),
                    Functions.emptyConsumer(),
                    Functions.EMPTY_ACTION));
        // Results go to ProfileFetchConsumer with the user id, and errors go to ErrorHandler with
        // code 1.
        viewModel.fetchProfile()
            .subscribeOn(Schedulers.io()).observeOn(resultScheduler)
            .subscribe(
                    new ProfileFetchConsumer(viewModel, userId),
                    new ErrorHandler(1));
      }
      // Update results are observed on the main thread for UserDetailUpdateConsumer and, like
      // userState, end at the next endSignal.
      viewModel.updateState
          .subscribeOn(Schedulers.io())
          .observeOn(AndroidSchedulers.mainThread())
          .takeUntil(endSignal)
          .subscribe(
              new LambdaObserver<>(
                  new UserDetailUpdateConsumer(this),
                  new UpdateErrorConsumer(),
                  Functions.EMPTY_ACTION));
    } else {
      // Without a login, the screen hands over to LoginActivity and finishes, so going back does
      // not return here.
      Intent intent = (new Intent(this,
          LoginActivity.class));

      startActivity(intent);
      this.finish();
    }
    // Runs on both branches, including the one that finishes.
    AnalyticsEvents.INSTANCE.onScreenResumed();
  }

  @Override
  public final void onDestroy() {
    // Ends the userState and updateState subscriptions so they stop delivering to a destroyed
    // activity.
    endSignal.onNext(Boolean.TRUE);
    super.onDestroy();
  }

}
