package com.dalrerio.rmc.entity.rentalenterprise;

/**
 * A shop-closing check item in RentalOrderBean's Details. No field of it is read yet.
 */
public class LeaseShopCloseCheckItemBean {
}
