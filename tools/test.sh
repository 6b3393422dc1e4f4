#!/usr/bin/env bash
# Installs what the build needs (Debian's aapt and framework resources), builds, runs the tests.
set -euo pipefail
cd "$(dirname "$0")/.."
if ! command -v aapt >/dev/null || [ ! -f /usr/share/android-framework-res/framework-res.apk ]; then
  SUDO=""; [ "$(id -u)" = 0 ] || SUDO=sudo
  $SUDO apt-get update -qq
  $SUDO apt-get install -y -qq aapt android-framework-res
fi
mvn -q -B test
