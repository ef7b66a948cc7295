/*
 * Parses a base-10 string into an Integer with an optional leading plus or minus. It returns null
 * rather than throwing for an empty string, a lone sign, any non-digit or a value outside the int
 * range.
 */
package unnamed;

public abstract class NumberParser extends ParserBase {

    public static Integer parseInt(String s) {
        ErrorCallbackHelper.checkRadix(10);
        int length = s.length();
        if (length != 0) {
            int result = 0;
            char charAt = s.charAt(0);
            int compared = CharCompare.compare(charAt, 48);
            int limit = -2147483647;
            int start;
            int negative;
            // A first character below '0' can only be a sign. The limit is Integer.MIN_VALUE for a
            // negative value and -Integer.MAX_VALUE for a positive one, so the final negation
            // fits.
            if (compared < 0) {
                start = 1;
                if (length == 1) {
                    return null;
                }
                if (charAt != '+') {
                    if (charAt != '-') {
                        return null;
                    }
                    limit = Integer.MIN_VALUE;
                    negative = 1;
                } else {
                    negative = 0;
                }
            } else {
                negative = 0;
                start = 0;
            }
            // The value is accumulated as a negative number so that Integer.MIN_VALUE fits.
            int limitBeforeMultiply = -59652323;
            for (; start < length; start++) {
                int digit = Character.digit((int) s.charAt(start), 10);
                if (digit < 0) {
                    return null;
                }
                // The first time result falls below the initial bound, the bound is tightened once
                // to limit / 10; being below that tightened bound means multiplying by 10 would
                // overflow.
                if (result < limitBeforeMultiply) {
                    if (limitBeforeMultiply != -59652323) {
                        return null;
                    }
                    limitBeforeMultiply = limit / 10;
                    if (result < limitBeforeMultiply) {
                        return null;
                    }
                }
                int scaled = result * 10;
                // For "2147483648" the last step has scaled -2147483640 against limit + digit
                // -2147483639, giving null. For "-2147483648" limit + digit is -2147483640, so the
                // value is accepted.
                if (scaled < limit + digit) {
                    return null;
                }
                result = scaled - digit;
            }
            if (negative != 0) {
                return result;
            }
            return -result;
        }
        return null;
    }
}
