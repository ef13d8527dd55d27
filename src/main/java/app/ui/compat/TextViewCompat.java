/*
 * Applies newer TextView text features across Android releases. On API 28 and up most calls hand
 * off to n_2. Below that, they rebuild the effect from the view's paint, font metrics, padding and
 * line spacing. The action mode pair is a round trip: wrapActionModeCallback puts a callback in a
 * p_2 only on API 26 and 27, and unwrapActionModeCallback takes the inner callback back out of any
 * p_2.
 */
package app.ui.compat;

import a3.z7;
import r0.g_2;
import z0.l;
import z0.m_2;
import z0.n_2;
import z0.p_2;

import android.graphics.Paint;
import android.os.Build;
import android.text.TextDirectionHeuristic;
import android.text.TextDirectionHeuristics;
import android.text.TextPaint;
import android.text.method.PasswordTransformationMethod;
import android.view.ActionMode;
import android.widget.TextView;

public abstract class TextViewCompat {
    public static g_2 getTextMetricsParams(TextView textView) {
        TextDirectionHeuristic textDirectionHeuristic;
        int sdkInt = Build.VERSION.SDK_INT;
        if (sdkInt >= 28) {
            return new g_2(n_2.c(textView));
        }
        // The paint is copied into a new TextPaint, so the params keep the paint as it is now. The
        // direction heuristic is chosen below.
        TextPaint textPaint = new TextPaint(textView.getPaint());
        TextDirectionHeuristic defaultHeuristic = TextDirectionHeuristics.FIRSTSTRONG_LTR;
        int breakStrategy = l.a(textView);
        int hyphenationFrequency = l.d(textView);
        boolean isPassword = textView.getTransformationMethod() instanceof PasswordTransformationMethod;
        // A PasswordTransformationMethod forces LTR; otherwise the view's textDirection value
        // picks the heuristic.
        if (!isPassword) {
            boolean isRtl = true;
            if (sdkInt < 28 || (textView.getInputType() & 15) != 3) {
                if (textView.getLayoutDirection() != 1) {
                    isRtl = false;
                }
                switch (textView.getTextDirection()) {
                    case 2:
                        textDirectionHeuristic = TextDirectionHeuristics.ANYRTL_LTR;
                        break;
                    case 3:
                        textDirectionHeuristic = TextDirectionHeuristics.LTR;
                        break;
                    case 4:
                        textDirectionHeuristic = TextDirectionHeuristics.RTL;
                        break;
                    case 5:
                        textDirectionHeuristic = TextDirectionHeuristics.LOCALE;
                        break;
                    case 6:
                        textDirectionHeuristic = TextDirectionHeuristics.FIRSTSTRONG_LTR;
                        break;
                    case 7:
                        textDirectionHeuristic = TextDirectionHeuristics.FIRSTSTRONG_RTL;
                        break;
                    // Unmatched values follow layout direction. For example, textDirection 0 with
                    // layoutDirection 1 gives FIRSTSTRONG_RTL, and with layoutDirection 0 it gives
                    // FIRSTSTRONG_LTR.
                    default:
                        if (isRtl) {
                            textDirectionHeuristic = TextDirectionHeuristics.FIRSTSTRONG_RTL;
                            break;
                        } else {
                            textDirectionHeuristic = TextDirectionHeuristics.FIRSTSTRONG_LTR;
                            break;
                        }
                }
            } else {
                byte directionality = Character.getDirectionality(n_2.b(m_2.a(textView.getTextLocale()))[0].codePointAt(0));
                if (directionality != 1 && directionality != 2) {
                    textDirectionHeuristic = TextDirectionHeuristics.LTR;
                } else {
                    textDirectionHeuristic = TextDirectionHeuristics.RTL;
                }
            }
        } else {
            textDirectionHeuristic = TextDirectionHeuristics.LTR;
        }
        return new g_2(textPaint, textDirectionHeuristic, breakStrategy, hyphenationFrequency);
    }

    /**
     * Below API 28, top padding becomes the requested height plus top (or plus ascent without font
     * padding), and both of those are negative. Ascent -20 and height 30 give padding 10. A height
     * not above |top| leaves the padding as it was.
     */
    public static void setFirstBaselineToTopHeight(TextView textView, int firstBaselineToTopHeight) {
        int top;
        z7.d(firstBaselineToTopHeight);
        if (Build.VERSION.SDK_INT >= 28) {
            n_2.d(textView, firstBaselineToTopHeight);
            return;
        }
        Paint.FontMetricsInt fontMetricsInt = textView.getPaint().getFontMetricsInt();
        if (textView.getIncludeFontPadding()) {
            top = fontMetricsInt.top;
        } else {
            top = fontMetricsInt.ascent;
        }
        if (firstBaselineToTopHeight > Math.abs(top)) {
            textView.setPadding(textView.getPaddingLeft(), firstBaselineToTopHeight + top, textView.getPaddingRight(), textView.getPaddingBottom());
        }
    }

    /**
     * Mirrors the top case with bottom or descent, which are positive below the baseline: descent
     * 8 and height 20 set bottom padding to 12. With no API branch, this padding path runs on
     * every release.
     */
    public static void setLastBaselineToBottomHeight(TextView textView, int lastBaselineToBottomHeight) {
        int bottom;
        z7.d(lastBaselineToBottomHeight);
        Paint.FontMetricsInt fontMetricsInt = textView.getPaint().getFontMetricsInt();
        if (textView.getIncludeFontPadding()) {
            bottom = fontMetricsInt.bottom;
        } else {
            bottom = fontMetricsInt.descent;
        }
        if (lastBaselineToBottomHeight > Math.abs(bottom)) {
            textView.setPadding(textView.getPaddingLeft(), textView.getPaddingTop(), textView.getPaddingRight(), lastBaselineToBottomHeight - bottom);
        }
    }

    /**
     * The font's own line spacing from getFontMetricsInt(null) is subtracted, and only the
     * difference is added, with multiplier 1. Spacing 24 and lineHeight 30 add 6, and a smaller
     * lineHeight adds a negative amount.
     */
    public static void setLineHeightCompat(TextView textView, int lineHeight) {
        z7.d(lineHeight);
        int fontMetricsInt = textView.getPaint().getFontMetricsInt(null);
        if (lineHeight != fontMetricsInt) {
            textView.setLineSpacing(lineHeight - fontMetricsInt, 1.0f);
        }
    }

    public static ActionMode.Callback unwrapActionModeCallback(ActionMode.Callback callback) {
        if ((callback instanceof p_2) && Build.VERSION.SDK_INT >= 26) {
            return ((p_2) callback).a;
        }
        return callback;
    }

    public static ActionMode.Callback wrapActionModeCallback(ActionMode.Callback callback, TextView textView) {
        int sdkInt = Build.VERSION.SDK_INT;
        // Null and already wrapped callbacks come back unchanged, so p_2 never nests inside p_2.
        // Outside API 26 and 27 no wrapper is made.
        if (sdkInt < 26 || sdkInt > 27 || (callback instanceof p_2) || callback == null) {
            return callback;
        }
        return new p_2(callback, textView);
    }
}
