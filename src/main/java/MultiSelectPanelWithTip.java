/*
 * Builds a wizard page that shows a prompt, a single column of checkboxes made from a list of
 * choices, and a tip under them, and passes the checkbox states in and out as "true"/"false"
 * strings. The two-argument constructor lays out the labels and an empty checkbox container.
 * setChoices removes any old boxes and builds new ones, so the calls that read or set box states
 * depend on it having run first. The mark and unmark calls switch backgrounds between a yellow
 * highlight and the background captured at construction.
 */
import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Font;
import java.awt.Frame;
import java.awt.GridLayout;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

import oracle.ewt.lwAWT.LWCheckbox;
import oracle.ewt.lwAWT.LWContainer;
import oracle.ewt.multiLineLabel.MultiLineLabel;
import oracle.ewt.textWrapper.WordWrapper;
import oracle.ewt.util.StringUtils;
import oracle.sysman.oii.oiif.oiifm.OiifmDummyPanel;
import oracle.sysman.oii.oiif.oiifp.OiifpWizPanel;
import oracle.sysman.oii.oiix.OiixResourceBundle;

public class MultiSelectPanelWithTip
extends OiifpWizPanel 
    implements ItemListener
{

    //---------------------------------------------------------------------------
    // Data Fields
    //---------------------------------------------------------------------------

    private LWContainer      m_selectPanel; 
    private LWContainer      m_midPanel;

    private MultiLineLabel   m_textLabelPrompt;
    private MultiLineLabel   m_textLabelTip;

    /**
     * Null until setChoices first runs. It becomes an empty array after a null list or a list of
     * more than ten choices, and otherwise holds one box per choice in the same order.
     */
    private LWCheckbox[]     m_checkboxes;

    /**
     * The choice strings as passed to setChoices, mnemonic markers included. They are kept even
     * when there are too many to build boxes.
     */
    private String[]         m_choices;

    /**
     * Stored as given. They take effect only when their length equals the number of boxes at the
     * moment they are set.
     */
    private String[]         m_defaultSelections;
    private String[]         m_defaultStates;

    private static final String DEFAULT_TITLE  = "Title";

    //---------------------------------------------------------------------------
    // Constructors
    //---------------------------------------------------------------------------

    public MultiSelectPanelWithTip() {

        // Delegates the layout to the two-argument constructor, then fills in the driver's default
        // title, choices, checked states and enabled states.
        this(
            "Enter the prompt.",
            "Enter the Tip. Use \\n for New line."
            
            );

        this.setTitleLabel                (DEFAULT_TITLE);
        // Choices must be set first: setDefaultSelections and setDefaultStates read the length of
        // m_checkboxes, and m_checkboxes only exists once setChoices has built the checkboxes.
        this.setChoices                   (DEF_CONFIG);
        this.setDefaultSelections (DEF_SELECTIONS);
        this.setDefaultStates             (DEF_STATES);
        this.validate();

    }

    /**
     * Instance field initializers run before this body, right after the superclass constructor, so
     * _promptColor holds the background the panel has at that point.
     */
    public MultiSelectPanelWithTip(String prompt, String tip) {

        super(DEFAULT_TITLE);

        m_textLabelPrompt = new MultiLineLabel(WordWrapper.getTextWrapper(), prompt);
        m_textLabelPrompt.setPreferredAspectRatio(0.0f);
        m_textLabelPrompt.setFont(new Font(
                OiixResourceBundle.getString("S_DEFAULT_FONT"),
                Font.PLAIN,
                14));
        // mainPanel comes from the superclass. The prompt goes north, the tip and boxes share the
        // center, and a fixed-size OiifmDummyPanel takes the south.
        super.mainPanel.add(m_textLabelPrompt, BorderLayout.NORTH);

        OiifmDummyPanel dummyPanel = new OiifmDummyPanel(100,100);
        super.mainPanel.add(dummyPanel, BorderLayout.SOUTH);

        m_midPanel = new LWContainer();
        m_midPanel.setLayout(new BorderLayout());
        super.mainPanel.add(m_midPanel, BorderLayout.CENTER);

        m_textLabelTip = new MultiLineLabel(WordWrapper.getTextWrapper(), tip);
        m_textLabelTip.setPreferredAspectRatio(0.0f);
        m_textLabelTip.setFont(new Font(
                OiixResourceBundle.getString("S_DEFAULT_FONT"),
                Font.PLAIN,
                12));
        // Inside the middle container the tip sits below the checkbox container, so it stays under
        // the choices however many there are.
        m_midPanel.add(m_textLabelTip, BorderLayout.SOUTH);
        
        // Starts empty; addCheckBoxes gives it its grid layout and its boxes.
        m_selectPanel = new LWContainer();
        m_midPanel.add(m_selectPanel, BorderLayout.CENTER);

        validate();

    }

    public void itemStateChanged(
        ItemEvent event
        ) {

        Object source = event.getSource();
        String[] selections = getSelections();

        for(int i = 0; i < m_choices.length; i++)
        {
            if(source != m_choices[i])
                continue;
            if(selections[i].equals("true"))
            {
                selections[i] = "false";
            } else
            {
                selections[i] = "true";
            }
            break;
        }

        // Writes every entry back to the box at the same index.
        setSelections(selections);

    }

    private void addCheckBoxes() {

        Font font     = new Font(
            OiixResourceBundle.getString("S_DEFAULT_FONT"), 
            Font.PLAIN, 14);

        // Only called from setChoices, which has already checked that m_choices is non-null and
        // has at most ten entries.
        int   iNumCon = m_choices.length;

        m_checkboxes = new LWCheckbox[iNumCon];

        // One column with one row per choice, so the boxes stack vertically in choice order.
        m_selectPanel.setLayout(new GridLayout(iNumCon, 1));

        for(int i = 0; i < iNumCon; i++) {

            String choice = m_choices[i];
            // The label shows the choice with its mnemonic marker removed, and every box starts
            // unchecked. The marker's position in the raw string becomes the mnemonic index.
            m_checkboxes[i] = new LWCheckbox(StringUtils.stripMnemonic(choice), false); 
            int iMnem = StringUtils.getMnemonicIndex(choice);

            m_checkboxes[i].setMnemonicIndex(iMnem);
            m_checkboxes[i].setFont(font);

            // Each box reports its changes to this panel's itemStateChanged.
            m_checkboxes[i].addItemListener(this);

            m_selectPanel.add(m_checkboxes[i]);

        }
	
    }

    //---------------------------------------------------------------------------
    // Accessors
    //---------------------------------------------------------------------------

    public String[] getChoices() {

        return m_choices;

    }

    public String getPrompt() {

        return m_textLabelPrompt.getText();

    }
    
    public String getTip() {

        return m_textLabelTip.getText();

    }

    /**
     * Returns one "true" or "false" string per checkbox, in choice order. This needs the boxes to
     * have been built by setChoices.
     */
    public String[] getSelections() {

        String[] s = new String[m_checkboxes.length];

        for (int i=0; i< m_checkboxes.length; i++) {
            if (m_checkboxes[i].getState() == true) {
                s[i] = "true";
            } else {
                s[i] = "false";
            }
        }

        return s;

    }

    public void markChoices() {

        // Like getSelections, this needs setChoices to have run, since m_checkboxes is null before
        // then.
        for (int i=0; i < m_checkboxes.length; i++) {
            m_checkboxes[i].setBackground(_markColor);
        }

    }

    public void unmarkChoices() {

        for (int i=0; i < m_checkboxes.length; i++) {
            m_checkboxes[i].setBackground(_promptColor);
        }

    }

    //---------------------------------------------------------------------------
    // Standalone Driver
    //---------------------------------------------------------------------------

    public static void main(String[] args) {

        // The no-argument constructor supplies the demo content: two choices, with the first
        // checked and disabled.
        Frame frame = new Frame();
 
        MultiSelectPanelWithTip panel = new MultiSelectPanelWithTip();

        frame.add(panel);
    
        frame.setSize(600, 400);

        frame.show();

    }

    //---------------------------------------------------------------------------
    // Helper Functions
    //---------------------------------------------------------------------------

    private void removeChoices() {

        // The components, m_choices and m_checkboxes are cleared; addCheckBoxes builds new ones.
        Component[] components = m_selectPanel.getComponents();

        // Removes every component, not only checkboxes, from the select container.
        for(int i = 0; i < components.length; i++)
            m_selectPanel.remove(components[i]);

        m_choices = null;
        m_checkboxes = new LWCheckbox[0];

    }

    //---------------------------------------------------------------------------
    // Modifiers
    //---------------------------------------------------------------------------

    public void setChoices(String[] choices) {

        // invalidate marks the layout stale and validate lays it out again, so the changed
        // components are sized and placed before the call returns. The other setters use the same
        // pair.
        this.invalidate();

        removeChoices();

        // For more than ten choices no boxes are built, so m_checkboxes stays empty and
        // getSelections returns an empty array, although getChoices returns all of them.
        m_choices = choices;

        // This is a checkbox panel, don't make the panel too big!
        if( m_choices != null  && m_choices.length <= 10)
             addCheckBoxes();

        this.validate();

    }

    public void setPrompt(String s) {

        this.invalidate();

        m_textLabelPrompt.setText(s);

        this.validate();

    }

    public void markPrompt() {

        m_textLabelPrompt.setBackground(_markColor);

    }

    public void unmarkPrompt() {

        m_textLabelPrompt.setBackground(_promptColor);

    }

    public void setTip(String s) {

        this.invalidate();

        m_textLabelTip.setText(s);

        this.validate();

    }

    public void markTip() {

        m_textLabelTip.setBackground(_markColor);

    }

    public void unmarkTip() {

        m_textLabelTip.setBackground(_promptColor);

    }

    public void setSelections(String[] s) {

        this.invalidate();

        int max = 0;

        // Apart from the layout pass, does nothing when there are no boxes yet or s is null.
        if ( (m_checkboxes != null) && (s != null) ) {

            max = m_checkboxes.length;

            // Only the length of the shorter array is applied, so extra entries on either side are
            // ignored.
            if (max > s.length) {

                max = s.length;

            }

            for (int i=0; i < max; i++) {

                if ( (m_checkboxes[i] != null) && (s[i] != null) ) {

                    // Boolean.valueOf is true only for "true" in any case; any other text unchecks
                    // the box. Example: with three boxes and {"TRUE", null, "yes", "true"}, box 0
                    // is checked, box 1 is left alone, box 2 is unchecked and the fourth entry is
                    // dropped.
                    m_checkboxes[i].setState(Boolean.valueOf(s[i]).booleanValue());

                }

            }

        }

        this.validate();

    }

    // Default choices used by the standalone driver.
    private static final String[] DEF_CONFIG = {
        "Oracle Application Server",
        "Oracle &Database"
    };


    /**
     * Parallel to DEF_CONFIG: the first choice starts checked and the second unchecked.
     */
    private static final String[] DEF_SELECTIONS = {
        "true", "false"
    };

    /**
     * The first choice is disabled and the second left enabled.
     */
    private static final String[] DEF_STATES = {
        "disabled", "enabled"
    };
    
    // The normal background.
    private Color _promptColor = getBackground();

    // The highlight that the mark calls set.
    private Color _markColor = Color.yellow;
    
    public void setDefaultSelections( String[] s ) {

        this.invalidate();

        m_defaultSelections = s;

        // Applied only when the array length equals the box count. Entries other than "true" (in
        // any case) leave their box as it is, so this can check boxes but never uncheck them.
        if( (m_defaultSelections != null) && (m_checkboxes.length == m_defaultSelections.length) ) {
            for (int i=0; i < m_checkboxes.length; i++) {
            if (s[i].equalsIgnoreCase("true")) {
                m_checkboxes[i].setState(true);
            }
            }
        }


        this.validate();

    }

    public void setDefaultStates( String[] s ) {

        this.invalidate();

        m_defaultStates = s;

        if( (m_defaultStates != null) && (m_checkboxes.length == m_defaultStates.length) ) {
            for (int i=0; i < m_checkboxes.length; i++) {
                // Any value other than "enabled" (in any case) disables the box, and nothing here
                // re-enables one. With {"disabled", "enabled"} only the first box is disabled.
                if (!s[i].equalsIgnoreCase("enabled")) {
                    m_checkboxes[i].setEnabled(false);
                }
            }
        }


        this.validate();

    }

}
