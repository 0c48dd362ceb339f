/*
 * Builds a date field from an inflated layout holding a read-only text field, a clear button and a
 * calendar icon. Tapping the icon opens a date picker dialog, but only after setParentActivity has
 * given an Activity whose fragment manager hosts it. The picked date returns through onDateSet and
 * is written into the field as year-month-day, with month and day padded to two digits. A text
 * watcher shows the clear button only while the field holds text. The clear button empties the
 * field, then calls any listener set through setOnClearListener.
 */
package com.norralin.environmentalPEM.component;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.norralin.environmentalPEM.R;
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog;

import java.util.Calendar;

public class DateSelEditText extends RelativeLayout implements DatePickerDialog.OnDateSetListener {

    private Context mContext;
    private EditText editText;
    private Button clearButton;
    //用于点击清空按钮后的操作
    private OnClickListener onClickClearListener;
    private ImageView dateselImg;
    /**
     * Null until the first icon tap creates the dialog; later taps reuse the same instance.
     */
    private DatePickerDialog dpd;

    /**
     * While this is null, taps on the calendar icon do nothing.
     */
    private Activity parentActivity;
    /**
     * With null attributes init applies no XML hint or input type.
     */
    public DateSelEditText(Context context) {
        super(context);
        init(null);
    }

    public DateSelEditText(final Context context, final AttributeSet attrs) {
        super(context, attrs);
        init(attrs);
    }

    public DateSelEditText(final Context context, final AttributeSet attrs, final int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(attrs);
    }


    /**
     * The layout must be inflated before the findViewById calls below, or they find no child
     * views.
     */
    private void init(AttributeSet attrs) {
        // 加载布局
        ((LayoutInflater) getContext().getSystemService
                (Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.view_edittext_datesel, this, true);
        editText = findViewById(R.id.view_edittext_datesel_et);
        // 获取自定义属性和默认值
        if (attrs != null) {
            // Attributes from XML
            TypedArray a =
                    getContext().obtainStyledAttributes(attrs, R.styleable.ClearableEditText);
            // Entries are read by position: index 3 gives the input type, plain text when absent,
            // and index 2 gives the hint, which is null when unset.
            editText.setInputType(a.getInt(3,
                    InputType.TYPE_CLASS_TEXT));
            editText.setHint(a.getString(2));
            editText.setHintTextColor(Color.parseColor("#BEBEBE"));
            // The TypedArray goes back to the system once both values are read and must not be
            // used after this.
            a.recycle();
        }
        // Disabled so the field takes no typing; text comes from the picker or setText, and
        // setOnClickListener enables it again.
        editText.setEnabled(false);
        clearButton = findViewById(R.id.view_edittext_datesel_clear_btn);
        // 清除按钮显示隐藏
        clearButton.setVisibility(View.INVISIBLE);
        // It shows while the field holds text, whichever way the text was set.
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                clearButton.setVisibility(s.length() > 0 ? View.VISIBLE : View.INVISIBLE);
            }
        });
        // 清除按钮得响应事件
        clearButton.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(final View v) {
                // Emptying the text fires the watcher, which hides the button, before the outside
                // listener runs.
                editText.setText("");
                if (onClickClearListener != null) {
                    onClickClearListener.onClick(v);
                }
            }
        });
        dateselImg = findViewById(R.id.view_edittext_datesel_img);
        dateselImg.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(final View v) {
                if(null != parentActivity) {
                    Calendar calendar = Calendar.getInstance();
                    // Later taps re-initialize the kept dialog with the current date, so it opens
                    // on today and not on the last date picked.
                    if(null == dpd){
                        dpd =  DatePickerDialog.newInstance(DateSelEditText.this,
                                calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH),
                                calendar.get(Calendar.DAY_OF_MONTH));
                    } else {
                        dpd.initialize(
                                DateSelEditText.this,
                                calendar.get(Calendar.YEAR),
                                calendar.get(Calendar.MONTH),
                                calendar.get(Calendar.DAY_OF_MONTH));
                    }
                    // These settings are applied again on every tap, on a new dialog and on a
                    // reused one alike.
                    dpd.setThemeDark(false);
                    dpd.vibrate(true);
                    dpd.dismissOnPause(true);
                    dpd.showYearPickerFirst(true);
                    dpd.setVersion(DatePickerDialog.Version.VERSION_1);
                    dpd.setAccentColor(Color.parseColor("#009688"));
                    dpd.setTitle("时间选择");
                    // Three days are highlighted: today and the same weekday one week before and
                    // one week after, so on the 15th of a month the 8th, 15th and 22nd.
                    Calendar today =  Calendar.getInstance();
                    Calendar weekBefore =  Calendar.getInstance();
                    weekBefore.add(Calendar.WEEK_OF_MONTH,-1);
                    Calendar weekAfter =  Calendar.getInstance();
                    weekAfter.add(Calendar.WEEK_OF_MONTH,1);
                    Calendar[] weeks = new Calendar[3];
                    weeks[0] = today;
                    weeks[1] = weekBefore;
                    weeks[2] = weekAfter;
                    dpd.setHighlightedDays(weeks);
                    if (dpd.getVersion() == DatePickerDialog.Version.VERSION_1) {
                        dpd.setScrollOrientation(DatePickerDialog.ScrollOrientation.HORIZONTAL);
                    } else {
                        dpd.setScrollOrientation(DatePickerDialog.ScrollOrientation.VERTICAL);
                    }
                    // The dialog is shown through the parent Activity's fragment manager under a
                    // fixed tag.
                    dpd.show(parentActivity.getFragmentManager(), "Datepickerdialog");

                }
            }
        });

    }


    /**
     * Returns the inner field's own Editable, not a copy, so later edits show through it.
     */
    public Editable getText() {
        return editText.getText();
    }

    /**
     * Setting text fires the watcher, so the clear button appears for non-empty text and hides for
     * an empty string.
     */
    public void setText(String text){
        editText.setText(text);
    }

    /**
     * Attaches the listener to the inner EditText, not to this layout. The field is enabled again,
     * as a disabled view takes no taps; focus is turned off, so a single tap reaches the listener
     * and the field still takes no typing.
     */
    public void setOnClickListener(OnClickListener l) {
        editText.setEnabled(true);
        editText.setFocusable(false);
        editText.setFocusableInTouchMode(false);
        editText.setOnClickListener(l);
    }

    /**
     * Only one listener is kept; a second call replaces the first, and null turns the callback
     * off.
     */
    public void setOnClearListener(final OnClickListener onClickClearListener) {
        this.onClickClearListener = onClickClearListener;
    }
    /**
     * The given watcher is added next to the internal one that drives the clear button, and both
     * run on each change.
     */
    public void etAddTextChangeListener(TextWatcher textWatcher){
        editText.addTextChangedListener(textWatcher);
    }

    /**
     * The picker's months start at zero, so 1 is added first; month 2 and day 5 become the texts
     * 03 and 05.
     */
    @Override
    public void onDateSet(DatePickerDialog datePickerDialog, int year, int month, int day) {
        String monthOfYearS = month+1+"";
        if(month+1 < 10){
            monthOfYearS = "0"+monthOfYearS;
        }
        String dayOfMonthS = day+"";
        if(day < 10){
            dayOfMonthS = "0"+dayOfMonthS;
        }
        String date =year+"-"+monthOfYearS+"-"+dayOfMonthS;
        // Writing the date fires the watcher and shows the clear button.
        editText.setText(date);
    }

    public Activity getParentActivity() {
        return parentActivity;
    }

    /**
     * Must be called before the icon is tapped, since the picker needs this Activity to be shown.
     */
    public void setParentActivity(Activity parentActivity) {
        this.parentActivity = parentActivity;
    }
}
