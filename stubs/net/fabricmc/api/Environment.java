// Stand-in for Fabric Loader's Environment annotation: marks client-only code; nothing strips it here.
package net.fabricmc.api;

public @interface Environment {
    EnvType value();
}
