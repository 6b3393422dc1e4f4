package com.obsalio

/**
 * The push server's API. The server is not part of this build, so no call is declared and none
 * is made.
 */
internal interface NMApiInterface
