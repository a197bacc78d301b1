/*
 * Checks UJComboBox's pairing of items with values: the selected pair is read back, pairs are
 * dropped by clear, and typing into the editor selects a match once autocompletion is on.
 */
package componentes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import javax.swing.text.JTextComponent;

import org.junit.Test;

public class UJComboBoxTest {

    /**
     * Banana and Laranja are paired with 20 and 30, and Uva has no pair, so both read-back cases
     * can be tested.
     */
    private static UJComboBox frutas() {
        UJComboBox combo = new UJComboBox();
        combo.addItem("Banana", 20);
        combo.addItem("Laranja", 30);
        combo.addItem("Uva");
        return combo;
    }

    @Test
    public void getSelectedObjectGivesThePairedValueOrTheItem() {
        UJComboBox combo = frutas();
        combo.setSelectedItem("Laranja");
        assertEquals(30, combo.getSelectedObject());
        combo.setSelectedItem("Uva");
        assertEquals("Uva", combo.getSelectedObject());
        // Index -1 clears the selection, so no object is expected.
        combo.setSelectedIndex(-1);
        assertNull(combo.getSelectedObject());
    }

    @Test
    public void clearDropsItemsAndTheirPairs() {
        UJComboBox combo = frutas();
        combo.clear();
        assertEquals(0, combo.getItemCount());
        // Banana is added again without a pair; getting "Banana" rather than 20 shows the old pair
        // was removed.
        combo.addItem("Banana");
        assertEquals("Banana", combo.getSelectedObject());
    }

    @Test
    public void autocompletarSelectsTheItemTypedInTheEditor() {
        UJComboBox combo = frutas();
        combo.setAutocompletar(true);
        JTextComponent editor = (JTextComponent) combo.getEditor().getEditorComponent();
        editor.selectAll();
        // The letters go in one at a time, as typed, and "La" is expected to complete to Laranja
        // and select its value, 30.
        editor.replaceSelection("L");
        editor.replaceSelection("a");
        assertEquals("Laranja", combo.getSelectedItem());
        assertEquals("Laranja", editor.getText());
        assertEquals(30, combo.getSelectedObject());
    }
}
