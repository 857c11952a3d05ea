/*
 * Wraps a single double, currentBalance, behind a getter and setter; it reads 0.0 until set.
 */
package com.ixlevex.quitaddiction.model;

public class CurrentBalance {
    double currentBalance;

    public double getCurrentBalance() {
        return currentBalance;
    }

    public void setCurrentBalance(double currentBalance) {
        this.currentBalance = currentBalance;
    }
}
