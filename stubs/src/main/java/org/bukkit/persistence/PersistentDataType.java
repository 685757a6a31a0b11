// Stand-in for the Bukkit API: the type of a value kept in a PersistentDataContainer.
package org.bukkit.persistence;

public interface PersistentDataType<T, Z> {

    PersistentDataType<String, String> STRING = () -> String.class;

    Class<Z> getComplexType();
}
