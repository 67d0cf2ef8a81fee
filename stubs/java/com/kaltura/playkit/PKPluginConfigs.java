// Stand-in for Kaltura PlayKit (not served here): plugin name -> plugin config.
package com.kaltura.playkit;

import java.util.LinkedHashMap;
import java.util.Map;

public class PKPluginConfigs {
    private final Map<String, Object> configs = new LinkedHashMap<>();

    public void setPluginConfig(String pluginName, Object config) { configs.put(pluginName, config); }
    public Object getPluginConfig(String pluginName) { return configs.get(pluginName); }
    public Map<String, Object> asMap() { return configs; }
}
