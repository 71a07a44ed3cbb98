// Stand-in for the EWT toolkit's lightweight checkbox, handing on to Swing's JCheckBox.
package oracle.ewt.lwAWT;

import javax.swing.JCheckBox;

public class LWCheckbox extends JCheckBox {

    public LWCheckbox(String label, boolean state) {

        super(label, state);

        // As a lightweight widget, it shows its container's background until it is given its own.
        setBackground(null);

    }

    public boolean getState() {

        return isSelected();

    }

    public void setState(boolean state) {

        setSelected(state);

    }

    /**
     * Underlines the character at index of the label and makes it the mnemonic key; -1 means none.
     */
    public void setMnemonicIndex(int index) {

        setMnemonic(index < 0 ? 0 : getText().charAt(index));
        setDisplayedMnemonicIndex(index);

    }

}
