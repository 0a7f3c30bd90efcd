// Stand-in for the Bukkit API: a configuration kept in a file; the YAML work is handed on to
// org.bspfsystems:yamlconfiguration.
package org.bukkit.configuration.file;

import java.io.File;
import java.io.IOException;

public abstract class FileConfiguration {
    final org.bspfsystems.yamlconfiguration.file.YamlConfiguration yaml;

    FileConfiguration(org.bspfsystems.yamlconfiguration.file.YamlConfiguration yaml) {
        this.yaml = yaml;
    }

    public int getInt(String path) {
        return yaml.getInt(path);
    }

    public String getString(String path) {
        return yaml.getString(path);
    }

    public boolean contains(String path) {
        return yaml.contains(path);
    }

    public void createSection(String path) {
        yaml.createSection(path);
    }

    public void set(String path, Object value) {
        yaml.set(path, value);
    }

    public void setDefaults(FileConfiguration defaults) {
        yaml.setDefaults(defaults.yaml);
    }

    /**
     * Builds a new wrapper on each call, where Bukkit returns one kept instance.
     */
    public FileConfigurationOptions options() {
        return new FileConfigurationOptions(yaml);
    }

    public void save(File file) throws IOException {
        file.getParentFile().mkdirs();
        yaml.save(file);
    }
}
