// Stand-in for the app's private emoji module (com.cai88.emoji), which is not published: the emoji set (text
// codes such as "[微笑]", shown as Unicode emoji), the gift sets, and the gift message format, a JSON object
// {"gift":"<name>"} sent as the chat message body.
package com.cai88.emoji.utils;

import android.content.Context;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class EmojiUtil {
    private static final Map<String, String> EMOJI = new LinkedHashMap<>();
    private static final Pattern EMOJI_CODE = Pattern.compile("\\[[^\\[\\]]{1,4}\\]");
    private static final Pattern GIFT_MSG = Pattern.compile("\\{\\s*\"gift\"\\s*:\\s*\"([^\"]*)\"\\s*\\}");

    static {
        String[][] table = {
                {"[微笑]", "\uD83D\uDE42"}, {"[大笑]", "\uD83D\uDE04"}, {"[偷笑]", "\uD83E\uDD2D"}, {"[哈哈]", "\uD83D\uDE02"},
                {"[可爱]", "\uD83D\uDE0A"}, {"[色]", "\uD83D\uDE0D"}, {"[亲亲]", "\uD83D\uDE18"}, {"[酷]", "\uD83D\uDE0E"},
                {"[思考]", "\uD83E\uDD14"}, {"[疑问]", "\u2753"}, {"[汗]", "\uD83D\uDE05"}, {"[尴尬]", "\uD83D\uDE2C"},
                {"[难过]", "\uD83D\uDE1E"}, {"[流泪]", "\uD83D\uDE22"}, {"[大哭]", "\uD83D\uDE2D"}, {"[生气]", "\uD83D\uDE20"},
                {"[惊讶]", "\uD83D\uDE2E"}, {"[睡]", "\uD83D\uDE34"}, {"[赞]", "\uD83D\uDC4D"}, {"[鼓掌]", "\uD83D\uDC4F"},
                {"[加油]", "\uD83D\uDCAA"}, {"[握手]", "\uD83E\uDD1D"}, {"[胜利]", "\u270C\uFE0F"}, {"[OK]", "\uD83D\uDC4C"},
                {"[爱心]", "\u2764\uFE0F"}, {"[心碎]", "\uD83D\uDC94"}, {"[玫瑰]", "\uD83C\uDF39"}, {"[礼物]", "\uD83C\uDF81"},
                {"[足球]", "\u26BD"}, {"[篮球]", "\uD83C\uDFC0"}, {"[奖杯]", "\uD83C\uDFC6"}, {"[啤酒]", "\uD83C\uDF7A"},
                {"[火]", "\uD83D\uDD25"},
        };
        for (String[] row : table) {
            EMOJI.put(row[0], row[1]);
        }
    }

    /**
     * The emoji codes, in the order the emoji panel shows them.
     */
    public static List<String> getEmojiList() {
        return new ArrayList<>(EMOJI.keySet());
    }

    /**
     * How an emoji code looks on screen; the code itself when it is not known.
     */
    public static String getEmojiText(String code) {
        String text = EMOJI.get(code);
        return text == null ? code : text;
    }

    public static List<String> getFootballGiftList() {
        return Arrays.asList("[赞]", "[玫瑰]", "[足球]", "[奖杯]", "[啤酒]", "[加油]", "[火]", "[礼物]");
    }

    public static List<String> getBasketballGiftList() {
        return Arrays.asList("[赞]", "[玫瑰]", "[篮球]", "[奖杯]", "[啤酒]", "[加油]", "[火]", "[礼物]");
    }

    /**
     * The chat message body that sends the given gift.
     */
    public static String getGiftMsg(String gift) {
        try {
            return new JSONObject().put("gift", gift).toString();
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }

    public static boolean isGiftMsg(String msg) {
        if (msg == null) {
            return false;
        }
        try {
            return new JSONObject(msg).has("gift");
        } catch (JSONException e) {
            return false;
        }
    }

    /**
     * The text with each gift message written out and each known emoji code shown as its emoji;
     * the spans of the text stay in place.
     */
    public static CharSequence getEmojidSpannable(Context context, SpannableString text) {
        SpannableStringBuilder builder = new SpannableStringBuilder(text);
        Matcher gift = GIFT_MSG.matcher(builder);
        while (gift.find()) {
            builder.replace(gift.start(), gift.end(), "送出 " + getEmojiText(gift.group(1)));
            gift = GIFT_MSG.matcher(builder);
        }
        Matcher code = EMOJI_CODE.matcher(builder);
        int from = 0;
        while (code.find(from)) {
            String emoji = EMOJI.get(code.group());
            if (emoji == null) {
                from = code.end();
                continue;
            }
            builder.replace(code.start(), code.end(), emoji);
            from = code.start() + emoji.length();
            code = EMOJI_CODE.matcher(builder);
        }
        return builder;
    }
}
