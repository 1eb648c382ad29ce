/*
 * Click callback that ignores its Int argument and opens "tel: " followed by the transfer's paxTel
 * through handleLink.
 */
package com.rentalia.smartdriver.screens

import android.content.Context
import com.rentalia.smartdriver.helpers.handleLink
import com.rentalia.smartdriver.models.Transfer

internal class TransferTelClick(private val context: Context, private val t: Transfer) : (Int) -> Unit {
    override fun invoke(it: Int) {
        handleLink(context, "tel: " + t.paxTel)
    }
}
