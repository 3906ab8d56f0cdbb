/*
 * Detects vendor Android builds by reading the system build.prop file and looking for
 * vendor-specific keys. The EMUI, MIUI and vivo checks all go through hasBuildProp, which loads a
 * fresh BuildProp and returns true as soon as one of the given keys is present; a read failure
 * counts as not found. isSmartBarDevice works differently: it uses reflection to look for a
 * hasSmartBar method on Build.
 */
package com.quatatec.plus.statistic.gift2;

import android.os.Build;
import android.os.Environment;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.lang.reflect.Method;
import java.util.Collection;
import java.util.Enumeration;
import java.util.Map;
import java.util.Properties;
import java.util.Set;

/**
 * rom检测器
 *
 */
public class RomDetector {

    private static final String EMUI_VERSION_PROP = "ro.build.version.emui";
    private static final String MIUI_VERSION_NAME_PROP = "ro.miui.ui.version.name";
    private static final String MIUI_VERSION_CODE_PROP = "ro.miui.ui.version.code";
    private static final String MIUI_STORAGE_PROP = "ro.miui.internal.storage";
    private static final String VIVO_OS_VERSION_PROP = "ro.vivo.os.version";

    /* 华为 */
    public static boolean isEmui() {
        return hasBuildProp(EMUI_VERSION_PROP);
    }

    public static boolean isSmartBarDevice() {
        boolean hasSmartBar = false;
        try {
            // getMethod throws when Build has no public hasSmartBar, so reaching the null check
            // means the method exists; the method itself is never invoked.
            final Method method = Build.class.getMethod("hasSmartBar");
            if (method != null) {
                hasSmartBar = true;
            }
        } catch (final Exception e) {
            // Ignore
        }
        return hasSmartBar;
    }

    /* 小米 */
    public static boolean isMiui() {
        // Any one of the three MIUI keys is enough to return true.
        return hasBuildProp(MIUI_VERSION_CODE_PROP, MIUI_VERSION_NAME_PROP, MIUI_STORAGE_PROP);
    }

    /* vivo版本 */
    public static boolean isVivo() {
        return hasBuildProp(VIVO_OS_VERSION_PROP);
    }

    public static boolean hasBuildProp(String... propertyNames) {
        // A null or empty key list returns false without reading the file.
        if (propertyNames == null || propertyNames.length == 0) {
            return false;
        }
        try {
            // build.prop is read again on every call, with nothing cached between checks.
            final BuildProp prop = BuildProp.load();
            for (final String property : propertyNames) {
                if (prop.getProperty(property) != null) {
                    return true;
                }
            }
        } catch (IOException e) {
            // Ignore
        }
        return false;
    }

    /**
     * Holds the key-value pairs parsed from build.prop in a java.util.Properties, and each
     * accessor delegates straight to that object.
     */
    public static final class BuildProp {

        private final Properties props;

        private BuildProp() throws IOException {
            props = new Properties();
            // The file sits in Environment.getRootDirectory(); the finally closes the stream even
            // when parsing fails, and the IOException then propagates to load's caller.
            final FileInputStream fis = new FileInputStream(new File(Environment.getRootDirectory(), "build.prop"));
            try {
                props.load(fis);
            } finally {
                fis.close();
            }
        }

        public static BuildProp load() throws IOException {
            return new BuildProp();
        }

        public boolean hasKey(final Object key) {
            return props.containsKey(key);
        }

        public boolean hasValue(final Object value) {
            return props.containsValue(value);
        }

        public Set<Object> getKeys() {
            return props.keySet();
        }

        public Enumeration<Object> getKeyEnumeration() {
            return props.keys();
        }

        public int size() {
            return props.size();
        }

        public Collection<Object> getValues() {
            return props.values();
        }

        public Set<Map.Entry<Object, Object>> getEntries() {
            return props.entrySet();
        }

        public boolean isEmpty() {
            return props.isEmpty();
        }

        public String getProperty(final String name) {
            // Returns null for a missing key, which hasBuildProp treats as absent.
            return props.getProperty(name);
        }

        public String getPropertyOrDefault(final String name, final String defaultValue) {
            return props.getProperty(name, defaultValue);
        }
    }
}
