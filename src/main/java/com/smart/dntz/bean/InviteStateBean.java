package com.smart.dntz.bean;

/**
 * Whether the user is bound to an inviter (user/info/getMyInviteStatus).
 */
public class InviteStateBean {

    private boolean invited;

    public boolean isInvited() {
        return invited;
    }
}
