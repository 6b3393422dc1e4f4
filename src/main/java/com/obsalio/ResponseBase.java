package com.obsalio;

/**
 * The push server's reply to a request.
 */
public class ResponseBase {
}
