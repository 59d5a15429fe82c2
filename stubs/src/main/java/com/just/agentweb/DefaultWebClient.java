/*
 * Stand-in for the AgentWeb library, which no registry reachable here serves. Only what
 * TwoFragment uses: the choice of how other apps' links open, which nothing here reaches.
 */
package com.just.agentweb;

public class DefaultWebClient {

    public enum OpenOtherPageWays {
        ASK
    }
}
