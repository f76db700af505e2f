// Stand-in for the runtime's Version class (outside code, not served here): only the members the tool calls.
package com.ibm.rmi.util;

public class Version {

    /**
     * Returns the build level of this stand-in runtime.
     */
    public static String getBuildLevel() {
        return "stub-runtime";
    }

    /**
     * Returns the major version of the runtime.
     */
    public static short getVersionMajor() {
        return PartnerVersionUtil.ORB_MAJOR;
    }
}
