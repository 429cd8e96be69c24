/*
 * Holds two fixed emoji sets, small and larger "cat" ones, each as parallel arrays of drawable ids
 * and bracketed phrases. The constructor indexes both sets both ways in lookup maps, once.
 * addEmoSpans scans for any bracketed token and looks it up first among the small phrases, then
 * among the cat phrases. It covers each known match with an ImageSpan sized from the screen
 * density. getInstance keeps one shared instance bound to the application context.
 */
package com.hr.oa.im.helper;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ImageSpan;

import com.hr.oa.R;

import java.util.HashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Emoji phrases such as "[微笑]" and the drawables that stand for them; text is sent with the
 * phrases and drawn with image spans.
 */
public class Emoparser {
    private static Emoparser instance;
    /**
     * Matches '[', one or more non-bracket characters, then ']', so empty or nested brackets never
     * match and each token is looked up whole.
     */
    private static final Pattern PHRASE = Pattern.compile("\\[[^\\[\\]]+\\]");

    private final Context context;
    /**
     * resIds and phrases are parallel: entry i of one pairs with entry i of the other, so both
     * must keep the same length and order; the same holds for catResIds and catPhrases.
     */
    private final int[] resIds = {R.drawable.tt_e0, R.drawable.tt_e1, R.drawable.tt_e2, R.drawable.tt_e3,
            R.drawable.tt_e4, R.drawable.tt_e5, R.drawable.tt_e6, R.drawable.tt_e7};
    private final String[] phrases = {"[微笑]", "[大笑]", "[难过]", "[生气]", "[惊讶]", "[害羞]", "[点赞]", "[握手]"};
    private final int[] catResIds = {R.drawable.tt_cat_e0, R.drawable.tt_cat_e1, R.drawable.tt_cat_e2, R.drawable.tt_cat_e3};
    private final String[] catPhrases = {"[加油]", "[谢谢]", "[晚安]", "[你这么好看]"};
    private final HashMap<Integer, String> idPhraseMap = new HashMap<>();
    private final HashMap<Integer, String> catIdPhraseMap = new HashMap<>();
    private final HashMap<String, Integer> phraseIdMap = new HashMap<>();
    private final HashMap<String, Integer> catPhraseIdMap = new HashMap<>();

    private Emoparser(Context context) {
        // The application context outlives any screen, so holding it in the singleton ties up no
        // activity.
        this.context = context.getApplicationContext();
        for (int i = 0; i < resIds.length; i++) {
            idPhraseMap.put(resIds[i], phrases[i]);
            phraseIdMap.put(phrases[i], resIds[i]);
        }
        for (int i = 0; i < catResIds.length; i++) {
            catIdPhraseMap.put(catResIds[i], catPhrases[i]);
            catPhraseIdMap.put(catPhrases[i], catResIds[i]);
        }
    }

    /**
     * Only the first caller's context is used; later context arguments are ignored.
     */
    public static synchronized Emoparser getInstance(Context context) {
        if (instance == null) {
            instance = new Emoparser(context);
        }
        return instance;
    }

    public int[] getResIdList() {
        // Returns the internal array itself, so writes by callers change the shared set.
        return resIds;
    }

    public HashMap<Integer, String> getIdPhraseMap() {
        return idPhraseMap;
    }

    public int[] getCatResIdList() {
        return catResIds;
    }

    public HashMap<Integer, String> getCatIdPhraseMap() {
        return catIdPhraseMap;
    }

    public boolean hasCatEmo(String content) {
        // A null text holds no phrase.
        if (content == null) return false;
        for (String phrase : catPhrases) {
            // Plain substring test, so a cat phrase anywhere counts, even one wrapped in extra
            // brackets such as "[[加油]]".
            if (content.contains(phrase)) return true;
        }
        return false;
    }

    public CharSequence emoCharsequence(CharSequence text) {
        // Null becomes empty text, giving an empty spannable rather than an exception.
        SpannableString spannable = new SpannableString(text == null ? "" : text);
        addEmoSpans(spannable);
        return spannable;
    }

    /**
     * Puts an image span over every known phrase; cat emoji are drawn larger than small emoji.
     */
    public void addEmoSpans(Spannable text) {
        // Old image spans are removed first, so running this again on edited text does not stack
        // spans or leave them over shifted ranges.
        for (ImageSpan span : text.getSpans(0, text.length(), ImageSpan.class)) {
            text.removeSpan(span);
        }
        float density = context.getResources().getDisplayMetrics().density;
        Matcher m = PHRASE.matcher(text);
        while (m.find()) {
            Integer resId = phraseIdMap.get(m.group());
            // Pixels from density-independent units: at density 2.0 a small emoji is 40 px square
            // and a cat one 160 px.
            int size = (int) (20 * density);
            if (resId == null) {
                // Not a small phrase, so try the cat set, whose drawables are four times larger;
                // tokens in neither set stay as text.
                resId = catPhraseIdMap.get(m.group());
                size = (int) (80 * density);
            }
            if (resId != null) {
                Drawable d = context.getResources().getDrawable(resId);
                d.setBounds(0, 0, size, size);
                // EXCLUSIVE_EXCLUSIVE keeps text typed at either edge outside the span.
                text.setSpan(new ImageSpan(d), m.start(), m.end(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }
    }
}
