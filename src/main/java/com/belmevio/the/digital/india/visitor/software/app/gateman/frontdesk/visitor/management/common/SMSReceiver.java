/*
 * Relays SMS Retriever broadcasts to a single OTPReceiveListener, which the owning screen must set
 * before the broadcast arrives. onReceive maps the retriever's status to one of the listener's
 * three calls: the message text on success, a timeout call, or an error carrying the status
 * message.
 */
package com.belmevio.the.digital.india.visitor.software.app.gateman.frontdesk.visitor.management.common;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.google.android.gms.auth.api.phone.SmsRetriever;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.Status;

public class SMSReceiver extends BroadcastReceiver {
    private OTPReceiveListener otpListener;

    public void setOTPListener(OTPReceiveListener otpListener) {
        this.otpListener = otpListener;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // Other actions are ignored, and so is every broadcast that arrives before setOTPListener
        // has been called.
        if (!SmsRetriever.SMS_RETRIEVED_ACTION.equals(intent.getAction()) || otpListener == null) {
            return;
        }
        Bundle extras = intent.getExtras();
        Status status = (Status) extras.get(SmsRetriever.EXTRA_STATUS);
        switch (status.getStatusCode()) {
            case CommonStatusCodes.SUCCESS:
                otpListener.onOTPReceived(extras.getString(SmsRetriever.EXTRA_SMS_MESSAGE));
                break;
            case CommonStatusCodes.TIMEOUT:
                otpListener.onOTPTimeOut();
                break;
            default:
                // Any status other than success or timeout lands here; the "" + prefix means a
                // null status message reaches the listener as the text "null" rather than as null.
                otpListener.onOTPReceivedError("" + status.getStatusMessage());
                break;
        }
    }

    public interface OTPReceiveListener {
        void onOTPReceived(String otp);

        void onOTPTimeOut();

        void onOTPReceivedError(String error);
    }
}
