/*
 * Data shapes for the wallet: balance, bank cards, transfers and the wallet reply. WalletTypeEnum
 * maps the integer wallet types to named constants with display labels.
 */
package cn.calrorix.hh.base.net.model

class BalanceEntity {
    var balance: Long = 0
}

class BankListEntity {
    var list: List<BankCard> = emptyList()

    class BankCard {
        var bankName: String? = null
        var bankLogo: String? = null
        var cardNoMask: String? = null
    }
}

class TransferModel {
    var hisRemarks: String? = null
    var transType: Int = 0
    var amount: Long = 0
    var createTime: Long = 0
}

enum class WalletTypeEnum(val value: Int, private val label: String) {
    STAR_DIAMOND(1, "星钻"),
    PINK_DIAMOND(2, "粉钻"),
    PINK_DIAMOND_FREEZE(3, "冻结粉钻"),
    GOLD_COINS_FREEZE(4, "冻结金币"),
    GOLD_COINS_GAME(5, "游戏币");

    /**
     * Java sees this as getName(), which is separate from the enum's own name() method.
     */
    fun getName(): String = label

    /**
     * toEnum scans the constants in order for a matching value, so toEnum(3) gives
     * PINK_DIAMOND_FREEZE and toEnum(9) gives STAR_DIAMOND.
     */
    companion object {
        /** Unknown values fall back to STAR_DIAMOND. */
        @JvmStatic
        fun toEnum(value: Int): WalletTypeEnum = values().firstOrNull { it.value == value } ?: STAR_DIAMOND
    }
}

/** The wallet reply: one item per wallet type, and whether the user belongs to a family. */
class WalletEntity {
    var walletItems: List<WalletItem> = emptyList()
    var isFamilyUser: Boolean? = null

    class WalletItem {
        var walletType: Int = 0
        var balance: Long = 0
    }
}
