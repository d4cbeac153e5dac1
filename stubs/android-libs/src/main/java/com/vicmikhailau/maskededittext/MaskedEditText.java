// Stand-in for the masked EditText library (com.vicmikhailau:MaskedEditText, not served by the registry):
// an EditText that formats what is typed with a mask in which '#' stands for one digit, e.g. "(##) #####-####".
package com.vicmikhailau.maskededittext;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

public class MaskedEditText extends AppCompatEditText {
    private String mask;
    private boolean formatting;

    public MaskedEditText(Context context) {
        this(context, null);
    }

    public MaskedEditText(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.editTextStyle);
    }

    public MaskedEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        if (attrs != null) mask = attrs.getAttributeValue("http://schemas.android.com/apk/res-auto", "mask");
        addTextChangedListener(new TextWatcher() {
            @Override public void beforeTextChanged(CharSequence s, int start, int count, int after) { }
            @Override public void onTextChanged(CharSequence s, int start, int before, int count) { }
            @Override public void afterTextChanged(Editable s) {
                if (formatting || mask == null || mask.isEmpty()) return;
                String formatted = format(s.toString());
                if (formatted.equals(s.toString())) return;
                formatting = true;
                s.replace(0, s.length(), formatted);
                formatting = false;
            }
        });
    }

    public void setMask(String mask) { this.mask = mask; setText(getText()); }

    public String getMask() { return mask; }

    /** The text without the mask's literal characters. */
    public String getUnMaskedText() {
        return getText() == null ? "" : getText().toString().replaceAll("[^0-9]", "");
    }

    String format(String text) {
        String digits = text.replaceAll("[^0-9]", "");
        StringBuilder out = new StringBuilder();
        int d = 0;
        for (int i = 0; i < mask.length() && d < digits.length(); i++) {
            char c = mask.charAt(i);
            out.append(c == '#' ? digits.charAt(d++) : c);
        }
        return out.toString();
    }
}
