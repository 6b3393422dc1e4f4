/*
 * Checks that the core, FCM and HMS modules report the same version, read reflectively from each
 * module's BuildConfig field and parsed into major.minor.patch numbers. Modules whose provider
 * class cannot be loaded are treated as absent and skipped. Mismatches or an unreadable core
 * version are logged as errors, and when the app's BuildConfig.DEBUG is true an
 * IllegalStateException is thrown. The shared somethingWentWrong flag records unexpected
 * reflection or parse failures; once set, it suppresses the whole error report.
 */
package com.obsalio

object NMVersionChecker {
    private var somethingWentWrong = false

    private class SDKVersion(
        private val major: Int,
        private val minor: Int,
        private val patch: Int
    ) {

        /**
         * Compares all three numbers; checkCompatibility uses this to test each module against
         * core.
         */
        fun isSameVersion(other: SDKVersion): Boolean {
            return major == other.major && minor == other.minor && patch == other.patch
        }

        override fun toString() = "$major.$minor.$patch"

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is SDKVersion) return false

            if (major != other.major) return false
            if (minor != other.minor) return false
            return patch == other.patch
        }

        override fun hashCode(): Int {
            var result = major
            result = 31 * result + minor
            result = 31 * result + patch
            return result
        }

        companion object {
            fun fromString(version: String): SDKVersion? {
                val parts = version.split(".")
                if (parts.size < 3) {
                    somethingWentWrong = true
                    return null
                }

                val major = parts[0].toIntOrNull()
                val minor = parts[1].toIntOrNull()
                val patch = parts[2].toIntOrNull()

                if (major == null || minor == null || patch == null) {
                    somethingWentWrong = true
                    return null
                }

                return SDKVersion(major, minor, patch)
            }
        }
    }

    private fun getVersionFromBuildConfig(className: String): SDKVersion? {
        try {
            val buildConfigClass = Class.forName(className)
            val field = buildConfigClass.getDeclaredField("obsalioSdkVersion")
            // The field is read with a null receiver, so it must be static; a non-String value
            // yields null without setting the flag.
            val versionString = field.get(null) as? String ?: return null
            return SDKVersion.fromString(versionString)
        } catch (_: ClassNotFoundException) {
            // Module not present
            return null
        } catch (_: NoSuchFieldException) {
            // Field not found
            return null
        } catch (_: Throwable) {
            somethingWentWrong = true
            return null
        }
    }

    private fun isDebugMode(): Boolean {
        return try {
            // The app's BuildConfig is located from its package name; any failure counts as not
            // debug.
            val appBuildConfig = Class.forName("${context.packageName}.BuildConfig")
            val field = appBuildConfig.getField("DEBUG")
            field.getBoolean(null)
        } catch (_: Throwable) {
            false
        }
    }

    private fun isLibraryPresent(className: String): Boolean {
        return try {
            Class.forName(className)
            true
        } catch (_: ClassNotFoundException) {
            false
        } catch (_: Throwable) {
            somethingWentWrong = true
            false
        }
    }

    fun checkCompatibility() {
        val nmCoreVersion = getVersionFromBuildConfig("com.obsalio.BuildConfig")
        val nmFcmVersion = getVersionFromBuildConfig("com.obsalio.nmfcm.BuildConfig")
        val nmHmsVersion = getVersionFromBuildConfig("com.obsalio.nmhms.BuildConfig")

        // Presence is judged by the provider class, not by BuildConfig, so a present module whose
        // version cannot be read fails the check.
        val nmFcmPresent = isLibraryPresent("com.obsalio.nmfcm.NMFCMProvider")
        val nmHmsPresent = isLibraryPresent("com.obsalio.nmhms.NMHMSProvider")

        // Log found versions
        nmCoreVersion?.let { logger.i("Detected nmcore SDK version: $it") }
        if (nmFcmPresent) {
            nmFcmVersion?.let { logger.i("Detected nmfcm SDK version: $it") }
        } else {
            logger.i("nmfcm library not present")
        }
        if (nmHmsPresent) {
            nmHmsVersion?.let { logger.i("Detected nmhms SDK version: $it") }
        } else {
            logger.i("nmhms library not present")
        }

        val isNmCorePresent = nmCoreVersion != null
        // A present module is compatible only when both its version and core's were read and all
        // three numbers match; core 2.1.0 with fcm 2.1.1 fails.
        val isNmFcmCompatible =
            !nmFcmPresent || (nmCoreVersion != null && (nmFcmVersion?.isSameVersion(nmCoreVersion) ?: false))
        val isNmHmsCompatible =
            !nmHmsPresent || (nmCoreVersion != null && (nmHmsVersion?.isSameVersion(nmCoreVersion) ?: false))

        val isNmFcmVersionLoaded = !nmFcmPresent || nmFcmVersion != null
        val isNmHmsVersionLoaded = !nmHmsPresent || nmHmsVersion != null

        val isNmCoreVersionLoaded = isNmCorePresent
        val isFcmVersionLoaded = isNmCoreVersionLoaded && isNmFcmCompatible && isNmFcmVersionLoaded
        val isHmsVersionLoaded = isNmCoreVersionLoaded && isNmHmsCompatible && isNmHmsVersionLoaded

        // Absent modules pass automatically, so with no nmhms class and core and fcm both at 3.0.0
        // nothing fails.
        val isCompatibilityFailed = !isNmCoreVersionLoaded || !isFcmVersionLoaded || !isHmsVersionLoaded

        // Any unexpected helper error suppresses both the error logs and the debug crash.
        if (isCompatibilityFailed && !somethingWentWrong) {
            logger.e("!!! Incompatible SDK versions detected !!!")
            logger.e("All Obsalio SDK modules must have the same version as nmcore: ${nmCoreVersion ?: "unknown"}")

            if (!isNmCoreVersionLoaded) {
                logger.e("nmcore: version missing or unreadable")
            }
            if (nmFcmPresent && !isNmFcmCompatible) {
                logger.e("nmfcm: expected ${nmCoreVersion ?: "unknown"}, got ${nmFcmVersion ?: "unknown"}")
            }
            if (nmHmsPresent && !isNmHmsCompatible) {
                logger.e("nmhms: expected ${nmCoreVersion ?: "unknown"}, got ${nmHmsVersion ?: "unknown"}")
            }

            // Throws only when the app's DEBUG flag reads true; otherwise the logged errors are
            // the only effect.
            if (isDebugMode()) {
                throw IllegalStateException(
                    "DEBUG CRASH.\n" +
                        "Incompatible Obsalio SDK versions detected. " +
                        "All modules must have the same version (${nmCoreVersion ?: "unknown"}).\n" +
                        "Check logs for details."
                )
            }
        }
    }
}
