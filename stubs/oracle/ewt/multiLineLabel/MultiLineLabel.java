// Stand-in for the EWT toolkit's multi-line label: a lightweight label whose text its wrapper breaks
// into lines at the width that the layout gives.
package oracle.ewt.multiLineLabel;

import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.util.List;

import oracle.ewt.textWrapper.WordWrapper;

public class MultiLineLabel extends Component {

    private WordWrapper m_wrapper;
    private String      m_text;

    public MultiLineLabel(WordWrapper wrapper, String text) {

        m_wrapper = wrapper;
        m_text = text;

    }

    public String getText() {

        return m_text;

    }

    public void setText(String text) {

        m_text = text;
        invalidate();
        repaint();

    }

    /**
     * Only 0 is asked for: no shape of its own, so the lines wrap at the width that the layout gives.
     */
    public void setPreferredAspectRatio(float ratio) {
    }

    public void setBackground(Color color) {

        super.setBackground(color);
        repaint();

    }

    public Dimension getPreferredSize() {

        FontMetrics metrics = getFontMetrics(getFont());
        List<String> lines = wrap(metrics);
        int width = 0;

        for (String line : lines) {
            width = Math.max(width, metrics.stringWidth(line));
        }

        return new Dimension(width, lines.size() * metrics.getHeight());

    }

    public void paint(Graphics g) {

        Color foreground = g.getColor();
        FontMetrics metrics = getFontMetrics(getFont());
        int y = metrics.getAscent();

        g.setColor(getBackground());
        g.fillRect(0, 0, getWidth(), getHeight());
        g.setColor(foreground);

        for (String line : wrap(metrics)) {
            g.drawString(line, 0, y);
            y += metrics.getHeight();
        }

    }

    private List<String> wrap(FontMetrics metrics) {

        return m_wrapper.wrap(m_text, metrics, getWidth() > 0 ? getWidth() : Integer.MAX_VALUE);

    }

}
