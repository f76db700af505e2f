/*
 * Checks the tool's Version class in three ways: that main prints exactly its version line, that
 * the runtime Version class on the class path reports the same build level and major version, and
 * what the tool reports when a class loader hides that runtime class.
 */
package com.ibm.tools.rmic.iiop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.net.URL;
import java.net.URLClassLoader;

import org.junit.Test;

public class VersionTest {

    @Test
    public void mainPrintsTheVersionLine() {
        String line = "IBM Compiler for RMI over IIOP build orb626-20130112.01";
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        PrintStream saved = System.out;
        // Autoflush makes each println land in the buffer at once.
        System.setOut(new PrintStream(out, true));
        try {
            Version.main(new String[0]);
        } finally {
            System.setOut(saved);
        }
        // Exactly one line with the platform separator is expected, as println writes.
        assertEquals(line + System.lineSeparator(), out.toString());
        assertEquals(line, Version.asString());
    }

    @Test
    public void runtimeOnTheClassPathIsLoadableAndCompatible() {
        assertTrue(Version.runtimeIsLoadable());
        assertEquals(com.ibm.rmi.util.Version.getBuildLevel(), Version.getRuntimeBuildLevel());
        assertEquals(Version.getVersionMajor(), Version.getRuntimeVersionMajor());
        assertTrue(Version.runtimeAndToolsAreCompatible());
    }

    @Test
    public void missingRuntimeIsNeitherLoadableNorCompatible() throws Exception {
        URL classes = Version.class.getProtectionDomain().getCodeSource().getLocation();
        // A null parent skips the application loader, so classes come only from that location and
        // the bootstrap loader.
        ClassLoader noRuntime = new URLClassLoader(new URL[] {classes}, null) {
            @Override
            protected Class<?> findClass(String name) throws ClassNotFoundException {
                if (name.equals("com.ibm.rmi.util.Version")) {
                    throw new ClassNotFoundException(name);
                }
                return super.findClass(name);
            }
        };
        // This Class differs from Version, so its methods are reached by reflection.
        Class<?> tool = noRuntime.loadClass(Version.class.getName());
        assertEquals(false, tool.getMethod("runtimeIsLoadable").invoke(null));
        assertNull(tool.getMethod("getRuntimeBuildLevel").invoke(null));
        // invoke boxes the short, so a boxed short is needed; an Integer 0 would not be equal.
        assertEquals((short) 0, tool.getMethod("getRuntimeVersionMajor").invoke(null));
        assertEquals(false, tool.getMethod("runtimeAndToolsAreCompatible").invoke(null));
    }
}
