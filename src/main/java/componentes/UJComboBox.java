/*
 * A combo box that pairs each displayed item with an associated object, kept in a HashMap keyed by
 * the displayed item. getSelectedObject looks up the current selection in that map and falls back
 * to the item itself, so items added without an object still return something. clear empties the
 * map and the list together, and setAutocompletar attaches SwingX autocompletion when given true.
 */
package componentes;

import org.jdesktop.swingx.autocomplete.AutoCompleteDecorator;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;
import java.util.Vector;

import javax.swing.ComboBoxModel;
import javax.swing.JComboBox;

public class UJComboBox extends JComboBox implements Serializable {

    /**
     * Keys are the displayed elements, so adding an equal element twice overwrites its earlier
     * object; items from the constructors or the inherited addItem get no entry.
     */
    Map<Object, Object> map = new HashMap<Object, Object>();
    private boolean autocompletar;

    public UJComboBox() {
        init();
    }

    public UJComboBox(final ComboBoxModel aModel) {
        super(aModel);
        init();
    }

    public UJComboBox(final Object[] items) {
        super(items);
        init();
    }

    public UJComboBox(final Vector items) {
        super(items);
        init();
    }

    public void addItem(Object element, Object objeto){
        super.addItem(element);
        map.put(element, objeto);
    }
    
    private void init() {

    }
    
    /**
     * Selecting an unmapped item returns that item; a null selection returns null unless null
     * itself was mapped, since HashMap accepts a null key.
     */
    public Object getSelectedObject(){
        Object selectedItem = getModel().getSelectedItem();
        if(map.containsKey(selectedItem)){
            return map.get(selectedItem);
        }
        return selectedItem;
    }
    
    public void clear(){
        this.map.clear();
        super.removeAllItems();
    }

    /**
     * @return the autocompletar
     */
    public boolean isAutocompletar() {
        return autocompletar;
    }

    /**
     * @param autocompletar the autocompletar to set
     */
    public void setAutocompletar(boolean autocompletar) {
        this.autocompletar = autocompletar;
        // Decoration happens only on true; passing false just updates the flag.
        if(isAutocompletar()){
            AutoCompleteDecorator.decorate(this);
        }
    }
}
