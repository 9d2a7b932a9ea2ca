/*
 * Process-wide registry that maps a Class to the one service object registered for it, so modules
 * can find each other by type. getInstance creates the single instance on first use.
 */
package com.norrenia.modulehub;

import java.util.HashMap;
import java.util.Map;

public class ModuleContext {

    private static ModuleContext instance;
    private final Map<Class<?>, Object> services = new HashMap<>();

    public static ModuleContext getInstance() {
        if (instance == null) {
            instance = new ModuleContext();
        }
        return instance;
    }

    /**
     * Returns null when nothing is registered for exactly this Class. Lookup is by the key itself,
     * so a service is not found through its subtypes or supertypes.
     */
    public <T> T getServiceInstanceByType(Class<T> type) {
        return type.cast(services.get(type));
    }

    /**
     * A second registration for the same type replaces the first.
     */
    public <T> void registerService(Class<T> type, T service) {
        services.put(type, service);
    }
}
