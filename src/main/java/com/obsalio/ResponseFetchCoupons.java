package com.obsalio;

/**
 * The reply to a coupon fetch.
 */
public class ResponseFetchCoupons extends ResponseBase {
}
