// Stand-in for the runtime's PartnerVersionUtil (outside code, not served here): only the member the tool uses.
package com.ibm.rmi.util;

public class PartnerVersionUtil {

    /**
     * The runtime's major version; a compile-time constant, so the tool inlines it.
     */
    public static final short ORB_MAJOR = 6;
}
