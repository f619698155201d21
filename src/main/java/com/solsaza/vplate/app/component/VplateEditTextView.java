/*
 * Labelled text input row with an underline, a warning line, a right-hand button shown in an
 * enabled or a disabled form, a password checker and a country-code picker. The constructor
 * inflates the layout, finds each child view, then applies XML attributes that choose the input
 * type, the button visibility, an icon, a length limit and whether validation runs while the user
 * types. After that, callers drive the view through setters for the underline color, the button
 * state, the warning and the text.
 */
package com.solsaza.vplate.app.component;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.text.InputFilter;
import android.text.InputType;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import com.hbb20.CountryCodePicker;
import com.solsaza.vplate.R;

import app.listener.InputValidationWatcher;
import styleable.ButtonViewStyleable;

public class VplateEditTextView extends LinearLayout {

  public View underline;
  public TextView titleView;
  public LinearLayout phoneCountryLayout;
  public CountryCodePicker countryCodePicker;
  public EditText editText;
  public TextView disabledButton;
  public TextView enabledButton;
  public TextView warningView;
  public VplatePwdCheckView pwdCheckView;

  public int inputMode = 0;
  public int inputType = 0;
  public String buttonText = "";
  public int counterMode = 0;
  public int visibilityMode = 0;
  public int maxLength = 0;


  public VplateEditTextView(Context context, AttributeSet attrs) {
    super(context, attrs);
    setOrientation(VERTICAL);
    setGravity(Gravity.CENTER_VERTICAL);
    LayoutInflater.from(getContext()).inflate(R.layout.vplate_layout_edittext_view, this, true);

    underline = (View) findViewById(R.id.view);
    titleView = (TextView) findViewById(R.id.txtTitle);
    phoneCountryLayout = (LinearLayout) findViewById(R.id.layoutPhoneCountry);
    countryCodePicker = (CountryCodePicker) findViewById(R.id.ccp);
    editText = (EditText) findViewById(R.id.editOne);
    disabledButton = (TextView) findViewById(R.id.btnRight_disable);
    enabledButton = (TextView) findViewById(R.id.btnRight_enable);
    warningView = (TextView) findViewById(R.id.txtWarning);
    pwdCheckView = (VplatePwdCheckView) findViewById(R.id.pwdCheck);

    setTypeArray(getContext().obtainStyledAttributes(attrs, ButtonViewStyleable.EDIT_TEXT_VIEW));
  }

  /**
   * Attributes are read by index from the styleable array; absent strings come back null and
   * absent ints take the defaults given.
   */
  private void setTypeArray(TypedArray typedArray) {
    String title = typedArray.getString(8);
    titleView.setText(title);

    String hint = typedArray.getString(2);
    editText.setHint(hint);

    String text = typedArray.getString(7);
    editText.setText(text);

    String warning = typedArray.getString(10);
    warningView.setText(warning);

    inputMode = typedArray.getInt(11, 0);

    inputType = typedArray.getInt(9, 0);

    // Values outside 0 to 4 leave the layout's input type as it is. Only case 2 shows the password
    // checker and only case 3 shows the country layout.
    switch(inputType) {
      case 0:
        editText.setInputType(InputType.TYPE_CLASS_TEXT);
        break;
      case 1:
      editText.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS);
        break;
      case 2:
        editText.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
        pwdCheckView.setVisibility(View.VISIBLE);
        break;
      case 3:
        // phone number entry with country code picker
        editText.setInputType(InputType.TYPE_CLASS_NUMBER);
        phoneCountryLayout.setVisibility(View.VISIBLE);
        // Turns off the picker's phone-code and name-code display and links it to editText as its
        // carrier number field.
        countryCodePicker.setShowPhoneCode(false);
        countryCodePicker.showNameCode(false);
        countryCodePicker.registerCarrierNumberEditText(editText);
        break;
      case 4:
        editText.setInputType(InputType.TYPE_CLASS_NUMBER);
        break;
    }

    // The default of 2 hides the disabled button. Only that button is set here; the enabled one
    // keeps the visibility the layout gives it.
    int buttonVisibilityMode = typedArray
        .getInt(1, 2);
    switch (buttonVisibilityMode) {
      case 0:
        disabledButton.setVisibility(VISIBLE);
        break;
      case 1:
        disabledButton.setVisibility(INVISIBLE);
        break;
      case 2:
        disabledButton.setVisibility(GONE);
        break;
    }

    buttonText = typedArray.getString(0);
    disabledButton.setText(buttonText);
    enabledButton.setText(buttonText);

    int iconResId = typedArray
        .getResourceId(3, 0);
    if (iconResId != 0) {
      // The icon goes in the right-hand compound drawable slot at its own size.
      editText.setCompoundDrawablesWithIntrinsicBounds(0, 0, iconResId, 0);
    }

    counterMode = typedArray.getInt(6, 0);

    visibilityMode = typedArray
        .getInt(4, 0);

    maxLength = typedArray
        .getInt(5, 0);
    // A limit of 0 or less adds no filter. A positive limit replaces any filters on the field with
    // one LengthFilter, so a limit of 10 stops input at 10 characters.
    if (maxLength > 0) {
      InputFilter[] FilterArray = new InputFilter[1];
      FilterArray[0] = new InputFilter.LengthFilter(maxLength);
      editText.setFilters(FilterArray);
    }

    // Only input mode 1 attaches the InputValidationWatcher, which is given this view.
    if(inputMode == 1) {
      editText.addTextChangedListener(new InputValidationWatcher(this));
    }
    // Recycled last, after every read from the array.
    typedArray.recycle();
  }

  @SuppressLint("ResourceAsColor")
  public void setGray(boolean isGray) {
    // true sets the grey color resource as the underline background, false sets the red one.
    if (isGray) {
      underline.setBackgroundResource(R.color.vpalte_black_c2c2c2);
    } else {
      underline.setBackgroundResource(R.color.vplate_red_e54948);
    }
  }

  public String getText() {
    String result = "";
    // Gives an empty string when editText is null, because every instanceof test fails on null.
    if (editText instanceof TextView) {
      result = ((TextView) editText).getText().toString();
    } else if (editText instanceof EditText) {
      result = ((EditText) editText).getText().toString();
    } else if ((Object) editText instanceof Button) {
      result = ((Button) (Object) editText).getText().toString();
    } else if ((Object) editText instanceof RadioButton) {
      result = ((RadioButton) (Object) editText).getText().toString();
    }
    return result;
  }

  public void setText(String text) {
    editText.setText(text);
  }

  public EditText getEditOne(){
    return editText;
  }

  public TextView getTxtWarning() {
    return warningView;
  }

  /**
   * The listener goes only on the enabled button; the disabled one gets none.
   */
  public void setOnClickButton(OnClickListener eventListener) {
    enabledButton.setOnClickListener(eventListener);
  }

  public void setButtonText(String text) {
    disabledButton.setText(text);
    enabledButton.setText(text);
  }

  /**
   * true shows the disabled button and hides the enabled one, false does the reverse, so exactly
   * one of the two is visible after each call.
   */
  public void setButtonTextGray(boolean isGray) {
    if (isGray) {
      disabledButton.setVisibility(VISIBLE);
      enabledButton.setVisibility(GONE);
    } else {
      disabledButton.setVisibility(GONE);
      enabledButton.setVisibility(VISIBLE);
    }
  }

  public void setWarning(boolean isOn) {
    if (isOn) {
      warningView.setVisibility(VISIBLE);
    } else {
      // Uses INVISIBLE rather than GONE, so the row keeps its height while the warning is off.
      warningView.setVisibility(INVISIBLE);
    }
  }

  public CountryCodePicker getCountryCodePicker(){
    return countryCodePicker;
  }

  public String getCountryCode(){
    // Returns the picker's selected country code with a leading plus sign.
    return countryCodePicker.getSelectedCountryCodeWithPlus();
  }

  public VplatePwdCheckView getPwdCheck(){
    return pwdCheckView;
  }
}
