/*
 * Checks UJTextField's formats: masks fill in typed digits and give them back bare, getDate and
 * getBigDecimal handle empty and bad text, decimal and money use Brazilian separators under any
 * default locale, and switching back to plain text drops the mask.
 */
package componentes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.Locale;

import org.junit.Test;

public class UJTextFieldTest {

    private static UJTextField campo(UJTextField.Formatos formato) {
        UJTextField campo = new UJTextField();
        campo.setFormato(formato);
        return campo;
    }

    /**
     * The caret goes to the start, then one replaceSelection is done per character to mimic
     * typing, so the mask puts each digit in its next free slot.
     */
    private static void digitar(UJTextField campo, String texto) {
        campo.setCaretPosition(0);
        for (char c : texto.toCharArray()) {
            campo.replaceSelection(String.valueOf(c));
        }
    }

    @Test
    public void masksTakeTypedDigitsAndGiveThemBackOffMask() {
        // Each row holds a format name, the digits typed and the masked text expected; off-mask
        // reading must return exactly the digits typed.
        String[][] casos = {
            {"TIPO_CPF", "12345678901", "123.456.789-01"},
            {"TIPO_CNPJ", "12345678000195", "12.345.678/0001-95"},
            {"TIPO_TELEFONE", "1133334444", "(11)3333-44-44"},
            {"TIPO_DATA", "25122020", "25/12/2020"},
        };
        for (String[] caso : casos) {
            UJTextField campo = campo(UJTextField.Formatos.valueOf(caso[0]));
            digitar(campo, caso[1]);
            assertEquals(caso[2], campo.getText());
            assertEquals(caso[1], campo.getTextOffMask());
        }
    }

    @Test
    public void getDateReadsDayMonthYearOrGivesNow() throws Exception {
        UJTextField campo = new UJTextField();
        campo.setText("25/12/2020");
        assertEquals(new SimpleDateFormat("dd/MM/yyyy").parse("25/12/2020"), campo.getDate());
        // Both empty and non-date text are expected to fall back to the current time, allowing
        // five seconds of difference.
        for (String texto : new String[] {"", "abc"}) {
            campo.setText(texto);
            assertTrue(Math.abs(campo.getDate().getTime() - System.currentTimeMillis()) < 5000);
        }
    }

    /**
     * The test passes only if NumberFormatException is thrown; the earlier check confirms empty
     * text reads as zero first.
     */
    @Test(expected = NumberFormatException.class)
    public void getBigDecimalGivesZeroForEmptyAndThrowsForText() {
        UJTextField campo = new UJTextField();
        assertEquals(BigDecimal.ZERO, campo.getBigDecimal());
        campo.setText("abc");
        campo.getBigDecimal();
    }

    @Test
    public void decimalAndMoedaUseBrazilianNumbersWhateverTheLocale() throws Exception {
        Locale padrao = Locale.getDefault();
        // With a US default, locale-dependent formatting would give "1,234.56"; expecting
        // "1.234,56" proves the separators are fixed. The finally block restores the default for
        // other tests.
        Locale.setDefault(Locale.US);
        try {
            for (UJTextField.Formatos formato : new UJTextField.Formatos[] {
                UJTextField.Formatos.TIPO_DECIMAL, UJTextField.Formatos.TIPO_MOEDA}) {
                UJTextField campo = campo(formato);
                campo.setValue(new BigDecimal("1234.56"));
                assertEquals("1.234,56", campo.getText());
                // compareTo ignores scale, so 1234.56 and 1234.560 count as equal.
                assertEquals(0, new BigDecimal("1234.56").compareTo(campo.getBigDecimal()));
                // The value is cleared first, so commitEdit has to parse the typed text instead of
                // keeping the old value.
                campo.setValue(null);
                campo.setText("1.234,56");
                campo.commitEdit();
                assertEquals(1234.56, ((Number) campo.getValue()).doubleValue(), 0);
            }
        } finally {
            Locale.setDefault(padrao);
        }
    }

    @Test
    public void normalAfterAMaskKeepsPlainText() throws Exception {
        UJTextField campo = campo(UJTextField.Formatos.TIPO_CPF);
        // Leaving the CPF mask for the normal format is expected to lift the digit-only limit, so
        // "abc" survives the commit.
        campo.setFormato(UJTextField.Formatos.TIPO_NORMAL);
        campo.setText("abc");
        campo.commitEdit();
        assertEquals("abc", campo.getText());
    }
}
