/*
 * Mutable holder for a single hasThirdPartyAccount flag, false until set.
 */
package com.zenrifen.kuaishu.base

class CheckHasThirdPartyAccount {
    var hasThirdPartyAccount: Boolean = false
}
