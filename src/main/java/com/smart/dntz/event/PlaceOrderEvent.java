package com.smart.dntz.event;

import com.smart.dntz.bean.CreateOrderDialogParams;

import java.io.Serializable;

/**
 * An order the user started (from the landscape chart); serializable so it can be handed back
 * in an activity result.
 */
public class PlaceOrderEvent implements Serializable {

    private final CreateOrderDialogParams.Option option;
    /**
     * 1 buy rise, 2 buy fall.
     */
    private final int openDirection;

    public PlaceOrderEvent(CreateOrderDialogParams.Option option, int openDirection) {
        this.option = option;
        this.openDirection = openDirection;
    }

    public CreateOrderDialogParams.Option getOption() {
        return option;
    }

    public int getOpenDirection() {
        return openDirection;
    }
}
