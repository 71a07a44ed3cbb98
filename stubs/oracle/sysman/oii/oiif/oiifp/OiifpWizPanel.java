// Plain stand-in for the installer host's wizard page: a title at the top and, below it, mainPanel,
// which the page fills.
package oracle.sysman.oii.oiif.oiifp;

import java.awt.BorderLayout;
import java.awt.Container;

import javax.swing.JLabel;

public class OiifpWizPanel extends Container {

    protected Container mainPanel = new Container();

    private JLabel m_titleLabel = new JLabel();

    public OiifpWizPanel(String title) {

        setLayout(new BorderLayout());
        mainPanel.setLayout(new BorderLayout());
        add(m_titleLabel, BorderLayout.NORTH);
        add(mainPanel, BorderLayout.CENTER);
        setTitleLabel(title);

    }

    public void setTitleLabel(String title) {

        m_titleLabel.setText(title);

    }

}
