/*
 * Holds one mutable static setting, shared process-wide and starting at zero.
 */
package com.zalneren.fenvaria;

public class AuthConfig
{
	/** The login target that ShowLoginDialog stores for the game's native side. */
	public static int AUTH_PLATFORM_TARGET = 0;
}
