// Stand-in for the installer host's resource bundle: reads its strings from OiixStrings.properties
// beside it.
package oracle.sysman.oii.oiix;

import java.util.ResourceBundle;

public class OiixResourceBundle {

    public static String getString(String key) {

        return ResourceBundle.getBundle("oracle.sysman.oii.oiix.OiixStrings").getString(key);

    }

}
