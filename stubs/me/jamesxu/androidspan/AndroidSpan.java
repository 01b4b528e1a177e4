/* Stand-in for the AndroidSpan library's AndroidSpan: builds a spanned text piece by piece, each piece with its SpanOptions. */
package me.jamesxu.androidspan;

import android.text.Spanned;
import android.text.SpannableStringBuilder;

public class AndroidSpan {

    private final SpannableStringBuilder builder = new SpannableStringBuilder();

    /**
     * 追加一段文字,并在这段文字上设置 options 中的 span
     */
    public AndroidSpan drawWithOptions(String text, SpanOptions options) {
        int start = builder.length();
        builder.append(text);
        for (Object span : options.spans) {
            builder.setSpan(span, start, builder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return this;
    }

    public SpannableStringBuilder getSpanText() {
        return builder;
    }
}
