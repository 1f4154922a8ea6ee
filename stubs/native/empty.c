/*
 * Stand-in for the two native libraries that GunFireActivity loads and that cannot be had here:
 * stlport_shared (the NDK's C++ runtime) and FLNative (the game's native plug-in, called only by
 * the game's scripts). The build compiles this empty file into libstlport_shared.so and
 * libFLNative.so under target/native, so that System.loadLibrary finds them.
 */
