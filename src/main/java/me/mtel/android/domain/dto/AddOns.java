package me.mtel.android.domain.dto;

import Z3.i_2;
import Z3.m_2;

import java.util.List;

/**
 * Either list may be null when its key is absent.
 */
@m_2(generateAdapter = true)
public final class AddOns {
    public final List activatedAddons;
    public final List availableAddons;

    public AddOns(@i_2(name = "activatedAddons") List<AddOn> activatedAddons, @i_2(name = "availableAddons") List<AddOn> availableAddons) {
        this.activatedAddons = activatedAddons;
        this.availableAddons = availableAddons;
    }
}
