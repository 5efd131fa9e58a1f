/*
 * Holds the BankEntity list delivered by getBank, keeping the given list reference rather than a
 * copy.
 */
package com.prinolix.live.ibs.app.data.api.response.sport;

import com.prinolix.live.ibs.app.data.api.entity.sport.BankEntity;

import java.util.List;

public class BankResponse {
    public final List<BankEntity> value;

    public BankResponse(List<BankEntity> value) {
        this.value = value;
    }
}
