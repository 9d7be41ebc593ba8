package com.smart.dntz.utils;

import com.smart.dntz.bean.InviteStateBean;

public final class InviteUtils {

    private InviteUtils() {
    }

    /**
     * Whether the user is already bound to an inviter; an unknown state (null) counts as not.
     */
    public static boolean hasInvited(InviteStateBean state) {
        return state != null && state.isInvited();
    }
}
