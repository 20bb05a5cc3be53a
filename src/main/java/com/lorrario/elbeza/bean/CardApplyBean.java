package com.lorrario.elbeza.bean;

import java.io.Serializable;

/**
 * Reply to a card-bind application (trade/pay-order/cardApply). cardId names the card the
 * verification code step then confirms.
 */
public class CardApplyBean implements Serializable {

    private String cardId;

    public String getCardId() {
        return cardId;
    }

    public void setCardId(String cardId) {
        this.cardId = cardId;
    }
}
