package cn.solraren.job.library.utils;

import java.math.BigDecimal;

/**
 * Password check and the phone and salary texts shown on screens.
 */
public class NumberUtils {

    /**
     * A password is 6 to 20 characters.
     */
    public static boolean checkPwd(String pwd) {
        // Only the length is checked, with no rule on which characters are used.
        return pwd != null && pwd.length() >= 6 && pwd.length() <= 20;
    }

    /**
     * An 11-digit mobile number in groups of 3, 4 and 4; anything else as it is ("" for null).
     */
    public static String formatPhone(String phone) {
        if (phone == null) {
            return "";
        }
        String p = phone.trim();
        // Exactly 11 digits after trimming, so "13812345678" becomes "138 1234 5678".
        if (p.matches("\\d{11}")) {
            return p.substring(0, 3) + " " + p.substring(3, 7) + " " + p.substring(7);
        }
        return p;
    }

    /**
     * A monthly salary range in yuan as "5K-8K"; 0 on one side leaves that side open, both 0 is
     * "面议".
     */
    public static String formatSalaryRange(long minSalary, long maxSalary) {
        if (minSalary <= 0 && maxSalary <= 0) {
            return "面议";
        }
        if (minSalary <= 0) {
            return toK(maxSalary) + "以下";
        }
        if (maxSalary <= 0) {
            return toK(minSalary) + "以上";
        }
        // Equal bounds show a single figure, for example "5K".
        if (minSalary == maxSalary) {
            return toK(minSalary);
        }
        return toK(minSalary) + "-" + toK(maxSalary);
    }

    private static String toK(long salary) {
        // One decimal, rounded half up: 5000 gives "5K", 5500 gives "5.5K", 8250 gives "8.3K".
        // toPlainString keeps 10000 as "10K" instead of "1E+1K".
        BigDecimal k = BigDecimal.valueOf(salary).divide(BigDecimal.valueOf(1000), 1, BigDecimal.ROUND_HALF_UP);
        return k.stripTrailingZeros().toPlainString() + "K";
    }

    /**
     * The salary text of a resume or candidate: a figure or range gets "元/月", an empty one is
     * "面议", words stay as they are.
     */
    public static String formatYuexin(String yuexin) {
        if (yuexin == null || yuexin.trim().isEmpty()) {
            return "面议";
        }
        String s = yuexin.trim();
        // Digits and dots, optionally a range joined by - or ~. So "5000-8000" becomes
        // "5000-8000元/月", while "3000以上" stays as it is.
        if (s.matches("[\\d.]+(\\s*[-~]\\s*[\\d.]+)?")) {
            return s + "元/月";
        }
        return s;
    }
}
