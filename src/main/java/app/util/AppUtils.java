/*
 * Static helpers for input validation (an e-mail pattern and a password rule), locale checks,
 * number and time formatting, colour conversion, list joining, geometry on four-point lists, and
 * dp-to-pixel conversion. The only state is two shared date formats. Several methods are thin
 * aliases that forward to another helper, such as formatPrice to formatMoney and getLanguage to
 * getLanguage2.
 */
package app.util;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.util.TypedValue;

import com.solsaza.vplate.R;


import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.List;
import java.util.Locale;
import java.util.regex.Pattern;

public class AppUtils {

    /**
     * The pattern quotes 'T' and 'Z' as literal text, so the trailing Z is printed and parsed as a
     * character rather than as a zone offset; the format itself uses the default time zone.
     */
    public static final SimpleDateFormat ISO_DATE_FORMAT = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'");
    public static final SimpleDateFormat DOT_DATE_FORMAT = new SimpleDateFormat("yyyy.MM.dd");

    static {
        new SimpleDateFormat("MM.dd");
        new SimpleDateFormat("yyyy.MM.dd HH:mm");
    }

    public static boolean isValidEmail(String str) {
        return Pattern.compile("^[A-Z0-9._%+-]+@[A-Z0-9.-]+\\.[A-Z]{2,6}$", 2).matcher(str).find();
    }

    public static boolean isStrongPassword(String str) {
        boolean strong = false;
        int digitCount = 0;
        int letterCount = 0;
        // Only ASCII letters of either case and ASCII digits are counted; other characters neither
        // help nor block the result.
        for (int i = 0; i < str.length(); i++) {
            char charAt = str.charAt(i);
            if ('a' <= charAt && charAt <= 'z') {
                letterCount++;
            }
            if ('A' <= charAt && charAt <= 'Z') {
                letterCount++;
            }
            if ('0' <= charAt && charAt <= '9') {
                digitCount++;
            }
            "!@#$%^&*()".contains(charAt + "");
        }
        // The result is true only for a length of at least 6 with at least one letter and one
        // digit. For example, abc123 is strong, while abcdef and 12345 are not.
        if (str.length() < 6 || letterCount <= 0 || digitCount <= 0) {
            return false;
        }
        strong = true;
        return strong;
    }

    // Domestic means the device locale's country is Korea.
    public static boolean isDomesticCountry() {
        return Locale.getDefault().getCountry().equalsIgnoreCase("KR");
    }

    public static boolean isKorean() {
        return getLanguage2().equalsIgnoreCase("ko");
    }

    public static String formatMoney(Context context, long amount) {
        // Groups digits in threes using the default locale's separator, so 1234567 becomes
        // 1,234,567 in an English locale. That text is then substituted into the
        // vplate_moneyFormat resource string.
        return String.format(context.getResources().getString(R.string.vplate_moneyFormat), new DecimalFormat("###,###,###,###").format(amount));
    }

    public static String formatMillis(int millis) {
        // Integer division drops the sub-second part: 125999 ms gives 125 s and prints 02:05.
        // Minutes are not wrapped at 60, so 3600000 ms prints 60:00.
        int totalSeconds = millis / 1000;
        return String.format("%02d:%02d", new Object[]{Integer.valueOf(totalSeconds / 60), Integer.valueOf(totalSeconds % 60)});
    }

    public static String formatHoursMinutesSeconds(int millis) {
        int totalSeconds = millis / 1000;
        // Prints minutes, seconds and milliseconds: 65432 ms gives 65 s and 432 ms, which formats
        // as 01:05:432.
        return String.format("%02d:%02d:%03d", new Object[]{Integer.valueOf(totalSeconds / 60), Integer.valueOf(totalSeconds % 60), Integer.valueOf(millis % 1000)});
    }

    public static String formatMinutesSeconds(int seconds) {
        // For example, 59 prints 00:59 and 61 prints 01:01; minutes are not wrapped at 60.
        return String.format("%02d:%02d", new Object[]{Integer.valueOf(seconds / 60), Integer.valueOf(seconds % 60)});
    }

    public static String formatPrice(Context context, long amount) {
        return formatMoney(context, amount);
    }

    public static String formatDuration(int seconds) {
        return formatMinutesSeconds(seconds);
    }

    public static String serializeList(List<Integer> list) {
        return joinIntegers(list);
    }

    public static String getLanguage() {
        return getLanguage2();
    }

    public static String toHexString(int color) {
        // Masking with 16777215 (0xFFFFFF) drops the alpha byte, so the result is always six hex
        // digits; 0xFF00FF00 becomes 00FF00.
        return String.format("%06X", new Object[]{Integer.valueOf(color & 16777215)});
    }

    public static boolean isEmpty(String str) {
        // Null and zero-length strings count as empty, but a whitespace-only string does not.
        if (str != null && str.length() != 0) {
            return false;
        }
        return true;
    }

    public static int parseColor(String str) {
        // Expects hex digits without the leading #, the form that toHexString produces.
        // Color.parseColor throws IllegalArgumentException for malformed input.
        return Color.parseColor("#" + str);
    }

    public static String joinIntegers(List<Integer> list) {
        StringBuilder sb = new StringBuilder();
        int size = list.size();
        int i = 0;
        // A comma goes after every element except the last, so [1, 2, 3] gives 1,2,3 and an empty
        // list gives an empty string.
        while (i < size) {
            if (i == size - 1) {
                sb.append(list.get(i));
            } else {
                sb.append(list.get(i));
                sb.append(",");
            }
            i++;
        }
        return sb.toString();
    }

    // Centroid of the quadrilateral given by four points: intersection of the lines
    // joining the centroids of the triangles on either side of each diagonal
    public static float[] computeCircleCenter(List<List<Integer>> list) {
        // Needs at least four points, each with at least two coordinates, or get() throws
        // IndexOutOfBoundsException.
        List<Integer> first = list.get(0);
        List<Integer> second = list.get(1);
        List<Integer> third = list.get(2);
        List<Integer> fourth = list.get(3);

        float[] p0 = {first.get(0).intValue(), first.get(1).intValue()};
        float[] p1 = {second.get(0).intValue(), second.get(1).intValue()};
        float[] p2 = {third.get(0).intValue(), third.get(1).intValue()};
        float[] p3 = {fourth.get(0).intValue(), fourth.get(1).intValue()};

        float[] centroid012 = {(p0[0] + p1[0] + p2[0]) / 3.0f, (p0[1] + p1[1] + p2[1]) / 3.0f};
        float[] centroid023 = {(p0[0] + p2[0] + p3[0]) / 3.0f, (p0[1] + p2[1] + p3[1]) / 3.0f};
        float[] centroid013 = {(p0[0] + p1[0] + p3[0]) / 3.0f, (p0[1] + p1[1] + p3[1]) / 3.0f};
        float[] centroid123 = {(p1[0] + p2[0] + p3[0]) / 3.0f, (p1[1] + p2[1] + p3[1]) / 3.0f};

        // A vertical line makes a slope infinite or NaN, and parallel lines make the denominator
        // below zero. The result then holds NaN or infinity rather than throwing.
        float slope1 = (centroid012[1] - centroid023[1]) / (centroid012[0] - centroid023[0]);
        float slope2 = (centroid123[1] - centroid013[1]) / (centroid123[0] - centroid013[0]);
        float x1 = centroid023[0];
        float x2 = centroid013[0];
        float y1 = centroid023[1];
        // Solves slope1*(x - x1) + y1 = slope2*(x - x2) + y2 for x; the returned y evaluates the
        // first line at that x.
        float x = (slope1 * x1 - x2 * slope2 + (centroid013[1] - y1)) / (slope1 - slope2);

        return new float[]{x, slope1 * (x - x1) + y1};
    }

    // Point sqrt(3000) units back (towards smaller x) from the second point,
    // on the line through the second and fourth points
    public static float[] computeLineOffset(List<List<Integer>> list) {
        List<Integer> first = list.get(0);
        List<Integer> second = list.get(1);
        List<Integer> third = list.get(2);
        List<Integer> fourth = list.get(3);

        first.get(0).intValue();
        first.get(1).intValue();
        float[] start = {second.get(0).intValue(), second.get(1).intValue()};
        third.get(0).intValue();
        third.get(1).intValue();
        float[] end = {fourth.get(0).intValue(), fourth.get(1).intValue()};

        // Example: second point (100,100) and fourth point (200,100) give slope 0 and intercept
        // 100, so x = 100 - 54.77 = 45.23 and y = 100. If both points share an x, the slope is
        // infinite and the returned y is NaN.
        float slope = (start[1] - end[1]) / (start[0] - end[0]);
        float startX = start[0];
        float intercept = start[1] - startX * slope;
        float x = startX - (float) Math.sqrt(3000.0f / (slope * slope + 1.0f));
        return new float[]{x, slope * x + intercept};
    }

    public static int dpToPx(float dp) {
        // Uses the system display metrics rather than a Context's, and the cast truncates: 10 dp
        // at density 2.625 gives 26.25, which returns 26.
        return (int) TypedValue.applyDimension(1, dp, Resources.getSystem().getDisplayMetrics());
    }

    public static String getLanguage2() {
        // Returns the default locale's language code; isKorean compares it and getLanguage
        // forwards it.
        return Locale.getDefault().getLanguage();
    }
}
