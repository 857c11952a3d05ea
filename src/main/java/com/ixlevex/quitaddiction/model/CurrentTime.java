/*
 * Wraps one int, named currentBalance, behind a getter and setter; it starts at zero.
 */
package com.ixlevex.quitaddiction.model;

public class CurrentTime {
    int currentBalance;

    public int getCurrentBalance() {
        return currentBalance;
    }

    public void setCurrentBalance(int currentBalance) {
        this.currentBalance = currentBalance;
    }
}
