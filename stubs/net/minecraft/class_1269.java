// Stand-in for Minecraft's action result; pass is the only one used.
package net.minecraft;

public enum class_1269 {
	field_5811
}
