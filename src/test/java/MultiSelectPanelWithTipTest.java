/*
 * These tests check a checkbox panel with a prompt and a tip. Each one builds a fresh panel,
 * through the no-argument constructor or through panelWith, so no state carries between tests.
 * They then walk the component tree with find to reach the LWCheckbox and MultiLineLabel children,
 * and compare text, checked state, enabled flag, mnemonic and background with what the panel's
 * getters report. Selections travel as arrays of "true"/"false" strings, one per checkbox, in the
 * order find returns them.
 */
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.event.KeyEvent;
import java.util.ArrayList;
import java.util.List;

import oracle.ewt.lwAWT.LWCheckbox;
import oracle.ewt.multiLineLabel.MultiLineLabel;

import org.junit.Test;

public class MultiSelectPanelWithTipTest {

    /**
     * '&' marks a mnemonic letter; "Three" has none, so the expected labels are "One", "Two" and
     * "Three".
     */
    private static final String[] THREE = { "&One", "T&wo", "Three" };

    @Test
    public void driverPanelHasTheDefaultChoices() {

        // The no-argument panel brings two choices of its own: the first is checked and disabled,
        // the second unchecked and enabled, with mnemonic D.
        MultiSelectPanelWithTip panel = new MultiSelectPanelWithTip();
        List<LWCheckbox> boxes = find(panel, LWCheckbox.class);

        assertEquals(2, boxes.size());
        assertTrue(boxes.get(0).getState());
        assertFalse(boxes.get(0).isEnabled());
        assertFalse(boxes.get(1).getState());
        assertTrue(boxes.get(1).isEnabled());
        LWCheckbox second = boxes.get(1);
        // The '&' must be gone from the shown text, while the displayed mnemonic index still lands
        // on the letter D of the stripped label.
        assertFalse(second.getText().contains("&"));
        assertEquals('D', second.getText().charAt(second.getDisplayedMnemonicIndex()));
        assertEquals(KeyEvent.VK_D, second.getMnemonic());
        assertArrayEquals(new String[] { "true", "false" }, panel.getSelections());

    }

    @Test
    public void setChoicesBuildsOneCheckboxPerChoice() {

        MultiSelectPanelWithTip panel = panelWith(THREE);

        assertEquals(List.of("One", "Two", "Three"), labels(panel));
        // assertSame requires getChoices to return the very array passed to setChoices.
        assertSame(THREE, panel.getChoices());

        // A second call must replace the old checkboxes, not add to them, so only "Four" remains.
        panel.setChoices(new String[] { "Four" });

        assertEquals(List.of("Four"), labels(panel));

    }

    @Test
    public void selectionsAreSetAndReadBack() {

        MultiSelectPanelWithTip panel = panelWith(THREE);
        String[] selections = { "true", "false", "true" };

        panel.setSelections(selections);

        assertArrayEquals(selections, panel.getSelections());

    }

    @Test
    public void clickTogglesACheckbox() {

        MultiSelectPanelWithTip panel = panelWith(THREE);

        // Every box starts unchecked after setChoices, so clicking the second one gives false,
        // true, false.
        find(panel, LWCheckbox.class).get(1).doClick();

        assertArrayEquals(new String[] { "false", "true", "false" }, panel.getSelections());

    }

    @Test
    public void defaultsCheckAndDisableBoxes() {

        MultiSelectPanelWithTip panel = panelWith(THREE);

        // "TRUE" checks a box and "ENABLED" enables one, so these values match without regard to
        // case.
        panel.setDefaultSelections(new String[] { "false", "TRUE", "true" });
        panel.setDefaultStates(new String[] { "enabled", "disabled", "ENABLED" });

        assertArrayEquals(new String[] { "false", "true", "true" }, panel.getSelections());
        List<LWCheckbox> boxes = find(panel, LWCheckbox.class);
        assertTrue(boxes.get(0).isEnabled());
        assertFalse(boxes.get(1).isEnabled());
        assertTrue(boxes.get(2).isEnabled());

    }

    @Test
    public void promptAndTipChange() {

        MultiSelectPanelWithTip panel = panelWith(THREE);

        panel.setPrompt("Pick one.");
        panel.setTip("A tip.\nTwo lines.");

        assertEquals("Pick one.", panel.getPrompt());
        assertEquals("A tip.\nTwo lines.", panel.getTip());

    }

    @Test
    public void markingChangesBackgroundsAndUnmarkingRestoresThem() {

        MultiSelectPanelWithTip panel = panelWith(THREE);
        Component box = find(panel, LWCheckbox.class).get(2);
        Component prompt = label(panel, panel.getPrompt());
        Component tip = label(panel, panel.getTip());
        // The prompt and tip labels are compared against this same checkbox color, both after
        // marking and after unmarking.
        Color normal = box.getBackground();

        panel.markChoices();
        panel.markPrompt();
        panel.markTip();

        assertNotEquals(normal, box.getBackground());
        assertNotEquals(normal, prompt.getBackground());
        assertNotEquals(normal, tip.getBackground());

        panel.unmarkChoices();
        panel.unmarkPrompt();
        panel.unmarkTip();

        assertEquals(normal, box.getBackground());
        assertEquals(normal, prompt.getBackground());
        assertEquals(normal, tip.getBackground());

    }

    @Test
    public void moreThanTenChoicesBuildNoCheckboxes() {

        MultiSelectPanelWithTip panel = panelWith(THREE);

        // Eleven choices give no checkboxes and an empty selections array.
        panel.setChoices(new String[] { "1", "2", "3", "4", "5", "6", "7", "8", "9", "10", "11" });

        assertTrue(find(panel, LWCheckbox.class).isEmpty());
        assertEquals(0, panel.getSelections().length);

        panel.setChoices(THREE);
        // A null choice array after a valid one also leaves zero selections.
        panel.setChoices(null);

        assertEquals(0, panel.getSelections().length);

    }

    @Test
    public void setSelectionsUsesTheShorterArraySkipsNullsAndClearsOnAnythingButTrue() {

        MultiSelectPanelWithTip panel = panelWith(THREE);
        panel.setSelections(new String[] { "true", "true", "true" });

        // Only indexes 0 and 1 are covered here. "yes" is not "true", so box 0 clears; null skips
        // box 1; box 2 lies past the shorter array and stays checked.
        panel.setSelections(new String[] { "yes", null });

        assertArrayEquals(new String[] { "false", "true", "true" }, panel.getSelections());

    }

    @Test
    public void defaultsOfTheWrongLengthChangeNothing() {

        MultiSelectPanelWithTip panel = panelWith(THREE);

        // Two values for three boxes are ignored as a whole, so every box stays unchecked and
        // enabled.
        panel.setDefaultSelections(new String[] { "true", "true" });
        panel.setDefaultStates(new String[] { "disabled", "disabled" });

        assertArrayEquals(new String[] { "false", "false", "false" }, panel.getSelections());
        for (LWCheckbox box : find(panel, LWCheckbox.class)) {
            assertTrue(box.isEnabled());
        }

    }

    private static MultiSelectPanelWithTip panelWith(String[] choices) {

        // The prompt starts as "Prompt" and the tip as "Tip", which label() can later find by
        // exact text.
        MultiSelectPanelWithTip panel = new MultiSelectPanelWithTip("Prompt", "Tip");
        panel.setChoices(choices);
        return panel;

    }

    private static List<String> labels(Container panel) {

        List<String> labels = new ArrayList<String>();
        for (LWCheckbox box : find(panel, LWCheckbox.class)) {
            labels.add(box.getText());
        }
        return labels;

    }

    private static MultiLineLabel label(Container panel, String text) {

        for (MultiLineLabel label : find(panel, MultiLineLabel.class)) {
            if (label.getText().equals(text)) {
                return label;
            }
        }
        // Failing here stops the test when no MultiLineLabel carries exactly this text.
        throw new AssertionError("no label " + text);

    }

    /**
     * The search is depth-first in child order, so boxes come back in layout order. A component
     * that matches the type is not searched inside; a container that does not match is.
     */
    private static <T> List<T> find(Container container, Class<T> type) {

        List<T> found = new ArrayList<T>();
        for (Component component : container.getComponents()) {
            if (type.isInstance(component)) {
                found.add(type.cast(component));
            } else if (component instanceof Container) {
                found.addAll(find((Container) component, type));
            }
        }
        return found;

    }

}
