#!/usr/bin/env bash
# Installs what the build needs beside Java 17, Maven and Python 3: Debian's aapt, the framework
# resources it links against, and unzip.
set -euo pipefail
if command -v aapt >/dev/null && [ -f /usr/share/android-framework-res/framework-res.apk ]; then
  exit 0
fi
SUDO=""
[ "$(id -u)" -eq 0 ] || SUDO="sudo"
$SUDO apt-get update
$SUDO apt-get install -y --no-install-recommends aapt android-framework-res unzip
