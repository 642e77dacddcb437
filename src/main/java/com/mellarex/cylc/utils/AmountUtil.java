package com.mellarex.cylc.utils;

import android.content.Context;

import java.math.BigDecimal;
import java.math.RoundingMode;

public class AmountUtil {

    /**
     * Converts an amount in fen (cents), given as text, to yuan with two decimals: "1250" gives
     * "12.50". Text that is not a number gives "0.00".
     */
    public static String changeF2Y(Context context, String amount) {
        try {
            return new BigDecimal(amount.trim()).movePointLeft(2).setScale(2, RoundingMode.HALF_UP).toPlainString();
        } catch (NumberFormatException e) {
            return "0.00";
        }
    }
}
