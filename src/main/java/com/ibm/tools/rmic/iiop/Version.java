package com.ibm.tools.rmic.iiop;

import com.ibm.rmi.util.PartnerVersionUtil;

/**
 * This class provides version information about the rmic tool.
 * <p>
 * Using this class, you can:
 * <OL>
 * <LI>Get the current version string.
 * <LI>Determine if the Runtime is present.
 * <LI>Determine if the Runtime level is compatible with the Version being used. 
 * </OL>
 */


public class Version {
    
    public static final String PROJECT_NAME = "IBM Compiler for RMI over IIOP";
    
    /**
     * Must stay declared before FULL: it comes from a method call rather than a constant, so in
     * textual initialization order FULL would otherwise read "build null".
     */
    public static final String BUILD = getBuildId();
    
    public static final String FULL = PROJECT_NAME + " build " + BUILD;

    private static String runtimeBuildLevel;

    private static short	runtimeVersionMajor = 0;
    private static short        inlineVersionMajor = PartnerVersionUtil.ORB_MAJOR;

    static {
        try {
            // Probes for the runtime class. If it is absent, runtimeBuildLevel stays null and
            // runtimeVersionMajor stays 0.
            Class.forName("com.ibm.rmi.util.Version");
            try {
                // A runtime without this method still counts as loadable, with the build level
                // "unknown".
                runtimeBuildLevel = com.ibm.rmi.util.Version.getBuildLevel();
            } catch (NoSuchMethodError e) {
                // Method not available in this runtime.
                runtimeBuildLevel = "unknown";
            }
            try {
                runtimeVersionMajor = com.ibm.rmi.util.Version.getVersionMajor();
            } catch (NoSuchMethodError e) {
                // Method not available in this runtime.
                runtimeVersionMajor = 0;
            }
        }
        catch (ClassNotFoundException e) {
            runtimeBuildLevel = null;
        }
    }

    private static String getBuildId() {
        return "orb626-20130112.01";
    }

    /**
     * Returns version string.
     */
    public static String asString() {
        return FULL;
    }

    /**
     * Returns the build level.
     */
    public static String getBuildLevel() {
        return BUILD;
    }    

    /**
     * Returns the runtime build level.
     */
    public static String getRuntimeBuildLevel() {
        return runtimeBuildLevel;
    }    

    /**
     * Returns true if the runtime was successfully loaded.
     */
    public static boolean runtimeIsLoadable() {
        return runtimeBuildLevel != null;
    }

    /**
     * Returns true if the tool version and runtime version are compatible.
     */
    public static boolean runtimeAndToolsAreCompatible() {
        // If the runtime or its getVersionMajor is missing, runtimeVersionMajor is 0, so this is
        // true only when the tool's major version is also 0.
        return runtimeVersionMajor == inlineVersionMajor;
    }

    /**
     * Returns the major version of the tool.
     */
    public static short getVersionMajor() {
        return inlineVersionMajor;
    }

    /**
     * Returns the major version of the runtime.
     */
    public static short getRuntimeVersionMajor() {
        return runtimeVersionMajor;
    }

    /**
     * Prints the full version string; arguments are ignored.
     */
    public static void main(String[] args) {
        System.out.println(FULL);
    }
}
