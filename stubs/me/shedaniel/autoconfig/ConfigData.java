// Replacement for Cloth Config's AutoConfig (see stubs/me/shedaniel/autoconfig/AutoConfig.java).
package me.shedaniel.autoconfig;

/** Marks a class that AutoConfig can register. */
public interface ConfigData {
}
