// Stand-in for the EWT toolkit's word wrapper, which breaks a label's text into lines.
package oracle.ewt.textWrapper;

import java.awt.FontMetrics;
import java.util.ArrayList;
import java.util.List;

public class WordWrapper {

    private static final WordWrapper s_textWrapper = new WordWrapper();

    public static WordWrapper getTextWrapper() {

        return s_textWrapper;

    }

    /**
     * Breaks text into lines at each '\n', and between words where a line would pass width.
     */
    public List<String> wrap(String text, FontMetrics metrics, int width) {

        List<String> lines = new ArrayList<String>();

        for (String paragraph : text.split("\n", -1)) {

            String line = null;

            for (String word : paragraph.split(" ", -1)) {
                if (line == null) {
                    line = word;
                } else if (metrics.stringWidth(line + " " + word) > width) {
                    lines.add(line);
                    line = word;
                } else {
                    line = line + " " + word;
                }
            }

            lines.add(line);

        }

        return lines;

    }

}
