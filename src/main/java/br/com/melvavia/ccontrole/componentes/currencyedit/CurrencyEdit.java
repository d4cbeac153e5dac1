/*
 * Turns typed digits into a BigDecimal and rewrites the field after each edit. The watcher
 * rebuilds textoCompleto, afterTextChanged takes its digits and shifts the point left by
 * maxNumberOfDecimalPlaces, setValueInterno rounds and stores the number, and mostrar writes the
 * formatted text back. While mostrar sets the text, the formatting flag makes the watcher skip
 * that change.
 */
package br.com.melvavia.ccontrole.componentes.currencyedit;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;
import java.util.function.Consumer;

import br.com.melvavia.ccontrole.R;

/**
 * An EditText for money and quantities. Digits typed fill the number from the right, as on a cash
 * register (typing 1, 2, 3 with two decimal places shows 1,23), and the text keeps the grouping and
 * decimal separators of its locale. value0 is the number shown.
 */
public class CurrencyEdit extends AppCompatEditText {
    private String currencySymbol = "";
    private char decimalSeparator;
    private char groupingSeparator;
    private int maxNumberOfDecimalPlaces = 2;
    /**
     * When false, trailing decimal zeros are not shown, so 1.50 shows as 1,5.
     */
    private boolean decimalZerosPadding = true;
    private boolean negativeValueAllow = false;
    private BigDecimal value = BigDecimal.ZERO;
    private boolean formatting = false;
    // The shown text with the decimal zeros that the display may drop put back.
    private String textoCompleto = "";
    private Consumer<BigDecimal> valueListener;

    public CurrencyEdit(Context context) {
        this(context, null);
    }

    public CurrencyEdit(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.editTextStyle);
    }

    public CurrencyEdit(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Base locale; a non-empty localeTag replaces it, and non-empty separator attributes
        // override its characters, using their first character only.
        Locale locale = Locale.forLanguageTag("pt-BR");
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.CurrencyEdit, defStyleAttr, 0);
        try {
            String tag = a.getString(R.styleable.CurrencyEdit_localeTag);
            if (tag != null && !tag.isEmpty()) locale = Locale.forLanguageTag(tag);
            DecimalFormatSymbols symbols = DecimalFormatSymbols.getInstance(locale);
            decimalSeparator = symbols.getDecimalSeparator();
            groupingSeparator = symbols.getGroupingSeparator();
            String s = a.getString(R.styleable.CurrencyEdit_currencySymbol);
            if (s != null) currencySymbol = s;
            s = a.getString(R.styleable.CurrencyEdit_decimalSeparator);
            if (s != null && !s.isEmpty()) decimalSeparator = s.charAt(0);
            s = a.getString(R.styleable.CurrencyEdit_groupingSeparator);
            if (s != null && !s.isEmpty()) groupingSeparator = s.charAt(0);
            maxNumberOfDecimalPlaces = a.getInt(R.styleable.CurrencyEdit_maxNumberOfDecimalPlaces, 2);
            decimalZerosPadding = a.getBoolean(R.styleable.CurrencyEdit_decimalZerosPadding, true);
            negativeValueAllow = a.getBoolean(R.styleable.CurrencyEdit_negativeValueAllow, false);
        } finally {
            a.recycle();
        }
        // The signed flag, which offers a minus key, is set only when negatives are allowed.
        setInputType(InputType.TYPE_CLASS_NUMBER | (negativeValueAllow ? InputType.TYPE_NUMBER_FLAG_SIGNED : 0));
        addTextChangedListener(new TextWatcher() {
            @Override public void beforeTextChanged(CharSequence s, int start, int count, int after) { }
            @Override public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (formatting) return;
                String novo = s.toString();
                // Edit ends before the end of the text: keep the new text and re-append what
                // textoCompleto holds past the old shown text. With padding off, shown 1,5 and
                // full 1,50, typing 2 in front gives 21,50.
                if (start + count < novo.length()) {
                    textoCompleto = novo + textoCompleto.substring(novo.length() - count + before);
                } else if (start > 0) {
                    textoCompleto = textoCompleto.substring(0, textoCompleto.length() - before) + novo.substring(start);
                } else {
                    textoCompleto = novo;
                }
            }
            @Override public void afterTextChanged(Editable s) {
                if (formatting) return;
                // Reads textoCompleto, not the Editable, so hidden decimal zeros still count as
                // digits.
                String text = textoCompleto;
                // A minus anywhere makes the value negative, but only when negatives are allowed.
                boolean negative = negativeValueAllow && text.contains("-");
                String digits = text.replaceAll("[^0-9]", "");
                // Digits fill from the right: 123 with two places is 1.23, and no digits gives
                // zero.
                BigDecimal typed = digits.isEmpty() ? BigDecimal.ZERO
                        : new BigDecimal(digits).movePointLeft(maxNumberOfDecimalPlaces);
                setValueInterno(negative ? typed.negate() : typed);
            }
        });
        mostrar();
    }

    private void setValueInterno(BigDecimal novo) {
        // HALF_UP, so 1.235 becomes 1.24 with two places.
        value = novo.setScale(maxNumberOfDecimalPlaces, RoundingMode.HALF_UP);
        // A zero is given as BigDecimal.ZERO, the zero the screens' checks compare with.
        if (value.signum() == 0) value = BigDecimal.ZERO;
        mostrar();
        if (valueListener != null) valueListener.accept(value);
    }

    private void mostrar() {
        DecimalFormatSymbols symbols = new DecimalFormatSymbols();
        symbols.setDecimalSeparator(decimalSeparator);
        symbols.setGroupingSeparator(groupingSeparator);
        // Gives '#,##0.00' for two places with padding and '#,##0.##' without; zero places give no
        // decimal part.
        StringBuilder pattern = new StringBuilder("#,##0");
        if (maxNumberOfDecimalPlaces > 0) {
            pattern.append('.');
            for (int i = 0; i < maxNumberOfDecimalPlaces; i++) pattern.append(decimalZerosPadding ? '0' : '#');
        }
        DecimalFormat formato = new DecimalFormat(pattern.toString(), symbols);
        String text = currencySymbol + formato.format(value);
        // Every place is printed from here on, so textoCompleto holds 1,50 while the field may
        // show 1,5.
        formato.setMinimumFractionDigits(maxNumberOfDecimalPlaces);
        textoCompleto = currencySymbol + formato.format(value);
        formatting = true;
        setText(text);
        // Cursor at the end, so typed digits take the watcher's append path.
        setSelection(text.length());
        formatting = false;
    }

    public BigDecimal getValue0() {
        return value;
    }

    public void setValue0(BigDecimal novo) {
        setValueInterno(novo == null ? BigDecimal.ZERO : novo);
    }

    public int getMaxNumberOfDecimalPlaces() {
        return maxNumberOfDecimalPlaces;
    }

    public void setMaxNumberOfDecimalPlaces(int casas) {
        maxNumberOfDecimalPlaces = casas;
        // Re-rounds the current value to the new places and notifies the listener: 1.25 with one
        // place becomes 1.3.
        setValueInterno(value);
    }

    /** Called with the new value after each change. */
    public void onValueChanged(Consumer<BigDecimal> listener) {
        // Holds a single listener; a later call replaces it.
        valueListener = listener;
    }
}
