/* Stand-in for the AndroidSpan library's SpanOptions: the spans to lay over one piece of text. */
package me.jamesxu.androidspan;

import android.text.style.ForegroundColorSpan;

import java.util.ArrayList;
import java.util.List;

public class SpanOptions {

    final List<Object> spans = new ArrayList<>();

    /** 文字颜色 */
    public SpanOptions addForegroundColor(int color) {
        spans.add(new ForegroundColorSpan(color));
        return this;
    }

    /** 任意 span,如 ClickableSpan */
    public SpanOptions addSpan(Object span) {
        spans.add(span);
        return this;
    }
}
