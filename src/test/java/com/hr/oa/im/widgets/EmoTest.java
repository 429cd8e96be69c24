/*
 * Checks the emoji parser and the paged emoji grid under Robolectric. Known bracketed phrases
 * become image spans over the unchanged text, while unknown ones stay plain text. The grid reports
 * a tapped emoji by its position and the trailing delete cell as the page size. The grid test sets
 * the click listener and adapter first, then builds page 0 straight from the pager adapter.
 */
package com.hr.oa.im.widgets;

import android.text.Spanned;
import android.text.style.ImageSpan;
import android.view.View;
import android.widget.GridView;

import com.hr.oa.im.helper.Emoparser;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class EmoTest {

    @Test
    public void knownPhrasesBecomeImagesAndOthersStayText() {
        Emoparser parser = Emoparser.getInstance(RuntimeEnvironment.getApplication());
        // Of the three bracketed phrases, only [微笑] and [点赞] are expected to be known, so two
        // spans result. The first span starts at index 1, just after 好.
        Spanned text = (Spanned) parser.emoCharsequence("好[微笑][不存在]呀[点赞]");
        ImageSpan[] spans = text.getSpans(0, text.length(), ImageSpan.class);
        assertEquals(2, spans.length);
        assertEquals(1, text.getSpanStart(spans[0]));
        // Spans only overlay the characters, so the string keeps every bracket and the unknown
        // phrase.
        assertEquals("好[微笑][不存在]呀[点赞]", text.toString());
        // The test expects [加油] in the separate set that hasCatEmo checks and [微笑] not in it.
        assertTrue(parser.hasCatEmo("[加油]"));
        assertFalse(parser.hasCatEmo("[微笑]"));
    }

    @Test
    public void gridReportsEmojiByPositionAndTheDeleteKeyAsPageEnd() {
        EmoGridView view = new EmoGridView(Robolectric.buildActivity(android.app.Activity.class).setup().get(), null);
        final List<Integer> taps = new ArrayList<>();
        view.setOnEmoGridViewItemClick(new BaseEmoView.OnEmoGridViewItemClick() {
            @Override
            public void onItemClick(int facesPos, int viewIndex) {
                taps.add(facesPos);
            }
        });
        view.setAdapter();
        // Page 0 is created directly through the pager adapter instead of by laying out the pager.
        GridView page = (GridView) view.viewPager.getAdapter().instantiateItem(view.viewPager, 0);
        int last = page.getAdapter().getCount() - 1;
        // The page holds one cell per emoji resource plus a final delete cell, so the last index
        // equals the resource count.
        assertEquals(Emoparser.getInstance(RuntimeEnvironment.getApplication()).getResIdList().length, last);
        page.performItemClick((View) null, 2, 2);
        page.performItemClick((View) null, last, last);
        assertEquals(2, (int) taps.get(0));
        // Tapping the delete cell reports PAGE_SIZE rather than its own index, which lets the
        // listener tell it from an emoji.
        assertEquals(EmoGridView.PAGE_SIZE, (int) taps.get(1));
    }
}
