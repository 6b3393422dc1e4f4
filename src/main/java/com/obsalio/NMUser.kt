/*
 * Holds optional user identifiers for the SDK. Each property stays null until its matching setter
 * runs, and the property setters are private, so the explicit set methods are the only way to
 * write them.
 */
package com.obsalio

import com.obsalio.internal.Optional

class NMUser {
    var email: Optional<String>? = null
        private set
    var msisdn: Optional<String>? = null
        private set
    var userId: Optional<String>? = null
        private set
    var whatsAppNumber: Optional<String>? = null
        private set

    fun setEmail(email: String?) {
        this.email = Optional.fromNullable(email)
    }

    fun setMsisdn(msisdn: String?) {
        this.msisdn = Optional.fromNullable(msisdn)
    }

    fun setUserId(userId: String?) {
        this.userId = Optional.fromNullable(userId)
    }

    fun setWhatsAppNumber(whatsAppNumber: String?) {
        this.whatsAppNumber = Optional.fromNullable(whatsAppNumber)
    }
}
