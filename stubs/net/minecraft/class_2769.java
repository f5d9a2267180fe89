// Stand-in for Minecraft's Property (intermediary class_2769): a name and the value a block's first state takes.
package net.minecraft;

public class class_2769<T extends Comparable<T>> {
    final String name;
    final T first;

    public class_2769(String name, T first) {
        this.name = name;
        this.first = first;
    }
}
