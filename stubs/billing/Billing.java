package billing;

import android.app.Activity;

/**
 * Stand-in for the store's billing service: every purchase answers unpaid. Only a test's own call
 * to setPaidForTest makes it answer paid.
 */
public class Billing {
    private static boolean paid;

    public static boolean purchase(Activity activity, String productId) {
        return paid;
    }

    public static void setPaidForTest(boolean answerPaid) {
        paid = answerPaid;
    }
}
