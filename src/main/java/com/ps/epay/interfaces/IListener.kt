/*
 * Result callbacks; empty default bodies let implementers override only needed outcomes.
 */
package com.ps.epay.interfaces

interface IListener {
    fun onSuccess(x: Any) {
    }

    fun onFail(x: Any) {
    }

    fun onError(x: String?) {
    }
}
