package com.cybetra.yami.ui.user.fragment.dialog;

import android.text.TextUtils;

import com.cybetra.yami.R;

/**
 * The rules of an exchange that gives a game's item ("1" magic book keys, "2" supply station
 * keys, "3" flower sunshine), opened from ExchangeFishTailInGiftDialog.
 */
public class ExchangeFishInstructionInGiftDialog extends ExchangeFishInstructionDialog {

    private String ruleType;

    public void setRuleType(String ruleType) {
        this.ruleType = ruleType;
    }

    @Override
    protected String getInstruction() {
        int award;
        if (TextUtils.equals(ruleType, "1")) {
            award = R.string.user_exchange_award_magic_book;
        } else if (TextUtils.equals(ruleType, "2")) {
            award = R.string.user_exchange_award_supply_station;
        } else if (TextUtils.equals(ruleType, "3")) {
            award = R.string.user_exchange_award_flower_sunshine;
        } else {
            return super.getInstruction();
        }
        return getString(R.string.user_exchange_fish_instruction_in_gift, getString(award));
    }
}
