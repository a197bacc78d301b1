/*
 * Builds a demo window that shows a UJComboBox with autocompletion and one UJTextField for each
 * Formatos value, with labels beside them. The Imprimir button prints the combo's selected object
 * and, for each field, its text, its text without the mask and, for some formats, the parsed
 * value.
 */
package componentes;

import java.awt.GridLayout;

import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.SwingUtilities;

/**
 * Example window: a UJComboBox with autocompletion and one UJTextField per format; the button
 * prints what the readers give back.
 */
public class Exemplo {

    public static void main(String[] args) {
        // The window is built on the Swing event dispatch thread, where Swing components are meant
        // to be created and changed.
        SwingUtilities.invokeLater(() -> {
            JFrame frame = new JFrame("componentes");
            frame.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
            // Zero rows means any number of rows in two columns, so each label sits to the left of
            // its component.
            frame.setLayout(new GridLayout(0, 2));
            UJComboBox combo = new UJComboBox();
            combo.addItem("Abacaxi", 10);
            combo.addItem("Banana", 20);
            combo.addItem("Laranja", 30);
            // Uva has no paired value, so printing it shows the item itself rather than a number.
            combo.addItem("Uva");
            combo.setAutocompletar(true);
            frame.add(new JLabel("UJComboBox"));
            frame.add(combo);
            // The array is sized to the enum and filled by ordinal, so the button prints the
            // fields in enum order.
            UJTextField[] campos = new UJTextField[UJTextField.Formatos.values().length];
            for (UJTextField.Formatos formato : UJTextField.Formatos.values()) {
                UJTextField campo = new UJTextField();
                campo.setFormato(formato);
                campos[formato.ordinal()] = campo;
                frame.add(new JLabel(formato.name()));
                frame.add(campo);
            }
            JButton imprimir = new JButton("Imprimir");
            imprimir.addActionListener(e -> {
                System.out.println("UJComboBox: " + combo.getSelectedObject());
                for (UJTextField campo : campos) {
                    String linha = campo.getFormato() + ": \"" + campo.getText() + "\" sem mascara \""
                            + campo.getTextOffMask() + "\"";
                    // Only the decimal, money and date formats get a parsed value; every other
                    // format prints text alone.
                    switch (campo.getFormato()) {
                        case TIPO_DECIMAL:
                        case TIPO_MOEDA:
                            linha += " getBigDecimal " + campo.getBigDecimal();
                            break;
                        case TIPO_DATA:
                            linha += " getDate " + campo.getDate();
                            break;
                        default:
                            break;
                    }
                    System.out.println(linha);
                }
            });
            frame.add(imprimir);
            frame.pack();
            frame.setVisible(true);
        });
    }
}
