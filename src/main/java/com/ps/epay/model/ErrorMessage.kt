/*
 * Holds a numeric error code and its message, and formats both for logging.
 */
package com.ps.epay.model

class ErrorMessage {
    var code: Int = 0
    lateinit var message: String

    override fun toString(): String {
        // Throws if message was never assigned, since it is lateinit.
        return "(code=$code : message=$message)"
    }

}
