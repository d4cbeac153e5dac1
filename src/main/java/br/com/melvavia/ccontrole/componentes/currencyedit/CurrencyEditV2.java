package br.com.melvavia.ccontrole.componentes.currencyedit;

import android.content.Context;
import android.util.AttributeSet;

import java.math.BigDecimal;

/** The [CurrencyEdit] of the newer screens, which also set the value as setValue. */
public class CurrencyEditV2 extends CurrencyEdit {
    public CurrencyEditV2(Context context) {
        super(context);
    }

    public CurrencyEditV2(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setValue(BigDecimal novo) {
        setValue0(novo);
    }
}
