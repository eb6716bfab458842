// Stand-in for the 2D engine's Text: a string in a font; its size is measured from the font and the
// text (width of the widest line, height of its lines), wrapped at the options' width with AutoWrap.WORDS.
package org.andengine.entity.text;

import java.util.ArrayList;
import java.util.List;

import org.andengine.entity.Entity;
import org.andengine.entity.shape.IAreaShape;
import org.andengine.opengl.font.Font;
import org.andengine.opengl.vbo.VertexBufferObjectManager;
import org.andengine.util.HorizontalAlign;

public class Text extends Entity implements IAreaShape {
    private final Font mFont;
    private final TextOptions mTextOptions;
    private final List<String> mLines = new ArrayList<>();
    private CharSequence mText;

    public Text(final float pX, final float pY, final Font pFont, final CharSequence pText,
            final VertexBufferObjectManager pVertexBufferObjectManager) {
        this(pX, pY, pFont, pText, new TextOptions(HorizontalAlign.LEFT), pVertexBufferObjectManager);
    }

    public Text(final float pX, final float pY, final Font pFont, final CharSequence pText,
            final TextOptions pTextOptions, final VertexBufferObjectManager pVertexBufferObjectManager) {
        super(pX, pY);
        mFont = pFont;
        mTextOptions = pTextOptions;
        setText(pText);
    }

    public CharSequence getText() {
        return mText;
    }

    /**
     * Accepts text of any length, unlike the engine's Text, which throws when the text has more
     * characters than the Text was built for.
     */
    public void setText(final CharSequence pText) {
        mText = pText;
        mLines.clear();
        for (final String paragraph : pText.toString().split("\n", -1)) {
            if (mTextOptions.getAutoWrap() == AutoWrap.WORDS) {
                wrapWords(paragraph, mTextOptions.getAutoWrapWidth());
            } else {
                mLines.add(paragraph);
            }
        }
        float width = 0;
        for (final String line : mLines) {
            width = Math.max(width, mFont.measureText(line));
        }
        setSize(width, mLines.size() * mFont.getLineHeight());
    }

    private void wrapWords(final String pParagraph, final float pWidth) {
        String line = "";
        for (final String word : pParagraph.split(" ")) {
            if (word.isEmpty()) {
                continue;
            }
            final String longer = line.isEmpty() ? word : line + " " + word;
            if (line.isEmpty() || mFont.measureText(longer) <= pWidth) {
                line = longer;
            } else {
                mLines.add(line);
                line = word;
            }
        }
        mLines.add(line);
    }
}
