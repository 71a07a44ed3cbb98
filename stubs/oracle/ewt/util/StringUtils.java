// Stand-in for the EWT toolkit's string helpers: the '&' mnemonic marker of a label.
package oracle.ewt.util;

public class StringUtils {

    /**
     * The label without its mnemonic marker: "Save &Draft" gives "Save Draft".
     */
    public static String stripMnemonic(String label) {

        int index = getMnemonicIndex(label);

        return index < 0 ? label : label.substring(0, index) + label.substring(index + 1);

    }

    /**
     * The index of the mnemonic in the stripped label: 5 for "Save &Draft". A label with no '&',
     * or with nothing after it, has none: -1.
     */
    public static int getMnemonicIndex(String label) {

        int index = label.indexOf('&');

        return index < label.length() - 1 ? index : -1;

    }

}
