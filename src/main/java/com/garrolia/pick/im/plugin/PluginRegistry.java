/*
 * Stores plugin classes in static lists that InputComponent reads once while building its buttons.
 */
package com.garrolia.pick.im.plugin;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class PluginRegistry {

    private static List<Class<? extends PluginItem>> plugins = new ArrayList<>();
    private static List<Class<? extends PluginItem>> pendingPlugins = new ArrayList<>();

    static List<Class<? extends PluginItem>> getPluginClasses() {
        // A pending batch is returned as a copy and then cleared, so after registerPlugins(A, B)
        // the first bar gets [A, B] and later bars get the registerPlugin list.
        if (!pendingPlugins.isEmpty()) {
            ArrayList<Class<? extends PluginItem>> cs = new ArrayList<>(pendingPlugins);
            pendingPlugins.clear();
            return cs;
        } else {
            return plugins;
        }
    }

    public static void registerPlugin(Class<? extends PluginItem> clazz) {

        plugins.add(clazz);
    }

    @SafeVarargs
    public static void registerPlugins(Class<? extends PluginItem>... classes) {

        pendingPlugins.addAll(Arrays.asList(classes));
    }
}
