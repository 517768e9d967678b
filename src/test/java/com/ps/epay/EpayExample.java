/*
 * Runs three payment-library calls one after another and prints each outcome: it creates a payment
 * link, then fetches that order's details, then asks for its status. A single counter advances on
 * success, failure or error alike, and each wait expects the next count, so a call starts only
 * after the previous one has answered.
 */
package com.ps.epay;

import android.app.Activity;

import com.ps.epay.interfaces.IListener;
import com.ps.epay.model.MerchantIntegrationPaymentLinkRequest;
import com.ps.epay.model.MerchantIntegrationPaymentStatusRequest;
import com.ps.epay.transaction.TransactionInitialization;
import com.sellalin.dcollection.StandInTest;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.concurrent.atomic.AtomicInteger;

/**
 * The README's example of calling the payment library, against the gateway stand-in:
 * mvn -q test -Dtest=EpayExample
 */
public class EpayExample extends StandInTest {

    @Test
    public void run() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        TransactionInitialization epay = new TransactionInitialization(activity);
        String secret = "dcshop-7001-secret";
        // Counts answers of any kind; AtomicInteger lets the listener's thread and the waiting
        // thread share the count.
        AtomicInteger answers = new AtomicInteger();
        IListener print = new IListener() {
            public void onSuccess(Object x) { System.out.println("onSuccess " + x); answers.incrementAndGet(); }
            public void onFail(Object x) { System.out.println("onFail " + x); answers.incrementAndGet(); }
            public void onError(String x) { System.out.println("onError " + x); answers.incrementAndGet(); }
        };

        MerchantIntegrationPaymentLinkRequest link = new MerchantIntegrationPaymentLinkRequest();
        link.setMerchantId(7001);
        link.setMerchantRefNo("DC_LINK_7");
        link.setAmount("499.00");
        link.setCustomerName("Asha Verma");
        link.setCustomerMobileNumber("9876543210");
        epay.createpaymentLink(link, secret, print);
        waitFor("the link", () -> answers.get() == 1);

        // Same merchant and reference as the link, so both queries concern the order just created.
        MerchantIntegrationPaymentStatusRequest order = new MerchantIntegrationPaymentStatusRequest();
        order.setMerchantId(7001);
        order.setMerchantRefNo("DC_LINK_7");
        epay.fetchTransactionDetails(order, secret, print);   // answers from txn-details
        waitFor("the details", () -> answers.get() == 2);
        epay.initiateTransactionStatus(order, secret, print); // answers from txn-status
        waitFor("the status", () -> answers.get() == 3);
    }
}
