package br.com.melvavia.ccontrole.databinding;

import static org.junit.Assert.assertEquals;

import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;

import androidx.viewbinding.ViewBinding;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import br.com.melvavia.ccontrole.R;

/**
 * Every dialog, list item and report layout inflates through its binding class, which looks up
 * each of its views by id and casts it to the declared type; layouts without a binding inflate
 * through the LayoutInflater.
 */
@RunWith(RobolectricTestRunner.class)
public class DlgItemImpLayoutsInflateTest {

  @Test
  public void everyDialogItemAndReportLayoutInflatesThroughItsBinding() throws Exception {
    LayoutInflater inflater = LayoutInflater.from(
        new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.Theme_CControle));
    List<String> failures = new ArrayList<>();
    int checked = 0;
    for (Field field : R.layout.class.getFields()) {
      String name = field.getName();
      if (!name.matches("(dlg|item|imp|relatorio)_.*")) {
        continue;
      }
      checked++;
      StringBuilder binding = new StringBuilder();
      for (String part : name.split("_")) {
        binding.append(Character.toUpperCase(part.charAt(0))).append(part.substring(1));
      }
      try {
        Class<?> bindingClass =
            Class.forName("br.com.melvavia.ccontrole.databinding." + binding + "Binding");
        ViewBinding bound = (ViewBinding) bindingClass.getMethod("inflate", LayoutInflater.class)
            .invoke(null, inflater);
        bound.getRoot();
      } catch (ClassNotFoundException noBinding) {
        try {
          inflater.inflate(field.getInt(null), null, false);
        } catch (RuntimeException e) {
          failures.add(name + ": " + e);
        }
      } catch (InvocationTargetException e) {
        failures.add(name + ": " + e.getCause());
      }
    }
    assertEquals("", String.join("\n", failures));
    assertEquals(131, checked);
  }
}
