package com.lorrario.elbeza.bean;

import java.io.Serializable;

/**
 * Polled state of a card bind or a card payment. Readers act on 1 (done), 2 (paying), -2 (bind
 * failed) and -99 (payment failed); any other value means still pending. 0 when absent.
 */
public class CardStatusBean implements Serializable {

    private int status;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
