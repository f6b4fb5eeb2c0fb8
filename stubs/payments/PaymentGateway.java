// Stand-in for the payment service a resident pays a subscription through (a billing service, not
// rebuilt here). It never takes a payment: every payment answers unpaid, unless a test's own call
// to setAnswerPaid(true) says otherwise.
package payments;

public final class PaymentGateway {
    public interface Listener {
        void onPaymentResult(boolean paid, String message);
    }

    private static boolean answerPaid;

    private PaymentGateway() {
    }

    /** For tests only: what the next payments answer. */
    public static void setAnswerPaid(boolean paid) {
        answerPaid = paid;
    }

    /**
     * planId is ignored here, and the listener is answered before pay returns.
     */
    public static void pay(String planId, String amount, Listener listener) {
        if (answerPaid) {
            listener.onPaymentResult(true, "Payment of Rs " + amount + " received.");
        } else {
            listener.onPaymentResult(false, "Payment not completed.");
        }
    }
}
