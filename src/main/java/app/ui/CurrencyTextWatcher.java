/*
 * Reformats an EditText's content as a masked number after every change. The typed text is
 * normalized, parsed, scaled by the precision's divisor, formatted and written back, and the
 * cursor is placed at the end. The field is held through a weak reference, and lastText remembers
 * the last formatted output so that identical text is not processed again.
 */
package app.ui;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.widget.EditText;

import java.lang.ref.WeakReference;

public class CurrencyTextWatcher implements TextWatcher {
        private final WeakReference<EditText> editRef;
        private NumberFormatPrecision formatter;
        private String lastText = StringTable.decodeString(52420);

        public CurrencyTextWatcher(EditText editText, NumberFormatPrecision format) {
                editRef = new WeakReference<>(editText);
                formatter = format;
        }

        @Override
        public void afterTextChanged(Editable text) {
                final EditText edit = editRef.get();
                String inputText = text.toString();
                if (TextUtils.isEmpty(inputText)) return;
                if (inputText.equals(lastText)) return;
                // Detaching before clear and append keeps those edits from calling
                // afterTextChanged again recursively. Both returns below re-add the listener.
                edit.removeTextChangedListener(this);
                inputText = NumberFormats.normalizeSeparators(inputText);
                if (TextUtils.isEmpty(inputText)) {
                        edit.addTextChangedListener(this);
                        return;
                }
                Number inputValue = 0;
                try {
                        // For example, a divisor of 100 turns a typed 1234 into 12.34 before
                        // masking. Text that fails to parse leaves the value at 0.
                        inputValue = Double.parseDouble(inputText) / formatter.getDivision();
                } catch (NumberFormatException error) {
                        //ignore
                }
                lastText = NumberFormats.formatNumber(formatter.getMask(), inputValue);
                text.clear();
                text.append(lastText);
                try {
                        // Moves the cursor to the end so that further digits are appended after
                        // the formatted text.
                        edit.setSelection(lastText.length());
                } catch (IndexOutOfBoundsException e) {
                        //ignore
                }
               edit.addTextChangedListener(this);
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                //do nothing, required by interface
        }


        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
                //do nothing, required by interface
        }
}
