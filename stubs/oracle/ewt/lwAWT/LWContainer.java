// Stand-in for the EWT toolkit's lightweight container: a plain lightweight AWT container.
package oracle.ewt.lwAWT;

import java.awt.Container;

public class LWContainer extends Container {
}
