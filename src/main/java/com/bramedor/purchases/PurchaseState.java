package com.bramedor.purchases;

/**
 * The state of the user's purchase as the purchase back end reports it ("purchase_state"): an
 * introductory (trial) offer counts as a trial user in analytics; UNKNOWN is the state before any
 * status has been read.
 */
public enum PurchaseState {
    UNKNOWN,
    INTRO
}
