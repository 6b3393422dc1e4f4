package com.obsalio;

/**
 * The reply to a WhatsApp permission query.
 */
public class ResponsePermission extends ResponseBase {
}
