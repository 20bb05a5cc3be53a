package com.lorrario.elbeza.bean;

import java.io.Serializable;

/**
 * Result of checking a card number (trade/pay-order/checkCard): the bank the number belongs to.
 */
public class CheckCardBean implements Serializable {

    private String bankName;

    public String getBankName() {
        return bankName;
    }

    public void setBankName(String bankName) {
        this.bankName = bankName;
    }
}
