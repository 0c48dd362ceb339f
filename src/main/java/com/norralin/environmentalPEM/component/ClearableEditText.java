/*
 * Builds the widget in code as a horizontal row: an EditText that takes all spare width, then a
 * clear button that starts hidden. Hint and input type come from XML attributes. A text watcher
 * shows the button whenever the field is non-empty, and pressing the button empties the field,
 * which hides the button again.
 */
package com.norralin.environmentalPEM.component;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.norralin.environmentalPEM.R;

/**
 * A single-line text field with a clear button, shown only while the field holds text.
 */
public class ClearableEditText extends LinearLayout {

    private EditText editText;
    private Button clearButton;

    public ClearableEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        editText = new EditText(context);
        editText.setSingleLine(true);
        // Width 0 with weight 1 makes the field fill whatever space the button leaves free.
        addView(editText, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        clearButton = new Button(context);
        clearButton.setText("清除");
        clearButton.setVisibility(View.GONE);
        addView(clearButton, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        if (attrs != null) {
            TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.ClearableEditText);
            editText.setHint(a.getString(R.styleable.ClearableEditText_android_hint));
            // Falls back to plain text input when the XML gives no inputType.
            editText.setInputType(a.getInt(R.styleable.ClearableEditText_android_inputType,
                    InputType.TYPE_CLASS_TEXT));
            // Recycled once read, as TypedArray requires.
            a.recycle();
        }
        clearButton.setOnClickListener(v -> editText.setText(""));
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Visibility is recomputed after every change, including setText calls, so it
                // always matches whether the field is empty; for example, deleting the last
                // character gives length 0 and hides the button.
                clearButton.setVisibility(s.length() > 0 ? View.VISIBLE : View.GONE);
            }
        });
    }

    public String getText() {
        return editText.getText().toString();
    }

    public void setText(String text) {
        editText.setText(text);
    }
}
