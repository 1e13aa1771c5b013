// Stand-in for Minecraft's flint and steel.
package net.minecraft;

public class class_1786 extends class_1792 {
}
