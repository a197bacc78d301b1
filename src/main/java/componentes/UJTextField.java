/*
 * A formatted text field whose formatter factory is swapped by a chosen format: digit masks for
 * CPF, CNPJ, phone and date, pt-BR decimal patterns for numbers, or no formatter for plain text.
 * setFormato stores the format and then calls installFormat, which builds the factory and sets the
 * alignment; any exception from building a mask is printed rather than thrown. The getters read
 * the displayed text back: Brazilian-style numbers as BigDecimal, dd/MM/yyyy dates, or the text
 * with its mask punctuation removed. The obrigatorio flag is only stored and returned here.
 */
package componentes;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

import javax.swing.JFormattedTextField;
import javax.swing.text.DefaultFormatterFactory;
import javax.swing.text.MaskFormatter;
import javax.swing.text.NumberFormatter;

public class UJTextField extends JFormattedTextField {

    public enum Formatos {

        TIPO_NORMAL,
        TIPO_DECIMAL,
        TIPO_MOEDA,
        TIPO_DATA,  //dd/MM/yyyy
        TIPO_CPF,   //###.###.###-##
        TIPO_CNPJ,  //##.###.###/####-##
        TIPO_TELEFONE,//(##)####-##-##
    }
    private boolean obrigatorio = false;
    private Formatos formato = Formatos.TIPO_NORMAL;

    public UJTextField() {
        super.setText("");
    }

    public boolean isObrigatorio() {
        return obrigatorio;
    }

    public void setObrigatorio(boolean obrigatorio) {
        this.obrigatorio = obrigatorio;
    }
    
    public BigDecimal getBigDecimal(){
        // Empty text gives ZERO; otherwise "1.234,56" loses its dots to become "1234,56", and the
        // comma becomes a point, giving "1234.56". Text that is not a number after this throws
        // NumberFormatException.
        return getText().isEmpty()?BigDecimal.ZERO:new BigDecimal(getText().replace(".", "").replace(',', '.'));
    }
    
    public Date getDate(){
        // The Calendar starts at the current date and time, which is returned unchanged when the
        // text is empty or parsing fails; failures are only printed.
        Calendar c = Calendar.getInstance();
        try{
            if(!getText().isEmpty()){
                SimpleDateFormat format = new SimpleDateFormat("dd/MM/yyyy");
                c.setTime(format.parse(getText()));
            }
        }catch(Exception e){
            System.out.println("Erro: "+e.getMessage());
        }
        return c.getTime();
    }
    
    public String getTextOffMask(){
        // Keeps letters, digits and spaces, so "123.456.789-01" becomes "12345678901".
        return getText().isEmpty()?"":getText().replaceAll("[^A-Za-z0-9 ]", "");
    }

    public void clear(){
        setText("");
    }
    
    public Formatos getFormato() {
        return formato;
    }

    public void setFormato(Formatos format) {
        this.formato = format;
        try {
            installFormat();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    private void installFormat() throws Exception {
        switch (getFormato()) {
            // Only this case clears the text; the other formats keep whatever is already in the
            // field.
            case TIPO_NORMAL:
                if (getFormatter() != null) {
                    getFormatter().uninstall();
                }
                setFormatterFactory(null);
                clear();
                setHorizontalAlignment(JFormattedTextField.LEFT);
                break;
            case TIPO_CNPJ:
                setFormatterFactory(new DefaultFormatterFactory(new MaskFormatter("##.###.###/####-##")));
                setHorizontalAlignment(JFormattedTextField.LEFT);
                break;
            case TIPO_CPF:
                setFormatterFactory(new DefaultFormatterFactory(new MaskFormatter("###.###.###-##")));
                setHorizontalAlignment(JFormattedTextField.LEFT);
                break;
            case TIPO_TELEFONE:
                setFormatterFactory(new DefaultFormatterFactory(new MaskFormatter("(##)####-##-##")));
                setHorizontalAlignment(JFormattedTextField.LEFT);
                break;
            case TIPO_DECIMAL:
                // With pt-BR symbols, the group separator is '.' and the decimal separator is ','.
                // For example, 1234.5 displays as "1.234,50", and 0.5 displays as ",50" because
                // this pattern has no required integer digit.
                setFormatterFactory(new DefaultFormatterFactory(new NumberFormatter(new DecimalFormat("#,###.00",
                        new DecimalFormatSymbols(new Locale("pt", "BR"))))));
                setHorizontalAlignment(JFormattedTextField.RIGHT);
                // On focus loss, a valid edit is committed to the value; otherwise the text is
                // left as it is.
                setFocusLostBehavior(JFormattedTextField.COMMIT);
                break;
            case TIPO_MOEDA:
                // Unlike the decimal pattern, the trailing 0 requires an integer digit, so 0.5
                // displays as "0,50".
                setFormatterFactory(new DefaultFormatterFactory(new NumberFormatter(new DecimalFormat("#,###,##0.00",
                        new DecimalFormatSymbols(new Locale("pt", "BR"))))));
                setHorizontalAlignment(JFormattedTextField.RIGHT);
                break;
            case TIPO_DATA:
                // The mask only constrains digit positions; getDate parses the text as dd/MM/yyyy.
                setFormatterFactory(new DefaultFormatterFactory(new MaskFormatter("##/##/####")));
                setHorizontalAlignment(JFormattedTextField.CENTER);
                break;
            default:
                setHorizontalAlignment(JFormattedTextField.LEFT);
                break;
        }
    }
}
